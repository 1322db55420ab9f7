/*
 * Binds the activity_player_shop_case_detail layout to fifteen typed fields plus its FrameLayout
 * root. inflate lets the inflater return the layout's own root, adds it to the parent only when
 * asked, and then calls bind. bind looks up each id in turn and builds the holder only after every
 * one is found. The first missing id leaves the labeled block and its resource name goes into a
 * NullPointerException message, so a layout change that drops or renames a listed id breaks
 * binding at runtime.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.component.widget.RoundmageView;
import com.zenranex.restart.home.R;

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * view references stay fixed for the binding's life.
 */
public final class ActivityPlayerShopCaseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final RoundmageView imgPlayerheader;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llGold;

  /**
   * A plain View; callers needing a subtype must cast it.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final LottieAnimationView refreshLoading;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Declared as Button; findViewById casts this id's view to Button, so the layout element must be
   * a Button or a subclass.
   */
  @NonNull
  public final Button txtConfirm;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityPlayerShopCaseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBody, @NonNull RoundmageView imgPlayerheader,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBuy, @NonNull LinearLayout llGold,
      @NonNull View mainLine, @NonNull LottieAnimationView refreshLoading,
      @NonNull RelativeLayout rlRoot, @NonNull Button txtConfirm, @NonNull TextView txtDetail,
      @NonNull TextView txtDiyType, @NonNull TextView txtGold, @NonNull TextView txtName,
      @NonNull TextView txtType, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.imgBody = imgBody;
    this.imgPlayerheader = imgPlayerheader;
    this.llAll = llAll;
    this.llBuy = llBuy;
    this.llGold = llGold;
    this.mainLine = mainLine;
    this.refreshLoading = refreshLoading;
    this.rlRoot = rlRoot;
    this.txtConfirm = txtConfirm;
    this.txtDetail = txtDetail;
    this.txtDiyType = txtDiyType;
    this.txtGold = txtGold;
    this.txtName = txtName;
    this.txtType = txtType;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerShopCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerShopCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_player_shop_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerShopCaseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.img_body;
      // findViewById searches rootView and its whole subtree, so a matching id anywhere in it
      // satisfies the lookup.
      ImageView imgBody = rootView.findViewById(id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.img_playerheader;
      RoundmageView imgPlayerheader = rootView.findViewById(id);
      if (imgPlayerheader == null) {
        break missingId;
      }

      // R.id.ll_all is also bound in activity_new_chat, where it is a
      // GameChatSecondRelativeLayout. The type here must match the view in this layout.
      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = rootView.findViewById(id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.mainLine;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.refresh_loading;
      LottieAnimationView refreshLoading = rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      Button txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The id here is R.id.txtType, not an underscored form; the layout must keep that exact id.
      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; otherwise ClassCastException is thrown even
      // though all fifteen lookups succeeded.
      return new ActivityPlayerShopCaseDetailBinding((FrameLayout) rootView, imgBody,
          imgPlayerheader, llAll, llBuy, llGold, mainLine, refreshLoading, rlRoot, txtConfirm,
          txtDetail, txtDiyType, txtGold, txtName, txtType, webviewContainer);
    }
    // For example, if txt_gold is missing, id holds R.id.txt_gold at the break, so the message
    // ends with id/txt_gold and the three ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
