/*
 * Binds the shop_fragment layout, a FrameLayout root, to typed references for seven child views.
 * inflate creates the root and forwards it to bind. bind looks up each id in a fixed order and
 * builds the holder only if all seven are found; otherwise it throws with the name of the first
 * one it cannot find.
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

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here llAnimal is found by id among the children, not taken from the root as in
   * ShopDecorationAndDiyEnterBinding.
   */
  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llAutoHigh;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView txtDiyTitle;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final FrameLayout webviewContainer;

  private ShopFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAnimal,
      @NonNull LinearLayout llAutoHigh, @NonNull RelativeLayout rlItem1,
      @NonNull RelativeLayout rlItem2, @NonNull TextView txtDiyTitle,
      @NonNull TextView txtDiyType, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.llAnimal = llAnimal;
    this.llAutoHigh = llAutoHigh;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.txtDiyTitle = txtDiyTitle;
    this.txtDiyType = txtDiyType;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the layout
    // root. addView does the attaching, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // For example, if ll_animal and ll_auto_high resolve but rl_item1 does not, id is
    // R.id.rl_item1 at the break. The remaining four ids go unchecked, and the message names
    // rl_item1.
    missingId: {
      id = R.id.ll_animal;
      LinearLayout llAnimal = rootView.findViewById(id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.ll_auto_high;
      LinearLayout llAutoHigh = rootView.findViewById(id);
      if (llAutoHigh == null) {
        break missingId;
      }

      id = R.id.rl_item1;
      RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RelativeLayout rlItem2 = rootView.findViewById(id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.txt_diy_title;
      TextView txtDiyTitle = rootView.findViewById(id);
      if (txtDiyTitle == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ShopFragmentBinding((FrameLayout) rootView, llAnimal, llAutoHigh, rlItem1, rlItem2,
          txtDiyTitle, txtDiyType, webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
