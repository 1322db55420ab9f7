/*
 * Hosts a web-based 3D model preview and passes named messages between the app and the page's
 * script. The web view is obtained from BridgeWebViewFactory when the view first attaches, or
 * again when focus returns and the web view is no longer a child here. It sits below a rotate
 * button and a Lottie loading indicator. The container sends the view size, the model type and
 * base64 preview images to the page. A model type requested before any web view exists waits in
 * modelType. The inner web view shows the loading indicator until the page asks for the page
 * state, then hides it and resends the last preview image.
 */
package com.zenranex.diy

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.util.AppExecutors
import com.component.util.SizeUtils
import com.component.util.StringUtil
import com.component.util.dp
import com.component.widget.ZipToBase64
import com.core.logger.Logger
import com.zenranex.diy.utilities.DiyDrawType
import com.zenranex.diy.utilities.DiyTools
import com.zenranex.restart.webview.BridgeWebView
import com.zenranex.restart.webview.BridgeWebViewFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements IStateLoading so the inner web view can show and hide the loading indicator through
 * its parent.
 */
class Preview3DView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IStateLoading {
    companion object {

        /**
         * TO_JS names are passed to callAppJs. TO_APP_PHOTO and TO_APP_GET_TYPE are names of
         * handlers registered in the inner web view.
         */
        const val TO_JS_CHANGE_SCREEN = "DMQK_APPTO_ChangeScreen"
        const val TO_JS_CLOSE = "DMQK_APPTO_CloseDiy"
        const val TO_JS_CLEAN = "DMQK_APPTO_CleanDiy"
        const val TO_JS_PHOTO = "DMQK_APPTO_DiySavePhoto"
        const val TO_JS_SHOW_IMAGE = "DMQK_APPTO_DiyImage"
        const val TO_APP_PHOTO = "DMQK_JSTO_DiyGivePhoto"

        const val TO_APP_GET_TYPE = "DMQK_JSTO_GetPageState"
        const val TO_JS_CHANGE_TYPE = "DMQK_APPTO_GetPageState"

        const val TO_APP_BUFFER_IMAGE = "DMQK_JSTO_FinishEncodeImage"
        const val TO_JS_BUFFER_IMAGE = "DMQK_APPTO_EncodeImage"

        /**
         * The first check that matches wins, so upper and lower body types are tested before the
         * general body check. Any value that matches no check, including unknown ones, maps to
         * ACTION.
         */
        fun diyTypeOfModel(diyType: Int): ModelType {
            return if (DiyDrawType.isHeadType(diyType)) {
                ModelType.HEAD
            } else if (DiyDrawType.isBodyUpperType(diyType)) {
                ModelType.BODY_UPPER
            } else if (DiyDrawType.isBodyLowerType(diyType)) {
                ModelType.BODY_LOWER
            } else if (DiyDrawType.isBodyType(diyType)) {
                ModelType.BODY
            } else if (DiyDrawType.BUBBLE == diyType) {
                ModelType.BUBBLE
            } else {
                ModelType.ACTION
            }
        }
    }

    /**
     * modelKey is the "pageState" value, both when the type is pushed to the page and when the
     * page asks for it.
     */
    enum class ModelType(val modelKey: String){
        HEAD("showDiy_head"),
        BODY_UPPER("showDiy_coat"),
        BODY_LOWER("showDiy_pants"),
        BODY("showDiy_body"),
        BUBBLE("showDiy_pop"),
        ACTION("showDiy_action")
    }

    /**
     * Passed to the factory each time a usable web view is requested.
     */
    private val modelUrl = UrlConstans.getDressDiyUrl()
    /**
     * Null until the first attach. It may be replaced when window focus returns.
     */
    private var webView: Model3DBridgeWebView? = null
    private var loadingView: LottieAnimationView

    /**
     * Set only while webView is null. Cleared once it has been applied to a new web view.
     */
    private var modelType: ModelType? = null

    /**
     * Time of the most recent non-null bitmap, used to debounce preview().
     */
    private var setupTimeMillis = 0L

