/*
 * Holds the three text views of the ucenter_home_report layout, labelled cancel, private and
 * public, under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks
 * the three ids in order and throws an exception naming the first missing one.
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

public final class UcenterHomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtPrivate;

  @NonNull
  public final TextView txtPublic;

  private UcenterHomeReportBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView txtPrivate, @NonNull TextView txtPublic) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtPrivate = txtPrivate;
    this.txtPublic = txtPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below is the only attach. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterHomeReportBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break out of the block leaves the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txt_private;
      TextView txtPrivate = rootView.findViewById(id);
      if (txtPrivate == null) {
        break missingId;
      }

      id = R.id.txt_public;
      TextView txtPublic = rootView.findViewById(id);
      if (txtPublic == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new UcenterHomeReportBinding((LinearLayout) rootView, cancel, txtPrivate, txtPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
