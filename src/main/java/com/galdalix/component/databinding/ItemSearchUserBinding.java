/*
 * Binds the search result layout, R.layout.item_search_user, to three typed views: an add-friend
 * control, an avatar image and a name text. inflate creates the tree and passes it to bind. bind
 * casts each child to its exact custom class, so the layout must declare those classes or their
 * subclasses. A missing child stops binding with a NullPointerException naming its ID.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.component.search.ChatAddFriendView;
import com.component.search.MatchNameTextView;
import com.galdalix.component.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ChatAddFriendView rather than a plain View, so callers reach that class's own methods
   * directly.
   */
  @NonNull
  public final ChatAddFriendView afvAdd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MatchNameTextView tvName;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatAddFriendView afvAdd, @NonNull ShapeableImageView ivAvatar,
      @NonNull MatchNameTextView tvName) {
    this.rootView = rootView;
    this.afvAdd = afvAdd;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation; adding to it happens separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order afv_add, iv_avatar, tv_name; if both iv_avatar and tv_name are
    // absent, only iv_avatar appears in the message.
    missingId: {
      id = R.id.afv_add;
      ChatAddFriendView afvAdd = (ChatAddFriendView) rootView.findViewById(id);
      if (afvAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MatchNameTextView tvName = (MatchNameTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because the cast here is unchecked and getRoot is
      // declared with that type.
      return new ItemSearchUserBinding((ConstraintLayout) rootView, afvAdd, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
