/*
 * Binds the ucenter_item_expand_group layout, a RelativeLayout holding an ImageView and four
 * TextViews. inflate builds the view tree and calls bind, which finds the five children by ID in a
 * fixed order. bind stops at the first missing child and throws with its resource name. On success
 * it stores every child with the root in final fields, and getRoot returns the RelativeLayout for
 * the caller to place.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterItemExpandGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView labelExpandGroup;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final TextView txtGroupTitleCount;

  @NonNull
  public final TextView txtSwitch;

  private UcenterItemExpandGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView labelExpandGroup,
      @NonNull TextView txtGroupTitle, @NonNull TextView txtGroupTitleCount,
      @NonNull TextView txtSwitch) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.labelExpandGroup = labelExpandGroup;
    this.txtGroupTitle = txtGroupTitle;
    this.txtGroupTitleCount = txtGroupTitleCount;
    this.txtSwitch = txtSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here. Adding to it is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_item_expand_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemExpandGroupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the lookup that failed. If txt_group_title is missing, for instance,
    // txt_group_title_count and txt_switch are never searched.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.label_expand_group;
      TextView labelExpandGroup = rootView.findViewById(id);
      if (labelExpandGroup == null) {
        break missingId;
      }

      id = R.id.txt_group_title;
      TextView txtGroupTitle = rootView.findViewById(id);
      if (txtGroupTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_title_count;
      TextView txtGroupTitleCount = rootView.findViewById(id);
      if (txtGroupTitleCount == null) {
        break missingId;
      }

      id = R.id.txt_switch;
      TextView txtSwitch = rootView.findViewById(id);
      if (txtSwitch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException even though
      // every child was found.
      return new UcenterItemExpandGroupBinding((RelativeLayout) rootView, imgArrow, labelExpandGroup,
          txtGroupTitle, txtGroupTitleCount, txtSwitch);
    }
    // getResourceName turns the numeric ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
