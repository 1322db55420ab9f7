/*
 * Pager adapter that serves prebuilt fragments from a SparseArray keyed by page position. It hands
 * them to FragmentStatePagerAdapter through the activity's support fragment manager.
 */
package com.zenranex.restart.usercenter.activity;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.component.activity.BaseFragment;

@Deprecated
public class CreationAdapter extends FragmentStatePagerAdapter {

    private SparseArray<BaseFragment> fragments;

    private final FragmentActivity context;

    public CreationAdapter(FragmentActivity context, SparseArray<BaseFragment> fragments) {
        super(context.getSupportFragmentManager());
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null array counts as zero pages. getItem returns null for a position with no entry.
        return null == fragments ? 0 : fragments.size();
    }
}
