/*
 * Binds the home_playrs_center_copy layout, whose root is a LinearLayoutWarpUnityView, and exposes
 * twenty-two child views as final public fields. These include buttons, images, layouts, a
 * RecyclerView, a ViewPager, a MagicIndicator and a HolderPlaceWrap. Both inflate overloads end in
 * bind, which resolves every child by ID in declaration order and builds the binding only once all
 * of them are found. The constructor is private and only stores what bind passes, so bind is the
 * only way to get an instance, and a returned binding never holds a null field.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.HolderPlaceWrap;
import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomePlayrsCenterCopyBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot already typed as LinearLayoutWarpUnityView, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutWarpUnityView rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout homeBack;

  @NonNull
  public final ImageView homeMore;

  @NonNull
  public final ImageView imgFiltter;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgHolderSuit;

  @NonNull
  public final ImageView imgSex;

  /**
   * Typed as plain View, so bind accepts any kind of view under the line ID and no cast can fail
   * for this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChat;

  /**
   * Although its prefix matches the LinearLayout fields, this field is a RelativeLayout. The
   * layout must declare a RelativeLayout, or a subclass, at ll_mid, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMid;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final MagicIndicator magicPlayer;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  /**
   * The binding supplies only the reference, and nothing here sets an adapter or layout manager on
   * this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyleShopcase;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final CardView userAvtarBg;

  @NonNull
  public final ImageView userIconGl;

  @NonNull
  public final ViewPager vpRanking;

  /**
   * Stores the views resolved by bind without checking them, so the non-null guarantee on every
   * field rests entirely on bind's checks.
   */
  private HomePlayrsCenterCopyBinding(@NonNull LinearLayoutWarpUnityView rootView,
      @NonNull Button btnAddFriend, @NonNull Button btnSendMsg, @NonNull FrameLayout fl,
      @NonNull LinearLayout homeBack, @NonNull ImageView homeMore, @NonNull ImageView imgFiltter,
      @NonNull ImageView imgHeader, @NonNull ImageView imgHolderSuit, @NonNull ImageView imgSex,
      @NonNull View line, @NonNull LinearLayout llChat, @NonNull RelativeLayout llMid,
      @NonNull LinearLayout llUsername, @NonNull MagicIndicator magicPlayer,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView recyleShopcase,
      @NonNull RelativeLayout rlTop, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull CardView userAvtarBg, @NonNull ImageView userIconGl, @NonNull ViewPager vpRanking) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnSendMsg = btnSendMsg;
    this.fl = fl;
    this.homeBack = homeBack;
    this.homeMore = homeMore;
    this.imgFiltter = imgFiltter;
    this.imgHeader = imgHeader;
    this.imgHolderSuit = imgHolderSuit;
    this.imgSex = imgSex;
    this.line = line;
    this.llChat = llChat;
    this.llMid = llMid;
    this.llUsername = llUsername;
    this.magicPlayer = magicPlayer;
    this.placeHolder = placeHolder;
    this.recyleShopcase = recyleShopcase;
    this.rlTop = rlTop;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.userAvtarBg = userAvtarBg;
    this.userIconGl = userIconGl;
    this.vpRanking = vpRanking;
  }

  @Override
  @NonNull
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlayrsCenterCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlayrsCenterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent, which is the view bind casts to LinearLayoutWarpUnityView.
    View root = inflater.inflate(R.layout.home_playrs_center_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlayrsCenterCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a null result that breaks out of this block leaves id
    // naming exactly the missing view, and the views after it are never searched.
    missingId: {
      id = R.id.btn_addFriend;
      Button btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_sendMsg;
      Button btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.home_back;
      LinearLayout homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.home_more;
      ImageView homeMore = rootView.findViewById(id);
      if (homeMore == null) {
        break missingId;
      }

      id = R.id.img_filtter;
      ImageView imgFiltter = rootView.findViewById(id);
      if (imgFiltter == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_holder_suit;
      ImageView imgHolderSuit = rootView.findViewById(id);
      if (imgHolderSuit == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      RelativeLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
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

      id = R.id.recyle_shopcase;
      RecyclerView recyleShopcase = rootView.findViewById(id);
      if (recyleShopcase == null) {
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

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      id = R.id.userIconGl;
      ImageView userIconGl = rootView.findViewById(id);
      if (userIconGl == null) {
        break missingId;
      }

      id = R.id.vp_ranking;
      ViewPager vpRanking = rootView.findViewById(id);
      if (vpRanking == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-two lookups succeed, so a layout with a
      // different root type passes every ID check and then fails here with ClassCastException.
      return new HomePlayrsCenterCopyBinding((LinearLayoutWarpUnityView) rootView, btnAddFriend,
          btnSendMsg, fl, homeBack, homeMore, imgFiltter, imgHeader, imgHolderSuit, imgSex, line,
          llChat, llMid, llUsername, magicPlayer, placeHolder, recyleShopcase, rlTop, txtDes,
          txtName, userAvtarBg, userIconGl, vpRanking);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing
    // vp_ranking is reported by name rather than as a bare number, wrapped in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
