/*
 * Shows a tappable age-rating icon that opens a modal tips dialog, and lets callers react when
 * that dialog is closed. The click on the icon creates a fresh RightAgeTipsDialogFragment, hands
 * it the stored dismiss callback and shows it. The view keeps only the latest dialog, and reads
 * its flag to answer whether a dialog is showing. The dialog can be closed only through its cancel
 * button, which clears the flag and then runs the callback.
 */
package com.component.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.galdalix.component.R
import android.content.Context

/**
 * 年龄提示标记，点击弹出提示弹窗
 */
class RightAgeTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the most recently shown dialog and is replaced on every click; it stays null until the
     * first click, so isDialogShowing starts false.
     */
    private var dialogFragment: RightAgeTipsDialogFragment? = null
    /**
     * Kept here so that dialogs created later still receive a callback set before they existed.
     */
    private var dismissRunnable: Runnable? = null

    val isDialogShowing: Boolean
        get() = dialogFragment?.isShown ?: false

    /**
     * Updates both the stored value and any current dialog, so the callback takes effect whether
     * it is set before or after the dialog opens.
     */
    fun setDialogDismissRunnable(dismissRunnable: Runnable?) {
        this.dismissRunnable = dismissRunnable
        dialogFragment?.dismissRunnable = dismissRunnable
    }

    init {
        val mBackView = ImageView(context)
        mBackView.setOnClickListener {
            // Only an AppCompatActivity context opens the dialog; with any other context,
            // including a wrapper around an activity, the click does nothing.
            if (context is AppCompatActivity) {
                dialogFragment = RightAgeTipsDialogFragment.newInstance()
                dialogFragment?.dismissRunnable = dismissRunnable
                dialogFragment?.show(context.supportFragmentManager, "")
            }
        }
        mBackView.setImageResource(R.drawable.ic_right_age_tips)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(mBackView, params)
    }

    /**
     * 年龄提示弹窗
     */
    class RightAgeTipsDialogFragment : DialogFragment() {

        companion object {
            fun newInstance() = RightAgeTipsDialogFragment()
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Called before the layout is inflated because a window feature has to be requested
            // before its content is set.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            return inflater.inflate(R.layout.dialog_right_age_tips, container, false)
        }

        var dismissRunnable: Runnable? = null
        /**
         * Starts true because the fragment is only created in order to be shown; only the cancel
         * button sets it to false.
         */
        var isShown: Boolean = true

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // This button is the only way to close the dialog, since onStart turns off cancelling
            // by the back key and by touching outside.
            this.view?.findViewById<View>(com.galdalix.component.R.id.btn_cancel)?.setOnClickListener {
                dismiss()
                isShown = false
                dismissRunnable?.run()
            }
        }

        override fun onStart() {
            super.onStart()
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            //去除白边
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
