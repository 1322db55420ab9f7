/*
 * Holds typed views for a layout with a LinearLayout root: an ImageView, a ProgressBar and a
 * TextView under the layout_header ids. It uses the same three ids as
 * LayoutAsyloadingSswiperefreshBinding but inflates its own layout resource, so bind of either
 * class accepts a root from either layout as long as the root is a LinearLayout carrying those
 * ids. bind checks the ids arrow, loading, content in that order and throws naming the first
 * missing one.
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

public final class LayoutSswiperefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutHeaderIvArrow;

  @NonNull
  public final ProgressBar layoutHeaderIvLoading;

  @NonNull
  public final TextView layoutHeaderTvContent;

  private LayoutSswiperefreshBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSswiperefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSswiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds only layout-param creation; adding to it is done below on request.
    View root = inflater.inflate(R.layout.layout_sswiperefresh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSswiperefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_header_ivArrow;
      ImageView layoutHeaderIvArrow = (ImageView) rootView.findViewById(id);
      if (layoutHeaderIvArrow == null) {
        break missingId;
      }

      id = R.id.layout_header_ivLoading;
      // Any widget other than a ProgressBar under this id throws ClassCastException instead of the
      // missing-view error.
      ProgressBar layoutHeaderIvLoading = (ProgressBar) rootView.findViewById(id);
      if (layoutHeaderIvLoading == null) {
        break missingId;
      }

      id = R.id.layout_header_tvContent;
      TextView layoutHeaderTvContent = (TextView) rootView.findViewById(id);
      if (layoutHeaderTvContent == null) {
        break missingId;
      }

      return new LayoutSswiperefreshBinding((LinearLayout) rootView, layoutHeaderIvArrow,
          layoutHeaderIvLoading, layoutHeaderTvContent);
    }
    // Only reached after a break; e.g. if layout_header_tvContent is missing, the message ends
    // with id/layout_header_tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
