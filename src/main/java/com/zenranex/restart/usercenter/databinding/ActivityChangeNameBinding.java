/*
 * Binds the activity_change_name layout's shared top title bar, a reminder TextView and a
 * ClearEditText input into one object. bind finds each view by ID and wraps the title bar's view
 * in its own TopTitleLayoutItemBinding, so its inner views are reachable through titleLayout. It
 * then either returns the binding or throws, naming the first missing ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.TopTitleLayoutItemBinding;
import com.zenranex.restart.usercenter.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleLayoutItemBinding titleLayout;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final ClearEditText ucenterEdittext;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleLayoutItemBinding titleLayout, @NonNull TextView tvReminder,
      @NonNull ClearEditText ucenterEdittext) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvReminder = tvReminder;
    this.ucenterEdittext = ucenterEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before tv_reminder and ucenter_edittext are
      // looked up. A failure inside this nested bind therefore comes before either of those two
      // IDs is checked.
      TopTitleLayoutItemBinding binding_titleLayout = TopTitleLayoutItemBinding.bind(titleLayout);

      id = R.id.tv_reminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.ucenter_edittext;
      ClearEditText ucenterEdittext = rootView.findViewById(id);
      if (ucenterEdittext == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangeNameBinding((LinearLayout) rootView, binding_titleLayout, tvReminder,
          ucenterEdittext);
    }
    // Builds the message from the readable package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
