/*
 * Binds item_tools_shape, a LinearLayoutCompat root with one required CheckableView under
 * iv_shape_icon. The inflate overloads build the tree and delegate to bind, which throws
 * NullPointerException naming iv_shape_icon if it is not found.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.R;
import com.zenranex.diy.draw.CheckableView;

public final class ItemToolsShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only bound child. It is typed CheckableView, so a view of a different class under that ID
   * would fail when the lookup result is assigned.
   */
  @NonNull
  public final CheckableView ivShapeIcon;

  private ItemToolsShapeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckableView ivShapeIcon) {
    this.rootView = rootView;
    this.ivShapeIcon = ivShapeIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the item's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tools_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsShapeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block around a single check: a missing iv_shape_icon breaks to the throw with id
    // still set for the message.
    missingId: {
      id = R.id.iv_shape_icon;
      CheckableView ivShapeIcon = rootView.findViewById(id);
      if (ivShapeIcon == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if bind is given some other kind
      // of root.
      return new ItemToolsShapeBinding((LinearLayoutCompat) rootView, ivShapeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
