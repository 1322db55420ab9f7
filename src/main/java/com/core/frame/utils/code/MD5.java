/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.core.frame.utils.code;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public final class MD5 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5() {
    }

    /**
     * @return UTF-8字节的MD5,32位小写十六进制;null按空串计算
     */
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // The mask removes the sign extension that negative bytes get when shifted. For
                // example, byte -1 gives index 15 for both nibbles, which is "ff".
                chars[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
                chars[i * 2 + 1] = HEX[bytes[i] & 0xF];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected. Wrapping it as
            // unchecked spares callers a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
