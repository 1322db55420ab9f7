/*
 * Binds a home_view_pop_recommond tree, a FrameLayout holding two LottieAnimationView children,
 * img_norecomm and img_recomm. bind checks img_norecomm first and then img_recomm, and if one is
 * missing it throws with that view's resource name. Both inflate overloads route through bind.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.home.R;

public final class HomeViewPopRecommondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both animation fields share the type LottieAnimationView, so the binding cannot catch swapped
   * IDs; each field is tied only to its R.id constant.
   */
  @NonNull
  public final LottieAnimationView imgNorecomm;

  @NonNull
  public final LottieAnimationView imgRecomm;

  private HomeViewPopRecommondBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView imgNorecomm, @NonNull LottieAnimationView imgRecomm) {
    this.rootView = rootView;
    this.imgNorecomm = imgNorecomm;
    this.imgRecomm = imgRecomm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewPopRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewPopRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent here, which means no layout params come from a
    // parent and attachToParent must stay false.
    View root = inflater.inflate(R.layout.home_view_pop_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewPopRecommondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_norecomm;
      LottieAnimationView imgNorecomm = rootView.findViewById(id);
      if (imgNorecomm == null) {
        break missingId;
      }

      id = R.id.img_recomm;
      LottieAnimationView imgRecomm = rootView.findViewById(id);
      if (imgRecomm == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed; the root cast still throws if the layout root
      // is not a FrameLayout.
      return new HomeViewPopRecommondBinding((FrameLayout) rootView, imgNorecomm, imgRecomm);
    }
    // If img_norecomm is present but img_recomm is not, id holds R.id.img_recomm here, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
