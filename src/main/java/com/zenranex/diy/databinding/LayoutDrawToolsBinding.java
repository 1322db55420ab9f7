/*
 * Wraps the view tree of R.layout.layout_draw_tools in a typed holder. Both inflate overloads
 * build the tree and pass its root to bind. bind can also be called on a tree inflated elsewhere.
 * It finds seven child views by ID and hands them, with the root, to the private constructor.
 * Callers then reach the children through final public fields and the LinearLayoutCompat root
 * through getRoot.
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

import com.zenranex.diy.R;
import com.zenranex.diy.draw.CheckableView;
import com.zenranex.diy.draw.ColorPickView;

public final class LayoutDrawToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final CheckableView btnFill;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ColorPickView colorPickView;

  @NonNull
  public final LinearLayoutCompat layoutColor;

  private LayoutDrawToolsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnConfirm, @NonNull CheckableView btnFill,
      @NonNull ImageView btnRedo, @NonNull ImageView btnUndo, @NonNull ColorPickView colorPickView,
      @NonNull LinearLayoutCompat layoutColor) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnFill = btnFill;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.colorPickView = colorPickView;
    this.layoutColor = layoutColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_draw_tools, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one, so a failure reports the
      // first missing view.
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

      id = R.id.btn_fill;
      CheckableView btnFill = rootView.findViewById(id);
      if (btnFill == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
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

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new LayoutDrawToolsBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnFill, btnRedo, btnUndo, colorPickView, layoutColor);
    }
    // For example, if btn_cancel and btn_confirm are found but btn_fill is not, id still holds
    // R.id.btn_fill and its resource name goes into the message; the views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
