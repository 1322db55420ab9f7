/*
 * Keeps one persistent identifier for the app in two text files, one under the app's external
 * files directory and one under the public Downloads folder, and keeps the two in step. initUUid
 * reads the app copy first. If that copy is missing, it restores it from the Downloads copy when
 * storage read and write permissions are granted, or else creates a new value with createUuId. If
 * the app copy exists, it overwrites a missing or different Downloads copy. It then sets
 * BaseApp.UUID from the app file. getSplicingUUID is a separate path that hashes build properties
 * and writes nothing; every other method depends on BaseApp.mContext.
 */
package com.component.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.component.activity.BaseApp;
import com.core.frame.utils.code.MD5;
import com.core.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

/**
 * sdk生成一个唯一的uuid
 */
public class UUIDUtils {


    /**
     * Folder name used under both the app files directory and Downloads; readers and writers build
     * the same paths from these two constants.
     */
    public static final String uuidFilePath  = "uuidPath";
    public static final String uuidFileName  = "config_uuid.txt";


    /**
     * Uses the lowercase MD5 of the Android ID when one is available, otherwise a random UUID with
     * its four hyphens removed, leaving 32 hex characters.
     */
    public static String createUuId() {
        String androidId = DeviceUtil.getAndroidId(BaseApp.mContext);
        String uuid = null;
        if (!TextUtils.isEmpty(androidId)) {
            uuid = MD5.md5(androidId).toLowerCase();
        } else {
            UUID uuidTemp = UUID.randomUUID();
            uuid = uuidTemp.toString().replace("-", "");
        }
        // Only the app copy is written here; callers that want the Downloads copy call writeSdkTxt
        // themselves.
        writeLocalTxt(uuid);
        return uuid;
    }

