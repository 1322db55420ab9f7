/*
 * Keeps at most one loading dialog for the whole app in a single nullable field. Each show call
 * builds the dialog only when the field is null, from the framework's loading view or the simple
 * layout, then applies the cancel flags and shows it. hideLoadingDialog dismisses the dialog and
 * clears the field. Because an existing dialog is reused, the layout and activity chosen at
 * creation stay in effect until the next hide.
 */
package com.component.util

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.core.frame.basis.FrameActivityFragmentViewHelper
import com.galdalix.component.R

object LoadingDialogHelper {
    /**
     * 加载界面
     */
    private var mLoadingDialog: Dialog? = null

    /**
     * 创建loading dialog
     */
    private fun createLoadingDialog(
        activity: Activity,
        contentView: View = FrameActivityFragmentViewHelper.getLoadingDialogView(activity)
    ): Dialog {
        val dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(contentView)
        val window = dialog.window
        if (window != null) {
            // No dimming and a transparent background leave only the content view visible.
            window.setDimAmount(0.0f) // 窗口昏暗数量从0到1
            window.setBackgroundDrawable(ColorDrawable(0)) // 透明颜色
            val params = window.attributes
            // getDimension gives pixels as a float and toInt truncates, e.g. 120.7 becomes 120.
            params.width = window.context.resources.getDimension(R.dimen.dlg_loading_width)
                .toInt()
            params.height = window.context.resources.getDimension(R.dimen.dlg_loading_height)
                .toInt()
            window.setAttributes(params)
        }
        return dialog
    }

    @JvmStatic
    fun showLoadingDialog(activity: Activity, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        if (mLoadingDialog == null) {
            //创建加载界面
            mLoadingDialog = createLoadingDialog(activity)
        }
        showDialog(activity, cancelable, canceledOnTouchOutside)
    }

    @JvmStatic
    fun showSimpleLoadingDialog(activity: Activity, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        if (mLoadingDialog == null) {
            //创建加载界面
            val view = View.inflate(activity, R.layout.layout_loading_simple, null)
            mLoadingDialog = createLoadingDialog(activity, view)
        }
        showDialog(activity, cancelable, canceledOnTouchOutside)
    }

    /**
     * @param cancelable              true 可取消dialog
     * @param canceledOnTouchOutside  点击外部区域,true 可隐藏dialog;false 不可隐藏
     */
    private fun showDialog(activity: Activity, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        mLoadingDialog?.let {

            // Skipping a dialog already on screen avoids showing it twice, and a finishing
            // activity may no longer have a window to attach to.
            if (!it.isShowing && !activity.isFinishing) {
                //设置是否能取消
                it.setCancelable(cancelable)
                //设置能是否触摸取消
                it.setCanceledOnTouchOutside(canceledOnTouchOutside)
                // A failure in show is only printed, so the caller is not told that the dialog
                // stayed hidden.
                try {
                    it.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    @JvmStatic
    fun hideLoadingDialog() {
        mLoadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            // Cleared even when the dialog was not showing, so the next show builds a fresh dialog
            // for the caller's activity.
            mLoadingDialog = null
        }
    }

    /**
     * Java callers also get a one-argument overload; cancelable defaults to true and outside
     * touches never cancel.
     */
    @JvmOverloads
    @JvmStatic
    fun showLoadingDialog(activity: Activity, cancelable: Boolean = true) {
        showLoadingDialog(activity, cancelable, false)
    }

    @JvmOverloads
    @JvmStatic
    fun showSimpleLoadingDialog(activity: Activity, cancelable: Boolean = true) {
        showSimpleLoadingDialog(activity, cancelable, false)
    }
}