    init {

        setBackgroundColor(resources.getColor(R.color.color_diy_tools_bg))

        // A 22dp button at the top end corner. Tapping it sends the current size to the page
        // again.
        var countViewLayoutParams =
            LayoutParams(22f.dp.toInt(), 22f.dp.toInt())
        countViewLayoutParams.gravity = Gravity.END
        var countView = ImageView(context).apply {
            setImageResource(R.drawable.ic_3d_rotate)
            alpha = 0.5f
            setOnClickListener {
                toJsResetSize()
            }
        }
        addView(countView, countViewLayoutParams)

        // Hidden until showLoading, then loops until cancelled.
        loadingView = LottieAnimationView(context).apply {
            setImageAssetsFolder("reworld_anime/refresh/images")
            setAnimation("reworld_anime/refresh/component_refresh_write_data.json")
            repeatCount = LottieDrawable.INFINITE
            visibility = View.GONE
        }

        var loadingViewLayoutParams =
            LayoutParams(
                100f.dp.toInt(),
                24f.dp.toInt()
            )
        loadingViewLayoutParams.gravity = Gravity.CENTER
        addView(loadingView, loadingViewLayoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first attach creates the web view; later attaches keep the existing one.
        if (webView == null) {
            webView = getUsableWebView()
            // Index 0 keeps the web view behind the button and the loading indicator. -1 is
            // MATCH_PARENT.
            addView(webView, 0, LayoutParams(-1, -1))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Does nothing until a web view exists.
        toJsResetSize()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // Also true when webView is null or has been moved to another parent. In that case a
            // usable one is fetched again, and the size is posted after it has been added.
            if (webView?.parent != this) {
                webView = getUsableWebView()
                addView(webView, 0, LayoutParams(-1, -1))
                post {
                    toJsResetSize()
                }
            }
        }
    }

    /**
     * The cast throws if the factory returns any other type for this URL.
     */
    private fun getUsableWebView(): Model3DBridgeWebView {
        val usableWebView = BridgeWebViewFactory.getUsableWebView(modelUrl, {
            Model3DBridgeWebView(context)
        }) as Model3DBridgeWebView
        // Apply a model type that was requested before the web view existed
        modelType?.let {
            // Sent without force, so it only reaches the page if it differs from the web view's
            // current type.
            usableWebView.toJsChangeModelType(it)
            modelType = null
        }
        return usableWebView
    }

    override fun showLoading() {
        loadingView.visibility = VISIBLE
        loadingView.playAnimation()
    }

    override fun hideLoading() {
        // Guarded so that repeated hide calls do nothing once the indicator is gone.
        if (loadingView.visibility == VISIBLE) {
            loadingView.cancelAnimation()
            loadingView.visibility = GONE
        }
    }

    private fun toJsResetSize() {
        webView?.let { webView ->
            val json = JSONObject().apply {
                put("width", SizeUtils.px2dp(width))
                put("height", SizeUtils.px2dp(height))
            }
            webView.callAppJs(TO_JS_CHANGE_SCREEN, json)
        }
    }

    // 展示预览
    var previewBitmapBase64Str: String? = null
        private set

    /**
     * Each bitmap restarts a 200 ms window, so only the last bitmap in a burst is encoded.
     * Example: bitmaps at t=0 and t=100. The callback at t=200 sees 100 ms and skips; the one at
     * t=300 sees 200 ms and shows the second bitmap. A null within 200 ms of a bitmap clears after
     * 300 ms, so the clear lands after any pending image. Example: bitmap at t=0, null at t=50,
     * image at t=200, cleared at t=350.
     */
    fun preview(bitmap: Bitmap?, isForce: Boolean = false) {
        if (bitmap == null) {
            if (System.currentTimeMillis() - setupTimeMillis < 200) {
                postDelayed({
                    previewBitmapBase64Str = null
                    webView?.callAppJs(TO_JS_CLEAN)
                }, 300)
            } else {
                previewBitmapBase64Str = null
                webView?.callAppJs(TO_JS_CLEAN)
            }
        } else {
            setupTimeMillis = System.currentTimeMillis()
            postDelayed({
                if (System.currentTimeMillis() - setupTimeMillis >= 200) {
                    preview(DiyTools.bitmapToBase64(bitmap), isForce)
                }
            }, 200)

        }
    }

    /**
     * The string is stored even when webView is null, so it can be resent once the page reports
     * the page state.
     */
    private fun preview(base64BitmapStr: String?, isForce: Boolean = false) {
        // Skips identical images unless forced.
        if (isForce || previewBitmapBase64Str != base64BitmapStr) {
            previewBitmapBase64Str = base64BitmapStr
            webView?.let { webView ->
                val imageData = JSONObject().apply {
                    put("image", base64BitmapStr)
                }
                webView.callAppJs(TO_JS_SHOW_IMAGE, imageData)
            }
        }
    }

    interface SaveSnapshotCallback {
        fun onSnapShotFiled()
        fun onSnapShotSave(snapshot: String)
    }

    /**
     * Replaces any earlier callback. If webView is null, nothing is sent and the callback is never
     * called.
     */
    fun snapshotModel(callback: SaveSnapshotCallback? = null) {
        webView?.saveSnapshotCallback = callback
        webView?.callAppJs(TO_JS_PHOTO)
    }

    fun clean() {
        webView?.callAppJs(TO_JS_CLOSE)
    }

    /**
     * Without a web view, the type is kept until getUsableWebView applies it.
     */
    fun setModelType(modelType: ModelType) {
        if (webView == null) {
            this.modelType = modelType
        } else {
            webView?.toJsChangeModelType(modelType, false)
        }
    }

    private class Model3DBridgeWebView constructor(context: Context) :
        BridgeWebView(context) {
        /**
         * True until the page first asks for the page state. It decides whether attaching shows
         * the loading indicator.
         */
        private var isLoading = true
        // modelType 信息
        var modelType: ModelType = ModelType.BODY

        var saveSnapshotCallback: SaveSnapshotCallback? = null

        init {
            // Transparent so the container's background color shows through.
            setBackgroundColor(0)
            background?.alpha = 0
            // Replies only when the login info is non-empty. Otherwise the page's callback is
            // never called.
            registerHandler("DMQK_JSTO_GetUserInfo") { _, function ->
                val str = DataContans.getLoginInfo()
                if (StringUtil.isNotEmpty(str)) {
                    function.onCallBack(str)
                }
            }
            // 第一次向h5请求默认一个素体
            registerHandler("DMQK_JSTO_GetDefaultZip") { _, _ ->
                AppExecutors().mainThread.execute(Runnable {
                    try {
                        val base64Zip =
                            ZipToBase64.toBase64Zip("reworld_anime/H5Res/default.zip")
                        val strList: List<String> =
                            StringUtil.getStrList(base64Zip, base64Zip.length / 2)
                        for (i in strList.indices) {
                            val json = JSONObject()
                            json.put("zip", strList[i])
                            json.put("end", i == strList.size - 1)
                            callAppJs("DMQK_APPTO_ZIPDefault", json)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Logger.e("H5 to Base64 " + e.message)
                    }
                    Logger.d("zipgetDefaultZip function")
                })
            }
            // 接收预览图数据
            registerHandler(TO_APP_PHOTO, label@ { paramsStr, _ ->
                try {
                    if (!TextUtils.isEmpty(paramsStr)) {
                        val json = JSONObject(paramsStr)
                        val params = json.getJSONObject("params")
                        val base64Image = params.getString("base64Image")
                        if (!TextUtils.isEmpty(base64Image)) {
                            saveSnapshotCallback?.onSnapShotSave(base64Image)
                            return@label
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                saveSnapshotCallback?.onSnapShotFiled()
            })
            // Replies with the current modelKey wrapped in "params" and marks loading as finished.
            // It then posts to the parent to hide the indicator and force the last preview image,
            // which may have been set before the page was ready.
            registerHandler(TO_APP_GET_TYPE) { _, function ->
                val retVal = JSONObject()
                val params = JSONObject()
                params.put("pageState", modelType.modelKey)
                retVal.put("params", params)
                function.onCallBack(retVal.toString())
                isLoading = false
                post {
                    // The type checks also cover a null parent.
                    parent.let {
                        if (it is IStateLoading) {
                            it.hideLoading()
                        }
                        if (it is Preview3DView) {
                            it.preview(it.previewBitmapBase64Str, true)
                        }
                    }
                }
            }
        }


        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            toJsChangeModelType(modelType, false)
            parent.let {
                // The indicator is only shown while the page has not yet asked for the page state.
                if (isLoading && it is IStateLoading) {
                    it.showLoading()
                }
            }
        }

        override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
            super.onWindowFocusChanged(hasWindowFocus)
            parent.let {
                // Losing window focus hides the indicator, and it is not shown again until the
                // next attach.
                if (!hasWindowFocus && it is IStateLoading) {
                    it.hideLoading()
                }
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            parent.let {
                if (it is IStateLoading) {
                    it.hideLoading()
                }
            }
        }

        fun toJsChangeModelType(modelType: ModelType, force: Boolean = false) {
            // The field is updated before sending, so later TO_APP_GET_TYPE replies report the
            // same type the page was sent.
            if (modelType != this.modelType || force) {
                this.modelType = modelType
                val params = JSONObject()
                params.put("pageState", modelType.modelKey)
                callAppJs(TO_JS_CHANGE_TYPE, params)
            }
        }

    }
}
