/*
 * Binds the fragment_shopcase_checked layout, whose FrameLayout root holds a MagicIndicator, a
 * divider view, a LinearLayout, a HolderPlaceWrap and a ViewPager. inflate builds the tree, adds
 * it to a parent only when requested, and hands the root to bind. bind resolves the five IDs in
 * order and builds the holder only if all are found; otherwise it throws with the name of the
 * first absent ID.
 */
package com.zenranex.restart.usercenter.databinding;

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
import com.zenranex.restart.usercenter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopcaseCheckedBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout in bind, so the layout's top-level element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator fraIndicator;

  /**
   * Typed as plain View, so any view class at the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llhistoryShopView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final ViewPager vp2;

  private FragmentShopcaseCheckedBinding(@NonNull FrameLayout rootView,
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
  public static FragmentShopcaseCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopcaseCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the root joins the parent
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopcase_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopcaseCheckedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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
      // Assigned to ViewPager, so a view of a different class at vp2 throws ClassCastException
      // here rather than the missing-view exception.
      ViewPager vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      return new FragmentShopcaseCheckedBinding((FrameLayout) rootView, fraIndicator, line,
          llhistoryShopView, placeHolder, vp2);
    }
    // For example, if fra_indicator, line and llhistory_shopView resolve but placeHolder does not,
    // id equals R.id.placeHolder and the message names it, while vp2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
