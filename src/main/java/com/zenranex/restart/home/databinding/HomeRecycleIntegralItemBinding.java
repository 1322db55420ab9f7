/*
 * Binds the home_recycle_integral_item layout, a LinearLayout root that is also exposed as
 * llContent and holds a RelativeLayout and three text views. The inflate overloads delegate to
 * bind. bind casts the root first, then looks up rl_holder, txt_confirm, txt_phonenum and
 * txt_register_date in that order, throwing for the first one that is absent.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleIntegralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtPhonenum;

  @NonNull
  public final TextView txtRegisterDate;

  private HomeRecycleIntegralItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlHolder,
      @NonNull TextView txtConfirm, @NonNull TextView txtPhonenum,
      @NonNull TextView txtRegisterDate) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlHolder = rlHolder;
    this.txtConfirm = txtConfirm;
    this.txtPhonenum = txtPhonenum;
    this.txtRegisterDate = txtRegisterDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycle_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleIntegralItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // and never reaches the missing-ID report. The second cast in the return is of the same object
    // and cannot fail once this one has passed.
    LinearLayout llContent = (LinearLayout) rootView;

    // id is declared outside the labelled block so the code after the block can still read the
    // last ID tried. For example, if txt_phonenum is absent, the rl_holder and txt_confirm lookups
    // have already succeeded and the exception names txt_phonenum.
    int id;
    missingId: {
      id = R.id.rl_holder;
      RelativeLayout rlHolder = rootView.findViewById(id);
      if (rlHolder == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_phonenum;
      TextView txtPhonenum = rootView.findViewById(id);
      if (txtPhonenum == null) {
        break missingId;
      }

      id = R.id.txt_register_date;
      TextView txtRegisterDate = rootView.findViewById(id);
      if (txtRegisterDate == null) {
        break missingId;
      }

      return new HomeRecycleIntegralItemBinding((LinearLayout) rootView, llContent, rlHolder,
          txtConfirm, txtPhonenum, txtRegisterDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
