/*
 * Binds the two TextViews of layout dialog_world_gongxi_item to typed fields under a
 * RelativeLayout root. Both inflate overloads build the view tree and end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind finds each required child or
 * throws, and the object it returns only holds those references.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogWorldGongxiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNum;

  @NonNull
  public final TextView tvCTop;

  private DialogWorldGongxiItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNum,
      @NonNull TextView tvCTop) {
    this.rootView = rootView;
    this.addNum = addNum;
    this.tvCTop = tvCTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorldGongxiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater builds the root's layout parameters for that parent, but always
   * with attach false. The root is added separately below, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogWorldGongxiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_world_gongxi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorldGongxiItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so the first absent ID wins: if add_num and tv_c_top are both
    // missing, the first break leaves id at R.id.add_num and that name is reported.
    missingId: {
      id = R.id.add_num;
      TextView addNum = rootView.findViewById(id);
      if (addNum == null) {
        break missingId;
      }

      id = R.id.tv_c_top;
      TextView tvCTop = rootView.findViewById(id);
      if (tvCTop == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogWorldGongxiItemBinding((RelativeLayout) rootView, addNum, tvCTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
