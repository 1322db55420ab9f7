/*
 * Inflates or wraps the dialog_home_real_name layout, whose root must be a FrameLayout, and
 * exposes seven child views as final fields: two RoundClearEditText inputs, a RoundButton, a
 * LinearLayout and three TextViews. Both inflate overloads funnel into bind, so every instance has
 * passed the same lookup. bind checks the children in a fixed order and stops at the first absent
 * one, throwing a NullPointerException with that child's resource name. A root of another type
 * fails with a ClassCastException at the constructor call.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundButton;

import com.component.widget.RoundClearEditText;
import com.galdalix.component.R;

public final class DialogHomeRealNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnCommit;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final RoundClearEditText iDNumber;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundClearEditText realName;

  @NonNull
  public final TextView tvVerifyRealName;

  @NonNull
  public final TextView tvVerifyRealNameQq;

  private DialogHomeRealNameBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btnCommit,
      @NonNull TextView btnLogin, @NonNull RoundClearEditText iDNumber,
      @NonNull LinearLayout llRoot, @NonNull RoundClearEditText realName,
      @NonNull TextView tvVerifyRealName, @NonNull TextView tvVerifyRealNameQq) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnLogin = btnLogin;
    this.iDNumber = iDNumber;
    this.llRoot = llRoot;
    this.realName = realName;
    this.tvVerifyRealName = tvVerifyRealName;
    this.tvVerifyRealNameQq = tvVerifyRealNameQq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent is used only for layout params. Attaching, when
    // asked, happens through addView, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_home_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // leaving id set to the view that was not found.
    missingId: {
      id = R.id.btn_commit;
      RoundButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_commit and btn_login are found but iDNumber is not, id holds R.id.iDNumber
      // here and the break fires. The exception message then ends with the resource name of
      // iDNumber.
      id = R.id.iDNumber;
      RoundClearEditText iDNumber = rootView.findViewById(id);
      if (iDNumber == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.realName;
      RoundClearEditText realName = rootView.findViewById(id);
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

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new DialogHomeRealNameBinding((FrameLayout) rootView, btnCommit, btnLogin, iDNumber,
          llRoot, realName, tvVerifyRealName, tvVerifyRealNameQq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
