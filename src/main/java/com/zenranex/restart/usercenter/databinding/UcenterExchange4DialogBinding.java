/*
 * Exposes the views of the ucenter_exchange_4_dialog layout as typed public fields and offers
 * static methods that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.ucenter_exchange_4_dialog, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor, so
 * the concrete subclass must supply the found views in parameter order. The gift views come in
 * four numbered sets of ivGift, viewGift and viewGiftBg fields.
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
 * Abstract so that a concrete subclass does the view lookup and hands each view to the
 * constructor, while callers hold this type and read the fields directly.
 */
public abstract class UcenterExchange4DialogBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group lets code change the visibility of all the views it references in one
   * call, so toggling groupSelectedGifts or groupSuccess shows or hides a whole block at once.
   */
  @NonNull
  public final Group groupSelectedGifts;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView imgClose;

  /**
   * ivGift1 to ivGift4 share their digit with viewGift1 to viewGift4 and viewGift1Bg to
   * viewGift4Bg, so code working on one gift uses the same number across all three field sets.
   */
  @NonNull
  public final ShapeableImageView ivGift1;

  @NonNull
  public final ShapeableImageView ivGift2;

  @NonNull
  public final ShapeableImageView ivGift3;

  @NonNull
  public final ShapeableImageView ivGift4;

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
  public final View viewGift1;

  @NonNull
  public final View viewGift1Bg;

  @NonNull
  public final View viewGift2;

  @NonNull
  public final View viewGift2Bg;

  @NonNull
  public final View viewGift3;

  @NonNull
  public final View viewGift3Bg;

  @NonNull
  public final View viewGift4;

  @NonNull
  public final View viewGift4Bg;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Views arrive by position, and nine parameters are plain View and six are TextView, so swapping
   * two of the same type still compiles but wires the wrong view to a field.
   */
  protected UcenterExchange4DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelectedGifts, Group groupSuccess, ImageView imgClose, ShapeableImageView ivGift1,
      ShapeableImageView ivGift2, ShapeableImageView ivGift3, ShapeableImageView ivGift4,
      TextView tvDialogFollowingGiftChoice, TextView tvDialogSelectedGifts, TextView tvDialogTitle,
      TextView tvExchangeGochange, TextView tvExchangeOk, TextView tvExchangeTv, View viewGift1,
      View viewGift1Bg, View viewGift2, View viewGift2Bg, View viewGift3, View viewGift3Bg,
      View viewGift4, View viewGift4Bg, View viewWhiteBg) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelectedGifts = groupSelectedGifts;
    this.groupSuccess = groupSuccess;
    this.imgClose = imgClose;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.tvDialogFollowingGiftChoice = tvDialogFollowingGiftChoice;
    this.tvDialogSelectedGifts = tvDialogSelectedGifts;
    this.tvDialogTitle = tvDialogTitle;
    this.tvExchangeGochange = tvExchangeGochange;
    this.tvExchangeOk = tvExchangeOk;
    this.tvExchangeTv = tvExchangeTv;
    this.viewGift1 = viewGift1;
    this.viewGift1Bg = viewGift1Bg;
    this.viewGift2 = viewGift2;
    this.viewGift2Bg = viewGift2Bg;
    this.viewGift3 = viewGift3;
    this.viewGift3Bg = viewGift3Bg;
    this.viewGift4 = viewGift4;
    this.viewGift4Bg = viewGift4Bg;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * The result comes from the two-argument overload, which inflates with a null parent and
   * attachToRoot false, so the returned root is detached and the caller must add it somewhere,
   * such as a dialog's content.
   */
  @NonNull
  public static UcenterExchange4DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until it is added to a container.
    return ViewDataBinding.<UcenterExchange4DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_4_dialog, null, false, component);
  }

  /**
   * Expects the root of a ucenter_exchange_4_dialog view tree, because the layout id handed to
   * ViewDataBinding.bind is fixed to that layout.
   */
  public static UcenterExchange4DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UcenterExchange4DialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcenterExchange4DialogBinding)bind(component, view, R.layout.ucenter_exchange_4_dialog);
  }

  /**
   * With a non-null root and attachToRoot false the root's LayoutParams come from that parent but
   * the view is not added; with attachToRoot true the inflater also adds it to root.
   */
  @NonNull
  public static UcenterExchange4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcenterExchange4DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_4_dialog, root, attachToRoot, component);
  }
}
