/*
 * Gives typed access to a LinearLayout root holding two WheelViews, an inner LinearLayout and
 * three TextViews. inflate builds the tree and passes the root to bind. bind resolves all six
 * child views by id before construction, so every public field of an instance is non-null.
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

import com.contrarywind.view.WheelView;
import com.zenranex.restart.usercenter.R;

/**
 * The constructor is private, so bind and the inflate overloads are the only ways to obtain an
 * instance.
 */
public final class UcenterPickerviewCustomAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView month;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView txtDialogCancle;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final WheelView year;

  /**
   * Stores the views that bind has verified; it makes no checks of its own.
   */
  private UcenterPickerviewCustomAddressBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView month, @NonNull LinearLayout timepicker, @NonNull TextView tvFinish,
      @NonNull TextView txtDialogCancle, @NonNull TextView txtDialogTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.month = month;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.txtDialogCancle = txtDialogCancle;
    this.txtDialogTitle = txtDialogTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterPickerviewCustomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterPickerviewCustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent; the manual
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_pickerview_custom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterPickerviewCustomAddressBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block, leaving id set to that view's id. For
    // example, if both month and year are absent, the exception names month, because year is
    // searched last.
    missingId: {
      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.txt_dialog_cancle;
      TextView txtDialogCancle = rootView.findViewById(id);
      if (txtDialogCancle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or the cast throws ClassCastException.
      return new UcenterPickerviewCustomAddressBinding((LinearLayout) rootView, month, timepicker,
          tvFinish, txtDialogCancle, txtDialogTitle, year);
    }
    // Reached only after a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
