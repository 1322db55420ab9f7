/*
 * Runs the text-sticker editing screen. Once the view exists, it seeds the doodle view with a
 * placeholder text item, wires the colour picker, add, cancel and confirm buttons, and starts the
 * doodle from the bitmaps held in DiyGlobalValue. A double click on a text item opens a bottom
 * input dialog. The entered text goes through TextFilterPresenter and reaches the item only when
 * the filter reports success. Confirm stores bitmaps built from the doodle's path and transform
 * bitmaps back into DiyGlobalValue, clears the view and finishes the host activity.
 */
package com.zenranex.diy.textsticker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.component.activity.BaseFragment
import com.component.bussess.FilterType
import com.component.bussess.TextFilterContract
import com.component.bussess.TextFilterPresenter
import com.component.model.FilterTextBo
import com.core.logger.Logger
import com.zenranex.diy.DiyActivity
import com.zenranex.diy.R
import com.zenranex.diy.databinding.FragmentDiyTextBinding
import com.zenranex.diy.draw.ColorPickView
import com.zenranex.diy.draw.core.DoodleGridView
import com.zenranex.diy.utilities.DiyGlobalValue

class DiyTextFragment : BaseFragment() {

    /**
     * Set in onCreateView; onActivityCreated runs after it, so every use there finds it
     * initialised.
     */
    private lateinit var binding: FragmentDiyTextBinding
    /**
     * Start of the current double-click window in milliseconds; starting at 0 means the first
     * click always opens a new window.
     */
    var keyTime: Long = 0
    var bitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle
    ): View {
        super.onCreateView(inflater, savedInstanceState)
        // Inflated with no parent; the returned root is attached by the fragment framework.
        binding = FragmentDiyTextBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {

            // Queued with post, so the default item is added only after viewDoodle has gone
            // through layout.
            viewDoodle.post {
                val item = DiyTextItem(context, viewDoodle)
                item.text = resources.getString(R.string.diy_check_add_text)
                item.setTextColor(layoutTools.colorPickView.checkColor)
                viewDoodle.addItem(item)
            }

            viewDrawBuffer.setDrawType(
                DiyGlobalValue.diyType)

            // Recolours only the selected item, and only if it is a DiyTextItem; the picker's
            // current colour is also read when new items are created.
            layoutTools.colorPickView.setOnColorCheckListener(object :
                ColorPickView.OnColorCheckListener {
                override fun onColorCheck(checkColor: Int) {
                    (viewDoodle.selectItem as? DiyTextItem)?.setTextColor(checkColor)

                }

            })
            layoutTools.btnAddText.setOnClickListener {
                var x = 0
                var y = 0
                val item = DiyTextItem(context, viewDoodle)
                item.text = resources.getString(R.string.diy_check_add_text)
                item.setTextColor(layoutTools.colorPickView.checkColor)
                // Offset the new item for every text item still at its initial position
                viewDoodle.itemList.entries.forEach {
                    (it.value as? DiyTextItem)?.let { old ->
                        if (old.isInitPosition) {
                            x += 100
                            y += 100
                        }
                    }

                }
                item.transX = x
                item.transY = y
                viewDoodle.addItem(item)
            }
            layoutTools.btnCancel.setOnClickListener {
                (context as? Activity)?.finish()
            }
            layoutTools.btnConfirm.setOnClickListener {
                val activity = context as? Activity
                activity?.apply {
                    // With an empty bank the activity still finishes, but without RESULT_OK.
                    if (viewDoodle.getBank() != null && viewDoodle.getBank().size > 0) {
                        DiyGlobalValue.tempPathBitmap =
                            Bitmap.createBitmap(viewDoodle.pathBitmap)
                        DiyGlobalValue.tempTransformBitmap =
                            Bitmap.createBitmap(viewDoodle.transformBitmap)
                        viewDoodle.clear()
                        setResult(Activity.RESULT_OK,Intent(context,DiyActivity::class.java))
                    }
                    finish()
                }
            }

            viewDoodle.initPathBitmap = DiyGlobalValue.tempPathBitmap
            viewDoodle.initTransformBitmap = DiyGlobalValue.tempTransformBitmap

            // Installed only when the host implements the interface, so the cast inside the lambda
            // matches that check.
            if (lifecycleActivity is DoodleGridView.InvalidateListener) {
                viewDoodle.setInvalidateListener {
                    (lifecycleActivity as DoodleGridView.InvalidateListener).onInvalidate(viewDoodle.pathBitmap)
                }
            }

            // A second click within 400 ms opens the text input
            viewDoodle.setOnItemClickListener {
                // A click more than 400 ms after the window start opens a new window; a later
                // click within 400 ms opens the input, e.g. clicks at 1000 and 1300 open it.
                // Non-text items are ignored.
                if (System.currentTimeMillis() - keyTime > 400) {
                    keyTime = System.currentTimeMillis()
                } else if (it is DiyTextItem) {
                    showInputLayout(it)
                }
            }
        }

    }

    private fun showInputLayout(textItem: DiyTextItem) {
        val context = requireContext()
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_diy_input, null)
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context).setView(view)
        val dialog: AlertDialog = alertDialog.setCancelable(true).create()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setBackgroundDrawableResource(R.color.white)
        // Full width, height wrapped to content and no dimming, so the dialog sits as a strip
        // above the keyboard at the bottom.
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.dimAmount = 0f
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = params
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
        val edt = view.findViewById<EditText>(R.id.diyTextStikerInput)
        val initText = textItem.mText
        // The placeholder is not copied into the field, so the user starts from an empty input
        // instead of having to delete the hint text.
        if (!initText.isNullOrEmpty() && initText != edt.resources.getString(R.string.diy_check_add_text)) {
            edt.setText(textItem.mText)
        }
        edt.requestFocus()
        view.findViewById<ImageView>(R.id.diyInputConfrom).setOnClickListener {
            // Only leading whitespace is removed: "  hi " becomes "hi ", and a blank entry takes
            // the else branch.
            val text = edt.text.toString().trimStart().toString()
            if (text.isNotEmpty()) {
                // The item keeps its old text until the filter succeeds; on failure the message is
                // only logged and the dialog stays open.
                TextFilterPresenter(object : SimpleFilterContentCallback() {
                    override fun responseFilterTextSuccess(filterTextBo: FilterTextBo) {
                        textItem.text = edt.text.toString().trimStart().toString()
                        dialog.dismiss()
                    }

                    override fun responseFailure(msg: String) {
                        Logger.e(msg)
                    }

                    override fun responseNoBlockingText(
                        noBlockText: String, tempScore: FilterType
                    ) {
                    }
                }).requestFilter(text, FilterType.DIY, System.currentTimeMillis())
            } else {
                // Empty input resets the item to the placeholder, so the item never shows an empty
                // string.
                textItem.text = resources.getString(R.string.diy_check_add_text)
            dialog.dismiss()
            }
        }
    }

    /**
     * Gives no-op loading-dialog methods, a null context and a canReceiveResponse that always
     * returns true, so the anonymous callback above only has to implement the response methods.
     */
    private abstract class SimpleFilterContentCallback : TextFilterContract.View {
        override fun canReceiveResponse(): Boolean {
            return true
        }

        override fun getContext(): Context? {
            return null
        }

        override fun showLoadingDialog(vararg onCancelCall: Boolean) {
        }

        override fun hideLoadingDialog() {
        }

        override fun showLoadingDialog(message: String?, vararg onCancelCall: Boolean) {
        }

        override fun showLoadingDialogBySetting(vararg onCancelCall: Boolean) {
        }

    }
}
