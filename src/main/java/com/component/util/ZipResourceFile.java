/*
 * Opens a zip archive once in the constructor and hands out input streams for entries looked up by
 * exact name; ZipEntryRO only carries a file name.
 */
package com.component.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the entries of a zip archive (the game's expansion file) by name.
 */
public class ZipResourceFile {

    private final ZipFile zipFile;

    public ZipResourceFile(String zipFileName) throws IOException {
        zipFile = new ZipFile(zipFileName);
    }

    /** The content of the entry named assetPath. */
    public InputStream getInputStream(String assetPath) throws IOException {
        ZipEntry entry = zipFile.getEntry(assetPath);
        // A missing entry is an IOException, never a null stream, so callers get either a stream
        // or an exception.
        if (entry == null) {
            throw new IOException("no entry " + assetPath);
        }
        return zipFile.getInputStream(entry);
    }

    /** One entry of the archive. */
    public static final class ZipEntryRO {
        public final String mFileName;

        public ZipEntryRO(String fileName) {
            mFileName = fileName;
        }
    }
}
