/*
 * Binds the six children of layout dialog_world_well_item under a RelativeLayout root: an
 * ImageView, three TextViews, a LinearLayout and a nested RelativeLayout. inflate creates the tree
 * and passes it to bind, which looks the children up one by one and either builds the binding or
 * throws NullPointerException naming the first absent ID. Callers then reach the views through the
 * public fields and the root through getRoot.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogWorldWellItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView kown;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlCompat;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDataNum;

  private DialogWorldWellItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView kown, @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlCompat,
      @NonNull TextView tvBottom, @NonNull TextView tvDataNum) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.kown = kown;
    this.llCenter = llCenter;
    this.rlCompat = rlCompat;
    this.tvBottom = tvBottom;
    this.tvDataNum = tvDataNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorldWellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // applied until some caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorldWellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added through addView only when asked. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_world_well_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorldWellItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order sets which ID is reported: if kown and tv_data_num are both absent, kown is looked up
    // first, so R.id.kown is named in the exception.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.kown;
      TextView kown = rootView.findViewById(id);
      if (kown == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_compat;
      RelativeLayout rlCompat = rootView.findViewById(id);
      if (rlCompat == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_data_num;
      TextView tvDataNum = rootView.findViewById(id);
      if (tvDataNum == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; the cast alone checks it, and it throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogWorldWellItemBinding((RelativeLayout) rootView, ivTop, kown, llCenter,
          rlCompat, tvBottom, tvDataNum);
    }
    // Reached only through a break, so id is the ID of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
