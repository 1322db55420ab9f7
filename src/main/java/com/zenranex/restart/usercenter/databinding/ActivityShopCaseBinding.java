/*
 * Binds the activity_shop_case layout, whose root is a FrameLayout, to nine typed fields: title
 * text, a toolbar, two image views, a MagicIndicator, a ViewPager, a placeholder and two content
 * containers. inflate builds the tree and delegates to bind. bind resolves every child by ID
 * before it constructs the binding, so a binding exists only if all nine views were found. The
 * fields are final and are assigned once in the private constructor.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShopCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final MagicIndicator fraIndicator;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final LinearLayout llhistoryShopView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vp;

  private ActivityShopCaseBinding(@NonNull FrameLayout rootView, @NonNull TextView actionbarTitle,
      @NonNull ImageView btnRight, @NonNull MagicIndicator fraIndicator,
      @NonNull ImageView imgFinish, @NonNull LinearLayout llhistoryShopView,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RelativeLayout rlContent,
      @NonNull Toolbar toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.btnRight = btnRight;
    this.fraIndicator = fraIndicator;
    this.imgFinish = imgFinish;
    this.llhistoryShopView = llhistoryShopView;
    this.placeHolder = placeHolder;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * Returns the FrameLayout root itself, the same object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the layout root, which
    // bind requires; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shop_case, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fra_indicator;
      // The view under fra_indicator must be a MagicIndicator, or this assignment throws
      // ClassCastException.
      MagicIndicator fraIndicator = rootView.findViewById(id);
      if (fraIndicator == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = rootView.findViewById(id);
      if (imgFinish == null) {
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

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so a platform android.widget.Toolbar under this ID would
      // fail the cast here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point; the FrameLayout cast fails if bind was handed a
      // view of another type.
      return new ActivityShopCaseBinding((FrameLayout) rootView, actionbarTitle, btnRight,
          fraIndicator, imgFinish, llhistoryShopView, placeHolder, rlContent, toolbar, vp);
    }
    // Example: if toolbar is absent but the seven views looked up before it are found, id is
    // R.id.toolbar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
