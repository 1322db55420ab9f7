/*
 * Holds typed references to the three text views of the ucenter_item_about_us_urldata layout,
 * whose root must be a LinearLayout. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks each view up by id and builds the holder only when all three are
 * present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class UcenterItemAboutUsUrldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUrldataDesc;

  @NonNull
  public final TextView tvUrldataServerUrl;

  @NonNull
  public final TextView tvUrldataUnityUrl;

  private UcenterItemAboutUsUrldataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUrldataDesc, @NonNull TextView tvUrldataServerUrl,
      @NonNull TextView tvUrldataUnityUrl) {
    this.rootView = rootView;
    this.tvUrldataDesc = tvUrldataDesc;
    this.tvUrldataServerUrl = tvUrldataServerUrl;
    this.tvUrldataUnityUrl = tvUrldataUnityUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemAboutUsUrldataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemAboutUsUrldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent, while a non-null parent still supplies layout params. Attaching happens below, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_item_about_us_urldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemAboutUsUrldataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_urldata_desc;
      TextView tvUrldataDesc = rootView.findViewById(id);
      if (tvUrldataDesc == null) {
        break missingId;
      }

      id = R.id.tv_urldata_server_url;
      TextView tvUrldataServerUrl = rootView.findViewById(id);
      if (tvUrldataServerUrl == null) {
        break missingId;
      }

      id = R.id.tv_urldata_unity_url;
      TextView tvUrldataUnityUrl = rootView.findViewById(id);
      if (tvUrldataUnityUrl == null) {
        break missingId;
      }

      return new UcenterItemAboutUsUrldataBinding((LinearLayout) rootView, tvUrldataDesc,
          tvUrldataServerUrl, tvUrldataUnityUrl);
    }
    // If tv_urldata_desc is found but tv_urldata_server_url is not, id still holds
    // R.id.tv_urldata_server_url here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
