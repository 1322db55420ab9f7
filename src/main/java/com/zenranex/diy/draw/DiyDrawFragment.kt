/*
 * Hosts the doodle drawing screen: it loads the doodle view with bitmaps from DiyGlobalValue,
 * places the tools fragment chosen by createToolsFragment, and keeps the draw buffer view's scale
 * and offset matched to the doodle's while pinching. On save it writes the doodle's bitmaps back
 * to DiyGlobalValue and finishes the activity, setting RESULT_OK only when something was drawn.
 * Subclasses change only which tools fragment is used.
 */
package com.zenranex.diy.draw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.component.activity.BaseFragment
import com.zenranex.diy.DiyActivity
import com.zenranex.diy.R
import com.zenranex.diy.databinding.FragmentDiyDrawBinding
import com.zenranex.diy.draw.core.DoodleGridView
import com.zenranex.diy.draw.core.ScaleGestureDetectorApi27
import com.zenranex.diy.draw.core.TouchGestureDetector
import com.zenranex.diy.utilities.DiyGlobalValue

open class DiyDrawFragment : BaseFragment(), DrawToolsView.OnActionListener {
    protected lateinit var binding: FragmentDiyDrawBinding
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        // binding must be set here because onActivityCreated and onSave use it.
        binding = FragmentDiyDrawBinding.inflate(inflater, null, false)
        return binding.root
    }

    protected open fun createToolsFragment(): DrawToolsFragment {
        return DrawMainToolsFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewDrawBuffer.setDrawType(DiyGlobalValue.diyType)
        (lifecycleActivity as? DoodleGridView.InvalidateListener)?.apply { binding.viewDoodle.setInvalidateListener(this) }
        binding.viewDoodle.backgroundBitmap = DiyGlobalValue.tempPathBitmap
        // The grid background falls back to the path bitmap when no transform bitmap is stored.
        binding.viewDoodle.backgroundGridBitmap = DiyGlobalValue.tempTransformBitmap ?: DiyGlobalValue.tempPathBitmap
        val fragment = createToolsFragment()
        // The doodle and action listener are bound before the fragment is added, so the tools have
        // both by the time they are created.
        fragment.bindDoodle(binding.viewDoodle)
        fragment.bindActionListener(this)
        binding.viewDoodle.attachTouchListener(object : TouchGestureDetector.OnTouchGestureListener() {
            override fun onScrollBegin(e: MotionEvent) {
                super.onScrollBegin(e)
                // Each new drag first tells the tools fragment to reset its controls.
                fragment.initControl()
            }

            override fun onScale(detector: ScaleGestureDetectorApi27): Boolean {
                // Copies the doodle's scale, pivot and translation on every scale step so the
                // buffer view stays aligned with it, then returns the default result.
                binding.viewDrawBuffer.setScale(binding.viewDoodle.doodleScale, binding.viewDoodle.doodleScalePivot)
                binding.viewDrawBuffer.setTranslate(binding.viewDoodle.doodleTransX, binding.viewDoodle.doodleTransY)
                return super.onScale(detector)
            }
        })
        // Replaces whatever is in fl_tools, using the activity's fragment manager.
        lifecycleActivity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_tools, fragment)?.commit()
    }

    override fun onSave() {
        // With no items drawn, nothing is written and no result is set here, so the activity
        // finishes without RESULT_OK.
        if (binding.viewDoodle.itemList.size > 0) {
            // Each global bitmap is replaced only when the doodle's bitmap is non-null; otherwise
            // the old value stays.
            binding.viewDoodle.bitmap?.also { DiyGlobalValue.tempPathBitmap = Bitmap.createBitmap(it) }
            binding.viewDoodle.gridBitmap?.also { DiyGlobalValue.tempTransformBitmap = Bitmap.createBitmap(it) }
            lifecycleActivity?.setResult(Activity.RESULT_OK, Intent(requireContext(), DiyActivity::class.java))
        }
        // The activity finishes whether or not anything was saved.
        lifecycleActivity?.finish()
    }

}
