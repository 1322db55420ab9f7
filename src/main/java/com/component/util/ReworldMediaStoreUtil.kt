/*
 * Saves bitmaps and raw streams into the shared media collection through ContentResolver inserts,
 * and turns image locations into plain file paths that LubanUtil can compress. On Android Q and
 * later, inserted rows get a relative path under DCIM. On older versions the DATA column holds
 * filePath/displayName, which defaults to the public DCIM directory. When reading, a path that
 * contains "/<packageName>/" is used directly. Otherwise, on Q and later, the image is found by
 * its URI or by a DISPLAY_NAME lookup, then copied through CopyUriToSd before compression. The
 * shorter overloads only fill in default values.
 */
package com.component.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.component.activity.BaseApp
import com.component.widget.CopyUriToSd

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object ReworldMediaStoreUtil {
    /**
     * Absolute path of the public DCIM directory; it serves as the filePath default and is only
     * written into the DATA column below Android Q.
     */
    private fun defaultFilePath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }




    //_display_name 保存文件的文件名
   //mime_type     保存文件的文件类型  视频:video/*  图片:image/* 音频:audio/*
  // relative_path 保存到对应的相对路径
    fun addBitmapToAlbum(bitmap: Bitmap, displayName: String, compressFormat: Bitmap.CompressFormat,
                         context: Context,
                         filePath: String = defaultFilePath(),
                         mimeType: String = "image/*"
    ): Boolean {
        // 创建ContentValues
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // On Q and later the filePath argument is ignored: images go under the DCIM relative
            // path and MediaStore chooses the final file location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val relativePath = Environment.DIRECTORY_DCIM
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            } else {
                put(MediaStore.Images.Media.DATA, "$filePath/$displayName")
            }
        }
        // 通过contentResolver插入数据
        val uri: Uri? = context.applicationContext.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        // If insert returns null or no output stream can be opened, nothing is written and the
        // method falls through to return false.
        uri?.let {
            val outputStream = context.applicationContext.contentResolver.openOutputStream(it)
            // The result is compress's own success flag at quality 60 (lossy formats such as JPEG
            // use it), and the stream is closed before returning.
            outputStream?.let { os ->
                val isSuccess = bitmap.compress(compressFormat, 60, os)
                os.close()
                return isSuccess
            }
        }
        return false
    }

   // 自定义的存放地址 在内部进行判断版本和是否使用相对路径为形式
    fun writeInputStreamToAlbum(inputStream: InputStream,
                                displayName: String,
                                mimeType:String,
                                filePath: String = defaultFilePath(),
    ){
        // The row is always inserted into the video collection, whatever mimeType says; on Q and
        // later it lands in DCIM/Camera, otherwise at filePath/displayName.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME,displayName)
        contentValues.put(MediaStore.Video.Media.MIME_TYPE,mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/Camera")
        }else{
            contentValues.put(MediaStore.Video.Media.DATA, "$filePath/$displayName")
        }
        // The caller's stream is closed at the end when no exception is thrown, even if insert or
        // openOutputStream gave null and nothing was copied.
        val bufIS = BufferedInputStream(inputStream)
        val uri = BaseApp.mContext.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri != null) {
            val bos = BaseApp.mContext.contentResolver.openOutputStream(uri)
            if (bos != null) {
                val bufOS = BufferedOutputStream(bos)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1, flushing after each chunk; for
                // example, a 2500-byte stream may be read as 1024, 1024, 452 and then -1.
                val buff = ByteArray(1024)
                len = bufIS.read(buff)
                while (len >= 0) {
                    bufOS.write(buff, 0, len)
                    bufOS.flush()
                    len = bufIS.read(buff)
                }
                bufOS.close()
            }
        }
        bufIS.close()
    }
    //内部使用
    private fun queryPathPermission(filePath: String):Boolean{
        // A path counts as app-owned when it has the package name between slashes, e.g.
        // ".../Android/data/<packageName>/files/a.jpg"; such paths are used as they are on every
        // version.
        val regx = "/" + BaseApp.mContext.packageName + "/"
        return filePath.contains(regx)
    }

     /**
      * On Q and later, a path that is not app-owned is replaced by the URI string when a URI is
      * given; in all other cases the path is returned unchanged.
      */
     fun setFilePath(filePath:String, uri: Uri?):String {
        var path = filePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!queryPathPermission(filePath)&&(uri!=null)) {
                if (path!=null) {
                    path = uri.toString()
                }
            }
        }
        return path
    }

     /**
      * Decodes the full-size image from the URI's input stream; BitmapFactory returns null when
      * the data cannot be decoded.
      */
     fun getBitmapByUrl(context: Context, uri: Uri): Bitmap? {
            val bitmap = BitmapFactory.decodeStream(
                context.applicationContext.contentResolver.openInputStream(uri)
            )
            return bitmap
    }
    /**
     * Returns filePath below Q or when it is app-owned; otherwise it copies the URI's content
     * through CopyUriToSd and returns the path that the copy reports.
     */
    fun getPathForLuban(filePath:String,uri: Uri, context: Context):String{
         return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (queryPathPermission(filePath)) {
                filePath
            } else{
                getPathForLuban(uri,context)
            }
        } else {
            filePath
        }
    }

    // 为luban提供路径 luban只支持路径 所以拿到uri后要进行copy处理
    private fun getPathForLuban(uri: Uri,context: Context):String{
        val contentResolver = context.applicationContext.contentResolver
        // The copy's name defaults to the current time in milliseconds and is replaced by the
        // row's DISPLAY_NAME when the query returns at least one row; getColumnIndexOrThrow throws
        // if that column is absent.
        var result: String? = System.currentTimeMillis().toString()
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            result = cursor.getString(idx)
            cursor.close()
        }
           return  CopyUriToSd.instance.copyUriToExternalFilesDir(context,uri,result!!)
    }
    // 实际传入的 可能是file 直接传给luban 如果是uri 就的通过ContentResolver重新获取file
     fun compressedImageFile(filePath: String, uri: Uri?,context: Context): File {
       // Always returns the first file from LubanUtil.syncCompress; on Q and later with a path
       // that is not app-owned, it prefers the given URI, then a lookup by name, and uses the raw
       // path only when neither yields a URI.
       return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (queryPathPermission(filePath)){
                LubanUtil.syncCompress(context, filePath)[0]
            }else{
                val originUri = uri ?: getUriByFilePath(context,filePath)
                if (originUri != null) {
                    LubanUtil.syncCompress(context, getPathForLuban(originUri,context))[0]
                } else {
                    LubanUtil.syncCompress(context, filePath)[0]
                }
            }
        } else {
           LubanUtil.syncCompress(context, filePath)[0]
        }
    }
   // 通过name 获取到 对应的uri
    private fun getUriByFilePath(context: Context,filePath: String):Uri? {
        // Matches image rows whose DISPLAY_NAME equals the last path segment and takes the first
        // row returned, so equal names in different folders can resolve to another file; no match
        // gives null.
        val extUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selectionArgs:Array<String>? = arrayOf(getFileName(filePath))
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val query =  context.applicationContext.contentResolver
            .query(extUri, projection, MediaStore.Images.Media.DISPLAY_NAME+ "=?",selectionArgs , null)
        val cursor =  if (query?.moveToFirst() == true) query else null
        var fileUri: Uri? = null
        cursor?.let {
            fileUri = ContentUris.withAppendedId(extUri,it.getLong(0))
            it.close()
        }
        return fileUri
    }

    /**
     * Writes into cacheDir under the path's file name and re-encodes the decoded image as JPEG at
     * quality 80, whatever its source format; if the descriptor or the decode is null, the
     * returned File is not written by this call.
     */
    fun copyFileByUri(uri: Uri, context: Context, filePath: String):File{
        val name = getFileName(filePath)
        val file = File(context.cacheDir,name)
        val parcelFileDescriptor =
            context.applicationContext.contentResolver.openFileDescriptor(uri, "r", null)
        parcelFileDescriptor?.let {
            val fileDescriptor = it.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            image?.let {bitmap->
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                // The bitmap can be recycled here because its encoded bytes are already held in
                // baos.
                bitmap.recycle()
                val fos = FileOutputStream(file)
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
                baos.close()
            }
           }

       return file
    }
    /**
     * Returns the text after the last '/', e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path with no
     * slash is returned whole.
     */
    fun getFileName(filePath: String):String{
        val arrayList = filePath.split("/")
        return  arrayList.last()
    }

    /**
     * 添加文件到系统相册
     * @param bitmap        需要保存的bitmap对象
     * @param displayName   保存到相册的文件名
     * @param compressFormat 保存形式
     * @param context       应用上下文
     * @return 是否保存成功
     */
    fun addBitmapToAlbum(bitmap: Bitmap, displayName: String, compressFormat: Bitmap.CompressFormat, context: Context): Boolean {
        return addBitmapToAlbum(bitmap,displayName,compressFormat,context,defaultFilePath(),"image/*")

    }

    fun addBitmapToAlbum(bitmap: Bitmap, displayName: String, compressFormat: Bitmap.CompressFormat, context: Context,filePath: String):Boolean{
        return addBitmapToAlbum(bitmap,displayName,compressFormat,context,filePath,"image/*")
    }

    /**
     * 将输入流写入相册，使用默认的DCIM路径
     */
     fun writeInputStreamToAlbum(inputStream: InputStream,
                                 displayName: String,
                                 mimeType:String,
    ){
        writeInputStreamToAlbum(inputStream,displayName,mimeType,defaultFilePath())
    }
}
