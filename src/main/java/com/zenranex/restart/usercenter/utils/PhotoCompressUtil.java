/*
 * Shrinks bitmaps in two stages and writes them out as JPEG files. bitmapCompress encodes the
 * image as JPEG, decodes it back with subsampling so the long side roughly fits 1080 wide or 1920
 * tall, then hands the result to compressImage. compressImage lowers the JPEG quality until the
 * encoded size is at most 100 KB or quality 0 has been tried, and decodes the result back. getFile
 * encodes a bitmap at quality 70 into a new timestamped file in external storage.
 */
package com.zenranex.restart.usercenter.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PhotoCompressUtil {

    /**
     * 图片尺寸压缩
     *
     * @param bitmap 待压缩的图片
     * @return 压缩后的图片
     */
    public static Bitmap bitmapCompress(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        if (byteArrayOutputStream.toByteArray().length / 1024 > 1024) { //判断如果图片大于1M,进行压缩
            byteArrayOutputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight without allocating pixels; the same
        // options object is then reused for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(byteArrayInputStream, null, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 1920f;
        float ww = 1080f;
        int bitmapSize = 1;
        // The sample size is the truncated ratio of the long side to its limit. For example, a
        // 4000x3000 image gives 4000/1080 = 3, so it decodes at about 1333x1000. A square image
        // matches neither branch and keeps a sample size of 1.
        if (w > h && w > ww) {
            bitmapSize = (int) (options.outWidth / ww);
        } else if (w < h && h > hh) {
            bitmapSize = (int) (options.outHeight / hh);
        }
        // Keeps the sample size at least 1 before it reaches the decoder.
        if (bitmapSize <= 0) {
            bitmapSize = 1;
        }
        options.inSampleSize = bitmapSize;
        // The bounds pass consumed the earlier stream, so the real decode needs a fresh stream
        // over the same bytes.
        byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
        return compressImage(bitmap);
    }


    /**
     * 图片质量压缩
     *
     * @param image 待压缩图片
     * @return 压缩后的图片
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The encode at 70 only measures the starting size. If that is 100 KB or less, it is kept
        // as it is; otherwise the loop retries at 90, 80 and so on down to 0.
        image.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        int options = 90;
        // Each pass re-encodes the original image, so quality loss does not compound. Quality
        // steps down by 10 from 90 until the output is 100 KB or less, or quality 0 has been used.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Decoding the JPEG bytes gives a bitmap carrying the quality loss, but its pixel
        // dimensions are unchanged.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    public static File getFile(Bitmap bitmap) {
        int options = 70;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, os);
        long i = System.currentTimeMillis();
        // The current millisecond time in the name keeps files from repeated calls apart.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "temp" + i + ".jpg");
        try {
            file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(os.toByteArray());
            // Copies the encoded bytes in 100 KB chunks. If any step throws, the exception is
            // printed and the File is still returned, possibly empty or never created.
            byte[] buffer = new byte[1024 * 100];
            int count = 0;
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
