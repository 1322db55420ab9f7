/*
 * Resolves resource files for a file name: requestResourceId fetches its ids as JSON and caches
 * them in MMKV under each returned key, getLocalCacheJson reads that JSON back into an id map, and
 * getMultipleFile sends each id to getSingleFile. getSingleFile serves an id from the local
 * resource directory or downloads it through OkDownload. requestResourceId must succeed first, or
 * getLocalCacheJson returns null. The resource id is used as the task tag and as the saved file
 * name, so cache lookup, task reuse and cancelResourceTask all key on it.
 */
package com.zenranex.restart.shopwindow.util

import android.util.ArrayMap

import com.component.constant.UrlConstans
import com.component.itface.CallBackT
import com.component.stta.MmkvManager
import com.component.util.GsonHelper
import com.component.util.jsResource.JsResource
import com.core.frame.utils.FileUtils
import com.core.logger.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask

import java.io.File

import org.json.JSONObject

object JsResourceUtil {

    /**
     * Fills resourceIds from the JSON cached under shopName and returns that JSON wrapped under
     * shopName. It returns null when nothing is cached, and then leaves the map untouched.
     */
    fun getLocalCacheJson(shopName: String, resourceIds: ArrayMap<String, String>): JSONObject? {
        val json = MmkvManager.getValue(shopName) ?: return null
        Logger.d("OkDownload:JsonDat: $json")
        val jsonObject = GsonHelper.getGsonInstance().fromJson(json, JsonObject::class.java)

        // Accessory ids are keyed by their flag and id ("TextureId#<id>"), so each accessory's ids
        // are kept beside the top-level ones; getMultipleFile passes on the flag before the '#'.
        jsonObject.entrySet().forEach {
            if (it.key == "Accessory") {
                val jsonArr =
                    GsonHelper.getGsonInstance().fromJson(it.value, JsonArray::class.java)
                jsonArr.forEach {
                    if (it.isJsonObject) {
                        val asJsonObject = it.asJsonObject
                        asJsonObject.get("TextureId")?.let {
                            resourceIds.put("TextureId#${it.asString}", it.asString)
                        }
                        asJsonObject.get("MeshId")?.let {
                            resourceIds.put("MeshId#${it.asString}", it.asString)
                        }
                        asJsonObject.get("AnimId")?.let {
                            resourceIds.put("AnimId#${it.asString}", it.asString)
                        }
                    }

                }
            }

            // A top-level id whose JSON value is null is only logged, so it never reaches
            // getMultipleFile.
            if (it.key == "TextureId" || it.key == "MeshId" || it.key == "AnimId") {
                if (it.value.isJsonNull) {
                    Logger.d("OkDownload:Id 为空: $shopName")
                } else {
                    resourceIds.put(it.key, it.value.asString)
                }
            }
        }
        Logger.d("OkDownload:Ids: $resourceIds")
        // The Gson tree is re-parsed through its string into org.json, giving e.g. {"shopA":
        // {cached fields}}.
        return JSONObject().also { it.put(shopName, JSONObject(jsonObject.toString())) }
    }

    /**
     * A cache hit calls onLocalFile and starts no download. resourceId must be non-null, or !!
     * throws.
     */
    fun getSingleFile(jsResource: JsResource, listener: ReDownload? = null) {
        getCacheFile(jsResource.resourceId!!)?.let {
            listener?.onLocalFile(it, jsResource)
        } ?: run {
            getDownloadTask(jsResource.resourceId!!, jsResource, listener).start()
        }
    }

    fun getMultipleFile(fileName: String, ids: ArrayMap<String, String>, json: JSONObject?, listener: ReDownload) {
        for ((key, id) in ids) {
            // Example: key "MeshId#42" passes flag "MeshId", and a plain "TextureId" passes
            // unchanged. ids.size goes to every resource as the total count.
            getSingleFile(JsResource(fileName, json, key.substringBefore('#'), id, ids.size), listener)
        }
    }

    fun cancelResourceTask(ids: ArrayMap<String, String>) {
        ids.forEach {
            cancelResourceTask(it.value)
        }
    }

    /**
     * Tasks are registered under the resource id, so the tag here is that id.
     */
    fun cancelResourceTask(tag: String) {
        OkDownload.getInstance().getTask(tag)?.remove()
    }

    /**
     * Downloads are saved with fileName(id), so a cached file's name is its resource id.
     */
    private fun getCacheFile(fileName: String): File? {
        return FileUtils.getFileByFileName(FileUtils.resource3DDirPath, fileName)
    }

    private fun getDownloadTask(id: String, jsResource: JsResource, listener: ReDownload?): DownloadTask {
        val task: DownloadTask
        // An existing task for the id gets the new listener attached instead of a duplicate
        // request.
        if (OkDownload.getInstance().hasTask(id)) {
            task = OkDownload.getInstance().getTask(id)
                .register(listener)
        } else {
            val url = "${getFileHost(jsResource.fileName)}/resource/$id"
            Logger.d("OkDownload:url: $url")
            // extra1 attaches the JsResource to the task's progress, and save() persists the task
            // record.
            task = OkDownload.request(id, OkGo.get(url))
                .extra1(jsResource)
                .fileName(id)
                .save()
                .register(listener)

        }
        return task
    }


    const val GOODS_FILE_NAMES_KEY = "good_file_names_key"
    /**
     * Names of the entries stored by requestResourceId, reloaded from MMKV on each successful
     * response.
     */
    private var set: MutableSet<String>? = null

    //js请求ts 获取fileName 对应的id
    fun requestResourceId(fileName: String, callBack: CallBackT<Boolean>? = null) {
        val url = "${UrlConstans.H5_RESOURCE_TO_JSON}/res/$fileName"
        Logger.d("=========requestResourceId ==url==: $url")
        OkGo.get<String>(url)
            .tag(fileName)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    response?.let {
                        val jsonObject = GsonHelper.getGsonInstance().fromJson(it.body(), JsonObject::class.java)
                        // Starting from the saved set keeps names stored by earlier requests.
                        set = MmkvManager.getSetValues(GOODS_FILE_NAMES_KEY)?.toMutableSet() ?: mutableSetOf()
                        // Only object-valued entries are kept, each saved as JSON text under its
                        // own key. That key is what getLocalCacheJson later reads as shopName.
                        jsonObject.entrySet().forEach { js ->
                            if (js.value.isJsonObject) {
                                set?.add(js.key)
                                Logger.d("=========requestResourceId ====: ${js.key}  ${js.value}")
                                MmkvManager.saveKeyValue(js.key, js.value.toString())
                            }
                        }
                        set?.toSet()?.let { newSet ->
                            if (newSet.isNotEmpty()) {
                                MmkvManager.saveSet(GOODS_FILE_NAMES_KEY, newSet)
                            }
                        }
                        // A null response reports nothing to callBack, neither true nor false.
                        callBack?.callBack(true)
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    callBack?.callBack(false)
                }
            })
    }


    /**
     * js请求ts 获取FILE 文件
     */
    fun getFileHost(fileName: String?): String? {
        if (fileName.isNullOrBlank()) {
            return null
        }
        // Example: "T3abc" starts with "T3", so it selects the "oversea" host; "A1abc" selects
        // "china".
        val environment = if (listOf("T3", "T4").contains(fileName.substring(0, 2))) {
            "oversea"
        } else {
            "china"
        }
        return UrlConstans.H5_RESOURCE_TO_FILE[environment]
    }
}
