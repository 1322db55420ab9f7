/*
 * Collects the thirteen named children of the chat left detail item layout under a RelativeLayout
 * root. These are the avatar pieces, the picture and game background images, the RadiusCardView,
 * four RelativeLayout sections and four text fields. inflate creates the layout without attaching
 * it, adds it to parent only when attachToParent is true, and finishes in bind. bind looks up
 * every child by ID in declaration order and throws a NullPointerException naming the first ID not
 * found, so a layout that drops or renames any of these IDs fails at bind time.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.component.widget.imview.RadiusCardView;
import com.galdalix.component.R;

public final class ChatLeftDetailItemBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, and bind casts the view it is given to this type.
   */
  private final RelativeLayout rootView;

  /**
   * RoundmageView and RadiusCardView come from com.component.widget. The view classes in the
   * layout must match these types, or the generic findViewById cast throws ClassCastException.
   */
  public final RoundmageView avatar;

  public final CardView avatarBg;

  public final ImageView gameBg;

  public final ImageView pic;

  public final RadiusCardView radiusCard;

  public final RelativeLayout rlAlpha;

  public final RelativeLayout rlGame;

  public final RelativeLayout rlTxt;

  public final RelativeLayout rlaChat;

  public final TextView time;

  public final TextView tvEnter;

  public final TextView tvPlayGameName;

  public final TextView txtContent;

  private ChatLeftDetailItemBinding(RelativeLayout rootView, RoundmageView avatar, CardView avatarBg,
      ImageView gameBg, ImageView pic, RadiusCardView radiusCard, RelativeLayout rlAlpha,
      RelativeLayout rlGame, RelativeLayout rlTxt, RelativeLayout rlaChat, TextView time,
      TextView tvEnter, TextView tvPlayGameName, TextView txtContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.gameBg = gameBg;
    this.pic = pic;
    this.radiusCard = radiusCard;
    this.rlAlpha = rlAlpha;
    this.rlGame = rlGame;
    this.rlTxt = rlTxt;
    this.rlaChat = rlaChat;
    this.time = time;
    this.tvEnter = tvEnter;
    this.tvPlayGameName = tvPlayGameName;
    this.txtContent = txtContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatLeftDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatLeftDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params. With the null parent passed
    // by the one-argument overload, the root's layout params are not generated.
    View root = inflater.inflate(R.layout.chat_left_detail_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatLeftDetailItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole subtree below rootView, not only its direct children, so
      // these views may sit at any depth in the layout.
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

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.radius_card;
      RadiusCardView radiusCard = rootView.findViewById(id);
      if (radiusCard == null) {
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

      id = R.id.rla_chat;
      RelativeLayout rlaChat = rootView.findViewById(id);
      if (rlaChat == null) {
        break missingId;
      }

      // R.id constants such as time are shared by every layout that uses the same name. Within one
      // tree, findViewById returns the first match, so a duplicated ID would bind whichever view
      // it reaches first.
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

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ChatLeftDetailItemBinding((RelativeLayout) rootView, avatar, avatarBg, gameBg, pic,
          radiusCard, rlAlpha, rlGame, rlTxt, rlaChat, time, tvEnter, tvPlayGameName, txtContent);
    }
    // For example, if rl_game is absent, the checks for avatar through rl_alpha pass, id is left
    // at R.id.rl_game, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
