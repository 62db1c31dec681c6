/*
 * Handles sign-in and sign-out against the user table, and keeps the signed-in User in the HTTP
 * session under "user_session_info". login looks the user up by uid and refuses locked accounts.
 * It then compares an MD5 hash of the submitted password with the stored one and counts failures,
 * locking the account once the count reaches the limit. A match resets the count, stamps the login
 * time and redirects home; every other path re-renders the login view with errMsg set.
 */
package com.raltara.controller;

import com.raltara.base.controller.BaseController;
import com.raltara.common.util.EncryptUtil;
import com.raltara.common.util.StringUtil;
import com.raltara.domain.User;
import com.raltara.service.UserService;

import java.time.Clock;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("")
@Controller
public class LoginController extends BaseController {

    /**
     * Wrong passwords allowed before the lock. errorTime goes 1, 2, 3, and at 3 the check 3 >= 3
     * sets locked to 1.
     */
    private static final int ERROR_TIME_TO_LOCK_COUNT = 3;

    @Autowired
    private UserService userService;

    @RequestMapping("")
    public String index() {
        return "login";
    }

    @RequestMapping("/login")
    public String login(HttpServletRequest request, String uid, String pwd) {
        String errMsg = null;
        // An empty uid skips every check, so errMsg stays null and the login page renders with no
        // message.
        if(!StringUtil.isEmpty(uid)) {
            User user = userService.selectByKey(uid);
            if (user != null) {
                // Only a value of 0 counts as unlocked; any other value blocks login even with the
                // right password.
                if (user.getLocked() == 0) {
                    if (user.getPwd().equals(EncryptUtil.encryptMD5(pwd))) {
                        user.setErrorTime(0);
                        user.setLastlogin(Clock.systemUTC().millis());
                        request.getSession().setAttribute("user_session_info", user);
                        // Persisting after the session write saves the reset errorTime and the new
                        // lastlogin.
                        userService.updateNotNull(user);
                        return "redirect:/home";
                    } else {
                        errMsg = "密码错误，错误3次账号将被锁定";
                        user.setErrorTime(user.getErrorTime() + 1);
                        if (user.getErrorTime() >= ERROR_TIME_TO_LOCK_COUNT) {
                            user.setLocked((short) 1);
                        }
                        // The raised counter and any lock flag are saved even though login fails,
                        // so the count carries across requests.
                        userService.updateNotNull(user);
                    }
                } else {
                    errMsg = "密码错误次数过多，账号已被锁定！";
                }
            } else {
                errMsg = "用户不存在";
            }
        }
        request.setAttribute("errMsg", errMsg);
        return "login";
    }

    @RequestMapping("/logout")
    public String logout(HttpServletRequest request) {
        // The attribute is removed only when it is present; either way the login view is returned.
        if(getSession(request, "user_session_info") != null) {
            request.getSession().removeAttribute("user_session_info");
        }
        return "login";
    }

}
