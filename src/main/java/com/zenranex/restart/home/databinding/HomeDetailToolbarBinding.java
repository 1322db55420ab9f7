/*
 * Binds the home_detail_toolbar layout, whose root is an androidx Toolbar holding an add-friend
 * view, a header frame, a header image, a name text and an avatar card. inflate builds the tree
 * and passes its root to bind. bind looks up each child by ID in order and throws naming the first
 * one missing. The toolbar field is the root itself, so toolbar and getRoot() are the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;
import com.zenranex.restart.home.widget.HomeTopAddFriendView;

public final class HomeDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final HomeTopAddFriendView btnAddFriendTop;

  @NonNull
  public final FrameLayout flUserHeader;

  @NonNull
  public final ImageView imgHeaderTop;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNameTop;

  @NonNull
  public final CardView userAvtarBgTop;

  private HomeDetailToolbarBinding(@NonNull Toolbar rootView,
      @NonNull HomeTopAddFriendView btnAddFriendTop, @NonNull FrameLayout flUserHeader,
      @NonNull ImageView imgHeaderTop, @NonNull Toolbar toolbar, @NonNull TextView txtNameTop,
      @NonNull CardView userAvtarBgTop) {
    this.rootView = rootView;
    this.btnAddFriendTop = btnAddFriendTop;
    this.flUserHeader = flUserHeader;
    this.imgHeaderTop = imgHeaderTop;
    this.toolbar = toolbar;
    this.txtNameTop = txtNameTop;
    this.userAvtarBgTop = userAvtarBgTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the Toolbar root; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.home_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_addFriend_top;
      // The found view is cast to HomeTopAddFriendView, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      HomeTopAddFriendView btnAddFriendTop = (HomeTopAddFriendView) rootView.findViewById(id);
      if (btnAddFriendTop == null) {
        break missingId;
      }

      id = R.id.fl_user_header;
      FrameLayout flUserHeader = (FrameLayout) rootView.findViewById(id);
      if (flUserHeader == null) {
        break missingId;
      }

      id = R.id.img_header_top;
      ImageView imgHeaderTop = (ImageView) rootView.findViewById(id);
      if (imgHeaderTop == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot break out of the block, and id
      // keeps R.id.img_header_top until the next assignment.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_name_top;
      TextView txtNameTop = (TextView) rootView.findViewById(id);
      if (txtNameTop == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg_top;
      CardView userAvtarBgTop = (CardView) rootView.findViewById(id);
      if (userAvtarBgTop == null) {
        break missingId;
      }

      return new HomeDetailToolbarBinding((Toolbar) rootView, btnAddFriendTop, flUserHeader,
          imgHeaderTop, toolbar, txtNameTop, userAvtarBgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
