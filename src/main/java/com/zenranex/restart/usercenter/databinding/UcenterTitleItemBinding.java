/*
 * Exposes the back icon and the title text of the ucenter_title_item layout as fields of an
 * abstract data binding class. Every inflate and bind overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes one. Those overloads reach ViewDataBinding's internal inflate or bind with this layout id,
 * and the result is cast to this type.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranex.restart.usercenter.R;

public abstract class UcenterTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected UcenterTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UcenterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcenterTitleItemBinding>inflateInternal(inflater, R.layout.ucenter_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static UcenterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcenterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the inflated root stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<UcenterTitleItemBinding>inflateInternal(inflater, R.layout.ucenter_title_item, null, false, component);
  }

  public static UcenterTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcenterTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for view under this layout id is of this type.
    return (UcenterTitleItemBinding)bind(component, view, R.layout.ucenter_title_item);
  }
}
