/*
 * Supplies a ViewPager with pages held in a SparseArray keyed by position, and lets
 * FragmentStatePagerAdapter create, destroy and restore them through the activity's support
 * fragment manager.
 */
package com.zenranex.restart.home.fragment.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.component.activity.BaseFragment;

public class HomeAdapter extends FragmentStatePagerAdapter {
    private SparseArray<BaseFragment> fragments;

    public HomeAdapter(FragmentActivity context, SparseArray<BaseFragment> fragments) {
        super(context.getSupportFragmentManager());
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null array reports zero pages; since the count is size(), keys are expected to run
        // from 0 to size-1, and a missing key makes getItem return null.
        return null == fragments ? 0 : fragments.size();
    }
}
