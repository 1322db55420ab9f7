/*
 * Gives typed access to the detail_private_room_item_myself_flag layout and its two required
 * children, ll_myself_flag and txt_room_title. inflate builds the layout and passes its root to
 * bind. bind checks both ids in that order and throws NullPointerException for the first one
 * missing.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;

public final class DetailPrivateRoomItemMyselfFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyselfFlag;

  @NonNull
  public final TextView txtRoomTitle;

  private DetailPrivateRoomItemMyselfFlagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyselfFlag, @NonNull TextView txtRoomTitle) {
    this.rootView = rootView;
    this.llMyselfFlag = llMyselfFlag;
    this.txtRoomTitle = txtRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPrivateRoomItemMyselfFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPrivateRoomItemMyselfFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_private_room_item_myself_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPrivateRoomItemMyselfFlagBinding bind(@NonNull View rootView) {
    int id;
    // If ll_myself_flag is present but txt_room_title is not, id is left at R.id.txt_room_title
    // and the message names that view.
    missingId: {
      id = R.id.ll_myself_flag;
      LinearLayout llMyselfFlag = rootView.findViewById(id);
      if (llMyselfFlag == null) {
        break missingId;
      }

      id = R.id.txt_room_title;
      TextView txtRoomTitle = rootView.findViewById(id);
      if (txtRoomTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns, or the cast throws
      // ClassCastException.
      return new DetailPrivateRoomItemMyselfFlagBinding((LinearLayout) rootView, llMyselfFlag,
          txtRoomTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
