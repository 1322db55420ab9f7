/*
 * Binds the ucenter_layout_uc_content layout, a LinearLayout containing an ImageView, a plain
 * View, a FrameLayout, a MagicIndicator, a HolderPlaceWrap, a DisInterceptNestedScrollView and a
 * ViewPager. inflate builds the tree and passes it to bind. bind finds all seven children by ID in
 * a fixed order and throws naming the first one missing. The returned holder keeps final
 * references, so callers can work with the indicator, pager and placeholder without further
 * lookups.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.HolderPlaceWrap;
import com.component.widget.scrol.DisInterceptNestedScrollView;
import com.zenranex.restart.usercenter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterLayoutUcContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFiltter;

  /**
   * Typed as plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llIndicator;

  @NonNull
  public final MagicIndicator magicPlayer;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final DisInterceptNestedScrollView scroll;

  @NonNull
  public final ViewPager viewPager;

  private UcenterLayoutUcContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFiltter, @NonNull View line, @NonNull FrameLayout llIndicator,
      @NonNull MagicIndicator magicPlayer, @NonNull HolderPlaceWrap placeHolder,
      @NonNull DisInterceptNestedScrollView scroll, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgFiltter = imgFiltter;
    this.line = line;
    this.llIndicator = llIndicator;
    this.magicPlayer = magicPlayer;
    this.placeHolder = placeHolder;
    this.scroll = scroll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutUcContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutUcContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout parameters. Attaching is done below only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_layout_uc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutUcContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss, leaving id on it. If placeHolder is
    // absent, scroll and viewPager are never searched.
    missingId: {
      id = R.id.img_filtter;
      ImageView imgFiltter = rootView.findViewById(id);
      if (imgFiltter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      FrameLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.magic_player;
      MagicIndicator magicPlayer = rootView.findViewById(id);
      if (magicPlayer == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.scroll;
      DisInterceptNestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all seven children
      // present.
      return new UcenterLayoutUcContentBinding((LinearLayout) rootView, imgFiltter, line,
          llIndicator, magicPlayer, placeHolder, scroll, viewPager);
    }
    // The missing view's resource name goes into the message, turning the numeric ID into
    // something readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
