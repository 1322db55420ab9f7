/*
 * Reads a whole asset or file into memory and returns its bytes as one Base64 string, with NO_WRAP
 * keeping it free of line breaks.
 */
package com.component.widget;

import android.util.Base64;

import com.component.activity.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZipToBase64 {

  /**
   * Opens the asset through the app instance and sizes the buffer from available(). On IOException
   * it prints the trace and returns "", the same result an empty asset gives.
   */
  public static String toBase64Zip(String AssetFileName) throws RuntimeException {
    InputStream inputStream;
    try {
      inputStream = BaseApp.getInstance().getAssets().open(AssetFileName);
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      return Base64.encodeToString(buffer, Base64.NO_WRAP);

    } catch (IOException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 将文件转化为字符串
   */
  @SuppressWarnings("resource")
  public static String encodeBase64File(String filePath) throws Exception {
    // Wraps the path in a File and delegates.
    File file = new File(filePath);
    return encodeBase64File(file);
  }

  /**
   * 将文件转化为字符串
   */
  public static String encodeBase64File(File file) throws Exception {
    // Sizes the buffer from file.length() cast to int. Open and read failures propagate to the
    // caller.
    FileInputStream inputFile = new FileInputStream(file);
    byte[] buffer = new byte[(int) file.length()];
    inputFile.read(buffer);
    inputFile.close();
    return Base64.encodeToString(buffer, Base64.NO_WRAP);
  }
}
