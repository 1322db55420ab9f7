/*
 * Binds a layout with a RelativeLayout root to a LottieAnimationView and a TextView. Callers get a
 * holder from an inflate overload or from bind on an existing root; bind looks up refresh_head_v,
 * then tv_nodata, and throws naming whichever is missing first.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;

public final class LayoutPtrHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView refreshHeadV;

  @NonNull
  public final TextView tvNodata;

  private LayoutPtrHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView refreshHeadV, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.refreshHeadV = refreshHeadV;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added below, so the flag is honored only after
    // inflation succeeds.
    View root = inflater.inflate(R.layout.layout_ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtrHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_head_v;
      LottieAnimationView refreshHeadV = (LottieAnimationView) rootView.findViewById(id);
      if (refreshHeadV == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      // Searches only within this root, so the same tv_nodata id used by the footer binding does
      // not clash.
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new LayoutPtrHeaderBinding((RelativeLayout) rootView, refreshHeadV, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
