/*
 * Binds the ucenter_dialog_slide_right_vs_chinese layout, whose root is a MultiRadioGroup holding
 * three RadioButtons. inflate creates the view tree and delegates to bind. bind finds rb_1, rb_2
 * and rb_3 by id and fails fast with a NullPointerException that names the first missing one. The
 * root view is stored both as the value getRoot returns and as rgGroup, so those two always refer
 * to the same object.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.MultiRadioGroup;
import com.zenranex.restart.usercenter.R;

public final class UcenterDialogSlideRightVsChineseBinding implements ViewBinding {
  @NonNull
  private final MultiRadioGroup rootView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final MultiRadioGroup rgGroup;

  private UcenterDialogSlideRightVsChineseBinding(@NonNull MultiRadioGroup rootView,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull MultiRadioGroup rgGroup) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public MultiRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogSlideRightVsChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogSlideRightVsChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_dialog_slide_right_vs_chinese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogSlideRightVsChineseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks rb_1, then rb_2, then rb_3; a missing rb_2 skips the rb_3 lookup and leaves id at
    // R.id.rb_2 for the error.
    missingId: {
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      // The group is not looked up by id; the root itself is cast, so a layout whose root is not a
      // MultiRadioGroup throws ClassCastException rather than the missing-id error.
      MultiRadioGroup rgGroup = (MultiRadioGroup) rootView;

      return new UcenterDialogSlideRightVsChineseBinding((MultiRadioGroup) rootView, rb1, rb2, rb3,
          rgGroup);
    }
    // Reached only after a failed lookup, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
