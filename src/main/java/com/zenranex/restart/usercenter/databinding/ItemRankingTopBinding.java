/*
 * Connects Java code to the item_ranking_top layout, whose root is a LinearLayout with an image,
 * two RelativeLayouts and two text views. inflate creates the tree and forwards it to bind. bind
 * resolves the five children in a fixed sequence, each with findViewById. If all are present, they
 * are stored in final fields; otherwise the first missing ID is turned into its resource name and
 * thrown in a NullPointerException.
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

import com.zenranex.restart.usercenter.R;

/**
 * The holder can only be obtained through bind or inflate, both of which guarantee that all five
 * child views exist.
 */
public final class ItemRankingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nacImage;

  @NonNull
  public final RelativeLayout rlBackY;

  @NonNull
  public final RelativeLayout rlNacImage;

  @NonNull
  public final TextView tvTimeY;

  @NonNull
  public final TextView tvTypeY;

  private ItemRankingTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView nacImage,
      @NonNull RelativeLayout rlBackY, @NonNull RelativeLayout rlNacImage,
      @NonNull TextView tvTimeY, @NonNull TextView tvTypeY) {
    this.rootView = rootView;
    this.nacImage = nacImage;
    this.rlBackY = rlBackY;
    this.rlNacImage = rlNacImage;
    this.tvTimeY = tvTimeY;
    this.tvTypeY = tvTypeY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment. The caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, and attachment happens through addView
    // afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ranking_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order nac_image, rl_back_y, rl_nac_image, tv_time_y, tv_type_y. For
      // example, if rl_nac_image and tv_type_y are both missing, the exception names rl_nac_image.
      id = R.id.nac_image;
      ImageView nacImage = rootView.findViewById(id);
      if (nacImage == null) {
        break missingId;
      }

      id = R.id.rl_back_y;
      RelativeLayout rlBackY = rootView.findViewById(id);
      if (rlBackY == null) {
        break missingId;
      }

      id = R.id.rl_nac_image;
      RelativeLayout rlNacImage = rootView.findViewById(id);
      if (rlNacImage == null) {
        break missingId;
      }

      id = R.id.tv_time_y;
      TextView tvTimeY = rootView.findViewById(id);
      if (tvTimeY == null) {
        break missingId;
      }

      id = R.id.tv_type_y;
      TextView tvTypeY = rootView.findViewById(id);
      if (tvTypeY == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout. Any other root type raises
      // ClassCastException here.
      return new ItemRankingTopBinding((LinearLayout) rootView, nacImage, rlBackY, rlNacImage,
          tvTimeY, tvTypeY);
    }
    // id keeps the value from the lookup that failed, because each break skips the assignments
    // that follow it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
