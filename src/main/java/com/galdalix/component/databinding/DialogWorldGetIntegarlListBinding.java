/*
 * Binds the dialog_world_get_integarl_list layout: a RelativeLayout root with two TextViews,
 * center_c and tv_bottom, and an ImageView, close. The inflate overloads build the tree and pass
 * it to bind. bind looks up the three children in that order and creates the binding only if each
 * is found. Otherwise it throws a NullPointerException with the first missing child's resource
 * name.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogWorldGetIntegarlListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerC;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvBottom;

  private DialogWorldGetIntegarlListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerC, @NonNull ImageView close, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.centerC = centerC;
    this.close = close;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorldGetIntegarlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorldGetIntegarlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only, and addView attaches when
    // asked, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_world_get_integarl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorldGetIntegarlListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.center_c;
      TextView centerC = rootView.findViewById(id);
      if (centerC == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      return new DialogWorldGetIntegarlListBinding((RelativeLayout) rootView, centerC, close,
          tvBottom);
    }
    // Example: if center_c is found but close is missing, id is R.id.close here and tv_bottom is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
