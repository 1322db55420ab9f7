/*
 * Binds component_dialog, a LinearLayout root holding an EditText and four TextViews, into public
 * final fields. Callers either inflate the layout or bind an existing root. bind searches the five
 * ids in a fixed order and throws a NullPointerException naming the first absent one, so a built
 * instance holds all five views.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addFirendEdit;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView firendLength;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ComponentDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText addFirendEdit,
      @NonNull TextView cancle, @NonNull TextView confirm, @NonNull TextView firendLength,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addFirendEdit = addFirendEdit;
    this.cancle = cancle;
    this.confirm = confirm;
    this.firendLength = firendLength;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that
    // parent's type; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The EditText is searched first, so if both it and titleTv are missing, the message names
      // addFirendEdit.
      id = R.id.addFirendEdit;
      EditText addFirendEdit = rootView.findViewById(id);
      if (addFirendEdit == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // firendLength is bound as a TextView like the buttons; the binding itself sets no text on
      // it.
      id = R.id.firendLength;
      TextView firendLength = rootView.findViewById(id);
      if (firendLength == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached once all five views exist. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new ComponentDialogBinding((LinearLayout) rootView, addFirendEdit, cancle, confirm,
          firendLength, titleTv);
    }
    // The resource name comes from the root's own resources, so it resolves through whatever
    // package the root view was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
