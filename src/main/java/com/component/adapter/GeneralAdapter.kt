/*
 * Serves a fixed list of BaseFragment instances to a FragmentStatePagerAdapter on the activity's
 * support fragment manager, logging each requested position; the page count equals the list size.
 */
package com.component.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.component.activity.BaseFragment
import com.core.logger.Logger

class GeneralAdapter(
    private val context: FragmentActivity,
    private val fragments: List<BaseFragment>
) : FragmentStatePagerAdapter(context.supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        Logger.d("position =" + position + "  simpleName= " + fragments[position].javaClass.simpleName)
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
