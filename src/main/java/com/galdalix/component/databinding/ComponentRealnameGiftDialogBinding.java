/*
 * Binds the component_realname_gift_dialog layout, a ConstraintLayout root containing a card, an
 * inner LinearLayout, two ClearEditText inputs, a close icon, a commit area and two text views.
 * Creation always goes through bind, which either of the inflate overloads calls after building
 * the layout. bind checks the eight children by id one after another. It stops at the first
 * missing one and throws a NullPointerException naming it; otherwise it constructs the binding
 * with every view found.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.R;

public final class ComponentRealnameGiftDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the view it receives, so a root of another type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCommit;

  /**
   * Found by id as a child, so it is a separate view from the ConstraintLayout returned by
   * getRoot().
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ClearEditText iDNumber;

  @NonNull
  public final ImageView imgClose;

  /**
   * Also a child found by id, not the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ClearEditText realName;

  @NonNull
  public final TextView tvVerifyRealName;

  @NonNull
  public final TextView tvVerifyRealNameQq;

  private ComponentRealnameGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCommit, @NonNull CardView cvRoot, @NonNull ClearEditText iDNumber,
      @NonNull ImageView imgClose, @NonNull LinearLayout llRoot, @NonNull ClearEditText realName,
      @NonNull TextView tvVerifyRealName, @NonNull TextView tvVerifyRealNameQq) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cvRoot = cvRoot;
    this.iDNumber = iDNumber;
    this.imgClose = imgClose;
    this.llRoot = llRoot;
    this.realName = realName;
    this.tvVerifyRealName = tvVerifyRealName;
    this.tvVerifyRealNameQq = tvVerifyRealNameQq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRealnameGiftDialogBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root without parent-derived LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRealnameGiftDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.component_realname_gift_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; with attachToParent true a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRealnameGiftDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and each null result breaks out of this block with id
    // unchanged.
    missingId: {
      // id is assigned before each findViewById so the error path can name the view that failed;
      // for example, if only ll_root is absent, the first four lookups succeed and the block exits
      // with id equal to R.id.ll_root.
      id = R.id.btn_commit;
      LinearLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cv_root;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.iDNumber;
      ClearEditText iDNumber = rootView.findViewById(id);
      if (iDNumber == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.realName;
      ClearEditText realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.tv_verify_real_name;
      TextView tvVerifyRealName = rootView.findViewById(id);
      if (tvVerifyRealName == null) {
        break missingId;
      }

      id = R.id.tv_verify_real_name_qq;
      TextView tvVerifyRealNameQq = rootView.findViewById(id);
      if (tvVerifyRealNameQq == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new ComponentRealnameGiftDialogBinding((ConstraintLayout) rootView, btnCommit, cvRoot,
          iDNumber, imgClose, llRoot, realName, tvVerifyRealName, tvVerifyRealNameQq);
    }
    // Converts the failed id into its resource name so the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
