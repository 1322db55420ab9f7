/*
 * Binds an input row whose RelativeLayout root holds an EditText and select-image and send
 * ImageViews. inflate creates the view detached, adds it to parent only when attachToParent is
 * true, and passes it to bind. bind finds the three children by ID, throws on the first one
 * missing, and exposes the root a second time as llAll.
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

public final class ChatImContentItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etContent;

  /**
   * This is the same object as rootView.
   */
  public final RelativeLayout llAll;

  public final ImageView selectImg;

  public final ImageView send;

  private ChatImContentItemBinding(RelativeLayout rootView, EditText etContent,
      RelativeLayout llAll, ImageView selectImg, ImageView send) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llAll = llAll;
    this.selectImg = selectImg;
    this.send = send;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatImContentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatImContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, and parent only supplies layout params; a null parent from
    // the one-argument overload is accepted.
    View root = inflater.inflate(R.layout.chat_im_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatImContentItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The root doubles as llAll without a lookup, so this step never breaks out. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llAll = (RelativeLayout) rootView;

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

      // llAll appears twice because it fills both the root slot and the llAll field.
      return new ChatImContentItemBinding(llAll, etContent, llAll, selectImg, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
