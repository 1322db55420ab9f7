/*
 * Binds the game_item_adapter_bottom layout, a LinearLayout root with an avatar, a name, a
 * CardView, a RelativeLayout and two text views. bind looks up six IDs in order and fails on the
 * first missing one. llContainer, however, is taken from the root itself rather than searched for.
 * As a result the binding holds the root twice, once as rootView and once as llContainer, so
 * getRoot() and llContainer return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.home.R;

public final class GameItemAdapterBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundmageView bottomAvtar;

  @NonNull
  public final TextView bottomName;

  @NonNull
  public final CardView cardview;

  /**
   * Never looked up by ID: bind assigns the root here, so this field cannot trigger the missing-ID
   * error.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvGameNum;

  private GameItemAdapterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundmageView bottomAvtar, @NonNull TextView bottomName, @NonNull CardView cardview,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlTop, @NonNull TextView tvFirst,
      @NonNull TextView tvGameNum) {
    this.rootView = rootView;
    this.bottomAvtar = bottomAvtar;
    this.bottomName = bottomName;
    this.cardview = cardview;
    this.llContainer = llContainer;
    this.rlTop = rlTop;
    this.tvFirst = tvFirst;
    this.tvGameNum = tvGameNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemAdapterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemAdapterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_adapter_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemAdapterBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_avtar;
      RoundmageView bottomAvtar = rootView.findViewById(id);
      if (bottomAvtar == null) {
        break missingId;
      }

      id = R.id.bottom_name;
      TextView bottomName = rootView.findViewById(id);
      if (bottomName == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      // The root view itself is the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // The container step sets no id, so a failure from here on reports rl_top, tv_first or
      // tv_game_num, never a container ID.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_game_num;
      TextView tvGameNum = rootView.findViewById(id);
      if (tvGameNum == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root, so layout changes made through
      // llContainer act on getRoot().
      return new GameItemAdapterBottomBinding((LinearLayout) rootView, bottomAvtar, bottomName,
          cardview, llContainer, rlTop, tvFirst, tvGameNum);
    }
    // Six lookups can break to this point. The root's cast to LinearLayout comes before three of
    // them, so a root of another type fails with ClassCastException before rl_top is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
