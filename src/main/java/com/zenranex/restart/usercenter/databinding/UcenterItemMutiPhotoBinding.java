/*
 * Binds the ucenter_item_muti_photo layout, whose RelativeLayout root is exposed both as rootView
 * and as fraContent. inflate builds the tree and calls bind. bind takes fraContent by casting the
 * root, then finds four children by ID and throws naming the first missing one. The result holds
 * final references for callers to read directly.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterItemMutiPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout fraContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RelativeLayout rlControl;

  private UcenterItemMutiPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fraContent, @NonNull ImageView img, @NonNull ImageView imgClose,
      @NonNull LinearLayout llControl, @NonNull RelativeLayout rlControl) {
    this.rootView = rootView;
    this.fraContent = fraContent;
    this.img = img;
    this.imgClose = imgClose;
    this.llControl = llControl;
    this.rlControl = rlControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemMutiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemMutiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. It is attached below on request and must then be
    // non-null.
    View root = inflater.inflate(R.layout.ucenter_item_muti_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemMutiPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // missing-ID check. Unlike the lookups, this step can never take the missing-ID path.
      RelativeLayout fraContent = (RelativeLayout) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // These two IDs are camel-case, unlike img and img_close; the constant names must match the
      // layout's id attributes exactly as written.
      id = R.id.llControl;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.rlControl;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      return new UcenterItemMutiPhotoBinding((RelativeLayout) rootView, fraContent, img, imgClose,
          llControl, rlControl);
    }
    // The numeric id left by the break becomes a readable resource name in the message; a missing
    // rlControl, for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
