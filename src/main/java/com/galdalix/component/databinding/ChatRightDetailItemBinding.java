/*
 * Binds the views of the chat_right_detail_item layout into one object, so callers read fifteen
 * child views from public final fields instead of calling findViewById themselves. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, the only caller of the private constructor. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a built instance holds every view. Past construction the object keeps no state beyond
 * these references.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.galdalix.component.R;

public final class ChatRightDetailItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree, reachable only through getRoot; bind casts it to
   * RelativeLayout, so no other root type ever lands here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundmageView avatar;

  @NonNull
  public final CardView avatarBg;

  @NonNull
  public final ImageView gameBg;

  @NonNull
  public final ImageView imgSendFail;

  @NonNull
  public final ProgressBar imgSendLoad;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final RelativeLayout rlAlpha;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final RelativeLayout rlaRightChat;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvPlayGameName;

  @NonNull
  public final TextView txtContent;

  private ChatRightDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundmageView avatar, @NonNull CardView avatarBg, @NonNull ImageView gameBg,
      @NonNull ImageView imgSendFail, @NonNull ProgressBar imgSendLoad, @NonNull ImageView pic,
      @NonNull LinearLayout rightLl, @NonNull RelativeLayout rlAlpha, @NonNull RelativeLayout rlGame,
      @NonNull RelativeLayout rlTxt, @NonNull RelativeLayout rlaRightChat, @NonNull TextView time,
      @NonNull TextView tvEnter, @NonNull TextView tvPlayGameName, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.gameBg = gameBg;
    this.imgSendFail = imgSendFail;
    this.imgSendLoad = imgSendLoad;
    this.pic = pic;
    this.rightLl = rightLl;
    this.rlAlpha = rlAlpha;
    this.rlGame = rlGame;
    this.rlTxt = rlTxt;
    this.rlaRightChat = rlaRightChat;
    this.time = time;
    this.tvEnter = tvEnter;
    this.tvPlayGameName = tvPlayGameName;
    this.txtContent = txtContent;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no parent shapes the root's layout params; use the
   * three-argument form when the view goes into a known container.
   */
  @NonNull
  public static ChatRightDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root
    // from the parent's type, while the add itself happens on the next step. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_right_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached case reach bind, so every inflate path gets the same
    // lookups and checks.
    return bind(root);
  }

  @NonNull
  public static ChatRightDetailItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the lookup that failed.
    // For example, if rl_game is absent the block stops at that step and the error names rl_game,
    // even if tv_enter is missing as well.
    missingId: {
      id = R.id.avatar;
      RoundmageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      CardView avatarBg = rootView.findViewById(id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.game_bg;
      ImageView gameBg = rootView.findViewById(id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.img_send_fail;
      ImageView imgSendFail = rootView.findViewById(id);
      if (imgSendFail == null) {
        break missingId;
      }

      id = R.id.img_send_load;
      ProgressBar imgSendLoad = rootView.findViewById(id);
      if (imgSendLoad == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.rl_alpha;
      RelativeLayout rlAlpha = rootView.findViewById(id);
      if (rlAlpha == null) {
        break missingId;
      }

      id = R.id.rl_game;
      RelativeLayout rlGame = rootView.findViewById(id);
      if (rlGame == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = rootView.findViewById(id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.rla_right_chat;
      RelativeLayout rlaRightChat = rootView.findViewById(id);
      if (rlaRightChat == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_play_game_name;
      TextView tvPlayGameName = rootView.findViewById(id);
      if (tvPlayGameName == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout, which is a different failure from the missing-view message
      // below.
      return new ChatRightDetailItemBinding((RelativeLayout) rootView, avatar, avatarBg, gameBg,
          imgSendFail, imgSendLoad, pic, rightLl, rlAlpha, rlGame, rlTxt, rlaRightChat, time,
          tvEnter, tvPlayGameName, txtContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
