/*
 * Wraps the shop_dialog_change_decoration layout: a ConstraintLayout root with one required Lottie
 * animation view. inflate produces the root and passes it to bind. bind looks up
 * lottie_shop_animation and returns the holder, or throws naming that id when it is absent.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.shopwindow.R;

public final class ShopDialogChangeDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once an instance exists, since the constructor is reached only after the lookup
   * succeeds.
   */
  @NonNull
  public final LottieAnimationView lottieShopAnimation;

  private ShopDialogChangeDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieShopAnimation) {
    this.rootView = rootView;
    this.lottieShopAnimation = lottieShopAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogChangeDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogChangeDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView, so bind receives the layout
    // root rather than the parent. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.shop_dialog_change_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogChangeDecorationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.lottie_shop_animation;
      LottieAnimationView lottieShopAnimation = rootView.findViewById(id);
      if (lottieShopAnimation == null) {
        break missingId;
      }

      return new ShopDialogChangeDecorationBinding((ConstraintLayout) rootView,
          lottieShopAnimation);
    }
    // Reachable only through the break, with id still set to lottie_shop_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
