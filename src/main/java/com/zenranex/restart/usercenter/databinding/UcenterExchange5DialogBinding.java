/*
 * Exposes the views of the ucenter_exchange_5_dialog layout as typed public fields and provides
 * static methods that inflate the layout or attach to a view already inflated from it. All inflate
 * overloads reach ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind, always with R.layout.ucenter_exchange_5_dialog, and any overload without a
 * component passes DataBindingUtil.getDefaultComponent(). The protected constructor sets every
 * field once from its arguments, so the subclass must pass the views in parameter order. Gift
 * views come in five numbered sets, plus three Groups for showing or hiding blocks of views
 * together.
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
 * Abstract so a concrete subclass can locate the views and pass them up; callers keep this type
 * and use its final fields.
 */
public abstract class UcenterExchange5DialogBinding extends ViewDataBinding {
  /**
   * Each ConstraintLayout Group changes the visibility of every view it references in one call, so
   * the three Groups here, groupSelectedGifts, groupSuccess and groupViews, each switch a block at
   * once.
   */
  @NonNull
  public final Group groupSelectedGifts;

  @NonNull
  public final Group groupSuccess;

  /**
   * groupViews is the one Group field beyond groupSelectedGifts and groupSuccess, and it takes the
   * third position in the constructor after them.
   */
  @NonNull
  public final Group groupViews;

  @NonNull
  public final ImageView imgClose;

  /**
   * ivGift1 to ivGift5 pair by digit with viewGift1 to viewGift5 and viewGift1Bg to viewGift5Bg,
   * so the fifth gift is ivGift5, viewGift5 and viewGift5Bg.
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
  public final ShapeableImageView ivGift5;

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
  public final View viewGift5;

  @NonNull
  public final View viewGift5Bg;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Arguments are taken by position: eleven are plain View, six TextView and five
   * ShapeableImageView, so swapping two of a type compiles but binds the wrong view to a field.
   */
  protected UcenterExchange5DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelectedGifts, Group groupSuccess, Group groupViews, ImageView imgClose,
      ShapeableImageView ivGift1, ShapeableImageView ivGift2, ShapeableImageView ivGift3,
      ShapeableImageView ivGift4, ShapeableImageView ivGift5, TextView tvDialogFollowingGiftChoice,
      TextView tvDialogSelectedGifts, TextView tvDialogTitle, TextView tvExchangeGochange,
      TextView tvExchangeOk, TextView tvExchangeTv, View viewGift1, View viewGift1Bg, View viewGift2,
      View viewGift2Bg, View viewGift3, View viewGift3Bg, View viewGift4, View viewGift4Bg,
      View viewGift5, View viewGift5Bg, View viewWhiteBg) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelectedGifts = groupSelectedGifts;
    this.groupSuccess = groupSuccess;
    this.groupViews = groupViews;
    this.imgClose = imgClose;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.ivGift5 = ivGift5;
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
    this.viewGift5 = viewGift5;
    this.viewGift5Bg = viewGift5Bg;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * Delegates with the default component to an overload that inflates with a null parent and
   * attachToRoot false, so the root comes back detached and the caller must place it.
   */
  @NonNull
  public static UcenterExchange5DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange5DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflater nothing to build LayoutParams from, so the root's layout_
    // attributes wait until it is added to a container.
    return ViewDataBinding.<UcenterExchange5DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_5_dialog, null, false, component);
  }

  /**
   * Expects the root of a ucenter_exchange_5_dialog tree, since the layout id passed on to
   * ViewDataBinding.bind is fixed to that layout.
   */
  public static UcenterExchange5DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UcenterExchange5DialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcenterExchange5DialogBinding)bind(component, view, R.layout.ucenter_exchange_5_dialog);
  }

  /**
   * A non-null root with attachToRoot false sizes the root's LayoutParams for that parent without
   * adding it; attachToRoot true also adds it to root.
   */
  @NonNull
  public static UcenterExchange5DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange5DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ends the non-deprecated three-argument path with the caller's parent and flag passed through
    // unchanged.
    return ViewDataBinding.<UcenterExchange5DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_5_dialog, root, attachToRoot, component);
  }
}
