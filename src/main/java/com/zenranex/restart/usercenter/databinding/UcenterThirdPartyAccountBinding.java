/*
 * Binds the four ThirdPartyAccountBindItemView children of the ucenter_third_party_account layout,
 * one per field, under a LinearLayout root. Both inflate overloads end in bind. bind finds the
 * children in the order facebook, google, qq, wechat, and builds the holder only if all four
 * exist. The first child not found stops the checks, and its resource name is put into a
 * NullPointerException message.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.widget.ThirdPartyAccountBindItemView;

/**
 * 用户中心的第三方账号绑定
 */
public final class UcenterThirdPartyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThirdPartyAccountBindItemView bindingFacebook;

  @NonNull
  public final ThirdPartyAccountBindItemView bindingGoogle;

  @NonNull
  public final ThirdPartyAccountBindItemView bindingQq;

  @NonNull
  public final ThirdPartyAccountBindItemView bindingWechat;

  private UcenterThirdPartyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ThirdPartyAccountBindItemView bindingFacebook,
      @NonNull ThirdPartyAccountBindItemView bindingGoogle,
      @NonNull ThirdPartyAccountBindItemView bindingQq,
      @NonNull ThirdPartyAccountBindItemView bindingWechat) {
    this.rootView = rootView;
    this.bindingFacebook = bindingFacebook;
    this.bindingGoogle = bindingGoogle;
    this.bindingQq = bindingQq;
    this.bindingWechat = bindingWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_third_party_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterThirdPartyAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child that was just
    // found absent. With only binding_qq missing, the message carries binding_qq's resource name.
    missingId: {
      id = R.id.binding_facebook;
      ThirdPartyAccountBindItemView bindingFacebook = rootView.findViewById(id);
      if (bindingFacebook == null) {
        break missingId;
      }

      id = R.id.binding_google;
      ThirdPartyAccountBindItemView bindingGoogle = rootView.findViewById(id);
      if (bindingGoogle == null) {
        break missingId;
      }

      id = R.id.binding_qq;
      ThirdPartyAccountBindItemView bindingQq = rootView.findViewById(id);
      if (bindingQq == null) {
        break missingId;
      }

      id = R.id.binding_wechat;
      ThirdPartyAccountBindItemView bindingWechat = rootView.findViewById(id);
      if (bindingWechat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException after all four lookups succeed.
      return new UcenterThirdPartyAccountBinding((LinearLayout) rootView, bindingFacebook,
          bindingGoogle, bindingQq, bindingWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
