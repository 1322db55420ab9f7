/*
 * Lets the user pick a shape pen and a stroke size for the bound doodle. When the activity is
 * ready, it sets the doodle's pen type to the chosen shape, wires the size picker to unitNum, and
 * fills a list with one checkbox per DiyShape. Picking a shape stores it, updates the pen type and
 * turns fill off. Any change to the fill toggle redraws the list, so the chosen shape appears
 * checked only while fill is off.
 */
package com.zenranex.diy.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.zenranex.diy.PaintSizeView
import com.zenranex.diy.R
import com.zenranex.diy.databinding.LayoutToolsDrawShapeBinding
import com.zenranex.diy.draw.core.IDoodlePen
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class DrawShapeToolsFragment : DrawToolsFragment() {

    /**
     * Starts as RECT and decides both the pen type and which list row is checked.
     */
    private var checkShape = DiyShape.RECT
    private var _binding: LayoutToolsDrawShapeBinding? = null
    private val binding: LayoutToolsDrawShapeBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutToolsDrawShapeBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun getDrawToolsView(): DrawToolsView? {
        return _binding?.drawToolsView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied before any pick so that the doodle starts with the RECT pen.
        mDoodle?.pen?.type = checkShape.shape

        binding.paintSizeView.checkIndexChangeListener = (object : PaintSizeView.OnCheckIndexChangeListener {
            override fun onCheckIndexChange(oldIndex: Int, newIndex: Int) {
                // Index 0 gives unit 1, index 3 gives unit 4.
                mDoodle?.unitNum = newIndex + 1
            }
        })

        val shapeList = DiyShape.values().toList()
        val shapeAdapter = object : BaseQuickAdapter<DiyShape, BaseViewHolder>(R.layout.item_tools_shape, shapeList) {
            override fun convert(helper: BaseViewHolder?, item: DiyShape) {
                // Skips binding when the holder or checkbox is missing.
                val ivShapeIcon = helper?.getView<CheckBox>(R.id.iv_shape_icon) ?: return

                ivShapeIcon.setBackgroundResource(item.shapeIcon)
                // For example, with CIRCLE chosen and fill on, no row shows as checked.
                ivShapeIcon.isChecked = checkShape == item && !binding.drawToolsView.fillCheck
            }
        }
        shapeAdapter.setOnItemClickListener { adapter, view, i ->
            checkShape = shapeList[i]
            mDoodle?.pen?.type = checkShape.shape
            // If fill was on, clearing it also fires the fill listener below, which refreshes the
            // list again.
            binding.drawToolsView.fillCheck = false

            // Rebinds every row so the checkbox of the previously chosen shape clears.
            shapeAdapter.notifyDataSetChanged()
        }
        // DrawToolsView holds only one such listener, so this replaces any earlier one.
        binding.drawToolsView.addBtnFillCheckChangeListener { buttonView, isChecked ->
            shapeAdapter.notifyDataSetChanged()
        }
        binding.rvShape.adapter = shapeAdapter
    }

    /**
     * Each entry pairs a pen type with a label and a drawable, which is used as the row checkbox's
     * background.
     */
    enum class DiyShape(val shape: IDoodlePen.PenType, val shapeName: String, val shapeIcon: Int) {
        RECT(IDoodlePen.PenType.RECT, "四边形", R.drawable.ic_shape_rect),
        DELTA(IDoodlePen.PenType.DELTA, "三角形", R.drawable.ic_shape_delta),
        CIRCLE(IDoodlePen.PenType.CIRCLE, "圆形", R.drawable.ic_shape_circle),
        LINE(IDoodlePen.PenType.LINE, "直线", R.drawable.ic_shape_line)
    }
}
