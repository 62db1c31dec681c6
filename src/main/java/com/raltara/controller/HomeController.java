/*
 * Serves the home page and the shared upload and image-lookup endpoints. index reads the logged-in
 * user from the session attribute "user_session_info" and passes a display name to the view. Both
 * upload endpoints cast the request to a multipart request and store files through FileUtil. One
 * returns comma-joined image record ids and the other an editor-style map with an error code and a
 * url. getImgUrlById turns a stored image id back into its url.
 */
package com.raltara.controller;

import com.raltara.base.controller.BaseController;
import com.raltara.common.util.FileUtil;
import com.raltara.domain.Images;
import com.raltara.domain.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

import tk.mybatis.mapper.util.StringUtil;

/**
 * <p>
 * 主页控制器
 * </p>
 */
@Controller
@RequestMapping("/home")
public class HomeController extends BaseController {

    /**
     * 主页
     */
    @RequestMapping("")
    public String index(Model model, HttpServletRequest request) {
        User userInfo = (User) request.getSession().getAttribute("user_session_info");
        if (userInfo != null) {
            // Shows uname when it is non-empty and falls back to uid otherwise.
            model.addAttribute("userName", StringUtil.isEmpty(userInfo.getUname()) ? userInfo.getUid() : userInfo.getUname());
            model.addAttribute("userid", userInfo.getUid());
        }

        return "home";
    }


    @RequestMapping("/common/upload")
    @ResponseBody
    public String upload(HttpServletRequest request) {
        StringBuilder imgId = new StringBuilder();
        // The cast requires a multipart request, and files are read from the "fileData" field.
        List<MultipartFile> files = ((MultipartHttpServletRequest) request).getFiles("fileData");
        if (files.size() > 0) {
            String[] fileNames = FileUtil.handleFileUpload(files);
            if (fileNames.length > 0) {
                Images img;
                for (String fn : fileNames) {
                    img = new Images(fn);
                    // Only saves that return a positive count add an id: three saved files with
                    // ids 11, 12, 13 give "11,12,13".
                    if (imagesService.saveImages(img) > 0) {
                        if (imgId.length() > 0) {
                            imgId.append(",");
                        }
                        imgId.append(img.getId());
                    }
                }
            }
        }
        // Returns an empty string when no files were sent or none were saved.
        return imgId.toString();
    }


    @RequestMapping("/common/upload_kind_editor")
    @ResponseBody
    public Map<String, Object> uploadReturnNameJson(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        List<MultipartFile> files = ((MultipartHttpServletRequest) request).getFiles("imgFile");
        // With no files the map is returned empty, with neither "error" nor "url".
        if (files.size() > 0) {
            String[] fileNames = FileUtil.handleFileUpload(files);
            String domainName = this.getDomainName();
            if (fileNames.length > 0) {
                for (String fn : fileNames) {
                    // Each pass overwrites "error" and "url", so with several files the map holds
                    // only the last file's url.
                    map.put("error", 0);
                    // The url is built as the domain (or "" when null), then the web content name
                    // (ending in "/"), then "upload/images/", then the file name.
                    map.put("url", (domainName != null ? domainName : "") + this.getWebContentName() + "upload/images/" + fn);
                }
            } else {
                // Error 1 with a message is reported when the handler returned no stored names.
                map.put("error", 1);
                map.put("message", "图片上传失败");
            }
        }

        return map;
    }


    @RequestMapping("/get_img_url/{id}")
    @ResponseBody
    public String getImgUrlById(@PathVariable Integer id) {
        // Returns an empty string when the id is missing or no image has it.
        String url = "";
        if (id != null) {
            Images img = imagesService.selectByKey(id);
            if (img != null) {
                url = img.getUrl();
            }
        }

        return url;
    }

    @RequestMapping("/post_test")
    public String postTestPage() {
        return "common/post_test";
    }
}
