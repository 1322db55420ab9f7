/*
 * Fetches DIY detail data over the network and reports success or failure to the view, and loads
 * script resources from a local cache or a download, handing them to a callback or a web view.
 * Detail requests go through request() with a BindCallback whose base succeed and failed run
 * before mView is told. Resource loading reads the cached resource table first. When nothing is
 * cached, it asks JsResourceUtil for the table and calls itself again once the cache holds an
 * entry. webCallJs packs a resource into JSON for the page.
 */
package com.component.bussess.div

import android.util.ArrayMap
import com.component.activity.BasePresenter
import com.component.constant.UrlConstans
import com.component.itface.CallBackT2
import com.component.model.DiyDetailInfo
import com.component.util.jsResource.JsResource
import com.component.widget.ZipToBase64
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.zenranex.restart.shopwindow.util.JsResourceUtil
import com.zenranex.restart.shopwindow.util.ReDownload
import com.zenranex.restart.webview.BridgeWebView
import com.lzy.okgo.model.Progress
import java.io.File
import org.json.JSONObject

class DivDetailInfoPresenter constructor(pView: DivDetailInfoContract.View) :
    BasePresenter<DivDetailInfoContract.View>(pView), DivDetailInfoContract.Presenter {
    var callbackOut: CallBackT2<File, JsResource>? = null //用于在外部处理数据

    /**
     * The base handler runs before the view is told, and mView is asserted non-null, so it must be
     * set when the reply arrives.
     */
    override fun requestDivDetailInfo(account: String, id: String, dist: Int) {
        val call = request().requestDiyDetailInfoV3(account, id, dist)
        call.enqueue(object : BindCallback<DiyDetailInfo>() {
            override fun succeed(pData: DiyDetailInfo) {
                super.succeed(pData)
                mView!!.divDetailInfoSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView!!.divDetailInfoFail(pE)
            }
        })
    }

    @Deprecated("")
    fun requestDivDetailInfo(account: String?, id: String?, mIsGoolds: Boolean, isReview: Boolean) {
        // isReview takes precedence: with isReview true the check/detail path is used whatever
        // mIsGoolds is. Otherwise true mIsGoolds picks bygoods and false picks byres.
        val s: String
        if (isReview) {
            s = UrlConstans.BASE_URL.toString() + "studio/diy/api/v2/diy/check/detail"
        } else if (mIsGoolds) {
            s = UrlConstans.BASE_URL.toString() + "studio/diy/api/v2/diy/detail/bygoods"
        } else {
            s = UrlConstans.BASE_URL.toString() + "studio/diy/api/v2/diy/detail/byres"
        }
        // account and id are asserted non-null, so a null value throws before any request is sent.
        request().requestDiyDetailInfo(s, account!!, id!!).enqueue(object : BindCallback<DiyDetailInfo>() {
            override fun succeed(pData: DiyDetailInfo) {
                super.succeed(pData)
                mView!!.divDetailInfoSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView!!.divDetailInfoFail(pE)
            }
        })
    }

    /**
     * 资源请求
     */
    fun requestResourceId(fileName: String, webView: BridgeWebView, callBack: CallBackT2<File, JsResource>? = null) {
        if (callBack != null) {
            // callbackOut is only replaced when a callback is given. Each call routes its own
            // results through its own callBack, which the recursive call below passes on.
            callbackOut = callBack
        }
        // A fresh map for each call, so entries from one lookup never carry into another.
        val map = ArrayMap<String, String>()
        val jsResource = JsResourceUtil.getLocalCacheJson(fileName, map)
        // A non-null table means the resource is known locally. onFinish handles a file that was
        // fetched and onLocalFile one already present.
        if (jsResource != null) {
            JsResourceUtil.getMultipleFile(fileName, map, jsResource, object : ReDownload(fileName) {
                override fun onFinish(file: File?, progress: Progress?) {
                    super.onFinish(file, progress)
                    // The entry comes from progress.extra1, not the outer jsResource, and progress
                    // is asserted non-null.
                    val jsResource = progress!!.extra1 as JsResource
                    // When callBack is null, the result goes to the web view through webCallJs.
                    callBack?.callBack(file, jsResource) ?: webCallJs(webView, file, jsResource)
                }

                override fun onLocalFile(file: File, jsResource: JsResource) {
                    super.onLocalFile(file, jsResource)
                    callBack?.callBack(file, jsResource) ?: webCallJs(webView, file, jsResource)
                }
            })
        } else {
            // With no cached table, the table is fetched and the cache is read again. Only a found
            // entry leads to the recursive call, which then takes the cached branch. Both failure
            // paths only log and never invoke callBack or the web view.
            JsResourceUtil.requestResourceId(fileName) { requestResult ->
                if (requestResult) {
                    val map2 = ArrayMap<String, String>()
                    val jsResource = JsResourceUtil.getLocalCacheJson(fileName, map2)
                    if (jsResource == null) {
                        Logger.e("资源请求失败")
                    } else {
                        requestResourceId(fileName, webView, callBack)
                    }
                } else {
                    Logger.e("资源请求失败")
                }
            }
        }
    }


    /**
     * One resource keyed by its resourceId. Unlike requestResourceId, results go to callBack and
     * also to the web view, in that order.
     */
    fun requestResourceIdAnimal(jsResource: JsResource, webView: BridgeWebView, callBack: CallBackT2<File, JsResource>? = null) {
        val s = "${jsResource.resourceId}"

        JsResourceUtil.getSingleFile(jsResource, object : ReDownload(s) {//文件不存在或更新
            override fun onFinish(file: File?, progress: Progress?) {
                super.onFinish(file, progress)
                val jsResource = progress!!.extra1 as JsResource
                callBack?.callBack(file, jsResource)
                webCallJs(webView, file, jsResource)
            }

            // Errors are only printed, so neither callBack nor the web view hears of them.
            override fun onError(progress: Progress?) {
                super.onError(progress)
                progress?.exception?.printStackTrace()
            }

            override fun onLocalFile(file: File, jsResource: JsResource) {//文件存在，不更新
                super.onLocalFile(file, jsResource)
                callBack?.callBack(file, jsResource)
                webCallJs(webView, file, jsResource)
            }
        })
    }

    /**
     * @param fileList          资源下来的内容
     * @param jsResource        资源表的对应项
     **/
    internal fun webCallJs(webView: BridgeWebView?, fileList: File?, jsResource: JsResource) {
        // Does nothing when webView is null. Example: resourceNum 3 and resourceFlag TextureId
        // give config (only if json is set), total 3, end true and data holding the encoded file.
        // Any other flag puts it under data2, and a null fileList adds no data field.
        webView?.run {
            val obj = JSONObject()
            if (jsResource.json != null) {
                obj.put("config", jsResource.json)
            }
            obj.put("total", jsResource.resourceNum)
            obj.put("end", true)
            fileList?.let {
                val decode = ZipToBase64.encodeBase64File(it)
                if (jsResource.resourceFlag == "TextureId") {
                    obj.put("data", decode)
                } else {
                    obj.put("data2", decode)
                }
            }
            callAppJs("DMQK_APPTO_ShowMode", obj)
        }
    }

}
