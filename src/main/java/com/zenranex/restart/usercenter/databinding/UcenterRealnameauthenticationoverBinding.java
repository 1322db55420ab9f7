/*
 * Gives typed access to the three TextViews of layout ucenter_realnameauthenticationover under a
 * RelativeLayout root. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and hands it to bind, which checks each child and returns a holder with final fields.
 * The ids iDNumber and realName are the same R constants the ClearEditText binding uses, but
 * lookup is limited to this tree, so here they resolve to this layout's views.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRealnameauthenticationoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iDNumber;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView tvVerifyRealName;

  private UcenterRealnameauthenticationoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iDNumber, @NonNull TextView realName,
      @NonNull TextView tvVerifyRealName) {
    this.rootView = rootView;
    this.iDNumber = iDNumber;
    this.realName = realName;
    this.tvVerifyRealName = tvVerifyRealName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRealnameauthenticationoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRealnameauthenticationoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires; an attach
    // request needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ucenter_realnameauthenticationover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRealnameauthenticationoverBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The first id that findViewById cannot find is stored before leaving the block; for example,
    // a missing tv_verify_real_name means the other two were found, and the message names only
    // that view.
    missingId: {
      TextView iDNumber = (TextView) rootView.findViewById(R.id.iDNumber);
      if (iDNumber == null) {
        id = R.id.iDNumber;
        break missingId;
      }

      TextView realName = (TextView) rootView.findViewById(R.id.realName);
      if (realName == null) {
        id = R.id.realName;
        break missingId;
      }

      TextView tvVerifyRealName = (TextView) rootView.findViewById(R.id.tv_verify_real_name);
      if (tvVerifyRealName == null) {
        id = R.id.tv_verify_real_name;
        break missingId;
      }

      return new UcenterRealnameauthenticationoverBinding((RelativeLayout) rootView, iDNumber,
          realName, tvVerifyRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
