/*
 * Binds the views of the home_games_detail_activity layout, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the layout and passes its root to bind, which looks up eight
 * required children by id in a fixed order. bind builds the binding only when all eight are
 * present; otherwise it throws with the resource name of the first missing id. The detailButtom
 * entry is handled differently from the rest: bind passes the found view to
 * HomeButtomLayoutBinding.bind and stores the nested binding that call returns, not the view
 * itself.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeGamesDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the detailButtom view. The included layout's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final HomeButtomLayoutBinding detailButtom;

  @NonNull
  public final ImageView detailMoreBlackIv;

  @NonNull
  public final ImageView detailShredIvBlack;

  @NonNull
  public final RelativeLayout detailTitleBlack;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final FrameLayout unityframe;

  private HomeGamesDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeButtomLayoutBinding detailButtom, @NonNull ImageView detailMoreBlackIv,
      @NonNull ImageView detailShredIvBlack, @NonNull RelativeLayout detailTitleBlack,
      @NonNull TextView gameName, @NonNull ImageView imgClose, @NonNull FrameLayout rootFl,
      @NonNull FrameLayout unityframe) {
    this.rootView = rootView;
    this.detailButtom = detailButtom;
    this.detailMoreBlackIv = detailMoreBlackIv;
    this.detailShredIvBlack = detailShredIvBlack;
    this.detailTitleBlack = detailTitleBlack;
    this.gameName = gameName;
    this.imgClose = imgClose;
    this.rootFl = rootFl;
    this.unityframe = unityframe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGamesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGamesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done by the
    // addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_games_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGamesDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Looked up as a plain View because only the nested bind below needs it, and that call
      // receives it before any later id is checked.
      id = R.id.detailButtom;
      View detailButtom = rootView.findViewById(id);
      if (detailButtom == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind rejects is raised before a
      // missing detailMoreBlackIv or any later id is noticed.
      HomeButtomLayoutBinding binding_detailButtom = HomeButtomLayoutBinding.bind(detailButtom);

      id = R.id.detailMoreBlackIv;
      ImageView detailMoreBlackIv = rootView.findViewById(id);
      if (detailMoreBlackIv == null) {
        break missingId;
      }

      id = R.id.detailShredIv_black;
      ImageView detailShredIvBlack = rootView.findViewById(id);
      if (detailShredIvBlack == null) {
        break missingId;
      }

      id = R.id.detailTitleBlack;
      RelativeLayout detailTitleBlack = rootView.findViewById(id);
      if (detailTitleBlack == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rootFl;
      FrameLayout rootFl = rootView.findViewById(id);
      if (rootFl == null) {
        break missingId;
      }

      id = R.id.unityframe;
      FrameLayout unityframe = rootView.findViewById(id);
      if (unityframe == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds, and throws
      // ClassCastException if the root has another type.
      return new HomeGamesDetailActivityBinding((ConstraintLayout) rootView, binding_detailButtom,
          detailMoreBlackIv, detailShredIvBlack, detailTitleBlack, gameName, imgClose, rootFl,
          unityframe);
    }
    // id holds the last id tried, which is the one that returned null and triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
