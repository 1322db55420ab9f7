/*
 * Measures and empties Context.getCacheDir() by walking its tree recursively. getTotalCacheSize
 * sums file lengths with getFolderSize and formats the byte count through getFormatSize.
 * cleanInternalCache deletes each child depth-first with deleteDir, because File.delete only
 * removes empty directories.
 */
package com.zenranex.restart.usercenter;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clears the app's internal cache directory (Context.getCacheDir()) for the settings screen.
 */
public class DataCleanManager {

    /**
     * Total size of the internal cache directory, formatted like "0K", "12.50KB" or "3.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        return getFormatSize(getFolderSize(context.getCacheDir()));
    }

    /**
     * Deletes everything inside the internal cache directory; the directory itself stays.
     */
    public static void cleanInternalCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; the result
     * reports only whether dir itself went, and the callers here ignore it.
     */
    private static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * listFiles returns null for a plain file or an unreadable directory; the first yields its
     * length, the second 0.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * Units step by 1024 and print two decimals, rounded half-up. For example, 1536 bytes gives
     * 1.50KB and 3407872 bytes gives 3.25MB, while anything under 1024 bytes is 0K.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
