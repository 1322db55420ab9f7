/*
 * Wraps the view tree of R.layout.ucenter_fragment_mine_toolbar. It requires the same eighteen ids
 * and view types as UcenterFragmentMine2Binding, under the same custom root type. inflate creates
 * the tree and passes the new root to bind. bind resolves each id in a fixed order and returns an
 * instance only if none is missing; otherwise it throws, naming the first absent id. Instances
 * hold no state beyond these unchanging view references.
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

public final class UcenterFragmentMineToolbarBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's outermost element must be a
   * LinearLayoutWarpUnityView. getRoot then returns it with this narrower type.
   */
  @NonNull
  private final LinearLayoutWarpUnityView rootView;

  @NonNull
  public final TextView chipInteger;

  @NonNull
  public final TextView chipShopcase;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CardView fraInteger;

  /**
   * The findViewById result is cast to TextView when assigned. A different widget under
   * get_ingral_red makes bind throw ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TextView getIngralRed;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgSetting;

  /**
   * A plain View type, so whatever widget has the line id is accepted.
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

  private UcenterFragmentMineToolbarBinding(@NonNull LinearLayoutWarpUnityView rootView,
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
  public static UcenterFragmentMineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root element's layout_ attributes and leaves the tree
    // detached. The caller is responsible for adding getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentMineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, because the inflater would otherwise return parent instead of
    // the new root, and bind needs the new root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.ucenter_fragment_mine_toolbar, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failed bind leaves the new root already added to parent.
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentMineToolbarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup leaves this block through break, with id holding the failing id. The
    // return at the block's end is reached only when all eighteen lookups succeed.
    missingId: {
      // The order of these lookups decides which id is reported. For example, with img_setting and
      // viewPager both absent, only img_setting is named.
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

      // The cast throws ClassCastException if the root is some other view type, even though all
      // children were found.
      return new UcenterFragmentMineToolbarBinding((LinearLayoutWarpUnityView) rootView, chipInteger,
          chipShopcase, fl, fraInteger, getIngralRed, imgHeader, imgSetting, line, llMid,
          llShopcase, llUsername, magicPlayer, placeHolder, rlTop, txtDes, txtName, userIconGl,
          viewPager);
    }
    // The name comes back in package:type/entry form, so a missing viewPager is reported as a name
    // ending in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
