/*
 * Binds the ucenter_layout_toolbar layout, whose root is an AndroidX Toolbar holding two
 * TextViews, a FrameLayout, an ImageView and a CardView. inflate builds the tree and hands it to
 * bind. bind looks up those five children by ID in order, takes the toolbar itself by casting the
 * root, and throws naming the first missing child. On success every reference is final and
 * non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView btnDiy;

  @NonNull
  public final FrameLayout fraContent;

  @NonNull
  public final ImageView imgHeaderTop;

  /**
   * Same object as rootView; it comes from casting the root rather than from an ID lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNameTop;

  @NonNull
  public final CardView userAvtarBgTop;

  private UcenterLayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView btnDiy,
      @NonNull FrameLayout fraContent, @NonNull ImageView imgHeaderTop, @NonNull Toolbar toolbar,
      @NonNull TextView txtNameTop, @NonNull CardView userAvtarBgTop) {
    this.rootView = rootView;
    this.btnDiy = btnDiy;
    this.fraContent = fraContent;
    this.imgHeaderTop = imgHeaderTop;
    this.toolbar = toolbar;
    this.txtNameTop = txtNameTop;
    this.userAvtarBgTop = userAvtarBgTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only. It is attached below on request and must then be
    // non-null.
    View root = inflater.inflate(R.layout.ucenter_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was not found. If img_header_top is missing, the
    // toolbar cast and the two later lookups never run.
    missingId: {
      id = R.id.btn_diy;
      TextView btnDiy = rootView.findViewById(id);
      if (btnDiy == null) {
        break missingId;
      }

      id = R.id.fra_content;
      FrameLayout fraContent = rootView.findViewById(id);
      if (fraContent == null) {
        break missingId;
      }

      id = R.id.img_header_top;
      ImageView imgHeaderTop = rootView.findViewById(id);
      if (imgHeaderTop == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a Toolbar throws ClassCastException only
      // after the first three children were found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_name_top;
      TextView txtNameTop = rootView.findViewById(id);
      if (txtNameTop == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg_top;
      CardView userAvtarBgTop = rootView.findViewById(id);
      if (userAvtarBgTop == null) {
        break missingId;
      }

      return new UcenterLayoutToolbarBinding((Toolbar) rootView, btnDiy, fraContent, imgHeaderTop,
          toolbar, txtNameTop, userAvtarBgTop);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
