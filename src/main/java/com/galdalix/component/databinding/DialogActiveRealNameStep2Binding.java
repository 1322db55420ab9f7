/*
 * Binds the dialog_active_real_name_step2 layout: a ConstraintLayout root with back, cancel and
 * submit image buttons, a CardView and a prize image. bind finds the five children by id, reuses
 * the root as linearLayout and hands them all to the private constructor. That constructor is the
 * only way an instance is made.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogActiveRealNameStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPrize;

  /**
   * References the root itself, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private DialogActiveRealNameStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCancel, @NonNull ImageView btnSubmit,
      @NonNull CardView cardView, @NonNull ImageView ivPrize,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.ivPrize = ivPrize;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveRealNameStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveRealNameStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_active_real_name_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveRealNameStep2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order with btn_back first; if both btn_back and iv_prize are
      // absent, the error names btn_back.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      // This comes after the last lookup, so any missing child has already broken out; only the
      // root's type is still unchecked, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new DialogActiveRealNameStep2Binding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnSubmit, cardView, ivPrize, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
