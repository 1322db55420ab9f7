/*
 * Saves, loads and deletes bitmaps as private files in the app's internal files directory,
 * resolved in all three methods through BaseApp.mContext; savaImage uses its own context argument
 * only to read the toast strings.
 */
package com.zenranex.diy.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.component.activity.BaseApp;
import com.core.logger.Logger;
import com.core.toaster.Toaster;
import com.zenranex.diy.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiySaveSdCardUtil {

    /**
     * save image to the app's internal storage
     *
     * @param path
     * @param bitmap
     */
    public static void savaImage(Context context, String path, Bitmap bitmap, boolean isShowToast) {
        try {
            // MODE_PRIVATE replaces any existing file of the same name; the toast shown depends on
            // whether an IOException occurred.
            FileOutputStream out = BaseApp.mContext.openFileOutput(path, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
            out.close();
            if (isShowToast) {
                Toaster.show(context.getResources().getString(R.string.diy_save_succeed_text));
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (isShowToast) {
                Toaster.show(context.getResources().getString(R.string.diy_save_error_text));
            }
        }
    }

    public static Bitmap getImage(String path) {
        Bitmap bitmap = null;
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so the method
            // returns null; it also returns null when decodeStream cannot read the data.
            FileInputStream fis = BaseApp.mContext.openFileInput(path);
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 删除手机存储中图片
     *
     * @param fileName
     */
    public static void deleteImage(String fileName) {
        try {
            // Logs the boolean result of File.delete, which is false when no such file existed.
            Logger.d(" deleteImage " + BaseApp.mContext.getFileStreamPath(fileName).delete());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
