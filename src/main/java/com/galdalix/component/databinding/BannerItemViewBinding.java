/*
 * Binds the banner_item_view layout, a RelativeLayout with an image and a count text, to typed
 * fields. inflate builds the tree and hands it to bind, which requires bannerImg and then
 * detailCount and returns the binding only when both are found.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class BannerItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView detailCount;

  private BannerItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView detailCount) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.detailCount = detailCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attachToParent false leaves adding the
    // view to the caller, while true adds it here and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.bannerImg;
      ImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.detailCount;
      TextView detailCount = rootView.findViewById(id);
      if (detailCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new BannerItemViewBinding((RelativeLayout) rootView, bannerImg, detailCount);
    }
    // If bannerImg is absent, the block breaks before detailCount is tried, so only bannerImg is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
