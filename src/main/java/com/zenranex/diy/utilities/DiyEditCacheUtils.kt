/*
 * Saves the editor's undo-stack bitmaps as image files and records their names in a JSON draft
 * under the "photoCache" preference. The draft also holds the draw type, the classify type and the
 * creator's user code. deleteCachePhoto reads that same entry back and deletes the files, but only
 * for the user who created the draft.
 */
package com.zenranex.diy.utilities

import android.content.Context
import android.text.TextUtils
import com.component.activity.AppConfig
import com.component.diy.DiySPTool
import com.core.sptool.SpManager
import com.google.gson.Gson
import com.zenranex.diy.BitmapStackView
import com.zenranex.diy.data.DiyDraft

object DiyEditCacheUtils {
    fun deleteCachePhoto() {
        var photoJson = DiySPTool.getString("photoCache")
        // After a clear, the stored value is an empty string, and Gson parses that to null, so the
        // return below handles it.
        if (photoJson != null) {
            var diyDraft = Gson().fromJson(photoJson, DiyDraft::class.java)
            if (diyDraft == null) {
                return
            }
            val userCode = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_code", "")
            // Only the draft's creator may clear its cached images
            if (TextUtils.equals(userCode, diyDraft.creator)) {
                for (filePath in diyDraft.filePaths) {
                    DiySaveSdCardUtil.deleteImage(filePath)
                }
                // Cleared to an empty string rather than removed, which the parse above turns into
                // an early return.
                DiySPTool.putString("photoCache", "")
            }
        }
    }

    fun saveEdit(context: Context, viewContainer: BitmapStackView, classifyType: String) {
        var bmpList: MutableList<String> = mutableListOf<String>()
        val userCode = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_code", "0")
        // Null bitmaps are skipped, so the draft can list fewer files than the stack holds.
        viewContainer.getUndoStack().forEach {
            val bitmap = it.bitmap
            if (bitmap == null) {
                return@forEach
            }
            // The name is a millisecond timestamp plus the user code, ending in "_0" when no code
            // is stored.
            var filePath = System.currentTimeMillis().toString() + "_" + userCode
            DiySaveSdCardUtil.savaImage(context, filePath, bitmap, false)
            bmpList.add(filePath)
        }
        var photoDraftCache = DiyDraft(
                bmpList,
                DiyGlobalValue.diyType,
                classifyType,
                userCode
        )
        // This replaces any earlier draft entry, whose files only deleteCachePhoto removes.
        DiySPTool.putString(
                "photoCache",
                Gson().toJson(photoDraftCache)
        )
    }
}
