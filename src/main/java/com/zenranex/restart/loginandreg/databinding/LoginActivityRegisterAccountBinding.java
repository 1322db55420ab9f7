/*
 * Binds the login_activity_register_account layout: a MagicIndicator and a NoScrollViewPager, two
 * included layouts held as nested bindings, and three text views. Inflation always leads into
 * bind, which checks the ids in order and either returns a complete binding or throws with the
 * name of the first missing id.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.scrol.NoScrollViewPager;
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.loginandreg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, and all fields are final references into the tree under the
 * FrameLayout root.
 */
public final class LoginActivityRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicatorContainer;

  @NonNull
  public final NoScrollViewPager loginView1;

  /**
   * Holds a nested binding for the included head layout, so its inner views are reached through
   * that object.
   */
  @NonNull
  public final LoginActivityLoginHeadPadBgLayoutBinding padHeadLayout;

  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtTips;

  private LoginActivityRegisterAccountBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator indicatorContainer, @NonNull NoScrollViewPager loginView1,
      @NonNull LoginActivityLoginHeadPadBgLayoutBinding padHeadLayout,
      @NonNull ActionbarBlackBgBinding toolbar, @NonNull TextView tvRegisterHint,
      @NonNull TextView txtRegister, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.loginView1 = loginView1;
    this.padHeadLayout = padHeadLayout;
    this.toolbar = toolbar;
    this.tvRegisterHint = tvRegisterHint;
    this.txtRegister = txtRegister;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only shapes the root's layout parameters;
    // when attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.login_activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator_container;
      MagicIndicator indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.login_view1;
      NoScrollViewPager loginView1 = rootView.findViewById(id);
      if (loginView1 == null) {
        break missingId;
      }

      id = R.id.pad_head_layout;
      // Fetched as a plain View and immediately wrapped by the included layout's own bind, before
      // the toolbar and later ids are looked up.
      View padHeadLayout = rootView.findViewById(id);
      if (padHeadLayout == null) {
        break missingId;
      }
      LoginActivityLoginHeadPadBgLayoutBinding binding_padHeadLayout = LoginActivityLoginHeadPadBgLayoutBinding.bind(padHeadLayout);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the head layout, the raw toolbar view is not stored; only its binding goes into
      // the result.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = rootView.findViewById(id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a FrameLayout; any other root type causes a
      // ClassCastException here, even when every lookup passed.
      return new LoginActivityRegisterAccountBinding((FrameLayout) rootView, indicatorContainer,
          loginView1, binding_padHeadLayout, binding_toolbar, tvRegisterHint, txtRegister, txtTips);
    }
    // id still holds the last id searched, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
