/*
 * Binds the activity_change_sign layout's ClearEditText input, a TextView and the shared top title
 * bar into one object. The inflate overloads build the view tree and defer to bind. bind checks
 * edt_des, title_layout and txt_surplus in that order and wraps the title bar in a nested
 * TopTitleLayoutItemBinding. It throws a NullPointerException naming the first ID it cannot find.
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

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.TopTitleLayoutItemBinding;
import com.zenranex.restart.usercenter.R;

public final class ActivityChangeSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtDes;

  @NonNull
  public final TopTitleLayoutItemBinding titleLayout;

  @NonNull
  public final TextView txtSurplus;

  private ActivityChangeSignBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtDes, @NonNull TopTitleLayoutItemBinding titleLayout,
      @NonNull TextView txtSurplus) {
    this.rootView = rootView;
    this.edtDes = edtDes;
    this.titleLayout = titleLayout;
    this.txtSurplus = txtSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params only; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order of checks decides the error: if both edt_des and txt_surplus are absent, the
    // message names edt_des.
    missingId: {
      id = R.id.edt_des;
      ClearEditText edtDes = rootView.findViewById(id);
      if (edtDes == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Nested binding happens between the edt_des and txt_surplus checks, so a failure inside it
      // comes before txt_surplus is looked up.
      TopTitleLayoutItemBinding binding_titleLayout = TopTitleLayoutItemBinding.bind(titleLayout);

      id = R.id.txt_surplus;
      TextView txtSurplus = rootView.findViewById(id);
      if (txtSurplus == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new ActivityChangeSignBinding((LinearLayout) rootView, edtDes, binding_titleLayout,
          txtSurplus);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
