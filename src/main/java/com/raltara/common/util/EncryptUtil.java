package com.raltara.common.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class EncryptUtil {

    /**
     * The MD5 digest of str's UTF-8 bytes as lower-case hex.
     */
    public static String encryptMD5(String str) {
        return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
    }
}
