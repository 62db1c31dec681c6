/*
 * Maps URL paths under /upload/images/ onto a directory on disk.
 * UnnApplicationListener.buildImageUploadFolder derives that directory from the
 * web.base.upload-path property, which is raltara_images when unset.
 */
package com.raltara.config;

import com.raltara.listener.UnnApplicationListener;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Serves the uploaded images folder at /upload/images/**.
 */
@Configuration
public class UploadResourceConfig implements WebMvcConfigurer {

    @Value("${web.base.upload-path:raltara_images}")
    private String webUploadBaseFolderName;

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // The file: prefix and the trailing slash make the location a directory, so
        // /upload/images/m.png resolves to m.png inside it.
        registry.addResourceHandler("/upload/images/**")
                .addResourceLocations("file:" + UnnApplicationListener.buildImageUploadFolder(webUploadBaseFolderName) + "/");
    }
}
