/*
 * Compresses one image with ReworldMediaStoreUtil and appends the resulting file to the activity's
 * compressFileList, returning the result of add.
 */
package com.zenranex.message.group

import android.net.Uri
import com.component.util.ReworldMediaStoreUtil

/**
 * 压缩文件，然后加入待发送队列
 */
suspend fun ChatNewActivity.compressAndAddFile(originImg: String, uri: Uri?): Boolean {
    return compressFileList.add(
        ReworldMediaStoreUtil.compressedImageFile(
            originImg,
            uri,
            this
        )
    )
}
