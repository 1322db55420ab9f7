/*
 * Binds a layout whose root is a LinearLayout to typed references for a checkbox, the frame around
 * it and a text view. inflate inflates the layout and hands the root to bind; bind checks the
 * three ids in the order checkbox, frame, text and throws on the first one absent, so a layout
 * missing both the frame and the text reports only the frame.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class LayoutAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUserProtocol;

  @NonNull
  public final FrameLayout flCb;

  @NonNull
  public final TextView tvAgreement;

  private LayoutAgreementBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUserProtocol,
      @NonNull FrameLayout flCb, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbUserProtocol = cbUserProtocol;
    this.flCb = flCb;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attachment under the caller's flag while
    // still using the parent for layout params.
    View root = inflater.inflate(R.layout.layout_agreement, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_user_protocol;
      CheckBox cbUserProtocol = (CheckBox) rootView.findViewById(id);
      if (cbUserProtocol == null) {
        break missingId;
      }

      id = R.id.fl_cb;
      FrameLayout flCb = (FrameLayout) rootView.findViewById(id);
      if (flCb == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutAgreementBinding((LinearLayout) rootView, cbUserProtocol, flCb, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
