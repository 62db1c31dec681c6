/*
 * Maps the /user prefix but declares no handler methods.
 */
package com.raltara.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/user")
public class UserController {
}
