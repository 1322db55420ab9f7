/*
 * Holds typed views for a layout with a LinearLayout root: an ImageView, a ProgressBar and a
 * TextView. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing root to bind; every path ends in bind, which resolves the three ids top to bottom and
 * throws on the first that returns null. Each bound field is final and non-null once construction
 * succeeds.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class LayoutAsyloadingSswiperefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutHeaderIvArrow;

  @NonNull
  public final ProgressBar layoutHeaderIvLoading;

  @NonNull
  public final TextView layoutHeaderTvContent;

  private LayoutAsyloadingSswiperefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutHeaderIvArrow, @NonNull ProgressBar layoutHeaderIvLoading,
      @NonNull TextView layoutHeaderTvContent) {
    this.rootView = rootView;
    this.layoutHeaderIvArrow = layoutHeaderIvArrow;
    this.layoutHeaderIvLoading = layoutHeaderIvLoading;
    this.layoutHeaderTvContent = layoutHeaderTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsyloadingSswiperefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsyloadingSswiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_asyloading_sswiperefresh, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsyloadingSswiperefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_header_ivArrow;
      ImageView layoutHeaderIvArrow = (ImageView) rootView.findViewById(id);
      if (layoutHeaderIvArrow == null) {
        break missingId;
      }

      id = R.id.layout_header_ivLoading;
      // The view under this id must be a ProgressBar; any other widget type here throws
      // ClassCastException rather than the missing-view error.
      ProgressBar layoutHeaderIvLoading = (ProgressBar) rootView.findViewById(id);
      if (layoutHeaderIvLoading == null) {
        break missingId;
      }

      id = R.id.layout_header_tvContent;
      TextView layoutHeaderTvContent = (TextView) rootView.findViewById(id);
      if (layoutHeaderTvContent == null) {
        break missingId;
      }

      return new LayoutAsyloadingSswiperefreshBinding((LinearLayout) rootView, layoutHeaderIvArrow,
          layoutHeaderIvLoading, layoutHeaderTvContent);
    }
    // getResourceName yields the package:type/entry form, so a missing loading view reports a name
    // ending id/layout_header_ivLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
