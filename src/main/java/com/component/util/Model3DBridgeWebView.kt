/*
 * Hosts the 3D model page in a transparent bridge WebView. The page calls the registered
 * DMQK_JSTO_* handlers to pull data from the app, and the app pushes changes to the page as
 * DMQK_APPTO_* events with JSON params through callAppJs. The page state is kept in a field so it
 * can be answered on request and also pushed when it changes. Rendering follows window attachment
 * unless automatic control is switched off.
 */
package com.component.util

import android.content.Context
import android.graphics.Color
import com.component.constant.H5PageStatus
import com.component.model.bean.SkinColor
import com.component.util.jsResource.JsResource
import com.component.widget.webview.DressActivity
import com.component.widget.webview.bridgehandler.LanguageBridgeHandler
import com.component.widget.webview.bridgehandler.ScreenSizeBridgeHandler
import com.component.widget.webview.bridgehandler.TakePhotoFinishBridgeHandler
import com.component.widget.webview.bridgehandler.UserinfoBridgeHandler
import com.component.widget.webview.bridgehandler.ZipBridgeHandler
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import com.component.widget.ZipToBase64
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Model3DBridgeWebView(context: Context) : BridgeWebView(context){

    /**
     * Starts at the default status name; setPageState replaces it and the GetPageState handler
     * reports it.
     */
    private var defaultPageState: String = H5PageStatus.setDefault.name
    /**
     * Only ever incremented, so the three reloads are shared by every load this view makes.
     */
    private var tryAgainCount = 0

    init {
        // The transparent background lets whatever is behind the view show through wherever the
        // page draws nothing.
        setBackgroundColor(Color.TRANSPARENT)
        background?.alpha = 0

        // The two zip requests differ only in the number handed to
        // H5CommonCallBackPool.sexZipCallback: 1 here and 0 for the woman zip.
        registerHandler("DMQK_JSTO_GetManZip") { data, function ->
            H5CommonCallBackPool.sexZipCallback(1, this)
        }
        registerHandler("DMQK_JSTO_GetWomanZip") { data, function ->
            H5CommonCallBackPool.sexZipCallback(0, this)
        }
        registerHandler("DMQK_JSTO_GetDefaultZip", ZipBridgeHandler(this))
        registerHandler("DMQK_JSTO_GetUserInfo", UserinfoBridgeHandler(this))
        // Replies with a JSON string of the form {"params":{"pageState": state}}, using the value
        // setPageState last stored.
        registerHandler("DMQK_JSTO_GetPageState", BridgeHandler { data, function ->
            val root = JSONObject()
            val params = JSONObject()
            params.put("pageState", defaultPageState)
            root.put("params", params)
            function.onCallBack(root.toString())
        })
        registerHandler("DMQK_JSTO_ChangeScreen", ScreenSizeBridgeHandler(this))
        registerHandler("DMQK_JSTO_GetLang", LanguageBridgeHandler(this))
        registerHandler("DMQK_JSTO_PhotoFinish", TakePhotoFinishBridgeHandler(this))

        // Reload at most three times when the page fails with error code -8
        bridgeHelper.registerReceiverErrorListener { webView, errorCode, description, failingUrl ->
            if (errorCode == -8 && tryAgainCount < 3) {
                webView.reload()
                tryAgainCount ++
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        // Only a real change in size is reported, and width and height are converted from pixels
        // with SizeUtils.px2dp before they are sent.
        if(w != ow || h != oh){
            val params = JSONObject()
            params.put("width", SizeUtils.px2dp(w))
            params.put("height", SizeUtils.px2dp(h))
            callAppJs("DMQK_APPTO_ChangeScreen", params)
        }
    }

    /**
     * Sends all four body values in one ChangeBody event, with scale going to body_width and
     * fitAndThin to body_depth.
     */
    fun setBodyToJs(height: Int, scale: Int, fitAndThin: Int, headHigh: Int) {
        val params  = JSONObject()
        params.put("body_height", height)
        params.put("body_depth", fitAndThin)
        params.put("body_width", scale)
        params.put("body_head", headHigh)
        callAppJs("DMQK_APPTO_ChangeBody", params)
    }

    fun changeUser() {
        callAppJs("DMQK_APPTO_ChangeUser")
    }

    /**
     * Sends a single body value under the key chosen by flag: 0 height, 1 depth, 2 width, 3 head.
     * For example, progress 40 with flag 2 sends {"body_width":40}, and any other flag sends an
     * empty object.
     */
    fun setBodyProgress(progress: Int, flag: Int) {
        val params = JSONObject()
        when(flag){
            0 -> {params.put("body_height", progress)}
            1 -> {params.put("body_depth", progress)}
            2 -> {params.put("body_width", progress)}
            3 -> {params.put("body_head", progress)}
        }
        callAppJs("DMQK_APPTO_ChangeBody", params)
    }

    fun setColorToJs(color: SkinColor) {
        val params = JSONObject()
        params.put("r", color.R)
        params.put("g", color.G)
        params.put("b", color.B)
        callAppJs("DMQK_APPTO_ChangeColor", params)
    }

    fun setRefreshToJs() {
        callAppJs("DMQK_APPTO_Refresh", null)
    }

    /**
     * Base64-encodes the file on the Default dispatcher so the main thread is not blocked, then
     * switches to Main because WebView calls must run on the UI thread.
     */
    fun transferResourceToJS(jsResource: JsResource, file: File?, manScope: CoroutineScope) {
        manScope.launch(Dispatchers.Default) {
            val params = JSONObject()
            var zipBase64Str:String
            // With no file, no data key is sent. A TextureId resource goes under data, and any
            // other flag goes under data2.
            file?. let {
                zipBase64Str = ZipToBase64.encodeBase64File(it)
                if(jsResource.resourceFlag == "TextureId"){
                    params.put("data", zipBase64Str)
                }else{
                    params.put("data2", zipBase64Str)
                }
            }
            jsResource.json?. let {
                params.put("config", it)
            }
            params.put("total", jsResource.resourceNum)
            params.put("end", true)
            withContext(Dispatchers.Main) {
                callAppJs("DMQK_APPTO_ShowMode", params)
            }
        }
    }

    fun savePhotoToJs() {
        callAppJs("DMQK_APPTO_SavePhoto", null)
        DressActivity.isRefresh = true
    }

    fun setDefaultActionToJs() {
        callAppJs("DMQK_APPTO_DefaultAction", null)
    }

    /**
     * While true (the default) the page renders while the view is attached to a window and stops
     * when it is detached; while false only enableRender starts and stops it.
     */
    private var autoEnableRender = true
    /**
     * Starts true, so on the first attach enableRender(true) returns at once, because the states
     * match and force is false. Only a later detach actually pauses.
     */
    private var renderEnabled = true

    /**
     * Only affects later attach and detach events; it neither starts nor stops rendering by
     * itself.
     */
    fun setAutoEnableRender(auto: Boolean) {
        autoEnableRender = auto
    }

    /**
     * Starts (enable) or stops the page's rendering, which runs only while the WebView is resumed.
     * Nothing happens when it is already in that state, unless force.
     */
    fun enableRender(enable: Boolean, force: Boolean = false) {
        if (enable == renderEnabled && !force) {
            return
        }
        renderEnabled = enable
        if (enable) onResume() else onPause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoEnableRender) enableRender(true)
    }

    override fun onDetachedFromWindow() {
        if (autoEnableRender) enableRender(false)
        super.onDetachedFromWindow()
    }

    /**
     * Stores the state first so that later GetPageState queries agree with what is pushed here.
     */
    fun setPageState(stateName: String) {
        defaultPageState = stateName
        val params  = JSONObject()
        params.put("pageState", defaultPageState)
        callAppJs("DMQK_APPTO_GetPageState", params)
    }
}
