/*
 * Binds the views of the ucenter_dialog_slide_right layout, whose root is a LinearLayout holding a
 * confirm row, a RecyclerView and two ViewStubs. Both inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind looks the four children up by id and wraps them, with
 * the root, in a holder whose fields never change afterwards. An instance therefore only exists
 * when every view was found; otherwise bind throws a NullPointerException that names the first
 * missing id.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterDialogSlideRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final ViewStub vsChinese;

  @NonNull
  public final ViewStub vsEnglish;

  private UcenterDialogSlideRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirm, @NonNull RecyclerView recyleView,
      @NonNull ViewStub vsChinese, @NonNull ViewStub vsEnglish) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.recyleView = recyleView;
    this.vsChinese = vsChinese;
    this.vsEnglish = vsEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogSlideRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a parent are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogSlideRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than the parent, and the
    // root is then attached by hand; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.ucenter_dialog_slide_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogSlideRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if recyleView is
    // absent, id still holds R.id.recyleView when the break leaves the block.
    missingId: {
      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = rootView.findViewById(id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.vs_chinese;
      ViewStub vsChinese = rootView.findViewById(id);
      if (vsChinese == null) {
        break missingId;
      }

      id = R.id.vs_english;
      ViewStub vsEnglish = rootView.findViewById(id);
      if (vsEnglish == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new UcenterDialogSlideRightBinding((LinearLayout) rootView, llConfirm, recyleView,
          vsChinese, vsEnglish);
    }
    // Only a break reaches this point, so id is the lookup that failed and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
