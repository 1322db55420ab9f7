/*
 * Wraps the view tree inflated from R.layout.shop_head_layout so callers can reach its seventeen
 * child views through typed public fields instead of repeated lookups. Either inflate method
 * builds the tree and hands its root to bind. bind finds each child by resource id in a fixed
 * order and passes them all to the private constructor. It fails fast: the first id it cannot find
 * stops the search and is reported by name in a NullPointerException. Instances never change after
 * construction, because each field is final and set exactly once.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.shopwindow.R;

/**
 * Implements ViewBinding by returning the stored root from getRoot; the root is typed
 * RelativeLayout because bind casts it to that type.
 */
public final class ShopHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinery;

  @NonNull
  public final ImageView ivProps;

  @NonNull
  public final ImageView ivShopRefresh;

  @NonNull
  public final LinearLayout layoutModelTab;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llFinery;

  @NonNull
  public final LinearLayout llProps;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvFinery;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvProps;

  @NonNull
  public final TextView tvSaveToast;

  @NonNull
  public final TextView tvShopSave;

  /**
   * Private, so bind is the only way to create an instance, which guarantees that every field
   * below refers to a view the lookup actually found.
   */
  private ShopHeadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBody,
      @NonNull ImageView ivClose, @NonNull ImageView ivFinery, @NonNull ImageView ivProps,
      @NonNull ImageView ivShopRefresh, @NonNull LinearLayout layoutModelTab,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llFinery, @NonNull LinearLayout llProps,
      @NonNull RelativeLayout rlMiddle, @NonNull TextView tvBody, @NonNull TextView tvFinery,
      @NonNull TextView tvLatest, @NonNull TextView tvMine, @NonNull TextView tvProps,
      @NonNull TextView tvSaveToast, @NonNull TextView tvShopSave) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivClose = ivClose;
    this.ivFinery = ivFinery;
    this.ivProps = ivProps;
    this.ivShopRefresh = ivShopRefresh;
    this.layoutModelTab = layoutModelTab;
    this.llBody = llBody;
    this.llFinery = llFinery;
    this.llProps = llProps;
    this.rlMiddle = rlMiddle;
    this.tvBody = tvBody;
    this.tvFinery = tvFinery;
    this.tvLatest = tvLatest;
    this.tvMine = tvMine;
    this.tvProps = tvProps;
    this.tvSaveToast = tvSaveToast;
    this.tvShopSave = tvShopSave;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View, so callers can use its
   * layout-specific API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ShopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent without adding the view yet.
    View root = inflater.inflate(R.layout.shop_head_layout, parent, false);
    // Attachment is done here by hand; with attachToParent true, parent must be non-null or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all seventeen ids; findViewById searches the root and its
   * descendants, so the children need not be direct ones.
   */
  @NonNull
  public static ShopHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported; with tv_mine and tv_props both gone, the message names tv_mine.
      id = R.id.iv_body;
      ImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_finery;
      ImageView ivFinery = rootView.findViewById(id);
      if (ivFinery == null) {
        break missingId;
      }

      id = R.id.iv_props;
      ImageView ivProps = rootView.findViewById(id);
      if (ivProps == null) {
        break missingId;
      }

      id = R.id.iv_shop_refresh;
      ImageView ivShopRefresh = rootView.findViewById(id);
      if (ivShopRefresh == null) {
        break missingId;
      }

      id = R.id.layout_model_tab;
      LinearLayout layoutModelTab = rootView.findViewById(id);
      if (layoutModelTab == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_finery;
      LinearLayout llFinery = rootView.findViewById(id);
      if (llFinery == null) {
        break missingId;
      }

      id = R.id.ll_props;
      LinearLayout llProps = rootView.findViewById(id);
      if (llProps == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_finery;
      TextView tvFinery = rootView.findViewById(id);
      if (tvFinery == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = rootView.findViewById(id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_props;
      TextView tvProps = rootView.findViewById(id);
      if (tvProps == null) {
        break missingId;
      }

      id = R.id.tv_save_toast;
      TextView tvSaveToast = rootView.findViewById(id);
      if (tvSaveToast == null) {
        break missingId;
      }

      id = R.id.tv_shop_save;
      TextView tvShopSave = rootView.findViewById(id);
      if (tvShopSave == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires the root itself to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here rather than a missing-view
      // error.
      return new ShopHeadLayoutBinding((RelativeLayout) rootView, ivBody, ivClose, ivFinery,
          ivProps, ivShopRefresh, layoutModelTab, llBody, llFinery, llProps, rlMiddle, tvBody,
          tvFinery, tvLatest, tvMine, tvProps, tvSaveToast, tvShopSave);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
