/*
 * Holds typed references to the background overlay, the inner LinearLayout item container and the
 * outer FrameLayout of the bottom-bar item layout. inflate adds the layout's views straight into
 * the given parent and then binds against that parent, so the parent becomes the binding root.
 * bind can also be called on any view that already contains the three IDs, and it throws if one of
 * them is missing.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

import java.util.Objects;

public final class BbBottomBarItemContainerBinding implements ViewBinding {
  /**
   * This is the view that bind searched; when the binding comes from inflate, it is the caller's
   * parent rather than a view from the layout.
   */
  private final View rootView;

  public final View bbBottomBarBackgroundOverlay;

  public final LinearLayout bbBottomBarItemContainer;

  public final FrameLayout bbBottomBarOuterContainer;

  private BbBottomBarItemContainerBinding(View rootView, View bbBottomBarBackgroundOverlay,
      LinearLayout bbBottomBarItemContainer, FrameLayout bbBottomBarOuterContainer) {
    this.rootView = rootView;
    this.bbBottomBarBackgroundOverlay = bbBottomBarBackgroundOverlay;
    this.bbBottomBarItemContainer = bbBottomBarItemContainer;
    this.bbBottomBarOuterContainer = bbBottomBarOuterContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BbBottomBarItemContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the layout is attached directly into it and the parent serves
    // as the binding root; there is no detached variant.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, LayoutInflater attaches the inflated views to it. The returned view
    // is ignored because bind searches the parent instead.
    inflater.inflate(R.layout.bb_bottom_bar_item_container, parent);
    return bind(parent);
  }

  public static BbBottomBarItemContainerBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bb_bottom_bar_background_overlay;
      View bbBottomBarBackgroundOverlay = rootView.findViewById(id);
      if (bbBottomBarBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.bb_bottom_bar_item_container;
      LinearLayout bbBottomBarItemContainer = rootView.findViewById(id);
      if (bbBottomBarItemContainer == null) {
        break missingId;
      }

      id = R.id.bb_bottom_bar_outer_container;
      FrameLayout bbBottomBarOuterContainer = rootView.findViewById(id);
      if (bbBottomBarOuterContainer == null) {
        break missingId;
      }

      return new BbBottomBarItemContainerBinding(rootView, bbBottomBarBackgroundOverlay,
          bbBottomBarItemContainer, bbBottomBarOuterContainer);
    }
    // id still holds the lookup that failed first, and getResourceName turns that number into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
