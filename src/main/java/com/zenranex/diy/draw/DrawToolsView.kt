/*
 * Shared toolbar with a color picker, a fill toggle, undo and redo, and confirm and cancel buttons
 * that act on a bound doodle. A color choice goes straight to the doodle pen's paint. A fill
 * toggle sets isFill and is forwarded to one extra listener. Undo and redo call the doodle and
 * then recompute which of those two buttons are enabled from the item list and redo stack sizes.
 * Confirm is passed to the bound action listener, and cancel finishes the host when the context is
 * an Activity.
 */
package com.zenranex.diy.draw

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.zenranex.diy.R
import com.zenranex.diy.databinding.LayoutDrawToolsBinding
import com.zenranex.diy.draw.core.IDoodle

class DrawToolsView : FrameLayout, View.OnClickListener {

    private lateinit var binding: LayoutDrawToolsBinding

    companion object {
        /**
         * Undo stays enabled only while the redo stack holds at most this many entries; 21 entries
         * disables it.
         */
        const val MAX_UNDO_STEP = 20
    }

    private var mDoodle: IDoodle? = null

    fun bindDoodle(doodle: IDoodle?) {
        mDoodle = doodle
    }

    private var onActionListener: OnActionListener? = null

    fun bindActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = LayoutDrawToolsBinding.inflate(LayoutInflater.from(context), this, true)

        binding.colorPickView.setOnColorCheckListener(object : ColorPickView.OnColorCheckListener {
            override fun onColorCheck(checkColor: Int) {
                mDoodle?.pen?.paint?.color = checkColor
            }
        })

        binding.btnCancel.setOnClickListener(this@DrawToolsView)
        binding.btnConfirm.setOnClickListener(this@DrawToolsView)
        binding.btnUndo.setOnClickListener(this@DrawToolsView)
        binding.btnRedo.setOnClickListener(this@DrawToolsView)

        binding.btnFill.isClickable = true
        binding.btnFill.setOnCheckedChangeListener { buttonView, isChecked ->
            mDoodle?.isFill = isChecked
            // Forwards to the single listener registered through addBtnFillCheckChangeListener, if
            // there is one.
            mCheckChange?.onCheckedChanged(buttonView, isChecked)
        }

        // No doodle is bound during construction, so both sizes read as 0 and undo and redo start
        // disabled.
        refreshViewShow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                onActionListener?.onSave()
            }
            R.id.btn_cancel -> {
                // A context that only wraps an Activity is not an Activity itself, so cancel does
                // nothing in that case.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
            R.id.btn_undo -> {
                mDoodle?.undo()
                refreshViewShow()
            }
            R.id.btn_redo -> {
                mDoodle?.redo()
                refreshViewShow()
            }
        }
    }

    private fun refreshViewShow() {
        // Undo availability comes from the committed items and redo availability from the redo
        // stack; a missing doodle counts as 0 for both.
        val unOpSize = mDoodle?.itemList?.size ?: 0
        val opSize = mDoodle?.redoStack?.size ?: 0

        // For example, 3 items and 0 redo entries enable undo and disable redo, while 3 items and
        // 21 redo entries disable undo.
        binding.btnUndo.isEnabled = opSize <= MAX_UNDO_STEP && unOpSize > 0
        binding.btnRedo.isEnabled = opSize > 0
    }

    fun hideColorLayout() {
        binding.layoutColor.visibility = View.GONE
    }

    fun showColorLayout() {
        binding.layoutColor.visibility = View.VISIBLE
    }

    fun initControl() {
        binding.btnUndo.visibility = View.VISIBLE
        binding.btnRedo.visibility = View.VISIBLE
        refreshViewShow()
    }

    private var mCheckChange: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Setting a different value fires the fill button's listener, which updates the doodle's
     * isFill and the extra listener.
     */
    var fillCheck: Boolean
        get() = binding.btnFill.isChecked
        set(checkFill) {
            binding.btnFill.isChecked = checkFill
        }

    /**
     * Keeps only the latest listener, replacing any earlier one.
     */
    fun addBtnFillCheckChangeListener(checkChange: CompoundButton.OnCheckedChangeListener) {
        this.mCheckChange = checkChange
    }

    interface OnActionListener {
        fun onSave()
    }
}
