/*
 * Binds the children of the home_recycle_item_hotgame layout, an icon image, a LinearLayout and
 * three text views under a FrameLayout root, to final fields. Both inflate overloads pass the tree
 * to bind. bind casts the root first, then looks up each child in turn and fails on the first
 * absent one. The root is also stored as fraContainer, so that field and getRoot refer to the same
 * view.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleItemHotgameBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; also held in fraContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled with the root itself in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView imgGameicon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameRate;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private, so every instance comes from bind with all arguments already checked.
   */
  private HomeRecycleItemHotgameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fraContainer, @NonNull ImageView imgGameicon,
      @NonNull LinearLayout llContent, @NonNull TextView txtGameName,
      @NonNull TextView txtGameRate, @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.imgGameicon = imgGameicon;
    this.llContent = llContent;
    this.txtGameName = txtGameName;
    this.txtGameRate = txtGameRate;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemHotgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemHotgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout params while leaving it unattached until
    // the step below.
    View root = inflater.inflate(R.layout.home_recycle_item_hotgame, parent, false);
    // When this is true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an inflated tree with a FrameLayout root. img_gameicon, ll_content, txt_game_name,
   * txt_game_rate and txt_user_count are checked in that order, and only the first missing one is
   * reported.
   */
  @NonNull
  public static HomeRecycleItemHotgameBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException before any
      // child is checked. id is not set here, but every break follows an assignment, so id is
      // always set when the exception code reads it.
      FrameLayout fraContainer = (FrameLayout) rootView;

      id = R.id.img_gameicon;
      ImageView imgGameicon = rootView.findViewById(id);
      if (imgGameicon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_game_rate;
      TextView txtGameRate = rootView.findViewById(id);
      if (txtGameRate == null) {
        break missingId;
      }

      id = R.id.txt_user_count;
      TextView txtUserCount = rootView.findViewById(id);
      if (txtUserCount == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view.
      return new HomeRecycleItemHotgameBinding((FrameLayout) rootView, fraContainer, imgGameicon,
          llContent, txtGameName, txtGameRate, txtUserCount);
    }
    // Resolves the failing ID to its resource name so the message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
