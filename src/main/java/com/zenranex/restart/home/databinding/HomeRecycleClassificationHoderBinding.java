/*
 * Binds home_recycle_classification_hoder, a RelativeLayout-rooted item with a single image. The
 * inflate overloads lead to bind, which requires img_holder and reuses the root as rlHolder, so
 * rlHolder and getRoot return the same object.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleClassificationHoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final RelativeLayout rlHolder;

  private HomeRecycleClassificationHoderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHolder, @NonNull RelativeLayout rlHolder) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.rlHolder = rlHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleClassificationHoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleClassificationHoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the item root itself, which bind needs to cast;
    // attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.home_recycle_classification_hoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleClassificationHoderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_holder;
      ImageView imgHolder = rootView.findViewById(id);
      if (imgHolder == null) {
        break missingId;
      }

      // rlHolder is the root itself rather than a lookup, so no ID check guards it. A root that is
      // not a RelativeLayout throws ClassCastException here, after img_holder has already been
      // found.
      RelativeLayout rlHolder = (RelativeLayout) rootView;

      return new HomeRecycleClassificationHoderBinding((RelativeLayout) rootView, imgHolder,
          rlHolder);
    }
    // Only a missing img_holder can bring control here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
