/*
 * Binds the ucenter_activity_zoom_view layout: a LinearLayout root and eight descendants, among
 * them a ViewPager, an IndicatorView and a TopBar from other libraries. inflate creates the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind finds each view by
 * id in declaration order and builds the binding only when all of them are present. The first
 * absent id ends the search and is reported by resource name in a NullPointerException.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.junhua.android.view.IndicatorView;

import com.component.util.TopBar;
import com.zenranex.restart.usercenter.R;

public final class UcenterActivityZoomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageIndexTv;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout photShowPoint;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ViewPager trendPhotoPages;

  /**
   * txtDownload is typed RelativeLayout, so the view under R.id.txt_download must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout txtDownload;

  @NonNull
  public final TopBar zoomViewTopBar;

  private UcenterActivityZoomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageIndexTv, @NonNull ImageView imgDel,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout photShowPoint,
      @NonNull RelativeLayout rlBack, @NonNull ViewPager trendPhotoPages,
      @NonNull RelativeLayout txtDownload, @NonNull TopBar zoomViewTopBar) {
    this.rootView = rootView;
    this.imageIndexTv = imageIndexTv;
    this.imgDel = imgDel;
    this.indicatorView = indicatorView;
    this.photShowPoint = photShowPoint;
    this.rlBack = rlBack;
    this.trendPhotoPages = trendPhotoPages;
    this.txtDownload = txtDownload;
    this.zoomViewTopBar = zoomViewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_activity_zoom_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityZoomViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // A break skips the return and lands on the name lookup after the block, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.image_index_tv;
      TextView imageIndexTv = rootView.findViewById(id);
      if (imageIndexTv == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // The type is inferred from the variable, so a view of another class under indicator_view
      // throws ClassCastException instead of reaching the null check.
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.phot_show_point;
      LinearLayout photShowPoint = rootView.findViewById(id);
      if (photShowPoint == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.trend_photo_pages;
      ViewPager trendPhotoPages = rootView.findViewById(id);
      if (trendPhotoPages == null) {
        break missingId;
      }

      id = R.id.txt_download;
      RelativeLayout txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.zoom_view_topBar;
      TopBar zoomViewTopBar = rootView.findViewById(id);
      if (zoomViewTopBar == null) {
        break missingId;
      }

      // Every child has already been found under this root, so only the root's class can still
      // fail here, through the LinearLayout cast.
      return new UcenterActivityZoomViewBinding((LinearLayout) rootView, imageIndexTv, imgDel,
          indicatorView, photShowPoint, rlBack, trendPhotoPages, txtDownload, zoomViewTopBar);
    }
    // For example, if zoom_view_topBar is absent, id holds R.id.zoom_view_topBar and the message
    // ends with id/zoom_view_topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
