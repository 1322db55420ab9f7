/*
 * Binds one ImageView and two TextViews from the ucenter_tip layout to typed fields, with a
 * FrameLayout as the root. The inflate overloads create the tree and hand the root to bind, which
 * checks btnRight_virtual, txt_content and txt_diy_type in that order. The first absent view ends
 * the checks with a NullPointerException carrying its resource name. Otherwise an immutable holder
 * is returned.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRightVirtual;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDiyType;

  private UcenterTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRightVirtual,
      @NonNull TextView txtContent, @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.btnRightVirtual = btnRightVirtual;
    this.txtContent = txtContent;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. addView below attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRight_virtual;
      ImageView btnRightVirtual = rootView.findViewById(id);
      if (btnRightVirtual == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to FrameLayout, so a root of
      // another type throws ClassCastException.
      return new UcenterTipBinding((FrameLayout) rootView, btnRightVirtual, txtContent,
          txtDiyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
