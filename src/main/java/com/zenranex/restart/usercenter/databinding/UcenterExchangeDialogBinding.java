/*
 * Exposes the views of the ucenter_exchange_dialog layout as typed public fields and offers static
 * methods to inflate that layout or attach to a view already inflated from it. Every inflate
 * overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * ViewDataBinding.bind with R.layout.ucenter_exchange_dialog, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor sets
 * each field once, so a subclass must pass the views in parameter order. Only one gift set exists,
 * ivGift1 with viewGift1Bg, and no viewGift1 field.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenranex.restart.usercenter.R;

/**
 * Abstract so a concrete subclass performs the view lookup; callers work with this type's final
 * fields.
 */
public abstract class UcenterExchangeDialogBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group switches the visibility of all its referenced views in one call, so
   * groupSelectedGifts and groupSuccess each show or hide a block at once.
   */
  @NonNull
  public final Group groupSelectedGifts;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView ivGift1;

  @NonNull
  public final TextView tvDialogFollowingGiftChoice;

  @NonNull
  public final TextView tvDialogSelectedGifts;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvExchangeGochange;

  @NonNull
  public final TextView tvExchangeOk;

  @NonNull
  public final TextView tvExchangeTv;

  @NonNull
  public final View viewGift1Bg;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Views are passed by position; six are TextView and two are plain View, so a swap between
   * same-typed arguments compiles but attaches the wrong view to a field.
   */
  protected UcenterExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelectedGifts, Group groupSuccess, ImageView imgClose, ShapeableImageView ivGift1,
      TextView tvDialogFollowingGiftChoice, TextView tvDialogSelectedGifts, TextView tvDialogTitle,
      TextView tvExchangeGochange, TextView tvExchangeOk, TextView tvExchangeTv,
      View viewGift1Bg, View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelectedGifts = groupSelectedGifts;
    this.groupSuccess = groupSuccess;
    this.imgClose = imgClose;
    this.ivGift1 = ivGift1;
    this.tvDialogFollowingGiftChoice = tvDialogFollowingGiftChoice;
    this.tvDialogSelectedGifts = tvDialogSelectedGifts;
    this.tvDialogTitle = tvDialogTitle;
    this.tvExchangeGochange = tvExchangeGochange;
    this.tvExchangeOk = tvExchangeOk;
    this.tvExchangeTv = tvExchangeTv;
    this.viewGift1Bg = viewGift1Bg;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * Passes on to an overload that inflates with a null parent and attachToRoot false, so the root
   * is returned detached for the caller to place.
   */
  @NonNull
  public static UcenterExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UcenterExchangeDialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_dialog, null, false, component);
  }

  /**
   * Expects the root of a ucenter_exchange_dialog tree, because the layout id given to
   * ViewDataBinding.bind is fixed to that layout.
   */
  public static UcenterExchangeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UcenterExchangeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UcenterExchangeDialogBinding)bind(component, view, R.layout.ucenter_exchange_dialog);
  }

  /**
   * With a non-null root and attachToRoot false, LayoutParams come from that parent but the view
   * is not added; attachToRoot true also adds it.
   */
  @NonNull
  public static UcenterExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcenterExchangeDialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_dialog, root, attachToRoot, component);
  }
}
