/*
 * Binds R.layout.layout_tools_texture, rooted in a DiyBottomLayout, to four children: btn_cancel,
 * btn_confirm, iv_pick_photo and the rv_texture RecyclerView. inflate creates the tree and may add
 * it to a parent, then calls bind. bind finds each child in order and fails on the first one
 * missing, so the holder exists only with all four views present.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.DiyBottomLayout;
import com.zenranex.diy.R;

public final class LayoutToolsTextureBinding implements ViewBinding {
  @NonNull
  private final DiyBottomLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView ivPickPhoto;

  @NonNull
  public final RecyclerView rvTexture;

  private LayoutToolsTextureBinding(@NonNull DiyBottomLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnConfirm, @NonNull ImageView ivPickPhoto,
      @NonNull RecyclerView rvTexture) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivPickPhoto = ivPickPhoto;
    this.rvTexture = rvTexture;
  }

  @Override
  @NonNull
  public DiyBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsTextureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the root comes back from inflate; the optional attach step follows.
    View root = inflater.inflate(R.layout.layout_tools_texture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsTextureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // For example, if btn_cancel, btn_confirm and iv_pick_photo resolve but rv_texture does not,
      // id is R.id.rv_texture when the block is left and that name is reported.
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

      id = R.id.iv_pick_photo;
      ImageView ivPickPhoto = rootView.findViewById(id);
      if (ivPickPhoto == null) {
        break missingId;
      }

      id = R.id.rv_texture;
      RecyclerView rvTexture = rootView.findViewById(id);
      if (rvTexture == null) {
        break missingId;
      }

      // The cast assumes a DiyBottomLayout root; a different root type throws ClassCastException.
      return new LayoutToolsTextureBinding((DiyBottomLayout) rootView, btnCancel, btnConfirm,
          ivPickPhoto, rvTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
