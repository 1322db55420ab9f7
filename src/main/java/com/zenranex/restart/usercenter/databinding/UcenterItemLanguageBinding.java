/*
 * Binds the ucenter_item_language layout, a ConstraintLayout holding an ImageView, a TextView and
 * a plain View. inflate produces the view tree and passes it to bind. bind looks up the three
 * children by ID in order and throws on the first missing one, naming it. Otherwise it returns a
 * holder with final references to them and the root.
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

public final class UcenterItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoiceIcon;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Typed only as View, so just generic View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  private UcenterItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoiceIcon, @NonNull TextView tvLanguageName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivChoiceIcon = ivChoiceIcon;
    this.tvLanguageName = tvLanguageName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout parameters without attaching. Attaching happens below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. If
    // tv_language_name is absent, view_divider is never searched.
    missingId: {
      id = R.id.iv_choice_icon;
      ImageView ivChoiceIcon = rootView.findViewById(id);
      if (ivChoiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UcenterItemLanguageBinding((ConstraintLayout) rootView, ivChoiceIcon,
          tvLanguageName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
