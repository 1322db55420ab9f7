/*
 * Presenter that turns a resource name into a local file plus its JsResource metadata, and that
 * forwards a goods-detail request result to the view. Both resource overloads share one path. They
 * first look for cached URL JSON through JsResourceUtil. On a miss they request resource ids and
 * re-enter themselves once the cache holds an entry. On a hit, getMultipleFile with a ReDownload
 * listener delivers the file either after a download (onFinish) or straight from disk
 * (onLocalFile). One overload hands the result to a caller; the other packs it into JSON for a
 * BridgeWebView.
 */
package com.component.bussess

import android.util.ArrayMap
import com.component.activity.BasePresenter
import com.component.itface.CallBackT
import com.component.itface.CallBackT2
import com.component.model.DiyDetailInfo
import com.component.util.jsResource.JsResource
import com.component.widget.ZipToBase64
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.shopwindow.util.JsResourceUtil
import com.zenranex.restart.shopwindow.util.ReDownload
import com.zenranex.restart.webview.BridgeWebView
import com.lzy.okgo.model.Progress
import java.io.File
import org.json.JSONObject
import retrofit2.Call

class QueryDiyDetailByPresenter(pView: DiyDetailContract.View?) :
    BasePresenter<DiyDetailContract.View>(pView),
    DiyDetailContract.Presenter {
    fun requestResourceId(fileName: String, callBack: CallBackT2<File, JsResource>) {
        val map = ArrayMap<String, String>()
        // The same map instance is passed on to getMultipleFile below, so whatever this lookup
        // records in it travels together with urlJson.
        val urlJson = JsResourceUtil.getLocalCacheJson(fileName, map)
        if (urlJson == null) {
            // Nothing cached yet: fetch the resource ids, then retry from the local cache
            JsResourceUtil.requestResourceId(fileName, object : CallBackT<Boolean> {
                override fun callBack(t: Boolean) {
                    if (t) {
                        // A throwaway map is used only to test that the refresh filled the cache.
                        // The recursive call repeats the lookup with its own map. If the cache is
                        // still empty, the method stops with a log line instead of recursing
                        // again, so a success without a cached entry cannot loop.
                        if (JsResourceUtil.getLocalCacheJson(fileName, ArrayMap<String, String>()) == null) {
                            Logger.e("资源请求失败")
                        } else {
                            requestResourceId(fileName, callBack)
                        }
                    } else {
                        // On this failure the caller's callBack is never invoked; only a toast is
                        // shown.
                        Toaster.show("资源请求失败")
                    }
                }
            })
        } else {
            JsResourceUtil.getMultipleFile(fileName, map, urlJson, object : ReDownload(fileName) {
                override fun onFinish(file: File?, progress: Progress?) {
                    super.onFinish(file, progress)
                    // The download path carries the JsResource in progress.extra1. A null
                    // progress, or an extra1 of another type, throws here instead of reaching
                    // callBack.
                    val `object` = progress!!.extra1
                    val jsResource = `object` as JsResource
                    callBack.callBack(file, jsResource)
                }

                override fun onLocalFile(file: File, jsResource: JsResource) {
                    super.onLocalFile(file, jsResource)
                    callBack.callBack(file, jsResource)
                }
            })
        }
    }

    /**
     * Same cache-then-download flow as the callback overload, but the result is delivered by
     * webCallJs. A failed id request is only logged here, with no toast.
     */
    fun requestResourceId(fileName: String, webView: BridgeWebView?) {
        val map = ArrayMap<String, String>()
        val urlJson = JsResourceUtil.getLocalCacheJson(fileName, map)
        if (urlJson == null) {
            JsResourceUtil.requestResourceId(fileName, CallBackT<Boolean> { t ->
                if (t) {
                    if (JsResourceUtil.getLocalCacheJson(fileName, ArrayMap<String, String>()) == null) {
                        Logger.e("资源请求失败")
                    } else {
                        requestResourceId(fileName, webView)
                    }
                } else {
                    Logger.e("资源请求失败")
                }
            })
        } else {
            JsResourceUtil.getMultipleFile(fileName, map, urlJson, object : ReDownload(fileName) {
                override fun onFinish(file: File?, progress: Progress?) {
                    super.onFinish(file, progress)
                    val `object` = progress!!.extra1
                    val jsResource = `object` as JsResource
                    webCallJs(webView, file, jsResource)
                }

                override fun onLocalFile(file: File, jsResource: JsResource) {
                    super.onLocalFile(file, jsResource)
                    webCallJs(webView, file, jsResource)
                }
            })
        }
    }

    /**
     * Nothing is sent when webView is null. The payload always has total and end=true. config is
     * added only when jsResource.json is non-null. The file's Base64 goes under data when
     * resourceFlag is "TextureId", otherwise under data2, and a null file sends neither key.
     */
    private fun webCallJs(webView: BridgeWebView?, file: File?, jsResource: JsResource) {
        if (webView != null) {
            val jsonObject = JSONObject()
            if (jsResource.json != null) {
                jsonObject.put("config", jsResource.json)
            }
            jsonObject.put("total", jsResource.resourceNum)
            jsonObject.put("end", true)
            file?.let {
                val zip: String = ZipToBase64.encodeBase64File(it)
                if (jsResource.resourceFlag == "TextureId") {
                    jsonObject.put("data", zip)
                } else {
                    jsonObject.put("data2", zip)
                }
            }
            webView.callAppJs("DMQK_APPTO_ShowMode", jsonObject)
        }
    }

    override fun requestGoodsDetail(account: String?, id: String?, dist: Int) {
        // account and id are asserted non-null, so a null either way throws before any request is
        // queued.
        val call: Call<DiyDetailInfo> = request().requestGoodsDetail(account!!, id!!, dist)
        call.enqueue(object : BindCallback<DiyDetailInfo>() {
            override fun succeed(pData: DiyDetailInfo) {
                super.succeed(pData)
                // The view is dereferenced with !!, so it must still be attached when the
                // asynchronous response arrives.
                mView!!.requestSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView!!.requestFailure(pE.msg)
            }
        })
    }
}
