/*
 * Binds the home_dialog_game_detail_evaluation layout, whose root is a CoordinatorLayout holding a
 * LinearLayout bottom_sheet and a TextView txt_diy_type. inflate builds the tree and passes the
 * root to bind. bind looks up both children in that order, then constructs the binding or throws
 * naming the missing ID.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeDialogGameDetailEvaluationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView txtDiyType;

  private HomeDialogGameDetailEvaluationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogGameDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogGameDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflation and to the optional addView below; when attachToParent is true
    // it must be non-null.
    View root = inflater.inflate(R.layout.home_dialog_game_detail_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogGameDetailEvaluationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = (LinearLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = (TextView) rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root type throws
      // ClassCastException here even after both lookups succeed.
      return new HomeDialogGameDetailEvaluationBinding((CoordinatorLayout) rootView, bottomSheet,
          txtDiyType);
    }
    // If bottom_sheet is missing, the txt_diy_type lookup never runs, so the message names
    // bottom_sheet even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
