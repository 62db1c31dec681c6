/*
 * Works out the folder where uploaded images go once the Spring context is refreshed and keeps it
 * in a static field that other code reads through getImageUploadFolder. On each refresh,
 * onApplicationEvent hands the configured base name, raltara_images by default, to
 * buildImageUploadFolder. Until the first refresh has run, getImageUploadFolder returns null.
 */
package com.raltara.listener;

import java.io.File;
import java.io.FileNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

@Component
public class UnnApplicationListener implements ApplicationListener<ContextRefreshedEvent> {

    private static Logger logger = LoggerFactory.getLogger(UnnApplicationListener.class);

    @Value("${web.base.upload-path:raltara_images}")
    private String webUploadBaseFolderName;

    private static String webImagesUploadFolder;

    /**
     * 当一个ApplicationContext被初始化或刷新触发
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        logger.info("........ Start ApplicationListener .......");

        webImagesUploadFolder = buildImageUploadFolder(webUploadBaseFolderName);
    }

    public static String buildImageUploadFolder(String webUploadBaseFolder) {
        try {
            // A value containing a colon, such as D:/uploads, is taken as a full path and returned
            // unchanged; no folder is checked or created for it.
            if (webUploadBaseFolder.contains(":")) {
                logger.info("Upload Images Folder: " + webUploadBaseFolder);
                return webUploadBaseFolder;
            } else {
                File path = new File(ResourceUtils.getURL("classpath:").getPath());
                if (!path.exists()) {
                    // If the classpath root is not an existing directory, the folder is placed
                    // under the working directory, because the absolute path of an empty File is
                    // the working directory.
                    path = new File("");
                }
                File upload = new File(path.getAbsolutePath(), webUploadBaseFolder);
                if (!upload.exists()) {
                    // A failed mkdirs is not reported; the path is still returned.
                    if (upload.mkdirs()) {
                        logger.info("Create Folder: " + upload.getAbsolutePath());
                    }
                }

                logger.info("Upload Images Folder: " + upload.getAbsolutePath());
                return upload.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the classpath lookup throws FileNotFoundException, so both the caller
        // and the static field get null.
        return null;
    }

    public static String getImageUploadFolder() {
        return webImagesUploadFolder;
    }
}
