/*
 * Declares typed references to the views of the ucenter_exchange_2_dialog layout. These are a
 * close image, a white background, title and prompt texts, three exchange texts, two gift slots
 * with an image, a view and a background each, and two ConstraintLayout Groups. The static inflate
 * and bind overloads pass the layout id and a binding component to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass and returns it typed as this class. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers normally need
 * not pass a component. Every field is final and is set once by the constructor, which subclasses
 * call with views they have already located in the inflated tree.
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

public abstract class UcenterExchange2DialogBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which toggles the visibility of the views it references together
   * rather than holding children.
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
  public final View viewWhiteBg;

  /**
   * _root is the inflated tree and _localFieldCount tells the base class how many observable
   * fields to track; the fields below are taken as given, with no null checks.
   */
  protected UcenterExchange2DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelectedGifts, Group groupSuccess, ImageView imgClose, ShapeableImageView ivGift1,
      ShapeableImageView ivGift2, TextView tvDialogFollowingGiftChoice,
      TextView tvDialogSelectedGifts, TextView tvDialogTitle, TextView tvExchangeGochange,
      TextView tvExchangeOk, TextView tvExchangeTv, View viewGift1, View viewGift1Bg,
      View viewGift2, View viewGift2Bg, View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelectedGifts = groupSelectedGifts;
    this.groupSuccess = groupSuccess;
    this.imgClose = imgClose;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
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
    this.viewWhiteBg = viewWhiteBg;
  }

  @NonNull
  public static UcenterExchange2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which can be null if the app
    // never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding for it and returns it cast to this
    // type; root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<UcenterExchange2DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_2_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UcenterExchange2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterExchange2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching means the returned binding's root stands alone until
    // the caller adds it somewhere.
    return ViewDataBinding.<UcenterExchange2DialogBinding>inflateInternal(inflater, R.layout.ucenter_exchange_2_dialog, null, false, component);
  }

  public static UcenterExchange2DialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must be the root of
    // ucenter_exchange_2_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcenterExchange2DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the cast fixes
    // its type for callers.
    return (UcenterExchange2DialogBinding)bind(component, view, R.layout.ucenter_exchange_2_dialog);
  }
}
