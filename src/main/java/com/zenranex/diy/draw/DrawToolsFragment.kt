/*
 * Base class for tool panels that holds a doodle and an action listener and passes them to the
 * panel's DrawToolsView. Either one may be bound before the view exists. In that case the values
 * are stored and pushed to the view again in onActivityCreated, once getDrawToolsView can return
 * it.
 */
package com.zenranex.diy.draw

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenranex.diy.draw.core.IDoodleGrid

abstract class DrawToolsFragment : Fragment() {
    protected var mDoodle: IDoodleGrid? = null
    private var onActionListener: DrawToolsView.OnActionListener? = null

    abstract fun getDrawToolsView(): DrawToolsView?

    fun bindDoodle(doodle: IDoodleGrid?) {
        mDoodle = doodle
        // Returns null before the view is inflated, so until onActivityCreated only the stored
        // field takes effect.
        getDrawToolsView()?.bindDoodle(mDoodle)
    }

    fun bindActionListener(onActionListener: DrawToolsView.OnActionListener) {
        this.onActionListener = onActionListener
        getDrawToolsView()?.bindActionListener(onActionListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getDrawToolsView()?.apply {
            // Inside apply these calls resolve to DrawToolsView's own bind methods, passing the
            // fragment's stored values.
            bindDoodle(mDoodle)
            bindActionListener(onActionListener)
        }
    }

    fun initControl() {
        // Shows undo and redo and refreshes whether they are enabled; this does nothing before the
        // view exists.
        getDrawToolsView()?.initControl()
    }
}
