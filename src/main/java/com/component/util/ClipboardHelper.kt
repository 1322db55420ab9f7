/*
 * Reads the clipboard to find an 11-character exchange code that differs from the one saved under
 * "mk_exchangecode" in MmkvManager. getExchangeCode takes the text of item 0, and
 * addExchangeCodeListener calls back at most once with a match. clearClipboardWithIndex empties
 * the clipboard and collects the items other than the given index.
 */
package com.component.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.component.activity.BaseApp
import com.component.itface.CallBackT
import com.component.stta.MmkvManager
import com.core.logger.Logger

/**
 * @des 辅助检测粘贴板信息
 */
object ClipboardHelper {
    /**
     * Lazy, so the service is looked up once on first use. The typed lookup is used from M, the
     * cast by name before that.
     */
    private val clipboardManagerForUser by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BaseApp.getInstance().getSystemService(ClipboardManager::class.java)
        } else {
            BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
    }

    /**
     * Returns null when there is no clip. Only item 0 is read, and items without text give null.
     */
    fun getExchangeCode() = clipboardManagerForUser.run {
        when {
            hasPrimaryClip() -> {
                when (val clip = primaryClip) {
                    null -> null
                    else -> clip.getItemAt(0)?.text?.toString()
                }
            }
            else -> null
        }
    }

    /**
     *  @des 剪切板内容是 11 位兑换码且与已保存的不同时回调
     */
    fun addExchangeCodeListener(callBack: CallBackT<String>) {
        getExchangeCode()?.let {
            // "ABCDEFGHIJK" unsaved triggers the callback; a 10-character text or the saved code
            // only logs.
            if (it.isExchangeCode11Size() && !isClipboardExchangeCodeDao(it)) {
                callBack.callBack(it)
                return
            }
        }
        Logger.i("not hit exchange code")
    }

    /**
     *  @des 清空剪切板，再把除指定下标外的条目加回原 ClipData
     */
    fun clearClipboardWithIndex(index: Int) {
        if (!clipboardManagerForUser.hasPrimaryClip()) {
            return
        }

        clipboardManagerForUser.primaryClip?.let { clipData ->
            val items = ArrayList<ClipData.Item>()
            // An index outside 0 until itemCount keeps every item.
            for (i in 0 until clipData.itemCount) {
                if (i != index) {
                    val item = clipData.getItemAt(i)
                    items.add(item)
                }
            }
            // Replaces the clipboard with a plain-text clip whose label and text are null.
            clipboardManagerForUser.setPrimaryClip(ClipData.newPlainText(null, null))
            for (item in items) {
                // Adds the kept items to the clipData copied before clearing.
                clipData.addItem(item)
            }
        }
    }


    /**
     * @des 是否与已保存的兑换码相同
     */
    fun isClipboardExchangeCodeDao(nowExchangeCode: String) = TextUtils.equals(MmkvManager.getValue("mk_exchangecode") as CharSequence?, nowExchangeCode)

}

/** Whether the text has the length of an exchange code: 11 characters. */
private fun String.isExchangeCode11Size(): Boolean = length == 11
