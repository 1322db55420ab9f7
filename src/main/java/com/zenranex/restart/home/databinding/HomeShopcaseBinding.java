/*
 * Binds a home_shopcase tree, a FrameLayout root holding a MagicIndicator, a ViewPager, a
 * LinearLayout, a HolderPlaceWrap and a plain View, to typed fields. inflate builds the tree and
 * optionally attaches it to a parent. bind then looks up each child by ID in a fixed order and
 * builds the binding only when all five are present. Otherwise it throws, naming the first absent
 * ID.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeShopcaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator fraIndicator;

  /**
   * line is held only as a View, so widget-specific methods cannot be reached through this field
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llhistoryShopView;

  /**
   * Declared as HolderPlaceWrap, so the view with ID placeHolder must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final ViewPager vp2;

  private HomeShopcaseBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator fraIndicator, @NonNull View line,
      @NonNull LinearLayout llhistoryShopView, @NonNull HolderPlaceWrap placeHolder,
      @NonNull ViewPager vp2) {
    this.rootView = rootView;
    this.fraIndicator = fraIndicator;
    this.line = line;
    this.llhistoryShopView = llhistoryShopView;
    this.placeHolder = placeHolder;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShopcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShopcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind always receives the FrameLayout root;
    // attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_shopcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShopcaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs use underscores, such as fra_indicator and llhistory_shopView, while the
      // fields are camelCase, so renaming a layout ID changes the R.id constant this lookup needs,
      // not the field name.
      id = R.id.fra_indicator;
      MagicIndicator fraIndicator = rootView.findViewById(id);
      if (fraIndicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llhistory_shopView;
      LinearLayout llhistoryShopView = rootView.findViewById(id);
      if (llhistoryShopView == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The five lookups match the constructor's argument order, and the root cast requires the
      // layout's root element to be a FrameLayout.
      return new HomeShopcaseBinding((FrameLayout) rootView, fraIndicator, line, llhistoryShopView,
          placeHolder, vp2);
    }
    // id holds whichever of the five IDs failed last, so a tree missing only vp2 reports vp2 after
    // the other four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
