/*
 * Binds the home_detail_vote_adapter_item layout, a RelativeLayout root containing a RoundmageView
 * and a CardView. inflate builds the tree and hands the root to bind. bind finds main_game_avtar
 * and userBg by ID and throws naming the first one missing. The rl field is the root itself rather
 * than a looked-up child.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.home.R;

public final class HomeDetailVoteAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundmageView mainGameAvtar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final CardView userBg;

  private HomeDetailVoteAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundmageView mainGameAvtar, @NonNull RelativeLayout rl, @NonNull CardView userBg) {
    this.rootView = rootView;
    this.mainGameAvtar = mainGameAvtar;
    this.rl = rl;
    this.userBg = userBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailVoteAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailVoteAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the root comes back rather than parent; attachToParent then
    // calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_detail_vote_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailVoteAdapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.main_game_avtar;
      RoundmageView mainGameAvtar = (RoundmageView) rootView.findViewById(id);
      if (mainGameAvtar == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot fail the missing-ID check; id
      // keeps R.id.main_game_avtar until the next line reassigns it.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.userBg;
      CardView userBg = (CardView) rootView.findViewById(id);
      if (userBg == null) {
        break missingId;
      }

      return new HomeDetailVoteAdapterItemBinding((RelativeLayout) rootView, mainGameAvtar, rl,
          userBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
