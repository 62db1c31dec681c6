/*
 * Covers the sign-in flow, the home page and the two image upload endpoints against the running
 * application. The login tests seed users directly in SQL with MD5 passwords and then check the
 * counters the login writes back. The upload tests follow each answer back to a served file and
 * compare its bytes.
 */
package com.raltara;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;

/**
 * Signing in and out, the home page and image uploads.
 */
class LoginHomeUploadTest extends WebTestBase {

    @Test
    void signInShowsHomeAndSignOutEndsTheSession() throws Exception {
        // The password goes in as an MD5 hash computed by the database, matching how the login
        // compares it.
        jdbc.update("INSERT INTO user (uid, uname, pwd) VALUES ('admin', '管理员', MD5('secret'))");
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/login").session(session).param("uid", "admin").param("pwd", "secret"))
                .andExpect(redirectedUrl("/home"));
        // A successful login stamps lastlogin with a positive number.
        assertThat(jdbc.queryForObject("SELECT lastlogin FROM user", Long.class)).isPositive();

        String home = mvc.perform(get("/home").session(session)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertThat(home).contains("管理员", "/furniture", "/news", "/orders", "/logout");

        mvc.perform(get("/logout").session(session));
        // Logging out must remove the user's attribute from the same session object that logged
        // in.
        assertThat(session.getAttribute("user_session_info")).isNull();
    }

    @Test
    void thirdWrongPasswordLocksTheUserAndARightOneResetsTheCount() throws Exception {
        jdbc.update("INSERT INTO user (uid, pwd) VALUES ('u', MD5('secret'))");
        // A first wrong password answers with the warning text about locking after three errors.
        assertThat(form("/login", "uid", "u", "pwd", "bad")).contains("密码错误，错误3次账号将被锁定");
        mvc.perform(post("/login").param("uid", "u").param("pwd", "secret")).andExpect(redirectedUrl("/home"));
        // A correct password resets the error counter to zero, so the three failures below start
        // counting afresh.
        assertThat(jdbc.queryForObject("SELECT error_time FROM user", Integer.class)).isZero();

        for (int i = 0; i < 3; i++) {
            form("/login", "uid", "u", "pwd", "bad");
        }
        assertThat(jdbc.queryForObject("SELECT locked FROM user", Integer.class)).isEqualTo(1);
        // Once locked, even the right password is refused with the locked message.
        assertThat(form("/login", "uid", "u", "pwd", "secret")).contains("账号已被锁定");
        assertThat(form("/login", "uid", "nobody", "pwd", "x")).contains("用户不存在");
    }

    @Test
    void uploadedImagesGetIdsAndAreServed() throws Exception {
        // Both files go under the same field name; the answer lists their new image ids
        // comma-separated in upload order.
        String ids = mvc.perform(multipart("/home/common/upload")
                        .file(new MockMultipartFile("fileData", "a.png", "image/png", "first".getBytes()))
                        .file(new MockMultipartFile("fileData", "b.png", "image/png", "second".getBytes())))
                .andReturn().getResponse().getContentAsString();
        assertThat(ids).matches("\\d+,\\d+");

        // The second id must map to a stored file name that keeps the `.png` extension, and that
        // name serves the second file's bytes.
        String name = mvc.perform(get("/home/get_img_url/" + ids.split(",")[1])).andReturn().getResponse().getContentAsString();
        assertThat(name).endsWith(".png");
        mvc.perform(get("/upload/images/" + name)).andExpect(content().string("second"));
    }

    @Test
    void editorUploadAnswersAUrlThatServesTheImage() throws Exception {
        // The editor upload answers JSON with `error` 0; the regex keeps only the `url` value from
        // that body.
        String url = mvc.perform(multipart("/home/common/upload_kind_editor")
                        .file(new MockMultipartFile("imgFile", "c.jpg", "image/jpeg", "third".getBytes())))
                .andExpect(jsonPath("$.error").value(0))
                .andReturn().getResponse().getContentAsString().replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
        assertThat(url).startsWith("/upload/images/").endsWith(".jpg");
        mvc.perform(get(url)).andExpect(content().string("third"));
    }
}
