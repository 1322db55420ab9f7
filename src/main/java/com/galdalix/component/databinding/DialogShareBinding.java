/*
 * Provides the dialog_share layout as a LinearLayoutCompat root with a RecyclerView (rv_share) and
 * an AppPrimaryButton (tv_cancel). Both inflate overloads end in bind. bind looks up the two
 * children in that order and throws a NullPointerException naming the first one not found.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.AppPrimaryButton;
import com.galdalix.component.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * A view with id tv_cancel that is not an AppPrimaryButton fails with a ClassCastException at
   * the lookup rather than with the missing-view error.
   */
  @NonNull
  public final AppPrimaryButton tvCancel;

  private DialogShareBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvShare,
      @NonNull AppPrimaryButton tvCancel) {
    this.rootView = rootView;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is always the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppPrimaryButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new DialogShareBinding((LinearLayoutCompat) rootView, rvShare, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
