/*
 * Null-tolerant checks: isEmpty treats null as empty, and isEmail returns false for null rather
 * than throwing.
 */
package com.raltara.common.util;

import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }
}
