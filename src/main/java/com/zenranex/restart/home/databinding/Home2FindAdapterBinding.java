/*
 * Maps the views of the home2_find_adapter layout, rooted in a LinearLayout, onto typed final
 * fields. inflate builds the tree and passes it to bind. bind finds six descendants by id and
 * treats the root itself as home2FindLl, then builds the instance through the private constructor.
 * When any id is absent, bind throws a NullPointerException naming it and no binding is made.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class Home2FindAdapterBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findAdapterIcon;

  @NonNull
  public final TextView findCount2;

  @NonNull
  public final TextView findTitle2;

  /**
   * Not a separate child but the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout home2FindLl;

  @NonNull
  public final RelativeLayout home2FindUserIcon;

  @NonNull
  public final ImageView homeUserIcon;

  @NonNull
  public final CardView userAvtarBg;

  /**
   * Only bind calls this private constructor, once all six lookups are non-null.
   */
  private Home2FindAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findAdapterIcon, @NonNull TextView findCount2,
      @NonNull TextView findTitle2, @NonNull LinearLayout home2FindLl,
      @NonNull RelativeLayout home2FindUserIcon, @NonNull ImageView homeUserIcon,
      @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.findAdapterIcon = findAdapterIcon;
    this.findCount2 = findCount2;
    this.findTitle2 = findTitle2;
    this.home2FindLl = home2FindLl;
    this.home2FindUserIcon = home2FindUserIcon;
    this.homeUserIcon = homeUserIcon;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2FindAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes yield no layout parameters, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2FindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would return the parent. Keeping it false returns the row root for
    // bind, and attachment, when requested, happens just below.
    View root = inflater.inflate(R.layout.home2_find_adapter, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2FindAdapterBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.findAdapterIcon;
      ImageView findAdapterIcon = rootView.findViewById(id);
      if (findAdapterIcon == null) {
        break missingId;
      }

      id = R.id.findCount2;
      TextView findCount2 = rootView.findViewById(id);
      if (findCount2 == null) {
        break missingId;
      }

      id = R.id.findTitle2;
      TextView findTitle2 = rootView.findViewById(id);
      if (findTitle2 == null) {
        break missingId;
      }

      // Cast from the root with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, after three lookups.
      LinearLayout home2FindLl = (LinearLayout) rootView;

      id = R.id.home2FindUserIcon;
      RelativeLayout home2FindUserIcon = rootView.findViewById(id);
      if (home2FindUserIcon == null) {
        break missingId;
      }

      id = R.id.homeUserIcon;
      ImageView homeUserIcon = rootView.findViewById(id);
      if (homeUserIcon == null) {
        break missingId;
      }

      // findViewById also casts to CardView, so a user_avtar_bg view of another class throws
      // ClassCastException rather than being treated as missing.
      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      return new Home2FindAdapterBinding((LinearLayout) rootView, findAdapterIcon, findCount2,
          findTitle2, home2FindLl, home2FindUserIcon, homeUserIcon, userAvtarBg);
    }
    // id is the identifier that just failed. For example, a layout without homeUserIcon passes
    // five lookups, fails on the sixth, and the message ends with :id/homeUserIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
