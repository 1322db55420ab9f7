/*
 * Binds the dialog_recycleview_slideright_item_level2 layout, a LinearLayout root holding a
 * TextView. The root is exposed under two names: getRoot and the llParent field refer to the same
 * object.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class DialogRecycleviewSliderightItemLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind fills it by casting the root.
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
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recycleview_slideright_item_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleviewSliderightItemLevel2Binding bind(@NonNull View rootView) {
    // The root view itself is the llParent layout; only txtTag has to be looked up.
    int id;
    missingId: {
      // No lookup and no null check here: the root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      return new DialogRecycleviewSliderightItemLevel2Binding((LinearLayout) rootView, llParent,
          txtTag);
    }
    // Only the txt_tag lookup can reach this path, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
