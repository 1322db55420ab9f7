/*
 * Binds the home_holder_item layout, a LinearLayout root holding one required RecyclerBannerView
 * with the id mainBanner. inflate creates the layout and passes its root to bind. bind either
 * returns a binding with both views or throws with the resource name of mainBanner when it is
 * missing.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.frame.widget.banner.RecyclerBannerView;
import com.zenranex.restart.home.R;

public final class HomeHolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerBannerView mainBanner;

  private HomeHolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerBannerView mainBanner) {
    this.rootView = rootView;
    this.mainBanner = mainBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens in the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is checked, so a missing view is always reported as mainBanner.
   */
  @NonNull
  public static HomeHolderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mainBanner;
      RecyclerBannerView mainBanner = rootView.findViewById(id);
      if (mainBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new HomeHolderItemBinding((LinearLayout) rootView, mainBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
