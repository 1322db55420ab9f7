/*
 * Builds two confirmation dialogs. show inflates a layout into a
 * SynchronizationHiddenKeyBoardDialog and shows it, then centers the window with wrap-content
 * size, horizontal decor padding and no background. Its confirm button passes the typed reason to
 * ApplyFirendInterface, or a default string resource when the field is blank, and closes the
 * dialog. Cancel only closes it, and a length counter updates as the user types. showTwoDialog
 * instead configures an NyDialog builder with a title and two colored buttons that share one
 * listener.
 */
package com.component.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.component.util.StringUtil
import com.core.widget.NyDialog
import com.galdalix.component.R

object FirendDialog {

    interface ApplyFirendInterface {
        fun confirmBack(reason: String)
    }

    fun show(
        activity: Activity, title: String, applyFirendInterface: ApplyFirendInterface
    ): AlertDialog {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.component_dialog, null)
        val builder = SynchronizationHiddenKeyBoardDialog(activity)
        builder.setView(view)
        builder.setCancelable(true)
        builder.show()
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from being resized or panned when the
        // keyboard opens.
        builder.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        val window = builder.window

        window?.setGravity(Gravity.CENTER)
        // 下面这行代码是修改宽度的
        window?.decorView?.setPadding(100, 0, 100, 0)

        // The 100 px decor padding set above is in raw pixels, not dp, and applies with this
        // WRAP_CONTENT width.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // 高度设置为可变
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // A null background drops the default dialog frame, so only the inflated layout's own
        // background shows.
        window?.setBackgroundDrawable(null)
        window?.attributes = lp
        val titleTv: TextView = view.findViewById(R.id.titleTv)
        titleTv.text = title
        val text: EditText = view.findViewById(R.id.addFirendEdit)
        val cancle: View = view.findViewById(R.id.cancle)
        val confirm: View = view.findViewById(R.id.confirm)
        cancle?.setOnClickListener { v -> builder.dismiss() }
        confirm?.setOnClickListener { v ->
            if (text.text.toString() != null && text.text.toString().trim().length > 0) {
                applyFirendInterface.confirmBack(text.text.toString())
            } else {
                applyFirendInterface.confirmBack(StringUtil.getString(R.string.request_friend))
            }
            builder.dismiss()
        }
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                val length = charSequence?.length
                if (length!! >= 30) {
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // After each edit the counter shows the current length over 30, for example "12/30"
            // for 12 characters.
            override fun afterTextChanged(editable: Editable?) {
                view.findViewById<TextView>(R.id.firendLength).text =
                    "${editable?.length}/30"
            }
        })
        // The dialog returned is already showing, so the caller can keep it and dismiss it later.
        return builder
    }

    /**
     * 只有左右两个按钮
     */
    fun showTwoDialog(
        activity: Activity, content: String?, leftStr : String, rightStr : String, onClickListener: DialogInterface.OnClickListener?
    ){
        // leftStr becomes the positive button and rightStr the negative one. Both share
        // onClickListener, which must tell them apart by its which argument.
        val builder = NyDialog.Builder(activity)
        builder.setTitleVisible(true)
        builder.setTitle(content)
        builder.setmBottomDividerVisiable(8)
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg)
        builder.setPositiveBtnText(leftStr)
        builder.setNegativeButtonText(rightStr)
        builder.setPositiveButtonListener(onClickListener).setNegativeButtonListener(onClickListener)
        builder.setPositiveBtnTextColor(activity.resources.getColor(R.color.component_theme_3A80FD))
        builder.setNegativeButtonTextColor(activity.resources.getColor(R.color.color_999999))
        builder.setCancelBottomViewVisible(true)
        builder.create().show()
    }


}
