/*
 * Binds the dialog_active_real_name layout, a ConstraintLayout root with three image buttons, a
 * CardView, a lead image and a PrizeLoopView. The root is exposed twice, through getRoot and
 * through the linearLayout field, because bind reuses the root for that field instead of looking
 * it up. inflate and bind both lead to the private constructor, so a binding exists only when
 * every view is present.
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

import com.component.dialog.realname.PrizeLoopView;
import com.galdalix.component.R;

public final class DialogActiveRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnMusic;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLead;

  /**
   * Always the same object as rootView, even though it is typed and named separately.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final PrizeLoopView prizeLoopView;

  private DialogActiveRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnMusic, @NonNull ImageView btnSubmit,
      @NonNull CardView cardView, @NonNull ImageView ivLead,
      @NonNull ConstraintLayout linearLayout, @NonNull PrizeLoopView prizeLoopView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMusic = btnMusic;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.ivLead = ivLead;
    this.linearLayout = linearLayout;
    this.prizeLoopView = prizeLoopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind runs on a complete hierarchy; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_active_real_name, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveRealNameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_music;
      ImageView btnMusic = rootView.findViewById(id);
      if (btnMusic == null) {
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

      id = R.id.iv_lead;
      ImageView ivLead = rootView.findViewById(id);
      if (ivLead == null) {
        break missingId;
      }

      // The root needs no lookup, so id still holds iv_lead here; if prize_loop_view turns out to
      // be missing, id is overwritten first, so the message still names the right view.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.prize_loop_view;
      // If the view found under this id is not a PrizeLoopView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      PrizeLoopView prizeLoopView = rootView.findViewById(id);
      if (prizeLoopView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, here and for linearLayout above; the earlier
      // cast is the one that throws when the root has the wrong type.
      return new DialogActiveRealNameBinding((ConstraintLayout) rootView, btnCancel, btnMusic,
          btnSubmit, cardView, ivLead, linearLayout, prizeLoopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
