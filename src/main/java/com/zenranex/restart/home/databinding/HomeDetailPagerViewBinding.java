/*
 * Wraps the home_detail_pager_view layout, whose root is itself a RecyclerBannerView. rootView and
 * detailBanner therefore refer to the same object, and bind performs no ID lookups.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.frame.widget.banner.RecyclerBannerView;
import com.zenranex.restart.home.R;

public final class HomeDetailPagerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerBannerView rootView;

  @NonNull
  public final RecyclerBannerView detailBanner;

  private HomeDetailPagerViewBinding(@NonNull RecyclerBannerView rootView,
      @NonNull RecyclerBannerView detailBanner) {
    this.rootView = rootView;
    this.detailBanner = detailBanner;
  }

  @Override
  @NonNull
  public RecyclerBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_detail_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailPagerViewBinding bind(@NonNull View rootView) {
    // With no child lookups to report, the only check is an explicit null test on the root, and
    // the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a RecyclerBannerView; any other type throws
    // ClassCastException.
    RecyclerBannerView detailBanner = (RecyclerBannerView) rootView;

    return new HomeDetailPagerViewBinding((RecyclerBannerView) rootView, detailBanner);
  }
}
