/*
 * Holds typed references to the views of the fragment_change_decoration layout, whose root is a
 * FrameLayout. Callers either inflate the layout, which hands the new root to bind, or call bind
 * on a root they already have. bind looks up seven child ids in a fixed order and builds the
 * holder only when each one is found. Otherwise it throws, naming the first absent id.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.shopwindow.R;

public final class FragmentChangeDecorationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout caSkinBody;

  @NonNull
  public final FrameLayout decelerateWebView;

  @NonNull
  public final FrameLayout flShop;

  @NonNull
  public final LinearLayout llDecorationContentView;

  @NonNull
  public final FrameLayout llSetSkinBody;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TextView tvDiyWrite;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentChangeDecorationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout caSkinBody, @NonNull FrameLayout decelerateWebView,
      @NonNull FrameLayout flShop, @NonNull LinearLayout llDecorationContentView,
      @NonNull FrameLayout llSetSkinBody, @NonNull RelativeLayout rlShop,
      @NonNull TextView tvDiyWrite) {
    this.rootView = rootView;
    this.caSkinBody = caSkinBody;
    this.decelerateWebView = decelerateWebView;
    this.flShop = flShop;
    this.llDecorationContentView = llDecorationContentView;
    this.llSetSkinBody = llSetSkinBody;
    this.rlShop = rlShop;
    this.tvDiyWrite = tvDiyWrite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent to supply layout parameters; the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back rather than the parent, then
    // attaches it by hand. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDecorationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // For example, with ca_skin_body found but decelerate_web_view absent, id still holds
    // R.id.decelerate_web_view at the break. The message then names that view, and the later ids
    // are never looked up.
    missingId: {
      id = R.id.ca_skin_body;
      LinearLayout caSkinBody = rootView.findViewById(id);
      if (caSkinBody == null) {
        break missingId;
      }

      id = R.id.decelerate_web_view;
      FrameLayout decelerateWebView = rootView.findViewById(id);
      if (decelerateWebView == null) {
        break missingId;
      }

      id = R.id.fl_shop;
      FrameLayout flShop = rootView.findViewById(id);
      if (flShop == null) {
        break missingId;
      }

      id = R.id.ll_decoration_content_view;
      LinearLayout llDecorationContentView = rootView.findViewById(id);
      if (llDecorationContentView == null) {
        break missingId;
      }

      id = R.id.ll_set_skin_body;
      FrameLayout llSetSkinBody = rootView.findViewById(id);
      if (llSetSkinBody == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.tv_diy_write;
      TextView tvDiyWrite = rootView.findViewById(id);
      if (tvDiyWrite == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentChangeDecorationBinding((FrameLayout) rootView, caSkinBody,
          decelerateWebView, flShop, llDecorationContentView, llSetSkinBody, rlShop, tvDiyWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
