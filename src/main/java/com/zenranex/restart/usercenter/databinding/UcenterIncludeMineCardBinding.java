/*
 * Holds the views of the ucenter_include_mine_card layout: a cover image, game name and type, play
 * time, total time, a confirm label and an inner LinearLayout. The ConstraintLayout root doubles
 * as the field clRecommendCard. The inflate overloads create the tree and pass it to bind. bind
 * takes the root as the card, then looks up six children in order. It throws an exception naming
 * the first child it cannot find, and otherwise returns the holder.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterIncludeMineCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clRecommendCard;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtPlaytime;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final LinearLayout ucenterLinearlayout;

  /**
   * Private; instances exist only after bind has cast the root and found all six children.
   */
  private UcenterIncludeMineCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendCard, @NonNull ImageView imgCover,
      @NonNull TextView txtConfirm, @NonNull TextView txtGameName, @NonNull TextView txtGameType,
      @NonNull TextView txtPlaytime, @NonNull TextView txtTotalTime,
      @NonNull LinearLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.clRecommendCard = clRecommendCard;
    this.imgCover = imgCover;
    this.txtConfirm = txtConfirm;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.txtPlaytime = txtPlaytime;
    this.txtTotalTime = txtTotalTime;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterIncludeMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterIncludeMineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to resolve layout parameters; attaching is left to the flag
    // check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_include_mine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterIncludeMineCardBinding bind(@NonNull View rootView) {
    // Left unassigned until the first findViewById. Every break comes after an assignment, so the
    // error path always reads a real id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException and no child lookup is tried.
      ConstraintLayout clRecommendCard = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so if img_cover and txt_confirm are both absent, img_cover
      // is the one reported.
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_game_type;
      TextView txtGameType = rootView.findViewById(id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.txt_playtime;
      TextView txtPlaytime = rootView.findViewById(id);
      if (txtPlaytime == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      LinearLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as clRecommendCard. Reached only when all
      // six lookups returned a view.
      return new UcenterIncludeMineCardBinding((ConstraintLayout) rootView, clRecommendCard,
          imgCover, txtConfirm, txtGameName, txtGameType, txtPlaytime, txtTotalTime,
          ucenterLinearlayout);
    }
    // Converts the stored id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
