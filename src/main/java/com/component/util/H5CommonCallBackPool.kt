/*
 * Holds the handlers that H5 pages call over the JS bridge, plus one routine that pushes data from
 * native code to a page. The login handler opens the login screen. The user-info handler replies
 * with the stored login info. The zip routine encodes an asset zip as Base64 and sends it to the
 * page in ordered pieces, marking the last one. No state is shared between calls.
 */
package com.component.util

import android.os.Bundle
import com.component.constant.DataContans
import com.component.constant.SpConstans
import com.component.router.ArouterHelper
import com.component.widget.ZipToBase64
import com.core.logger.Logger
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.CallBackFunction
import com.lzy.okgo.utils.HttpUtils
import org.json.JSONException
import org.json.JSONObject

object H5CommonCallBackPool {
    /**
     * Ignores the incoming data and never replies through the callback; it only routes to the
     * login screen, with extras marking the request as coming from web JS.
     */
    val loginCallBack: BridgeHandler = BridgeHandler { data, function ->
            Logger.d("js调用Android", "tologin -- parse param==$data")
            val bundle = Bundle()
            bundle.putString(SpConstans.FROM, SpConstans.WEBJS)
            bundle.putString("p_paramter", "focuselogin")
            ArouterHelper.startActivity(
                "/login/login_activity",
                bundle
            )
        }
    @Deprecated("")
    fun getUserInfoCallBack(): BridgeHandler = BridgeHandler { data, function: CallBackFunction ->
            val userInfo = DataContans.getLoginInfo()
            // When no login info is stored, the page gets no reply at all.
            if (StringUtil.isNotEmpty(userInfo)) {
                function.onCallBack(userInfo)
            }
        }

    /**
     * 发送zip通知给H5
     */
    fun sexZipCallback(sex: Int, bridgeWebView: BridgeWebView) {
        HttpUtils.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    // Any sex value other than 1 selects the woman zip and event name.
                    val path =
                        "reworld_anime/H5Res/" + (if (sex == 1) "modeSource-man" else "modeSource-woman") + ".zip"
                    val eventName = if (sex == 1) "DMQK_APPTO_ZIP_MAN" else "DMQK_APPTO_ZIP_WOMAN"
                    val base64Zip = ZipToBase64.toBase64Zip(path)
                    // The second argument is a twentieth of the Base64 length, e.g. 2000
                    // characters gives 100.
                    val strs = StringUtil.getStrList(
                        base64Zip, base64Zip
                            .length / 20
                    )

                    for (i in strs.indices) {
                        val paramsObj = JSONObject()
                        val `object` = JSONObject()
                        paramsObj.put("zip", strs[i])
                        paramsObj.put("end", i == strs.size - 1) //true:zip传输结束：否则传输开始或者中间
                        `object`.put("params", paramsObj)
                        `object`.put("funcName", eventName)
                        bridgeWebView.callHandler(
                            "DMQKAppCallJs", `object`.toString(), null
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Logger.e("H5 to Base64 " + e.message)
                }
                Logger.d("zipgetAssetH5Resource" + " function")
            }
        })
    }
}
