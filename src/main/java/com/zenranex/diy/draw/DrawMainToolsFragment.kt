/*
 * Switches a doodle surface between a pen and an eraser, and keeps a separate stroke-size choice
 * for each tool. Clicking the paint or eraser button sets the pen type and unit size on the bound
 * doodle, flips both toggle buttons, shows or hides the color row, and moves the size picker to
 * that tool's stored index. The size picker's listener writes into the index of whichever tool's
 * button is checked. Checking the eraser also installs an eraser helper on the doodle and turns
 * the fill toggle off.
 */
package com.zenranex.diy.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.zenranex.diy.PaintSizeView
import com.zenranex.diy.R
import com.zenranex.diy.databinding.LayoutToolsDrawMainBinding
import com.zenranex.diy.draw.core.EraserDrawHelper
import com.zenranex.diy.draw.core.IDoodlePen

class DrawMainToolsFragment : DrawToolsFragment(), View.OnClickListener {
    private val binding: LayoutToolsDrawMainBinding
        get() = _binding!!
    private var _binding: LayoutToolsDrawMainBinding? = null

    private val drawHelper = EraserDrawHelper()

    /**
     * Size-picker index remembered for each tool; the doodle's unitNum is always set to index + 1,
     * so index 0 gives unit 1.
     */
    private var mDrawPaintSizeIndex = 0
    private var mEraserPaintSizeIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutToolsDrawMainBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.paintSizeView.checkIndexChangeListener = (object : PaintSizeView.OnCheckIndexChangeListener {
            override fun onCheckIndexChange(oldIndex: Int, newIndex: Int) {
                // Routes the new index to the selected tool; for example, with the eraser checked,
                // index 2 is stored in the eraser slot and unitNum becomes 3.
                if (binding.btnEraser.isChecked) {
                    mEraserPaintSizeIndex = newIndex
                    mDoodle?.unitNum = mEraserPaintSizeIndex + 1
                } else {
                    mDrawPaintSizeIndex = newIndex
                    mDoodle?.unitNum = mDrawPaintSizeIndex + 1
                }
            }
        })

        // The eraser has both a click listener and a checked-change listener, because the
        // checked-change also fires when onClick sets isChecked in code.
        binding.btnEraser.setOnClickListener(this@DrawMainToolsFragment)
        binding.btnEraser.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mDoodle?.drawHelper = if (isChecked) drawHelper else null

            // If fill was on, turning it off here also runs the fill toggle's own listener, which
            // clears isFill on the doodle.
            if (isChecked) {
                binding.drawToolsView.fillCheck = false
            }
        })

        binding.btnPaint.setOnClickListener(this@DrawMainToolsFragment)
    }

    override fun getDrawToolsView(): DrawToolsView? {
        return _binding?.drawToolsView
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_paint -> {
                mDoodle?.let {
                    it.pen.type = IDoodlePen.PenType.PEN
                    it.unitNum = mDrawPaintSizeIndex + 1
                }

                // Unchecking the eraser here fires its checked-change listener, which removes the
                // eraser helper from the doodle.
                binding.btnEraser.isChecked = false
                binding.btnPaint.isChecked = true

                binding.drawToolsView.showColorLayout()

                // The eraser is already unchecked at this point, so any change callback from the
                // picker updates the draw index.
                binding.paintSizeView.checkIndex = mDrawPaintSizeIndex
            }
            R.id.btn_eraser -> {
                mDoodle?.let {
                    it.pen.type = IDoodlePen.PenType.ERASER
                    it.unitNum = mEraserPaintSizeIndex + 1
                }

                binding.btnEraser.isChecked = true
                binding.btnPaint.isChecked = false

                binding.drawToolsView.hideColorLayout()

                // The eraser is already checked at this point, so any change callback from the
                // picker updates the eraser index.
                binding.paintSizeView.checkIndex = mEraserPaintSizeIndex
            }
        }
    }
}
