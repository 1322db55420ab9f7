/*
 * Binds the game_detail_content layout: a LinearLayout root with an author avatar and texts, a
 * description, an image, a RelativeLayout, a FolderTextView and a plain View. Both inflate
 * overloads pass through bind, which looks up nine IDs in a fixed order. It either builds the
 * binding with all nine or throws naming the first one not found. The private constructor only
 * stores what bind resolved, so every public field refers to a view inside the tree returned by
 * getRoot().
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
import androidx.viewbinding.ViewBinding;

import com.component.widget.FolderTextView;
import com.component.widget.RoundmageView;
import com.zenranex.restart.home.R;

public final class GameDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundmageView authorAvtar;

  @NonNull
  public final TextView authorContent;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView fTime;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final ImageView ivBackContent;

  @NonNull
  public final RelativeLayout rlPlayerCenter;

  @NonNull
  public final FolderTextView tvContent;

  /**
   * Declared as a plain View, so a view of any class under tv_p_line is accepted.
   */
  @NonNull
  public final View tvPLine;

  private GameDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundmageView authorAvtar, @NonNull TextView authorContent,
      @NonNull TextView authorName, @NonNull TextView fTime, @NonNull TextView gameDesc,
      @NonNull ImageView ivBackContent, @NonNull RelativeLayout rlPlayerCenter,
      @NonNull FolderTextView tvContent, @NonNull View tvPLine) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorContent = authorContent;
    this.authorName = authorName;
    this.fTime = fTime;
    this.gameDesc = gameDesc;
    this.ivBackContent = ivBackContent;
    this.rlPlayerCenter = rlPlayerCenter;
    this.tvContent = tvContent;
    this.tvPLine = tvPLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine searches and read only after a break, so the
    // exception always names the search that returned null. For example, with f_time absent, the
    // first three lookups succeed and the message names f_time.
    missingId: {
      id = R.id.author_avtar;
      RoundmageView authorAvtar = rootView.findViewById(id);
      if (authorAvtar == null) {
        break missingId;
      }

      id = R.id.author_content;
      TextView authorContent = rootView.findViewById(id);
      if (authorContent == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.f_time;
      TextView fTime = rootView.findViewById(id);
      if (fTime == null) {
        break missingId;
      }

      id = R.id.gameDesc;
      TextView gameDesc = rootView.findViewById(id);
      if (gameDesc == null) {
        break missingId;
      }

      id = R.id.iv_back_content;
      ImageView ivBackContent = rootView.findViewById(id);
      if (ivBackContent == null) {
        break missingId;
      }

      id = R.id.rl_player_center;
      RelativeLayout rlPlayerCenter = rootView.findViewById(id);
      if (rlPlayerCenter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // FolderTextView is a custom type. A view under tv_content of another class throws
      // ClassCastException from the generic findViewById cast instead of the missing-ID error.
      FolderTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_p_line;
      View tvPLine = rootView.findViewById(id);
      if (tvPLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned non-null views.
      return new GameDetailContentBinding((LinearLayout) rootView, authorAvtar, authorContent,
          authorName, fTime, gameDesc, ivBackContent, rlPlayerCenter, tvContent, tvPLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
