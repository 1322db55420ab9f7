/*
 * Binds the children of the home_recycle_item_friendplay layout, whose root is a FrameLayout, to
 * final fields. Both inflate overloads hand the inflated tree to bind. bind fills the fields one
 * by one and stops at the first absent view. The root appears twice in the result: as the private
 * root and as fraContainer.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleItemFriendplayBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object stored in fraContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardLayout;

  /**
   * Not found by ID: bind assigns the root view here directly.
   */
  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtGameTitle;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTag;

  /**
   * Private, so only bind creates instances, once every looked-up view is known to be non-null.
   */
  private HomeRecycleItemFriendplayBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardLayout, @NonNull FrameLayout fraContainer, @NonNull ImageView imgCover,
      @NonNull TextView txtGameTitle, @NonNull TextView txtScore, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.fraContainer = fraContainer;
    this.imgCover = imgCover;
    this.txtGameTitle = txtGameTitle;
    this.txtScore = txtScore;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemFriendplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemFriendplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.home_recycle_item_friendplay, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. card_layout, img_cover, txt_game_title, txt_score and txt_tag
   * are each searched in the root and its descendants, in that order. A missing view ends the
   * block before later views are checked.
   */
  @NonNull
  public static HomeRecycleItemFriendplayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Placed after the card_layout check. If card_layout is absent, the NullPointerException
      // comes first. Otherwise a root of the wrong type throws ClassCastException here, before
      // img_cover is searched.
      FrameLayout fraContainer = (FrameLayout) rootView;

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

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new HomeRecycleItemFriendplayBinding((FrameLayout) rootView, cardLayout, fraContainer,
          imgCover, txtGameTitle, txtScore, txtTag);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
