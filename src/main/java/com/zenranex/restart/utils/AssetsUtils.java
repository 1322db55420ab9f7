/*
 * Copies the app's bundled assets into a folder on disk and reads text assets or files into one
 * string. releaseAssets walks the asset tree through the application context's AssetManager. It
 * creates folders with checkFolderExists, recurses into subfolders and copies each file through
 * writeFile. readTxtFile, readTxtFile2 and getAssets all join lines with no separator. Each public
 * method catches its own exceptions, so callers get an empty string or a partial copy instead of
 * an error.
 */
package com.zenranex.restart.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.component.activity.BaseApp;
import com.component.constant.ConstantPool;
import com.component.util.StatUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtils {

    /**
     * Joins every line of the stream with line breaks dropped, so "a\nb" yields "ab". A null
     * stream returns an empty string, and the stream is closed here after reading.
     */
    public static String readTxtFile2(InputStream instream) {
        String txtData = "";
        if (instream != null) {
            try {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    txtData += line;
                }
                instream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return txtData;
    }

    public static String readTxtFile(String strFilePath) {
        String txtData = "";
        File file = new File(strFilePath);
        // A directory path skips reading and returns an empty string. A missing file throws
        // FileNotFoundException, which is caught and also leaves the result empty.
        if (!file.isDirectory()) {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    txtData += line;
                }
                instream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return txtData;
    }

    public static void releaseAssets(final String assets, String outPath) {
        // An empty output path copies nothing. Trailing slashes are stripped so joins with
        // File.separator give single separators: "web/" and "/data/out/" become "web" and
        // "/data/out".
        if (TextUtils.isEmpty(outPath)) return;
        if (outPath.endsWith("/")) {
            outPath = outPath.substring(0,outPath.length()-1);
        }
        String assetsDiectory = assets;
        // An empty or "/" asset path means the asset root, which AssetManager lists with "".
        if (TextUtils.isEmpty(assetsDiectory) || assetsDiectory.equals("/")) {
            assetsDiectory = "";
        } else if (assetsDiectory.endsWith("/")) {
            assetsDiectory = assetsDiectory.substring(0, assetsDiectory.length() - 1);
        }
        // A name without a dot is taken as a folder and created up front. A name with a dot, such
        // as "config.json", is treated as a file and gets no folder.
        if(!assetsDiectory.contains(".")){
            File nfile = new File(outPath + File.separator + assetsDiectory);
            if (!nfile.exists()) {
                nfile.mkdirs();
            }
        }
        AssetManager asset = BaseApp.mContext.getAssets();
        try {
            String[] fileNames = asset.list(assetsDiectory);
            // An empty listing means assetsDiectory names a single file, which is copied directly.
            // A non-empty listing is walked entry by entry.
            if (fileNames.length > 0) {
                for (String filename : fileNames) {
                    String assetsfile = filename;
                    if (!TextUtils.isEmpty(assetsDiectory)) {
                        assetsfile = assetsDiectory + File.separator + assetsfile;
                    }
                    String[] children = asset.list(assetsfile);
                    // A child that has entries of its own, such as "web/js", gets a folder under
                    // outPath and is released by recursion. Any other child, such as
                    // "web/index.html", is copied to "/data/out/web/index.html".
                    if (!TextUtils.isEmpty(assetsfile) && children.length > 0) {
                        checkFolderExists(outPath + File.separator + assetsfile);
                        releaseAssets(assetsfile, outPath);
                    } else {
                        InputStream inputStream = asset.open(assetsfile);
                        writeFile(outPath + File.separator + assetsfile,inputStream);
                    }
                }
            } else {
                InputStream is = asset.open(assetsDiectory);
                writeFile(outPath +File.separator + assetsDiectory, is);
            }
        } catch (Exception e) {
            if (ConstantPool.isOversean){
                StatUtil.INSTANCE.clickEvent(BaseApp.mContext,"ea_004","error_loading" + e.getMessage());
            }
            e.printStackTrace();
        }

    }

    /**
     * Streams through an 8 MB buffer until read returns -1, then closes both streams. Returns true
     * on success and false when the output file cannot be opened; other I/O errors reach the
     * caller.
     */
    private static boolean writeFile(String outFile, InputStream is) throws IOException {
        boolean ret = false;
        try {
            byte[] buffer;
            if (ConstantPool.isOversean){
              //海外项目申请8m内存读取assets文件
                buffer = new byte[1024 * 1024 * 8];
            }else {
                buffer = new byte[1024 * 1024 * 8];
            }
            FileOutputStream os = new FileOutputStream(outFile);
            while (true) {
                int bytesRead = is.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                os.write(buffer, 0, bytesRead);
            }
            is.close();
            os.flush();
            os.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static void checkFolderExists(String path) {
        File nfile = new File(path);
        // Creates the folder and any missing parents when the path does not exist yet.
        if ((nfile.exists() && !nfile.isDirectory()) || !nfile.exists()) {
            nfile.mkdirs();
        }
    }

    /* * 获取assets文件内容 **/
    public static String getAssets(String fileName) {
        // Reads an asset through the application context and joins its lines with no separator.
        // Any failure, such as a missing asset, returns an empty string.
        String Result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(BaseApp.mContext.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return Result;
    }

    /**
     * Deletes the plain files in destPath and the files directly inside each of its subfolders;
     * the folders themselves are kept. If destPath is not a directory, listFiles returns null and
     * the resulting exception is caught.
     */
    public static void deleteFile(String destPath) {
        try {
            File dir = new File(destPath);
            File[] files = dir.listFiles();
            for (File f : files) {
                if (f.isDirectory()) {
                    File[] children = f.listFiles();
                    for (File ff : children) {
                        ff.delete();
                    }
                } else {
                    f.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
