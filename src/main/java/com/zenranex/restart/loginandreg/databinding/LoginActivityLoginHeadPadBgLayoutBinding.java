/*
 * Binds the login_activity_login_head_pad_bg_layout tree, whose root must be a RelativeLayout
 * containing a head_man ImageView; padHead is that root itself. Besides being inflated on its own,
 * its bind is called by LoginActivityNewLoginBinding on the pad_head_layout subtree.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.loginandreg.R;

public final class LoginActivityLoginHeadPadBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headMan;

  @NonNull
  public final RelativeLayout padHead;

  private LoginActivityLoginHeadPadBgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headMan, @NonNull RelativeLayout padHead) {
    this.rootView = rootView;
    this.headMan = headMan;
    this.padHead = padHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginHeadPadBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginHeadPadBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_login_head_pad_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginHeadPadBgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is set only on the failure branch. The lookup runs before the
      // root cast, so a root lacking head_man gets the NullPointerException below, while a root
      // that has head_man but is not a RelativeLayout fails at the cast with ClassCastException.
      ImageView headMan = rootView.findViewById(R.id.head_man);
      if (headMan == null) {
        id = R.id.head_man;
        break missingId;
      }

      RelativeLayout padHead = (RelativeLayout) rootView;

      return new LoginActivityLoginHeadPadBgLayoutBinding((RelativeLayout) rootView, headMan,
          padHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
