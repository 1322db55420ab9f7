/*
 * Binds layout game_invite_dialog, a LinearLayout root holding inviteGameIcon as an ImageView and
 * two TextViews. The inflate overloads inflate the layout, optionally attach it, and pass the root
 * to bind. bind looks up the three children in order and either returns the binding or throws
 * NullPointerException naming the first absent ID.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class GameInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inviteGameIcon;

  @NonNull
  public final TextView inviteReceveTv;

  @NonNull
  public final TextView inviteTv;

  private GameInviteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inviteGameIcon, @NonNull TextView inviteReceveTv,
      @NonNull TextView inviteTv) {
    this.rootView = rootView;
    this.inviteGameIcon = inviteGameIcon;
    this.inviteReceveTv = inviteReceveTv;
    this.inviteTv = inviteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-specific layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true leads to addView on parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.game_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInviteDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // The ImageView comes first, so if it and inviteTv are both missing, R.id.inviteGameIcon is
    // the ID reported.
    missingId: {
      id = R.id.inviteGameIcon;
      ImageView inviteGameIcon = rootView.findViewById(id);
      if (inviteGameIcon == null) {
        break missingId;
      }

      id = R.id.inviteReceveTv;
      TextView inviteReceveTv = rootView.findViewById(id);
      if (inviteReceveTv == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = rootView.findViewById(id);
      if (inviteTv == null) {
        break missingId;
      }

      // getRoot returns LinearLayout, so the layout's root must be one; any other root throws
      // ClassCastException at this cast.
      return new GameInviteDialogBinding((LinearLayout) rootView, inviteGameIcon, inviteReceveTv,
          inviteTv);
    }
    // id holds the ID of the single lookup that returned null, because every break leaves the
    // block right after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
