/*
 * Binds R.layout.layout_tools_draw_main, whose root is a DiyBottomLayout, to four typed child
 * fields. inflate builds the tree without attaching it and adds it to the parent only when asked.
 * It then delegates to bind, which looks up btn_eraser, btn_paint, draw_tools_view and
 * paint_size_view in that order before constructing the holder.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.DiyBottomLayout;
import com.zenranex.diy.PaintSizeView;
import com.zenranex.diy.R;
import com.zenranex.diy.draw.CheckableView;
import com.zenranex.diy.draw.DrawToolsView;

public final class LayoutToolsDrawMainBinding implements ViewBinding {
  @NonNull
  private final DiyBottomLayout rootView;

  @NonNull
  public final CheckableView btnEraser;

  @NonNull
  public final CheckableView btnPaint;

  @NonNull
  public final DrawToolsView drawToolsView;

  @NonNull
  public final PaintSizeView paintSizeView;

  private LayoutToolsDrawMainBinding(@NonNull DiyBottomLayout rootView,
      @NonNull CheckableView btnEraser, @NonNull CheckableView btnPaint,
      @NonNull DrawToolsView drawToolsView, @NonNull PaintSizeView paintSizeView) {
    this.rootView = rootView;
    this.btnEraser = btnEraser;
    this.btnPaint = btnPaint;
    this.drawToolsView = drawToolsView;
    this.paintSizeView = paintSizeView;
  }

  @Override
  @NonNull
  public DiyBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsDrawMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsDrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_tools_draw_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsDrawMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If btn_eraser is present but btn_paint is absent, the block is left with id at
      // R.id.btn_paint, and the exception names that resource.
      id = R.id.btn_eraser;
      CheckableView btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_paint;
      CheckableView btnPaint = rootView.findViewById(id);
      if (btnPaint == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a DiyBottomLayout; any other root type throws
      // ClassCastException here.
      return new LayoutToolsDrawMainBinding((DiyBottomLayout) rootView, btnEraser, btnPaint,
          drawToolsView, paintSizeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
