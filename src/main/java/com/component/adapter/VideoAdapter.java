/*
 * Supplies pager pages from a SparseArray of fragments keyed by position, using the activity's
 * support fragment manager. getItem looks up the key equal to the position, so keys are expected
 * to run from 0 to size minus 1.
 */
package com.component.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.component.activity.BaseFragment;

public class VideoAdapter extends FragmentStatePagerAdapter {
    private SparseArray<BaseFragment> fm;
    private final FragmentActivity context;


    public VideoAdapter(FragmentActivity context, SparseArray<BaseFragment> fm) {
        super(context.getSupportFragmentManager());
        this.fm = fm;
        this.context = context;
    }


    @Override
    public Fragment getItem(int position) {
        return fm.get(position);
    }


    @Override
    public int getCount() {
        // A null array yields zero pages instead of failing.
        return fm == null ? 0 : fm.size();
    }
}
