/*
 * Passes the string straight to MD5.md5 and returns its result unchanged.
 */
package com.core.utils;

import com.core.frame.utils.code.MD5;

/**
 * 签名与密码摘要:调用方已把盐拼进参数,这里只做MD5,输出32位小写十六进制
 */
public final class Md5SaltEncode {
    private Md5SaltEncode() {
    }

    public static String getMD5(String str) {
        return MD5.md5(str);
    }
}
