/*
 * Hosts a RecyclerBannerView that init inflates and adds as this layout's child, together with an
 * anonymous listener that builds one image item per position by loading that position's string
 * through Glide. Callers must call init with an Activity before either setNewData overload,
 * because the banner is only created there. setNewData replaces the shared list that the listener
 * reads by position. Detaching from the window stops the banner's timer.
 */
package com.component.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.core.frame.utils.Utils;
import com.core.frame.widget.banner.RecyclerBannerView;
import com.galdalix.component.R;

import java.util.ArrayList;
import java.util.List;

public class BannerLinearLayoutWarp extends LinearLayout
{
    private RecyclerBannerView detailBanner;
    /**
     * Set only by init, and used as the context for item inflation, Glide and dp2px, so all of
     * these depend on init having run.
     */
    private Context activity;
    /**
     * Shared with the listener: getItemView reads the entry at its position from this list, so the
     * list must match what was last committed to the banner.
     */
    private List<String> bannders = new ArrayList<>();
    private String playNum = "--";

    public RecyclerBannerView getDetailBanner()
    {
        return detailBanner;
    }

    public BannerLinearLayoutWarp(Context context)
    {
        super(context);
    }

    public BannerLinearLayoutWarp(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BannerLinearLayoutWarp(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void init(Activity context)
    {
        this.activity = context;
        detailBanner = (RecyclerBannerView) View.inflate(context, R.layout.home_detail_pager_view, null);
        int playMargin = getResources().getDimensionPixelSize(com.acmenxd.frame.R.dimen.page_margin);
        detailBanner.initViewPager(playMargin);
        detailBanner.setIndicatorGravity(Gravity.CENTER);
        addView(detailBanner);
        // Runs once the banner exists: it attaches the listener and commits the current list,
        // which is still the initial empty one on a first call.
        initBanner();
    }

    /**
     * A null list is ignored, leaving both the previous list and playNum unchanged; otherwise the
     * list is stored by reference and committed to the banner.
     */
    public void setNewData(List<String> datas, String playNum)
    {
        if (datas != null)
        {
            this.playNum = playNum;
            bannders = datas;
            detailBanner.setDataCommit(bannders);
        }
    }

    public void setNewData(List<String> datas)
    {
        if (datas != null)
        {
            bannders = datas;
            detailBanner.setDataCommit(bannders);
        }
    }

    RecyclerBannerView.OnListener<String> bannerListener = new RecyclerBannerView.OnListener<String>()
    {
        @Override
        public void onClick(int position, String pData)
        {
            int size = bannders.size();
        }

        @Override

        public ViewGroup getItemView(int position, String pData)
        {
            RelativeLayout parent = (RelativeLayout) View.inflate(activity, R.layout.banner_item_view, null);
            ImageView bannerImg = parent.findViewById(R.id.bannerImg);
            bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Loads from the current list at position rather than from pData, so the list must
            // still hold that index when items are built.
            Glide.with(activity).load(bannders.get(position)).into(bannerImg);
            return parent;
        }

        @Override
        public int getIndicatorResource()
        {
            return R.drawable.banner_indicator_selected;
        }

    };

    private void initBanner()
    {
        detailBanner.setOnListener(bannerListener);
        if (bannders != null)
        {
            detailBanner.setDataCommit(bannders);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Guarded because init may never have run, in which case there is no banner and no timer
        // to stop.
        if (detailBanner != null)
        {
            detailBanner.stopBannerTimer();
        }
    }

    public final float dp2px(float dp)
    {
        return Utils.dp2px(activity, dp);
    }
}
