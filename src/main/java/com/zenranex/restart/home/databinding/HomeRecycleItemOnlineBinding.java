/*
 * Binds the children of the home_recycle_item_online layout, a cover image, a ShadowView from the
 * com.loopeer.shadow library and three text views under a FrameLayout root, to final fields. Both
 * inflate overloads hand the tree to bind. bind casts the root, then checks each child in order.
 * The root is stored both privately and as fraContainer.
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
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;
import com.loopeer.shadow.ShadowView;

public final class HomeRecycleItemOnlineBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; also held in fraContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set to the root itself in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView imgCover;

  /**
   * The only field typed from the external shadow library. The view with ID shadow_view must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView txtGameTitle;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTag;

  /**
   * Private, so only bind creates instances, after every looked-up view has passed its null check.
   */
  private HomeRecycleItemOnlineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fraContainer, @NonNull ImageView imgCover,
      @NonNull ShadowView shadowView, @NonNull TextView txtGameTitle, @NonNull TextView txtScore,
      @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.imgCover = imgCover;
    this.shadowView = shadowView;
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
  public static HomeRecycleItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while leaving the root unattached until the step
    // below.
    View root = inflater.inflate(R.layout.home_recycle_item_online, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_cover, shadow_view, txt_game_title, txt_score and txt_tag are searched in that order in
   * the root and its descendants. The first missing one ends the block and is named in the
   * exception.
   */
  @NonNull
  public static HomeRecycleItemOnlineBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException before any
      // child is checked. id needs no value yet, because each break follows an assignment.
      FrameLayout fraContainer = (FrameLayout) rootView;

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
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

      // Reached only when all five lookups found a view.
      return new HomeRecycleItemOnlineBinding((FrameLayout) rootView, fraContainer, imgCover,
          shadowView, txtGameTitle, txtScore, txtTag);
    }
    // Turns the failing numeric ID into its resource name so the message shows which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
