/*
 * Declares typed references to the views of the ucenter_exchange_3_dialog layout, the three-gift
 * form of the exchange dialog. It holds a close image, a white background, title and prompt texts,
 * three exchange texts, three gift slots with an image, a view and a background each, and two
 * ConstraintLayout Groups. The static inflate and bind overloads pass
 * R.layout.ucenter_exchange_3_dialog and a binding component to ViewDataBinding. ViewDataBinding
 * creates the concrete subclass and returns it as this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every field is final and assigned once in the
 * constructor, which subclasses call with views already found.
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

public abstract class UcenterExchange3DialogBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group that shows or hides its referenced views as one unit rather than
   * containing them.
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
  public final ShapeableImageView ivGift2;

  @NonNull
  public final ShapeableImageView ivGift3;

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
  public final View viewWhiteBg;

  /**
   * Parameters arrive in a fixed order that subclasses must match; no null checks are made, so a
   * missing view would leave a null field despite the annotations.
   */
  protected UcenterExchange3DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelectedGifts, Group groupSuccess, ImageView imgClose, ShapeableImageView ivGift1,
      ShapeableImageView ivGift2, ShapeableImageView ivGift3, TextView tvDialogFollowingGiftChoice,
      TextView tvDialogSelectedGifts, TextView tvDialogTitle, TextView tvExchangeGochange,
      TextView tvExchangeOk, TextView tvExchangeTv, View viewGift1, View viewGift1Bg,
      View viewGift2, View viewGift2Bg, View viewGift3, View viewGift3Bg, View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelectedGifts = groupSelectedGifts;
    this.groupSuccess = groupSuccess;
    this.imgClose = imgClose;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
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
    this.viewWhiteBg = viewWhiteBg;
  }

  @NonNull
  public static UcenterExchange3DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange3DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the
    // tree is added to root as LayoutInflater does.
    return ViewDataBinding.<UcenterExchange3DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_3_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UcenterExchange3DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange3DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so parent layout params are not applied to the root.
    return ViewDataBinding.<UcenterExchange3DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_3_dialog, null, false, component);
  }

  public static UcenterExchange3DialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of ucenter_exchange_3_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcenterExchange3DialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id on the view, and the cast gives
    // it this type.
    return (UcenterExchange3DialogBinding)bind(component, view, R.layout.ucenter_exchange_3_dialog);
  }
}
