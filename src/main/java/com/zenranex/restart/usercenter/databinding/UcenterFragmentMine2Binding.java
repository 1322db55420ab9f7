/*
 * Wraps the view tree of R.layout.ucenter_fragment_mine2 and exposes its root through getRoot and
 * eighteen child views as public final fields. A caller either uses inflate, which builds the tree
 * and passes the new root to bind, or calls bind directly on a tree it already holds. bind looks
 * up every id in a fixed order and builds an instance only when all lookups succeed. Because the
 * constructor is private, an existing instance never holds a null view, and its references never
 * change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.HolderPlaceWrap;
import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterFragmentMine2Binding implements ViewBinding {
  /**
   * Typed as the custom root class so getRoot can return it without a cast. bind casts the root to
   * this type, so the layout's top element must be a LinearLayoutWarpUnityView.
   */
  @NonNull
  private final LinearLayoutWarpUnityView rootView;

  /**
   * findViewById casts its result to the type it is assigned to. If the widget under chip_integer
   * is not a TextView, bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView chipInteger;

  @NonNull
  public final TextView chipShopcase;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CardView fraInteger;

  @NonNull
  public final TextView getIngralRed;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Declared as a plain View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llMid;

  @NonNull
  public final LinearLayout llShopcase;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final MagicIndicator magicPlayer;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView userIconGl;

  @NonNull
  public final ViewPager viewPager;

  private UcenterFragmentMine2Binding(@NonNull LinearLayoutWarpUnityView rootView,
      @NonNull TextView chipInteger, @NonNull TextView chipShopcase, @NonNull FrameLayout fl,
      @NonNull CardView fraInteger, @NonNull TextView getIngralRed, @NonNull ImageView imgHeader,
      @NonNull ImageView imgSetting, @NonNull View line, @NonNull RelativeLayout llMid,
      @NonNull LinearLayout llShopcase, @NonNull LinearLayout llUsername,
      @NonNull MagicIndicator magicPlayer, @NonNull HolderPlaceWrap placeHolder,
      @NonNull RelativeLayout rlTop, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull ImageView userIconGl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chipInteger = chipInteger;
    this.chipShopcase = chipShopcase;
    this.fl = fl;
    this.fraInteger = fraInteger;
    this.getIngralRed = getIngralRed;
    this.imgHeader = imgHeader;
    this.imgSetting = imgSetting;
    this.line = line;
    this.llMid = llMid;
    this.llShopcase = llShopcase;
    this.llUsername = llUsername;
    this.magicPlayer = magicPlayer;
    this.placeHolder = placeHolder;
    this.rlTop = rlTop;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.userIconGl = userIconGl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, and nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false. Asking the inflater to attach would make it return parent, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.ucenter_fragment_mine2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding. If a view is missing, the exception is thrown after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentMine2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // Reaching the return at the end of the block means all eighteen views were found.
    missingId: {
      // Only the first missing view in this order is reported. For example, if both chip_integer
      // and fl are absent, the message names chip_integer.
      id = R.id.chip_integer;
      TextView chipInteger = rootView.findViewById(id);
      if (chipInteger == null) {
        break missingId;
      }

      id = R.id.chip_shopcase;
      TextView chipShopcase = rootView.findViewById(id);
      if (chipShopcase == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fra_integer;
      CardView fraInteger = rootView.findViewById(id);
      if (fraInteger == null) {
        break missingId;
      }

      id = R.id.get_ingral_red;
      TextView getIngralRed = rootView.findViewById(id);
      if (getIngralRed == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      RelativeLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_shopcase;
      LinearLayout llShopcase = rootView.findViewById(id);
      if (llShopcase == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.userIconGl;
      ImageView userIconGl = rootView.findViewById(id);
      if (userIconGl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutWarpUnityView, even
      // when every child id was found.
      return new UcenterFragmentMine2Binding((LinearLayoutWarpUnityView) rootView, chipInteger,
          chipShopcase, fl, fraInteger, getIngralRed, imgHeader, imgSetting, line, llMid,
          llShopcase, llUsername, magicPlayer, placeHolder, rlTop, txtDes, txtName, userIconGl,
          viewPager);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing fl view is
    // reported with a name ending in ":id/fl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
