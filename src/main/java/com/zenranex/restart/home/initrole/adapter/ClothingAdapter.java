/*
 * Pages a ViewPager through views that already exist, one per page, without inflating anything.
 * Pages are attached when instantiated and detached when destroyed. setData replaces the list's
 * contents and makes the pager re-check each page's position.
 */
package com.zenranex.restart.home.initrole.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 初始化角色页的服装选择: 每页一个已经创建好的view
 * views与调用方共用同一个列表, setData替换其内容, 页面切换回调里读到的就是当前显示的view
 */
public class ClothingAdapter extends PagerAdapter {

    private final List<View> views;

    public ClothingAdapter(Context context, List<View> views) {
        this.views = views;
    }

    public void setData(List<View> data) {
        views.clear();
        views.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so a view still attached somewhere else is detached
        // first; otherwise addView would throw.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // setData换了整组view, 旧view一律重建
        int index = views.indexOf(object);
        // A view still in the list keeps its page at its new index; a view that setData dropped
        // gets POSITION_NONE and is destroyed.
        return index < 0 ? POSITION_NONE : index;
    }
}
