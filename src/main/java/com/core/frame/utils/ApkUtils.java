/*
 * Opens the system installer for a downloaded APK by handing it over as a content URI from
 * FileProvider instead of a raw file path.
 */
package com.core.frame.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装包工具
 */
public final class ApkUtils {
    private ApkUtils() {
    }

    /**
     * 调起系统安装界面
     *
     * @param packageName 应用包名,FileProvider的authority为"包名.fileProvider"
     */
    public static void install(Context context, File apkFile, String packageName) {
        // The authority is packageName plus ".fileProvider", so it must match the FileProvider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(context, packageName + ".fileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the URI, and NEW_TASK allows starting from a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
