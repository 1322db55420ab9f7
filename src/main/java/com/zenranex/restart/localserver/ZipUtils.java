/*
 * Extracts a zip stored in the app's assets into a directory, one entry at a time, streaming each
 * file's bytes through a 1 MiB buffer. An entry whose canonical path does not start with the
 * output directory ends extraction. Existing targets are kept unless isReWrite is true.
 */
package com.zenranex.restart.localserver;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * 解压assets资产目录Zip文件到指定路径
     * @param context         上下文对象
     * @param assetName       压缩文件名
     * @param outputDirectory 输出目录
     * @param isReWrite       是否覆盖
     * @throws IOException     异常
     */
    public static void unZip(Context context, String assetName, String outputDirectory, boolean isReWrite) throws IOException {

        // 创建解压目标目录
        File file = new File(outputDirectory);
        // 如果目标目录不存在，则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // 打开压缩文件
        InputStream inputStream = context.getAssets().open(assetName);
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        // 1024 << 10 is 1,048,576 bytes, so one read can move up to 1 MiB.
        byte buf[] = new byte[1024 << 10];
        int len;
        // 解压的目录(也可能是文件)
        File realFile;
        // 逐个读入条目、写出文件
        for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {

            // 安全校验
            realFile = new File(outputDirectory + File.separator + zipEntry.getName());
            String canonicalPath = realFile.getCanonicalPath();
            // For example, an entry named "../x" resolves outside outputDirectory. The break ends
            // the loop, so no later entries are extracted.
            if (!canonicalPath.startsWith(outputDirectory)) {
                Log.e("ZipUtils", "inspect zip file, release path not expect");
                break;
            }

            // 如果是目录就创建目录
            if (zipEntry.isDirectory()) {

                boolean existFile = false;
                // 判断目标是否已存在
                if (realFile.exists()) {
                    existFile = true;
                }

                // 目标不存在或isReWrite!=false,创建目标目录
                if (!existFile || isReWrite) {
                    file = new File(outputDirectory + File.separator + zipEntry.getName());
                    // mkdir creates a single level, so the parent directories must already exist.
                    file.mkdir();
                }
            }
            // 如果是文件就输出文件
            else {

                boolean existFile = false;
                // 判断目标是否已存在
                if (realFile.exists()) {
                    existFile = true;
                }

                // 目标不存在或isReWrite!=false,写出条目明细
                if (!existFile || isReWrite) {

                    // Throws IOException if the parent directory is missing. Skipped files have
                    // their bytes passed over by the next getNextEntry call.
                    realFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(realFile);
                    // 输出条目明细
                    while ((len = zipInputStream.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }

                    // 关闭流
                    fos.close();
                }

            }// end else 

        }// end for

        // 关闭流
        zipInputStream.close();

    }// end unzip assets

}
