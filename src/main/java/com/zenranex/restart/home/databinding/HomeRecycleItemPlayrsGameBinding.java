/*
 * Binds the home_recycle_item_playrs_game layout, a RelativeLayout root with a CardView, a cover
 * image and three text views, to final fields. Both inflate overloads build the tree and pass it
 * to bind. bind looks up all five children by ID in order and fails on the first absent one.
 * Unlike some sibling bindings, no field here reuses the root itself.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleItemPlayrsGameBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so instances come only from bind, with every view argument already confirmed
   * non-null.
   */
  private HomeRecycleItemPlayrsGameBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView imgCover, @NonNull TextView txtDiyType, @NonNull TextView txtTime,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.card = card;
    this.imgCover = imgCover;
    this.txtDiyType = txtDiyType;
    this.txtTime = txtTime;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemPlayrsGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemPlayrsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the step below.
    View root = inflater.inflate(R.layout.home_recycle_item_playrs_game, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks card, img_cover, txt_diy_type, txt_time and txt_type in that order. If, for example,
   * txt_time and txt_type are both absent, id stops at R.id.txt_time and only that view is
   * reported.
   */
  @NonNull
  public static HomeRecycleItemPlayrsGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new HomeRecycleItemPlayrsGameBinding((RelativeLayout) rootView, card, imgCover,
          txtDiyType, txtTime, txtType);
    }
    // Resolves the ID left in id, which is the failing lookup's ID, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
