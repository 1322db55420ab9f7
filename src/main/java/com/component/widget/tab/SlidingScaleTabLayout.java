/*
 * Hosts one horizontal LinearLayout and fills it with one inflated tab per adapter page, so the
 * tabs list and the container's children match by index. setViewPager rebuilds the row and
 * registers this view as a page-change listener. Every selection, whether from a tap or a swipe,
 * arrives through onPageSelected, and updateSelection then restyles all tabs and scrolls toward
 * the chosen one.
 */
package com.component.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdalix.component.databinding.LayoutScaleTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs for a ViewPager, one per page (its page title): the current page's tab is shown
 * larger and bold, a tap on a tab turns to its page, and the row scrolls to keep the current tab
 * in view.
 */
public class SlidingScaleTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final float SELECTED_SCALE = 1.25f;
    private static final int SELECTED_COLOR = Color.parseColor("#FF222222");
    private static final int NORMAL_COLOR = Color.parseColor("#FF888888");

    private final LinearLayout tabsContainer;
    private final List<LayoutScaleTabBinding> tabs = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * This is the unselected text size in pixels, read from the first tab; the selected tab uses
     * it times SELECTED_SCALE.
     */
    private float normalTextSize;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one tab per page of viewPager and follows its page changes. */
    public void setViewPager(ViewPager viewPager) {
        // Unregistering from the previous pager stops it from driving these tabs.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the row is empty. Pages added to the adapter later appear only after
        // setViewPager is called again.
        int count = adapter == null ? 0 : adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            LayoutScaleTabBinding tab = LayoutScaleTabBinding.inflate(inflater, tabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.rtvMsgTip.setVisibility(View.GONE);
            tab.tvTavTitleDmg.setVisibility(View.GONE);
            // Each click listener keeps its own page through this final copy.
            final int page = i;
            tab.getRoot().setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabsContainer.addView(tab.getRoot());
            tabs.add(tab);
        }
        if (!tabs.isEmpty()) {
            // The size is read before any restyling, so it is unscaled; with no tabs, the previous
            // value is kept.
            normalTextSize = tabs.get(0).tvTabTitle.getTextSize();
        }
        updateSelection(viewPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            LayoutScaleTabBinding tab = tabs.get(i);
            // The size is set in pixels because normalTextSize is already in pixels; with 42 px,
            // the selected tab gets 52.5 px.
            tab.tvTabTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                    selected ? normalTextSize * SELECTED_SCALE : normalTextSize);
            tab.tvTabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.tvTabTitle.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (position >= 0 && position < tabs.size()) {
            View tab = tabs.get(position).getRoot();
            // This centres the tab: a tab at left 600 and 200 px wide, in a 1000 px row, scrolls
            // to 600 - 400 = 200. A negative result is clamped to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
