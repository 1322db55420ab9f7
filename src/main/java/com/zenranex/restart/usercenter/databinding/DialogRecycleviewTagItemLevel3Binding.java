/*
 * Binds the dialog_recycleview_tag_item_level3 layout, a CardView root with a single TextView that
 * bind finds by ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class DialogRecycleviewTagItemLevel3Binding implements ViewBinding {
  /**
   * Root held with its CardView type, so getRoot returns it without casts.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtTag;

  private DialogRecycleviewTagItemLevel3Binding(@NonNull CardView rootView,
      @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecycleviewTagItemLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleviewTagItemLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the CardView root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_recycleview_tag_item_level3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleviewTagItemLevel3Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here even though
      // txt_tag was found.
      return new DialogRecycleviewTagItemLevel3Binding((CardView) rootView, txtTag);
    }
    // Only the txt_tag lookup breaks to here, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
