/*
 * Binds R.layout.layout_tools_text_sticker, rooted in a DiyBottomLayout, to five child views:
 * three ImageView buttons, a ColorPickView and the layout_color LinearLayoutCompat. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an existing tree to bind. Both
 * paths end in bind, which checks every required ID before building the holder.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.DiyBottomLayout;
import com.zenranex.diy.R;
import com.zenranex.diy.draw.ColorPickView;

public final class LayoutToolsTextStickerBinding implements ViewBinding {
  @NonNull
  private final DiyBottomLayout rootView;

  @NonNull
  public final ImageView btnAddText;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ColorPickView colorPickView;

  @NonNull
  public final LinearLayoutCompat layoutColor;

  private LayoutToolsTextStickerBinding(@NonNull DiyBottomLayout rootView,
      @NonNull ImageView btnAddText, @NonNull ImageView btnCancel, @NonNull ImageView btnConfirm,
      @NonNull ColorPickView colorPickView, @NonNull LinearLayoutCompat layoutColor) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.colorPickView = colorPickView;
    this.layoutColor = layoutColor;
  }

  @Override
  @NonNull
  public DiyBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated root itself, which bind needs; any parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_tools_text_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsTextStickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs are resolved from rootView downward, so btn_cancel and btn_confirm are found only
      // inside this tree, even though other layouts use the same names.
      id = R.id.btn_add_text;
      ImageView btnAddText = rootView.findViewById(id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.color_pick_view;
      ColorPickView colorPickView = rootView.findViewById(id);
      if (colorPickView == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayoutCompat layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast requires the inflated root to be a
      // DiyBottomLayout.
      return new LayoutToolsTextStickerBinding((DiyBottomLayout) rootView, btnAddText, btnCancel,
          btnConfirm, colorPickView, layoutColor);
    }
    // Reached only through a break, so id is the last ID tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
