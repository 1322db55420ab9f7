/*
 * Builds a transparent, undimmed Dialog whose content defaults to the decoration-detail layout,
 * while the props-introduction layout is public so callers can pass it in instead.
 */
package com.zenranex.restart.shopwindow.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.core.frame.widget.Dialog
import com.zenranex.restart.shopwindow.R

object ChangeDecorationDialog {

    /**
     * Generates Java overloads for the defaults; by default the dialog is dismissed neither by
     * back press nor by an outside touch.
     */
    @JvmOverloads
    fun createDialog(
        activity: Activity,
        cancelable: Boolean = false,
        canceledOutside: Boolean = false,
        /**
         * 自定义一个View
         */
        view: View = getChangeDecorationView(activity)
    ): Dialog {
        val mDialog = Dialog(activity, R.style.dialog)
        mDialog.setContentView(view)
        mDialog.setCancelable(cancelable)
        mDialog.setCanceledOnTouchOutside(canceledOutside)
        mDialog.window?.also {
            it.setDimAmount(0f)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window height and width come from the dp_36 and dp_34 dimension resources, truncated
            // to whole pixels.
            it.attributes.apply {
                height = activity.resources.getDimension(R.dimen.dp_36).toInt()
                width = activity.resources.getDimension(R.dimen.dp_34).toInt()
            }
        }
        return mDialog
    }

    /**
     * 更换装扮服装详情
     */
    private fun getChangeDecorationView(context: Context): View {
        val mView = View.inflate(context, R.layout.shop_dialog_change_decoration, null)

        return mView
    }

    /**
     * 更换装扮道具介绍
     */
    fun getPropsIntroduceView(context: Context): View {
        val mView = View.inflate(context, R.layout.shop_dialog_props_introduce, null)

        return mView
    }
}
