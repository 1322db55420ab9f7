/*
 * Copies the content behind a Uri into a file in app-specific storage and returns that file's path
 * as a string. The class is a singleton reached through instance and keeps no state, so both
 * methods depend only on their arguments. Each method opens the Uri through the ContentResolver
 * and streams it in 1 KB chunks through buffered streams. It then builds the returned path from
 * the target folder and fileName. The general method writes under the "temp" external files
 * folder. The video method writes under a "video" folder in the external cache when storage is
 * mounted, and otherwise in the internal cache.
 */
package com.component.widget

import android.content.Context
import android.net.Uri
import android.os.Environment

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class CopyUriToSd private constructor() {

    /**
     * The holder object is initialized on first access, and JVM class initialization creates
     * exactly one CopyUriToSd.
     */
    private object Holder {
        val holder = CopyUriToSd()
    }

    companion object {
        val instance = Holder.holder
    }

    fun copyUriToExternalFilesDir(
        context: Context,
        uri: Uri, fileName: String
    ): String {
        val inputStream = context.getContentResolver().openInputStream(uri)
        // If external storage is unavailable, this is null and no copy takes place.
        val storePath = context.getExternalFilesDir("temp")
        if (inputStream != null) {
            if (storePath != null) {
                // FileOutputStream creates the file, or truncates it when a file with that name
                // already exists.
                val appDir = File("$storePath/$fileName")
                val fos = FileOutputStream(appDir)
                val bis = BufferedInputStream(inputStream)
                val bos = BufferedOutputStream(fos)
                val byteArray = ByteArray(1024)
                var bytes = bis.read(byteArray)
                // read() returns -1 at the end of the stream, which ends the loop.
                while (bytes > 0) {
                    bos.write(byteArray, 0, bytes)
                    bos.flush()
                    bytes = bis.read(byteArray)
                }
                bos.close()
                fos.close()
            }
        }
        return "$storePath/$fileName"
    }

    fun copyUriToExternalFilesVideoDir(
        context: Context,
        uri: Uri, fileName: String
    ): String {
        val inputStream = context.getContentResolver().openInputStream(uri)

        var folder = ""
        // The external cache is used only when the storage state is exactly MEDIA_MOUNTED.
        folder = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir.toString() + File.separator + "video"
        } else {
            context.cacheDir.toString() + File.separator + "video"
        }
        val folderTarget = File(folder)

        // mkdir() creates only the final "video" level, whose parent comes from the
        // cache-directory call.
        if (folderTarget.exists() === false) {
            folderTarget.mkdir()
        }
        if (inputStream != null) {
            if (folder != null) {
                val appDir = File("$folder/$fileName")
                val fos = FileOutputStream(appDir)
                val bis = BufferedInputStream(inputStream)
                val bos = BufferedOutputStream(fos)
                val byteArray = ByteArray(1024)
                var bytes = bis.read(byteArray)
                while (bytes > 0) {
                    bos.write(byteArray, 0, bytes)
                    bos.flush()
                    bytes = bis.read(byteArray)
                }
                bos.close()
                fos.close()
            }
        }

        // The path is returned whether or not the Uri could be opened.
        return "$folder/$fileName"
    }



}
