/*
 * A LinearLayout that hosts a RecyclerBannerView showing a list of image URLs as rounded-corner
 * pages. init must be called with an Activity before setNewData or dp2px. It inflates the banner,
 * applies the page margin and indicator gravity, adds the banner as a child and attaches the
 * listener. Until then detailBanner and activity are null. The listener builds each page by
 * loading the matching bannders entry with Glide. The banner timer is stopped when the view leaves
 * the window.
 */
package com.zenranex.restart.home.search.widget;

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
import com.bumptech.glide.request.RequestOptions;
import com.component.util.CornersTransform;
import com.core.frame.utils.Utils;
import com.core.frame.widget.banner.RecyclerBannerView;
import com.zenranex.restart.home.R;

import java.util.ArrayList;
import java.util.List;

public class BannerLinearLayoutWarp extends LinearLayout {
    /**
     * Set only in init. It is used for inflating item views, for Glide and for dp2px.
     */
    private Context activity;
    private RecyclerBannerView detailBanner;
    /**
     * getItemView reads this list by position, so it must always be the same list last committed
     * to the banner.
     */
    private List<String> bannders = new ArrayList<>();
    private String playNum = "--";

    public BannerLinearLayoutWarp(Context context) {
        super(context);
    }

    public BannerLinearLayoutWarp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLinearLayoutWarp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Activity context) {
        this.activity = context;
        detailBanner = (RecyclerBannerView) View.inflate(context, R.layout.home_detail_pager_view, null);
        // The margin comes from the frame library's page_margin dimension and must be applied
        // through initViewPager before any data is committed.
        int bannerPageMargin = this.getResources().getDimensionPixelSize(com.acmenxd.frame.R.dimen.page_margin);
        detailBanner.initViewPager(bannerPageMargin);
        detailBanner.setIndicatorGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        this.addView(detailBanner);
        // At this point bannders is still the initial empty list, so the first commit shows no
        // pages until setNewData is called.
        initBanner();
    }

    /**
     * A null list is ignored, and in that case playNum keeps its previous value as well.
     */
    public void setNewData(List<String> data, String playNum) {
        if (data != null) {
            this.playNum = playNum;
            this.bannders = data;
            // The list is replaced before committing so that getItemView indexes the new data
            // during the rebuild.
            detailBanner.setDataCommit(data);
        }
    }

    public void setNewData(List<String> data) {
        if (data != null) {
            this.bannders = data;
            detailBanner.setDataCommit(data);
        }
    }

    private void initBanner() {
        detailBanner.setOnListener(bannerListener);
        if (bannders != null) {
            detailBanner.setDataCommit(bannders);
        }
    }

    public final float dp2px(float dipValue) {
        return Utils.dp2px(activity, dipValue);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check lets the view be detached even if init was never called.
        if (detailBanner != null) {
            detailBanner.stopBannerTimer();
        }
    }


    RecyclerBannerView.OnListener bannerListener = new RecyclerBannerView.OnListener<String>() {

        @Override
        public void onClick(int position, String data) {
            if (position == bannders.size()) {

            } else {

            }
        }

        @Override
        public ViewGroup getItemView(final int position, String data) {
            RelativeLayout itemView = (RelativeLayout) View.inflate(activity, R.layout.home_banner_item_view, null);
            final ImageView bannerImage = itemView.findViewById(R.id.bannerImg);//item布局中简单的一张图片
            bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position indexes bannders directly, so the banner must only ask for positions within
            // the committed list. CornersTransform(12) is applied to every image.
            Glide.with(activity).load(bannders.get(position)).apply(new RequestOptions()
                    .transform(new CornersTransform(12))).into(bannerImage);

            return itemView;
        }

        @Override
        public int getIndicatorResource() {
            return R.drawable.banner_indicator_selected;
        }
    };


}
