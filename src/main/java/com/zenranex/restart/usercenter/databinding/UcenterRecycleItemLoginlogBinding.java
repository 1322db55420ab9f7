/*
 * Gives typed access to the device, IP and time TextViews of layout ucenter_recycle_item_loginlog
 * under a LinearLayout root. inflate creates the tree unattached, attaches it only when asked and
 * delegates to bind, which checks the three children in field order and returns a holder with
 * final fields.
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

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRecycleItemLoginlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtTime;

  private UcenterRecycleItemLoginlogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDevice, @NonNull TextView txtIp, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtDevice = txtDevice;
    this.txtIp = txtIp;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleItemLoginlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleItemLoginlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_recycle_item_loginlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleItemLoginlogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The first missing id is kept and the block is left at once, so the error names one view even
    // if several are absent.
    missingId: {
      TextView txtDevice = (TextView) rootView.findViewById(R.id.txt_device);
      if (txtDevice == null) {
        id = R.id.txt_device;
        break missingId;
      }

      TextView txtIp = (TextView) rootView.findViewById(R.id.txt_ip);
      if (txtIp == null) {
        id = R.id.txt_ip;
        break missingId;
      }

      TextView txtTime = (TextView) rootView.findViewById(R.id.txt_time);
      if (txtTime == null) {
        id = R.id.txt_time;
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a non-LinearLayout root shows up
      // as a ClassCastException here.
      return new UcenterRecycleItemLoginlogBinding((LinearLayout) rootView, txtDevice, txtIp,
          txtTime);
    }
    // getResourceName yields the readable name, for example ending in id/txt_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
