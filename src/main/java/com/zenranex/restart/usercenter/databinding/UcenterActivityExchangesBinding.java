/*
 * Declares the typed views of the ucenter_activity_exchanges layout on top of the data-binding
 * runtime, not as a plain view binding. A concrete subclass does the construction, created through
 * ViewDataBinding's inflate and bind machinery. The static methods here only choose the layout id
 * and the binding component. Overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads that take it explicitly.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranex.restart.usercenter.R;

public abstract class UcenterActivityExchangesBinding extends ViewDataBinding {
  /**
   * contactTitle is the binding of an included layout, not a View, so the title views are reached
   * through its own fields.
   */
  public final UcenterTitleItemBinding contactTitle;

  public final ImageView exchangeCloseIcon;

  public final EditText exchangeEdit;

  public final TextView exchangeTv;

  public final TextView tvContentText;

  public final TextView tvExchangePrimary;

  protected UcenterActivityExchangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UcenterTitleItemBinding contactTitle, ImageView exchangeCloseIcon, EditText exchangeEdit,
      TextView exchangeTv, TextView tvContentText, TextView tvExchangePrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTitle = contactTitle;
    this.exchangeCloseIcon = exchangeCloseIcon;
    this.exchangeEdit = exchangeEdit;
    this.exchangeTv = exchangeTv;
    this.tvContentText = tvContentText;
    this.tvExchangePrimary = tvExchangePrimary;
  }

  public static UcenterActivityExchangesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcenterActivityExchangesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it; root
    // and attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<UcenterActivityExchangesBinding>inflateInternal(inflater, R.layout.ucenter_activity_exchanges, root, attachToRoot, component);
  }

  public static UcenterActivityExchangesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcenterActivityExchangesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UcenterActivityExchangesBinding>inflateInternal(inflater, R.layout.ucenter_activity_exchanges, null, false, component);
  }

  public static UcenterActivityExchangesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcenterActivityExchangesBinding bind(View view,
      Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view by layout id, and the result
    // is cast to this class.
    return (UcenterActivityExchangesBinding)bind(component, view, R.layout.ucenter_activity_exchanges);
  }
}
