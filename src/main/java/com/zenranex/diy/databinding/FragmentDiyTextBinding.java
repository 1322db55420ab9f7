/*
 * Binds fragment_diy_text, whose ConstraintLayout root holds a tools layout, a DiyStickerView and
 * a DrawBufferView. The child found under layout_tools is not stored as a view; it is wrapped in
 * its own LayoutToolsTextStickerBinding, so the tools panel's views are reached through
 * layoutTools. bind checks layout_tools, view_doodle and view_draw_buffer in that order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.DrawBufferView;
import com.zenranex.diy.R;
import com.zenranex.diy.texture.DiyStickerView;

public final class FragmentDiyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under layout_tools, rather than the view itself.
   */
  @NonNull
  public final LayoutToolsTextStickerBinding layoutTools;

  @NonNull
  public final DiyStickerView viewDoodle;

  @NonNull
  public final DrawBufferView viewDrawBuffer;

  private FragmentDiyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolsTextStickerBinding layoutTools, @NonNull DiyStickerView viewDoodle,
      @NonNull DrawBufferView viewDrawBuffer) {
    this.rootView = rootView;
    this.layoutTools = layoutTools;
    this.viewDoodle = viewDoodle;
    this.viewDrawBuffer = viewDrawBuffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself. addView below attaches it when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tools;
      // Looked up as a plain View, since only the nested bind call needs its concrete type.
      View layoutTools = rootView.findViewById(id);
      if (layoutTools == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws passes up from
      // here before view_doodle or view_draw_buffer are checked.
      LayoutToolsTextStickerBinding binding_layoutTools = LayoutToolsTextStickerBinding.bind(layoutTools);

      id = R.id.view_doodle;
      DiyStickerView viewDoodle = rootView.findViewById(id);
      if (viewDoodle == null) {
        break missingId;
      }

      id = R.id.view_draw_buffer;
      DrawBufferView viewDrawBuffer = rootView.findViewById(id);
      if (viewDrawBuffer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDiyTextBinding((ConstraintLayout) rootView, binding_layoutTools, viewDoodle,
          viewDrawBuffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
