/*
 * Binds the single txt_level3 TextView of the ucenter_vertification_recycle_item layout, under a
 * ConstraintLayout root, to a typed field. Both inflate overloads build the tree and call bind,
 * which returns the holder only after finding that view.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterVertificationRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLevel3;

  private UcenterVertificationRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLevel3) {
    this.rootView = rootView;
    this.txtLevel3 = txtLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterVertificationRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterVertificationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment, if requested, goes through addView, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_vertification_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterVertificationRecycleItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a failed lookup throws at once with
    // the view's resource name. A root that is not a ConstraintLayout fails at the cast below.
    int id = R.id.txt_level3;
    TextView txtLevel3 = rootView.findViewById(id);
    if (txtLevel3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new UcenterVertificationRecycleItemBinding((ConstraintLayout) rootView, txtLevel3);
  }
}
