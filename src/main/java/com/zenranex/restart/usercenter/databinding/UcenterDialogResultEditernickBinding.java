/*
 * Gives typed access to the ucenter_dialog_result_editernick layout, rooted at a RelativeLayout.
 * bind searches the root for five IDs in alphabetical order and throws a NullPointerException
 * naming the first absent one. llModifyNick is not looked up but is the root itself, so it and
 * getRoot return the same object.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterDialogResultEditernickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final RelativeLayout llModifyNick;

  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * Bare View, so any view class with ID top_line satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  private UcenterDialogResultEditernickBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardConfirm, @NonNull EditText etContent, @NonNull ImageView imgConfirm,
      @NonNull RelativeLayout llModifyNick, @NonNull RelativeLayout rlEdit, @NonNull View topLine) {
    this.rootView = rootView;
    this.cardConfirm = cardConfirm;
    this.etContent = etContent;
    this.imgConfirm = imgConfirm;
    this.llModifyNick = llModifyNick;
    this.rlEdit = rlEdit;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogResultEditernickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogResultEditernickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the layout's root, not parent, is returned and passed to bind;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ucenter_dialog_result_editernick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogResultEditernickBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id set to the ID just tried.
    missingId: {
      id = R.id.card_confirm;
      CardView cardConfirm = rootView.findViewById(id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = rootView.findViewById(id);
      if (imgConfirm == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so it can never be reported missing and id is
      // not updated. A root that is not a RelativeLayout throws ClassCastException here, before
      // rl_edit and top_line are checked.
      RelativeLayout llModifyNick = (RelativeLayout) rootView;

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new UcenterDialogResultEditernickBinding((RelativeLayout) rootView, cardConfirm,
          etContent, imgConfirm, llModifyNick, rlEdit, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
