/*
 * Binds the four children of the home_recycle_item_entertainment layout, an image and three text
 * views under a RelativeLayout root, to final fields. Both inflate overloads pass the inflated
 * tree to bind. bind checks each child in order and either builds the binding or throws for the
 * first one missing.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleItemEntertainmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; unlike the children, it is not looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtPeople;

  @NonNull
  public final TextView txtThumbup;

  /**
   * Private so that only bind, after null-checking every view, can create an instance.
   */
  private HomeRecycleItemEntertainmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView txtGameName, @NonNull TextView txtPeople,
      @NonNull TextView txtThumbup) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtGameName = txtGameName;
    this.txtPeople = txtPeople;
    this.txtThumbup = txtThumbup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_recycle_item_entertainment, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_cover, txt_game_name, txt_people and txt_thumbup in that order. The first null
   * result jumps to the exception with id still naming that view.
   */
  @NonNull
  public static HomeRecycleItemEntertainmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_people;
      TextView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      id = R.id.txt_thumbup;
      TextView txtThumbup = rootView.findViewById(id);
      if (txtThumbup == null) {
        break missingId;
      }

      // The cast comes only after all four lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException, and only when every child is present.
      return new HomeRecycleItemEntertainmentBinding((RelativeLayout) rootView, imgCover,
          txtGameName, txtPeople, txtThumbup);
    }
    // Converts the stored ID into its resource name so the exception message says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
