/*
 * Binds the actionbar_black_img_bg layout, a Toolbar root with a title text and a right-hand
 * image, to typed fields. inflate builds the tree and passes it to bind, which requires
 * actionbar_title and then btnRight. bind reuses the root as the toolbar field.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ActionbarBlackImgBgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final Toolbar toolbar;

  private ActionbarBlackImgBgBinding(@NonNull Toolbar rootView, @NonNull TextView actionbarTitle,
      @NonNull ImageView btnRight, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.btnRight = btnRight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBlackImgBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBlackImgBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_black_img_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBlackImgBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // Checked after the title, so when both are absent the message names actionbar_title, the
      // first failure in order.
      id = R.id.btnRight;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // The cast runs only once both children are found, so a wrong root type surfaces as
      // ClassCastException after the lookups succeed.
      Toolbar toolbar = (Toolbar) rootView;

      return new ActionbarBlackImgBgBinding((Toolbar) rootView, actionbarTitle, btnRight, toolbar);
    }
    // The message joins the fixed prefix with the full resource name of the id left in id, such as
    // the btnRight entry when only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
