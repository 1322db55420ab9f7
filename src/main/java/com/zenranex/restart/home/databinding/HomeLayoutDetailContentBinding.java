/*
 * Binds the views of the home_layout_detail_content layout, whose root is a FrameLayout, to typed
 * fields. inflate creates the layout and hands its root to bind. bind finds eight required
 * children by id in a fixed order, including two HolderPlaceWrap views, placeHolder and
 * placeHolderBlack, which are kept as separate fields. The binding is built only when all eight
 * exist; otherwise bind throws with the resource name of the first missing id.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.HolderPlaceWrap;
import com.component.widget.scrol.DisInterceptNestedScrollView;
import com.zenranex.restart.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeLayoutDetailContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFiltter;

  /**
   * Typed as a plain View because the lookup below accepts any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llIndicator;

  @NonNull
  public final MagicIndicator magicPlayer;

  /**
   * placeHolder and placeHolderBlack have the same type but different ids, and each is looked up
   * and required on its own.
   */
  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final HolderPlaceWrap placeHolderBlack;

  @NonNull
  public final DisInterceptNestedScrollView scroll;

  @NonNull
  public final ViewPager vpRanking;

  private HomeLayoutDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFiltter, @NonNull View line, @NonNull FrameLayout llIndicator,
      @NonNull MagicIndicator magicPlayer, @NonNull HolderPlaceWrap placeHolder,
      @NonNull HolderPlaceWrap placeHolderBlack, @NonNull DisInterceptNestedScrollView scroll,
      @NonNull ViewPager vpRanking) {
    this.rootView = rootView;
    this.imgFiltter = imgFiltter;
    this.line = line;
    this.llIndicator = llIndicator;
    this.magicPlayer = magicPlayer;
    this.placeHolder = placeHolder;
    this.placeHolderBlack = placeHolderBlack;
    this.scroll = scroll;
    this.vpRanking = vpRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root passed to bind, typed so no cast is needed.
    return rootView;
  }

  @NonNull
  public static HomeLayoutDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_layout_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in lookup order is the one reported. Example: with scroll and vp_ranking
   * both absent, the break happens at scroll, the seventh lookup.
   */
  @NonNull
  public static HomeLayoutDetailContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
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

      id = R.id.placeHolder_black;
      HolderPlaceWrap placeHolderBlack = rootView.findViewById(id);
      if (placeHolderBlack == null) {
        break missingId;
      }

      id = R.id.scroll;
      DisInterceptNestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.vp_ranking;
      ViewPager vpRanking = rootView.findViewById(id);
      if (vpRanking == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed, and throws
      // ClassCastException if the root has another type.
      return new HomeLayoutDetailContentBinding((FrameLayout) rootView, imgFiltter, line,
          llIndicator, magicPlayer, placeHolder, placeHolderBlack, scroll, vpRanking);
    }
    // id keeps the id whose lookup returned null when break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
