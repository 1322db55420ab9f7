/*
 * Holds the dialog_home_real_name_get_gift layout's FrameLayout root together with its
 * RoundButton, ImageView and LinearLayout children. Instances are built only through bind, reached
 * directly or from either inflate overload. bind looks up btn_commit, iv_prize and ll_root in that
 * order and throws a NullPointerException naming the first one absent.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundButton;

import com.galdalix.component.R;

public final class DialogHomeRealNameGetGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnCommit;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Private, so every instance has had all three children checked for null by bind.
   */
  private DialogHomeRealNameGetGiftBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnCommit, @NonNull ImageView ivPrize, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivPrize = ivPrize;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRealNameGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRealNameGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_home_real_name_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRealNameGetGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      RoundButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      return new DialogHomeRealNameGetGiftBinding((FrameLayout) rootView, btnCommit, ivPrize,
          llRoot);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // iv_prize is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
