/*
 * Binds the ucenter_activity_show_user_name layout, exposing its toolbar as a nested
 * ActionbarBlackBgBinding and its user-name TextView. inflate creates the layout and passes the
 * root to bind. bind finds the toolbar container, wraps it, then finds the text view; a missing id
 * throws a NullPointerException naming it.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.usercenter.R;

public final class UcenterActivityShowUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final TextView tvUserName;

  private UcenterActivityShowUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBlackBgBinding toolbar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityShowUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityShowUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when asked, so bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.ucenter_activity_show_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityShowUserNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by ActionbarBlackBgBinding.bind, so the toolbar field exposes
      // that binding rather than the container view; this runs before tv_user_name is looked up.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new UcenterActivityShowUserNameBinding((LinearLayout) rootView, binding_toolbar,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
