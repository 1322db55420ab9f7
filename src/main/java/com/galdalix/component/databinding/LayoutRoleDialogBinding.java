/*
 * Binds a layout with a RelativeLayout root to six views: a CardView, an EditText, an ImageView,
 * the root again as llModifyNick, a nested RelativeLayout and a plain View. inflate hands the new
 * root to bind, which checks card_confirm, et_content, img_confirm, rl_edit and top_line in that
 * order and throws on the first absent one. The llModifyNick field needs no lookup, so only those
 * five ids can ever appear in the failure message.
 */
package com.galdalix.component.databinding;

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

import com.galdalix.component.R;

public final class LayoutRoleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgConfirm;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout llModifyNick;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final View topLine;

  private LayoutRoleDialogBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_role_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_confirm;
      CardView cardConfirm = (CardView) rootView.findViewById(id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = (ImageView) rootView.findViewById(id);
      if (imgConfirm == null) {
        break missingId;
      }

      // Assigned from the root without a check, so this step can never break out of the block.
      RelativeLayout llModifyNick = (RelativeLayout) rootView;

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Kept as a plain View, so any widget type under top_line is accepted with no cast.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new LayoutRoleDialogBinding((RelativeLayout) rootView, cardConfirm, etContent,
          imgConfirm, llModifyNick, rlEdit, topLine);
    }
    // For example, with rl_edit absent but top_line present, id still holds R.id.rl_edit and
    // top_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
