/*
 * Binds the dialog_recycleview_tag_item_level2 layout: a LinearLayout root with a RecyclerView and
 * a TextView found inside it. The root is exposed both through getRoot and as llParent, and bind
 * must find the two children before it builds the binding.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class DialogRecycleviewTagItemLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView level3RecyleView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtDiyType;

  private DialogRecycleviewTagItemLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView level3RecyleView, @NonNull LinearLayout llParent,
      @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.level3RecyleView = level3RecyleView;
    this.llParent = llParent;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecycleviewTagItemLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleviewTagItemLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_recycleview_tag_item_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleviewTagItemLevel2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.level3RecyleView;
      RecyclerView level3RecyleView = rootView.findViewById(id);
      if (level3RecyleView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it cannot be missing. The cast sits
      // between the two lookups, so a root that is not a LinearLayout fails here only after
      // level3RecyleView was found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      return new DialogRecycleviewTagItemLevel2Binding((LinearLayout) rootView, level3RecyleView,
          llParent, txtDiyType);
    }
    // id holds R.id.level3RecyleView or R.id.txt_diy_type, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
