/*
 * Converts between bitmaps and Base64 text, defaulting to NO_WRAP so the string has no line
 * breaks. Before encoding, the image is rescaled to a square sized from the screen width and
 * compressed as PNG.
 */
package com.zenranex.diy.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.component.activity.BaseApp;
import com.tseng.pickgallery.utils.ScreenUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DiyTools {

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        return base64ToBitmap(base64Data, Base64.NO_WRAP);
    }

    public static Bitmap base64ToBitmap(String base64Data, int flags) {
        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws IllegalArgumentException, caught below, and non-image bytes
            // make decodeByteArray return null, so callers must handle a null bitmap.
            byte[] bytes = Base64.decode(base64Data, flags);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * bitmap转为base64
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap, Base64.NO_WRAP);
    }

    public static String bitmapToBase64(Bitmap bitmap, int flags) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    // Example: a 1080-pixel-wide screen gives 1080 / 3.5 = 308.57, truncated to
                    // 308, so the image becomes 308 x 308 whatever its original aspect ratio.
                    int perSize = (int) (ScreenUtils.getScreenWidth(BaseApp.mContext) / 3.5);
                    bitmap = Bitmap.createScaledBitmap(bitmap, perSize, perSize, true);
                    baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                    baos.flush();
                    baos.close();

                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
                    // the written bytes.
                    byte[] bitmapBytes = baos.toByteArray();
                    result = Base64.encodeToString(bitmapBytes, flags);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null for a null or recycled bitmap, or after an IOException.
        return result;
    }

}
