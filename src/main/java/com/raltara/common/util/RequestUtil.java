package com.raltara.common.util;

import javax.servlet.http.HttpServletRequest;

public class RequestUtil {

    /**
     * The request's context path, "" for the root context.
     */
    public static String getContextPath(HttpServletRequest request) {
        return request.getContextPath();
    }
}
