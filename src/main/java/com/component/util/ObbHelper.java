/*
 * Copies one stream into a file at a given path, creating missing folders first. Both streams are
 * closed whether the copy succeeds or fails, and a failed copy deletes the partial file so no
 * truncated file is left behind.
 */
package com.component.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes the files of the game's expansion (OBB) archive to storage.
 */
public class ObbHelper {

    /** Writes in to path (creating the folder) and closes in; a null stream writes nothing. */
    public static void writeFile(String path, InputStream in) {
        if (in == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream input = in; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }
}
