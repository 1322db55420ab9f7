package com.component.util

import android.content.Context
import android.net.Uri
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object LubanUtil {
    fun <T> asyncCompress(context: Context, type: T, listener: OnCompressListener?) {
        listener ?: throw IllegalStateException("OnCompressListener can not null")
        // ignoreBy(50) leaves images under 50 KB uncompressed.
        getBuild(context, type)
            .ignoreBy(50)
            .setCompressListener(listener)
            .launch()

    }

    fun <T> syncCompress(context: Context, type: T): List<File> {
        // get() compresses on the calling thread and returns the files only when done.
        val aSync = getBuild(context, type)
            .ignoreBy(50)
            .get()
        return aSync

    }

    private fun <T> getBuild(
        context: Context,
        type: T
    ): Luban.Builder {
        val build: Luban.Builder
        build = when (type) {
            is Uri -> {
                checkQ(Luban.with(context), type).load(type)
            }
            is File -> {
                Luban.with(context).load(type)
            }
            is String -> {
                checkQ(Luban.with(context), type).load(type)
            }
            is List<*> -> {
                if (type.size <= 0) {
                    throw Exception("$type size  must be than zero ")
                }
                // A list is accepted on the type of its first element alone.
                when (type[0]) {
                    is Uri, is File, is String -> {
                        checkQ(Luban.with(context), type).load(type)
                    }
                    else -> {
                        throw  TypeCastException("$type is unsupported parameter type ")
                    }
                }
            }
            else -> {
                throw  TypeCastException("$type is unsupported parameter type ")
            }
        }
        return build
    }

    // Rejects content:// paths and URIs
    private fun <T> checkQ(build: Luban.Builder, type: T): Luban.Builder {
        if ((type is String || type is Uri) && type.toString().contains("content://")) {
            throw IllegalStateException("Luban can not support $type ")
        }
        return build

    }


}
