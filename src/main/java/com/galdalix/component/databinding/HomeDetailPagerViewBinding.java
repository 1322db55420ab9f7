/*
 * Wraps the home_detail_pager_view layout, whose root is itself the RecyclerBannerView. bind has
 * no children to look up, so it only checks for null and casts the root. That is why getRoot and
 * detailBanner return the same object.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.frame.widget.banner.RecyclerBannerView;
import com.galdalix.component.R;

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
    // A null root fails early with the message "rootView" instead of a later cast or use failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // detailBanner is the root itself, not a child found by ID, so a root of any other type throws
    // ClassCastException here.
    RecyclerBannerView detailBanner = (RecyclerBannerView) rootView;

    // The same cast object fills both fields, so changes made through detailBanner act on getRoot
    // as well.
    return new HomeDetailPagerViewBinding((RecyclerBannerView) rootView, detailBanner);
  }
}
