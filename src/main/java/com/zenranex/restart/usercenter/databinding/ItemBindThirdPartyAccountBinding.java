/*
 * Connects Java code to the item_bind_third_party_account layout, whose root is a ConstraintLayout
 * holding two images and two text views. Inflating creates the tree and hands it to bind. bind
 * resolves the four children in a fixed order and returns a holder only if every one of them is
 * present. A failed lookup ends the labeled block early, and the ID it was looking for becomes the
 * message of the NullPointerException that is thrown.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

/**
 * Every public field is final and non-null, so code using the holder never has to check for views
 * that are missing.
 */
public final class ItemBindThirdPartyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private ItemBindThirdPartyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; this is the view to add to a container or return from an
    // adapter.
    return rootView;
  }

  @NonNull
  public static ItemBindThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The resulting root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation rather than by the inflater. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_bind_third_party_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindThirdPartyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in the order iv_arrow, iv_logo, tv_summary, tv_title. For example, if
      // both iv_logo and tv_title are absent, only iv_logo is named in the error.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemBindThirdPartyAccountBinding((ConstraintLayout) rootView, ivArrow, ivLogo,
          tvSummary, tvTitle);
    }
    // Only a break leads here, so id is always the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
