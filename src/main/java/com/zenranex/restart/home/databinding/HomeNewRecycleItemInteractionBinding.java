/*
 * Binds the views of the home_new_recycle_item_interaction layout, a RelativeLayout root with one
 * ImageView and four TextViews, to typed fields. inflate creates the layout and passes its root to
 * bind, which looks up the five children by id in order. bind builds the binding only when all
 * five are found; otherwise it throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeNewRecycleItemInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtPeople;

  @NonNull
  public final TextView txtThumbup;

  @NonNull
  public final TextView txtType;

  private HomeNewRecycleItemInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView txtGameName, @NonNull TextView txtPeople,
      @NonNull TextView txtThumbup, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtGameName = txtGameName;
    this.txtPeople = txtPeople;
    this.txtThumbup = txtThumbup;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root passed to bind, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeNewRecycleItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewRecycleItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_new_recycle_item_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. Example: with txt_people and txt_type both
   * absent, the break happens at txt_people, the third id, so only that name is reported.
   */
  @NonNull
  public static HomeNewRecycleItemInteractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_people;
      TextView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      id = R.id.txt_thumbup;
      TextView txtThumbup = rootView.findViewById(id);
      if (txtThumbup == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The cast runs after all five lookups succeed and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new HomeNewRecycleItemInteractionBinding((RelativeLayout) rootView, imgCover,
          txtGameName, txtPeople, txtThumbup, txtType);
    }
    // id holds the id whose lookup returned null at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
