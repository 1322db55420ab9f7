/*
 * Shows a save prompt with confirm and cancel buttons, built through NyDialog.Builder with a title
 * and coloured button texts.
 */
package com.zenranex.diy

import android.app.Activity
import android.content.DialogInterface
import com.core.widget.NyDialog

object DiyDialog {
    fun showBackDialog(activity: Activity, listener: DialogInterface.OnClickListener?) {
        NyDialog.Builder(activity).apply {
            setVisibleAreaBackgroundResource(R.drawable.circle_bg)
            setTitleVisible(true)
            setTitle(activity.getString(R.string.diy_is_save_text))
            setmBottomDividerVisiable(0)
            setVisibleAreaBackgroundResource(R.drawable.circle_bg)
            setPositiveBtnText(activity.getString(R.string.confirm_text))
            setNegativeButtonText(activity.getString(R.string.cancel_text))
            setTitleColor(activity.resources.getColor(R.color.base_gray1))
            setPositiveBtnTextColor(activity.resources.getColor(R.color.base_blue1))
            setNegativeButtonTextColor(activity.resources.getColor(R.color.base_gray3))
            setCancelBottomViewVisible(true)
            // One listener handles both buttons, so it must tell them apart from its arguments;
            // with a null listener no button listener is set.
            if(listener != null) {
                setPositiveButtonListener(listener)
                setNegativeButtonListener(listener)
            }
            // The dialog is created and shown at once, and no reference to it is kept.
            create().show() }
    }
}
