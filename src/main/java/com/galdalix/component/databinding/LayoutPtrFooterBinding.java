/*
 * Binds a layout with a RelativeLayout root to a LottieAnimationView and a TextView. inflate
 * inflates the layout, attaches it only on request and passes the root to bind, which resolves
 * refresh_foot_v and then tv_nodata, throwing with the resource name of the first one not found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;

public final class LayoutPtrFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView refreshFootV;

  @NonNull
  public final TextView tvNodata;

  private LayoutPtrFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView refreshFootV, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.refreshFootV = refreshFootV;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtrFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtrFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ptr_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtrFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_foot_v;
      LottieAnimationView refreshFootV = (LottieAnimationView) rootView.findViewById(id);
      if (refreshFootV == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types make this cast throw
      // ClassCastException.
      return new LayoutPtrFooterBinding((RelativeLayout) rootView, refreshFootV, tvNodata);
    }
    // Reached only through a break, with id still set to the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
