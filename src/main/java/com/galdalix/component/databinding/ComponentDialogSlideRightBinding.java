/*
 * Binds component_dialog_slide_right, a LinearLayout root with two LinearLayouts, three
 * RadioButtons, a RadioGroup, a RecyclerView and a title TextView. Every instance comes from bind,
 * reached directly or through the two inflate overloads. bind checks eight ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a built instance holds
 * all eight views.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentDialogSlideRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llSaleview;

  /**
   * rb1, rb2 and rb3 are found by their own ids and held separately from rgGroup; the binding does
   * not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * Looked up after the three buttons and the RecyclerView, so a missing group is reported only
   * when all of those exist.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView txtDialogTitle;

  private ComponentDialogSlideRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llSaleview, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RecyclerView recyleView,
      @NonNull RadioGroup rgGroup, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.llSaleview = llSaleview;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.recyleView = recyleView;
    this.rgGroup = rgGroup;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogSlideRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogSlideRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; the attach step below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.component_dialog_slide_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogSlideRightBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If rb_2 is missing, ll_confirm, ll_saleview and rb_1 were
    // already found, and the message names rb_2 even when later views are missing too.
    missingId: {
      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_saleview;
      LinearLayout llSaleview = rootView.findViewById(id);
      if (llSaleview == null) {
        break missingId;
      }

      // Field names drop the underscore from the ids, so rb_1 is held as rb1, and likewise for the
      // other two buttons.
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

      id = R.id.recyleView;
      RecyclerView recyleView = rootView.findViewById(id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ComponentDialogSlideRightBinding((LinearLayout) rootView, llConfirm, llSaleview,
          rb1, rb2, rb3, recyleView, rgGroup, txtDialogTitle);
    }
    // id holds the failed lookup, so the message names one resource, never a list of every missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
