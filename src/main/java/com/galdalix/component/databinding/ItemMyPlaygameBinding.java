/*
 * Turns the R.layout.item_my_playgame view tree into one object with a typed field for each
 * required child. The inflate overloads create the tree, optionally add it to a parent, and pass
 * it to bind. bind looks up the six children by ID in field order, casts each to its declared
 * widget type, and builds the instance only if all were found. Otherwise it throws a
 * NullPointerException whose message names the first missing ID.
 */
package com.galdalix.component.databinding;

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

import com.galdalix.component.R;

public final class ItemMyPlaygameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvtar;

  @NonNull
  public final LinearLayout llJumpdetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playTime;

  /**
   * A child RelativeLayout found by ID under the root; it is a different view from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView time;

  private ItemMyPlaygameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAvtar,
      @NonNull LinearLayout llJumpdetail, @NonNull TextView name, @NonNull TextView playTime,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView time) {
    this.rootView = rootView;
    this.imgAvtar = imgAvtar;
    this.llJumpdetail = llJumpdetail;
    this.name = name;
    this.playTime = playTime;
    this.rlAvatar = rlAvatar;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlaygameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlaygameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; it is attached only by addView when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_playgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlaygameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; id keeps the
    // ID of the view that was not found.
    missingId: {
      id = R.id.img_avtar;
      ImageView imgAvtar = (ImageView) rootView.findViewById(id);
      if (imgAvtar == null) {
        break missingId;
      }

      id = R.id.ll_jumpdetail;
      LinearLayout llJumpdetail = (LinearLayout) rootView.findViewById(id);
      if (llJumpdetail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = (TextView) rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      // The cast runs before the null check, so a view with this ID of another type throws
      // ClassCastException, not the missing-view message.
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // RelativeLayout is detected last.
      return new ItemMyPlaygameBinding((RelativeLayout) rootView, imgAvtar, llJumpdetail, name,
          playTime, rlAvatar, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
