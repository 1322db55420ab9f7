/*
 * Connects Java code to the item_about_us_urldata layout, a LinearLayout row with three text
 * views. Either inflate method builds the view tree and passes it to bind. bind looks up each
 * required child by ID and then either builds the holder or throws an exception that names the
 * first ID it could not find. The holder keeps final references, so callers can set text through
 * the fields without searching the tree again.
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

/**
 * Instances come only from bind, so every field is set to a non-null view that was found under the
 * same root.
 */
public final class ItemAboutUsUrldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUrldataDesc;

  @NonNull
  public final TextView tvUrldataServerUrl;

  @NonNull
  public final TextView tvUrldataUnityUrl;

  private ItemAboutUsUrldataBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout that bind was given, for the caller to add to a list or a
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemAboutUsUrldataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsUrldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. When a
    // parent is given, it still supplies the layout params. Passing attachToParent as true with a
    // null parent fails at addView, so a parent is required whenever attaching is requested.
    View root = inflater.inflate(R.layout.item_about_us_urldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsUrldataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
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

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new ItemAboutUsUrldataBinding((LinearLayout) rootView, tvUrldataDesc,
          tvUrldataServerUrl, tvUrldataUnityUrl);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