    /*sd卡保存uuid
     */
    public static void writeSdkTxt(String localUUID) {
        // Target is Downloads/uuidPath/config_uuid.txt; every exception is printed and swallowed,
        // so a failed write leaves the caller unaware.
        File downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File uuidPathFile = new File(downloadPath, uuidFilePath);
        if (!uuidPathFile.exists()) {
            if (!uuidPathFile.mkdirs()) {
                try {
                    uuidPathFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            File uuidFile = new File(uuidPathFile, uuidFileName);
            if (!uuidFile.exists()) {
                uuidFile.createNewFile();
            }
            // Opening without append replaces any earlier content instead of adding to it.
            FileOutputStream fos = new FileOutputStream(uuidFile);
            fos.write(localUUID.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*本地存储uuid
     */
    public static void writeLocalTxt(String localUUID) {
        // This must match the path built in readLocalTxt, or initUUid will never find what it
        // wrote.
        String sdPath = BaseApp.mContext.getExternalFilesDir("").getAbsolutePath();
        String uuidPath = sdPath + "/" + uuidFilePath + "/";

        Logger.d("    localUUID onGranted uuidPath    " + uuidPath);


        File dir = new File(uuidPath);
        if (!dir.exists()) {
            dir.mkdirs();
            Logger.d("    localUUID 22 uuidPath    " + uuidPath);
        }
        try {
            File saveFile = new File(uuidPath, uuidFileName);
            if (!saveFile.exists()) {
                saveFile.createNewFile();
            }

            Logger.d("    localUUID onGranted saveFile    " + saveFile.getName());


            FileOutputStream fos = new FileOutputStream(saveFile);
            try {
                // The value is written with no newline, and the readers take it back with readLine
                // as a single line.
                fos.write(localUUID.getBytes());
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*检查sd卡读写权限
     */
    public static boolean checkPermisson() {
        // Returns true only when both storage permissions are granted to this app's own package.
        PackageManager pkgManager = BaseApp.mContext.getPackageManager();
        // read sdcard
        boolean sdCardReadPermission = pkgManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, BaseApp.mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        // write sdcard
        boolean sdCardWritePermission = pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, BaseApp.mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (sdCardReadPermission && sdCardWritePermission) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 更新uuid 生成的逻辑
     */
    public static void initUUid() {
        //读取内部SD的UUID
        String localUUID = readLocalTxt();
        Logger.d("localUUID =" + localUUID);
        // readLocalTxt returns "" on a missing file, an empty file or any error, never null, so
        // isEmpty is enough here.
        if (localUUID.isEmpty()) {//本地路径没有UUid
            Logger.d("本地路径没有读取到uuid");
            //判断是否有文件写入权限
            boolean permission = checkPermisson();
            if (permission) {
                Logger.d("有权限");
                //读取外部sd的UUID
                String sdTxt = readSdkTxt();
                // A non-empty Downloads value wins over creating a new one and is copied into the
                // app file.
                if (sdTxt != null && sdTxt.length() > 0) {
                    writeLocalTxt(sdTxt);
                    Logger.d("有权限,SD卡中为不为null,sd卡拷贝到内存");
                } else {
                    // createUuId writes the app copy, and the Downloads copy is then written with
                    // the same value.
                    String newUUID = createUuId();
                    writeSdkTxt(newUUID);
                    Logger.d("有权限,SD卡中为null,创建uuid写入内存");
                }
            } else {
                Logger.d("没有权限写入内存");
                // Without permission only the app copy exists, so the Downloads folder is not
                // consulted or updated.
                String uuid = createUuId();
                Logger.d("localUUID =" + uuid);
            }
        } else {//内存有UUID
            Logger.d("内存路径读取到 uuid =" + localUUID);
            boolean permission = checkPermisson();
            if (permission) {
                Logger.d("有权限");
                String sdTxt = readSdkTxt();//读取外部sd卡UUid
                if (sdTxt != null && sdTxt.length() > 0) {
                    // With an app copy present, that copy is the source of truth and replaces a
                    // differing Downloads value.
                    if (!localUUID.equals(sdTxt)) {
                        writeSdkTxt(localUUID);
                        Logger.d(" SD卡中为不为null,与内存不同，内存存入外部SD卡 uuid=" + localUUID);
                    }
                } else {
                    writeSdkTxt(localUUID);
                    Logger.d("SD卡中为null 内存写入外部SD卡 uuid=" + localUUID);
                }
            }
        }
        //更新全局的uuid
        BaseApp.UUID = readLocalTxt();
    }

    //拼装UUID
    public static String getSplicingUUID() {
        // Each of the 15 values adds one digit: a string field's length mod 10, for example a
        // 7-character model giving 7, and the last decimal digit of Build.TIME. A null radio
        // version adds 0. SHA-1 of these digits gives 20 bytes, which become 40 uppercase hex
        // characters.
        StringBuilder deviceCode = new StringBuilder();
        // 填充设备序列号
        deviceCode.append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.DEVICE.length() % 10).append(Build.USER.length() % 10).append(Build.DISPLAY.length() % 10).append(Build.HOST.length() % 10).append(Build.ID.length() % 10).append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10).append(Build.HARDWARE.length() % 10).append(Build.FINGERPRINT.length() % 10).append(Build.VERSION.INCREMENTAL.length() % 10).append(Build.getRadioVersion() == null ? 0 : Build.getRadioVersion().length() % 10).append(Build.TIME % 10);
        //计算出设备的唯一标示码
        byte[] uuid = getHashByString(deviceCode.toString());
        return bytesToHex(uuid);
    }

    /*读取内部sd的uuid
     */
    public static String readLocalTxt() {
        String result = "";
        try {
            String sdPath = BaseApp.mContext.getExternalFilesDir("").getAbsolutePath();
            String uuidPath = sdPath + "/" + uuidFilePath + "/" + uuidFileName;
            Logger.d("uuid 内存存储路径:" + uuidPath);

            // Only the first line is read, and an empty file makes readLine return null, which
            // falls through to "".
            BufferedReader br = new BufferedReader(new FileReader(uuidPath));
            result = br.readLine();
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    /*读取sd卡uuid
     */
    public static String readSdkTxt() {
        String result = "";
        try {
            // Same path that writeSdkTxt writes to.
            String sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            String uuidPath = sdPath + "/" + uuidFilePath + "/" + uuidFileName;
            Logger.d("uuid SD卡存储路径:" + uuidPath);
            BufferedReader br = new BufferedReader(new FileReader(uuidPath));
            result = br.readLine();
            if (result != null) {
                Logger.d(" readTxt  " + result);
                return result;
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    private static byte[] getHashByString(String info) {
        try {
            // On any failure the result is an empty array, so bytesToHex returns "".
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(info.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    private static String bytesToHex(byte[] hash) {
        StringBuilder hexStringBuilder = new StringBuilder();
        for (int i = 0; i < hash.length; i++) {
            // The mask undoes sign extension: byte -1 becomes 255 and gives "ff", while byte 10
            // gives "a" and is padded to "0a".
            String hex = Integer.toHexString(0xFF & hash[i]);
            if (hex.length() == 1) {
                // pad single-digit values with a leading zero
                hexStringBuilder.append('0');
            }
            hexStringBuilder.append(hex);
        }
        // Every byte becomes two uppercase hex characters.
        return hexStringBuilder.toString().toUpperCase(Locale.CHINA);
    }

}
