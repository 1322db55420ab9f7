/*
 * Encrypts a string with XXTEA and returns Base64 text. encrypt(String, String) turns the UTF-8
 * data into little-endian ints with the byte length appended as a final int, pads or cuts the key
 * to four ints, runs the block rounds in place, and packs the ints back into bytes.
 */
package com.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * XXTEA(Corrected Block TEA)加密,结果为Base64字符串
 * 数据按小端序转为32位整数块并在末尾附带原长度;密钥取UTF-8字节,不足16字节补0,超出截断
 */
public final class XXTEA {
    private static final int DELTA = 0x9E3779B9;

    private XXTEA() {
    }

    /**
     * @return data为null时返回null,为空串时返回空串
     */
    public static String encrypt(String data, String key) {
        if (data == null) {
            return null;
        }
        if (data.length() == 0) {
            return "";
        }
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        int[] result = encrypt(toInts(bytes, true), toInts(fixKey(keyBytes), false));
        return Base64.encodeToString(toBytes(result), Base64.NO_WRAP);
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        // Fewer ints get more rounds: for "abc", v holds two ints (one data block plus the length
        // 3), so n is 1 and rounds is 6 + 52 / 2 = 32.
        int rounds = 6 + 52 / (n + 1);
        int sum = 0;
        int z = v[n];
        int y;
        while (rounds-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3;
            int p;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
        return v;
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static byte[] fixKey(byte[] key) {
        byte[] fixed = new byte[16];
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 16));
        return fixed;
    }

    private static int[] toInts(byte[] data, boolean includeLength) {
        // Rounds the byte count up to whole ints; byte i goes into int i/4 at bit (i%4)*8, so 5
        // bytes fill 2 ints.
        int n = (data.length + 3) >>> 2;
        int[] result = new int[includeLength ? n + 1 : n];
        if (includeLength) {
            result[n] = data.length;
        }
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (data[i] & 0xFF) << ((i & 3) << 3);
        }
        return result;
    }

    private static byte[] toBytes(int[] data) {
        // Writes every int as four little-endian bytes, so the output is always a multiple of four
        // bytes, with the length int included.
        byte[] result = new byte[data.length << 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
