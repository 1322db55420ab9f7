/*
 * Binds R.layout.layout_tools_draw_shape, rooted in a DiyBottomLayout, and exposes a
 * DrawToolsView, a PaintSizeView and the rv_shape RecyclerView as final fields. inflate produces
 * the tree and bind resolves the three children. The private constructor is called only from bind
 * after every lookup succeeds, so an instance's fields are never null.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.DiyBottomLayout;
import com.zenranex.diy.PaintSizeView;
import com.zenranex.diy.R;
import com.zenranex.diy.draw.DrawToolsView;

public final class LayoutToolsDrawShapeBinding implements ViewBinding {
  @NonNull
  private final DiyBottomLayout rootView;

  @NonNull
  public final DrawToolsView drawToolsView;

  @NonNull
  public final PaintSizeView paintSizeView;

  @NonNull
  public final RecyclerView rvShape;

  private LayoutToolsDrawShapeBinding(@NonNull DiyBottomLayout rootView,
      @NonNull DrawToolsView drawToolsView, @NonNull PaintSizeView paintSizeView,
      @NonNull RecyclerView rvShape) {
    this.rootView = rootView;
    this.drawToolsView = drawToolsView;
    this.paintSizeView = paintSizeView;
    this.rvShape = rvShape;
  }

  @Override
  @NonNull
  public DiyBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsDrawShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsDrawShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the inflated root its layout params; because attach is false, the
    // returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.layout_tools_draw_shape, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsDrawShapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: with both
      // paint_size_view and rv_shape absent, only paint_size_view is named.
      id = R.id.draw_tools_view;
      DrawToolsView drawToolsView = rootView.findViewById(id);
      if (drawToolsView == null) {
        break missingId;
      }

      id = R.id.paint_size_view;
      PaintSizeView paintSizeView = rootView.findViewById(id);
      if (paintSizeView == null) {
        break missingId;
      }

      id = R.id.rv_shape;
      RecyclerView rvShape = rootView.findViewById(id);
      if (rvShape == null) {
        break missingId;
      }

      return new LayoutToolsDrawShapeBinding((DiyBottomLayout) rootView, drawToolsView,
          paintSizeView, rvShape);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
