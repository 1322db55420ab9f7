/*
 * Feeds the detail ViewPager fragments straight from fragmentList by position, so the page order
 * matches the list order. As a FragmentStatePagerAdapter, it can destroy off-screen pages while
 * keeping their saved state.
 */
package com.zenranex.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

/**
 * 游戏详情viewpage
 */
class DetailViewPagerAdapter(fragmentManager: FragmentManager, private val fragmentList: ArrayList<Fragment>) : FragmentStatePagerAdapter(fragmentManager){

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
