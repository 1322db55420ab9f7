/*
 * Creates the framework's download directories under a base path. It also reads and writes UTF-8
 * text files in the app's private files directory. init must run before resource3DDirPath or
 * apkSaveDirPath are used, because both stay null until then. Failures are logged through Logger
 * and reported as null or false instead of being thrown.
 */
package com.core.frame.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.core.logger.Logger;

/**
 * 文件工具
 * 目录路径在框架初始化时由ConfigBuilder按配置的BASE_DIR设置
 */
public final class FileUtils {
    /** 3D资源(换装资源)下载目录 */
    public static String resource3DDirPath;
    /** 安装包下载目录 */
    public static String apkSaveDirPath;

    private FileUtils() {
    }

    /**
     * 以BASE_DIR为根设置各目录并创建
     */
    public static void init(String baseDir) {
        // The directory names are joined to baseDir by plain concatenation, so "base/" gives
        // "base/Resource3D/". baseDir therefore needs its trailing separator.
        resource3DDirPath = mkDirs(baseDir + "Resource3D/");
        apkSaveDirPath = mkDirs(baseDir + "Apk/");
    }

    /**
     * Returns the path even when the directory could not be created, so the directory may still be
     * missing afterwards. The failure is only logged.
     */
    private static String mkDirs(String path) {
        File dir = new File(path);
        // exists is checked first because mkdirs returns false for a directory that already
        // exists. mkdirs also creates any missing parent directories.
        if (!dir.exists() && !dir.mkdirs()) {
            Logger.w("FileUtils: can not create", path);
        }
        return path;
    }

    /**
     * @return 目录下名为fileName的文件,不存在时为null
     */
    public static File getFileByFileName(String dirPath, String fileName) {
        if (dirPath == null || fileName == null) {
            return null;
        }
        File file = new File(dirPath, fileName);
        // isFile rejects missing paths and directories, so a directory with that name also gives
        // null.
        return file.isFile() ? file : null;
    }

    /**
     * 读取应用私有目录(files)下的文件
     *
     * @return 文件内容,文件不存在或读取失败时为null
     */
    public static String readInternalFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Collects the whole file in 4 KB chunks and decodes once at the end, so multi-byte
            // UTF-8 characters split across chunks still decode correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e(e);
            return null;
        }
    }

    /**
     * 覆盖写入应用私有目录(files)下的文件;content为null时删除该文件
     */
    public static boolean writeInternalFile(Context context, String fileName, String content) {
        File file = new File(context.getFilesDir(), fileName);
        if (content == null) {
            // Null content means delete. The result is true if the file was already absent or the
            // delete succeeded.
            return !file.exists() || file.delete();
        }
        // Passing false for append truncates any existing content before the write.
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Logger.e(e);
            return false;
        }
    }
}
