/*
 * Gives typed access to the two ClearEditText fields and the Button of layout
 * ucenter_realnameauthentication. inflate creates the tree unattached, adds it to the parent only
 * on request, then delegates to bind; bind also works on a tree inflated elsewhere. The private
 * constructor sets each field once, so a holder stays tied to the tree it was bound from.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRealnameauthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText iDNumber;

  @NonNull
  public final ClearEditText realName;

  @NonNull
  public final Button realNameButton;

  private UcenterRealnameauthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText iDNumber, @NonNull ClearEditText realName,
      @NonNull Button realNameButton) {
    this.rootView = rootView;
    this.iDNumber = iDNumber;
    this.realName = realName;
    this.realNameButton = realNameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRealnameauthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRealnameauthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is the
    // view bind needs; attaching needs parent non-null.
    View root = inflater.inflate(R.layout.ucenter_realnameauthentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRealnameauthenticationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in field order and the first null breaks out with its id, so only that view is
    // named even when later ones are also absent; falling through to the return means all three
    // exist.
    missingId: {
      ClearEditText iDNumber = (ClearEditText) rootView.findViewById(R.id.iDNumber);
      if (iDNumber == null) {
        id = R.id.iDNumber;
        break missingId;
      }

      ClearEditText realName = (ClearEditText) rootView.findViewById(R.id.realName);
      if (realName == null) {
        id = R.id.realName;
        break missingId;
      }

      Button realNameButton = (Button) rootView.findViewById(R.id.realName_button);
      if (realNameButton == null) {
        id = R.id.realName_button;
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new UcenterRealnameauthenticationBinding((LinearLayout) rootView, iDNumber, realName,
          realNameButton);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/realName_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
