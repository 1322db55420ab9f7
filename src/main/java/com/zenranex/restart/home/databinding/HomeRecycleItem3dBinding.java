/*
 * Binds the home_recycle_item_3d layout and exposes a RelativeLayout container, a cover image and
 * a title text under a LinearLayout root. Callers get an instance from either inflate overload, or
 * by calling bind on an existing view. bind checks fra_container, img_cover and txt_game_title in
 * that order and returns only when all three exist.
 */
package com.zenranex.restart.home.databinding;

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

import com.zenranex.restart.home.R;

public final class HomeRecycleItem3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fraContainer;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtGameTitle;

  private HomeRecycleItem3dBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fraContainer, @NonNull ImageView imgCover,
      @NonNull TextView txtGameTitle) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.imgCover = imgCover;
    this.txtGameTitle = txtGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItem3dBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItem3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycle_item_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItem3dBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fra_container;
      RelativeLayout fraContainer = rootView.findViewById(id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_game_title;
      TextView txtGameTitle = rootView.findViewById(id);
      if (txtGameTitle == null) {
        break missingId;
      }

      // The root cast comes last, so all three ID checks run before a root that is not a
      // LinearLayout is caught as ClassCastException.
      return new HomeRecycleItem3dBinding((LinearLayout) rootView, fraContainer, imgCover,
          txtGameTitle);
    }
    // id holds whichever lookup failed, for example img_cover when fra_container was found but
    // img_cover was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
