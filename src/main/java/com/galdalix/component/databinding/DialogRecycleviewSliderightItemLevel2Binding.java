/*
 * Binds the dialog_recycleview_slideright_item_level2 layout, whose LinearLayout root also serves
 * as llParent, plus one TextView, txt_tag. Inflation funnels into bind. There llParent is taken
 * from the root by a cast rather than looked up by id, so only txt_tag can be reported missing.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogRecycleviewSliderightItemLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtTag;

  private DialogRecycleviewSliderightItemLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecycleviewSliderightItemLevel2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleviewSliderightItemLevel2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below by addView when
    // requested.
    View root = inflater.inflate(R.layout.dialog_recycleview_slideright_item_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleviewSliderightItemLevel2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // No findViewById here: the root itself is llParent. id is therefore not set until the
      // txt_tag lookup, which is the only path to the break.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      return new DialogRecycleviewSliderightItemLevel2Binding((LinearLayout) rootView, llParent,
          txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
