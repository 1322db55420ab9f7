/*
 * Binds the chat comment input bar, whose RelativeLayout root holds emoji, select-image and send
 * ImageViews plus an EditText. Both inflate overloads create the layout detached, add it to parent
 * only when asked, and then call bind. bind looks up each child by ID in a fixed order and throws
 * on the first one that is missing.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ChatCommentBottomLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView emoji;

  public final EditText etContent;

  public final ImageView selectImg;

  public final ImageView send;

  private ChatCommentBottomLayoutBinding(RelativeLayout rootView, ImageView emoji, EditText etContent,
      ImageView selectImg, ImageView send) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.etContent = etContent;
    this.selectImg = selectImg;
    this.send = send;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatCommentBottomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatCommentBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is done by addView below, so root is the
    // layout's own view.
    View root = inflater.inflate(R.layout.chat_comment_bottom_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload passes
      // false, so a null parent is fine there.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatCommentBottomLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.emoji;
      ImageView emoji = rootView.findViewById(id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast expects the layout's top-level view to be a RelativeLayout; binding any other
      // root type throws ClassCastException rather than the missing-view error.
      return new ChatCommentBottomLayoutBinding((RelativeLayout) rootView, emoji, etContent,
          selectImg, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
