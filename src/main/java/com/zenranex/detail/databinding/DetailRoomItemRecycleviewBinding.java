/*
 * Wraps a FrameLayout item view and keeps typed references to its two image views and its card
 * view, so callers reach them without repeated lookups. Both inflate overloads lead into bind.
 * bind looks up every required child by ID once. It then either returns a fully populated binding
 * or throws a NullPointerException naming the first missing ID. All fields are final and set only
 * in the private constructor, so a binding never holds a partial set of views.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;

public final class DetailRoomItemRecycleviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRoomFriendFlag;

  @NonNull
  public final ImageView imgUsericon;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final CardView userAvtarBg;

  private DetailRoomItemRecycleviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRoomFriendFlag, @NonNull ImageView imgUsericon,
      @NonNull FrameLayout llParent, @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.imgRoomFriendFlag = imgRoomFriendFlag;
    this.imgUsericon = imgUsericon;
    this.llParent = llParent;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRoomItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRoomItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.detail_room_item_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRoomItemRecycleviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so a break reports the first missing view in lookup
    // order: with img_room_friend_flag present but img_usericon absent, the message names
    // img_usericon.
    missingId: {
      id = R.id.img_room_friend_flag;
      ImageView imgRoomFriendFlag = rootView.findViewById(id);
      if (imgRoomFriendFlag == null) {
        break missingId;
      }

      id = R.id.img_usericon;
      ImageView imgUsericon = rootView.findViewById(id);
      if (imgUsericon == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a ClassCastException
      // rather than the missing-ID exception.
      FrameLayout llParent = (FrameLayout) rootView;

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      return new DetailRoomItemRecycleviewBinding((FrameLayout) rootView, imgRoomFriendFlag,
          imgUsericon, llParent, userAvtarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
