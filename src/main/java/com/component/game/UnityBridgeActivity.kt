/*
 * Hosts the Unity view in a transparent, non-touchable activity and forwards queued calls to
 * Unity. isExpand starts from the shared isReleased flag. initLayout expands the Unity container
 * to fill the screen unless isExpand is already true. On each resume, every UnityBridgeData in the
 * "UNITY_PARAMS" array is sent through UnityHelper.callUnityTruth and the array is then cleared.
 * Resuming also shrinks the container to one pixel when it was expanded. On destroy, the activity
 * beneath this one decides whether the loading dialog is hidden and a GameCancel event is posted.
 */
package com.component.game

import android.graphics.Color
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.component.activity.EventBusHelper
import com.component.bussess.GameCancel
import com.component.util.LoadingDialogHelper
import com.component.util.UnityHelper
import com.component.util.dp
import com.core.frame.basis.ActivityStackManager
import com.galdalix.component.R

/**
 * 承载 Unity 的桥接页面
 */
class UnityBridgeActivity : UnityPlayerActivity() {

    private var tvDebug: TextView? = null
    /**
     * Copied from isReleased once per instance, so later changes to the flag affect only new
     * instances.
     */
    private var isExpand: Boolean = isReleased

    companion object {
        /**
         * Shared by all instances of the class; the annotation also exposes it as a static member
         * to Java.
         */
        @JvmStatic
        var isReleased = false
        /**
         * Read in both initLayout and onResume. The debug text only appears if the flag was true
         * when initLayout added the view; otherwise tvDebug stays null and showDebugText writes
         * nothing.
         */
        var isDebug = false
    }

    override fun initLayout() {
        super.initLayout()
        // The window receives no touch events.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        setContentView(R.layout.activity_unity_bridge)
        findViewById<View>(R.id.activity_frame).setBackgroundColor(Color.TRANSPARENT)
        if (!isExpand) {
            // MATCH_PARENT in both directions; see setUnityContainerExpand.
            setUnityContainerExpand(true) // 展开Unity
            isExpand = true
        }
        if (isDebug) {
            addDebugView()
        }
    }

    override fun getUnityContainerId(): Int {
        return R.id.unity_content
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //拦截返回键
            // The event is consumed, so the default back handling never runs and the activity does
            // not finish on its own.
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        bundle.getParcelableArray("UNITY_PARAMS")?.apply {
            forEach {
                // Each entry must be a UnityBridgeData, or the cast throws ClassCastException.
                UnityHelper.callUnityTruth(it as UnityBridgeData, true)
            }
        }
        if (isDebug) {
            // Must run before the array is cleared below, or the text would always be empty.
            showDebugText(bundle.getParcelableArray("UNITY_PARAMS"))
        }
        // Clearing prevents a later resume from sending the same calls to Unity again.
        bundle.putParcelableArray("UNITY_PARAMS", null)
        if (isExpand) {
            // After the first resume the container is one pixel square until initLayout expands it
            // again.
            setUnityContainerExpand(false) // 恢复 Unity 父布局
            isExpand = false
        }
    }

    private fun addDebugView() {
        tvDebug = TextView(context).apply {
            text = "Unity Bridge"
            setTextColor(Color.WHITE)
            setTextSize(18f)
            setBackgroundColor(Color.parseColor("#66000000"))
            // 8 dp converted to pixels.
            val debugPadding = 8f.dp.toInt()
            setPadding(debugPadding, debugPadding, debugPadding, debugPadding)
        }
        findViewById<FrameLayout>(R.id.root).addView(
            tvDebug,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.BOTTOM
            }
        )
    }

    private fun showDebugText(array: Array<Parcelable>?) {
        val builder = StringBuilder()
        if (!array.isNullOrEmpty()) {
            array.forEach {
                // Same cast as in onResume, so every entry must be a UnityBridgeData.
                builder.append((it as UnityBridgeData).funcName).append('\n')
            }
        }
        // A null or empty array yields empty text. Otherwise the names appear one per line, with
        // no trailing newline.
        tvDebug?.text = builder.toString().trimEnd('\n')
    }

    private fun setUnityContainerExpand(expand: Boolean = false) {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so expanding fills the parent. Otherwise
        // width and height become 1 pixel.
        val size = if (expand) -1 else 1
        findViewById<View>(R.id.unity_content).apply {
            layoutParams.height = size
            layoutParams.width = size
            // Reassigning the same object makes the view apply the changed size; changing the
            // fields alone does not.
            layoutParams = layoutParams
        }
    }

    override fun finish() {
        super.finish()
        // Zero for both animations removes the closing transition. The call is made right after
        // super.finish().
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        ActivityStackManager.prevActivity(this)?.let {
            val className: String = it.javaClass.name
            // Matching is by substring of the class name, so any class whose name contains one of
            // these three strings also triggers the cleanup.
            if (className.contains("GameDetailActivity") || className.contains("ChatNewActivity") || className.contains("GamePageTransitionsActivity")) {
                LoadingDialogHelper.hideLoadingDialog()
                EventBusHelper.post(GameCancel())
            }
        }
        super.onDestroy()

    }

}
