/*
 * Gives typed access to one chat content item: a LinearLayout root with ChatLeftDetailView and
 * ChatRigthDetailView children, a HomeApplyForFriendView, the llNotfriend container and three
 * TextViews. inflate builds the layout detached, adds it to parent only when attachToParent is
 * true, and hands the root to bind. bind resolves the seven ID-based children in order and stops
 * at the first one that is missing. It reuses the root itself as rlContainer, so rootView and
 * rlContainer are the same object.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.component.widget.HomeApplyForFriendView;
import com.component.widget.imview.ChatLeftDetailView;
import com.component.widget.imview.ChatRigthDetailView;
import com.galdalix.component.R;

public final class ChatContentContainerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llNotfriend;

  /**
   * This is the same instance as rootView, exposed under this name in addition to getRoot.
   */
  public final LinearLayout rlContainer;

  public final ChatLeftDetailView rlaLeft;

  public final ChatRigthDetailView rlaRight;

  public final HomeApplyForFriendView txtAnonymousTips;

  public final TextView txtBlockTips;

  public final TextView txtFriendAgreeTips;

  public final TextView txtTime;

  private ChatContentContainerItemBinding(LinearLayout rootView, LinearLayout llNotfriend,
      LinearLayout rlContainer, ChatLeftDetailView rlaLeft, ChatRigthDetailView rlaRight,
      HomeApplyForFriendView txtAnonymousTips, TextView txtBlockTips, TextView txtFriendAgreeTips,
      TextView txtTime) {
    this.rootView = rootView;
    this.llNotfriend = llNotfriend;
    this.rlContainer = rlContainer;
    this.rlaLeft = rlaLeft;
    this.rlaRight = rlaRight;
    this.txtAnonymousTips = txtAnonymousTips;
    this.txtBlockTips = txtBlockTips;
    this.txtFriendAgreeTips = txtFriendAgreeTips;
    this.txtTime = txtTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatContentContainerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatContentContainerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is the layout's own view; parent
    // is only used for layout params here.
    View root = inflater.inflate(R.layout.chat_content_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatContentContainerItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ll_notfriend;
      LinearLayout llNotfriend = rootView.findViewById(id);
      if (llNotfriend == null) {
        break missingId;
      }

      // The root is taken as rlContainer without a lookup, so id is not updated and this step
      // cannot take the missing-view path. A root that is not a LinearLayout fails with
      // ClassCastException instead.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.rla_left;
      ChatLeftDetailView rlaLeft = rootView.findViewById(id);
      if (rlaLeft == null) {
        break missingId;
      }

      id = R.id.rla_right;
      ChatRigthDetailView rlaRight = rootView.findViewById(id);
      if (rlaRight == null) {
        break missingId;
      }

      id = R.id.txt_anonymous_tips;
      // findViewById is generic and casts to the declared widget type, so a view with this ID but
      // a different class throws ClassCastException instead of being reported as missing.
      HomeApplyForFriendView txtAnonymousTips = rootView.findViewById(id);
      if (txtAnonymousTips == null) {
        break missingId;
      }

      id = R.id.txt_block_tips;
      TextView txtBlockTips = rootView.findViewById(id);
      if (txtBlockTips == null) {
        break missingId;
      }

      id = R.id.txt_friend_agree_tips;
      TextView txtFriendAgreeTips = rootView.findViewById(id);
      if (txtFriendAgreeTips == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // rlContainer is passed twice, once as the root and once for the public rlContainer field.
      return new ChatContentContainerItemBinding(rlContainer, llNotfriend, rlContainer, rlaLeft,
          rlaRight, txtAnonymousTips, txtBlockTips, txtFriendAgreeTips, txtTime);
    }
    // This is reached only through a break; id names the first child that was not found, for
    // example txt_time when every other lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
