/*
 * Turns a picked video URI into a path that file APIs can open. File URIs, and URIs with no
 * scheme, pass through as their own path. Any other URI is read through the content resolver and
 * its bytes are streamed into a file in the app's own storage, named after the provider's display
 * name. Every failure returns an empty string instead of throwing, so callers test for "" rather
 * than catching.
 */
package com.component.videocut.help;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the video picker.
 */
public class FileUtil {

    /**
     * A file path for uri: its own path for a file URI; for a content URI, a copy of the content
     * in the app's "video" files folder (named like the original). "" when it cannot be read.
     */
    public static String setPathByUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        // getName keeps only the last path segment, so a display name holding slashes still lands
        // inside the video folder.
        String name = new File(queryDisplayName(context, uri)).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = "video_" + System.currentTimeMillis() + ".mp4";
        }
        // External app files can be unavailable (null), so a video folder in the cache is used
        // instead.
        File dir = context.getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "video");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // An existing file of the same name is overwritten, so picking the same video twice reuses
        // one copy.
        File target = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream may give null when the provider cannot open the content; that counts
            // as unreadable.
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return target.getAbsolutePath();
    }

    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached when the query throws, returns no row or holds a null name, so setPathByUri
        // always gets a non-empty name to work with.
        return "video_" + System.currentTimeMillis() + ".mp4";
    }
}
