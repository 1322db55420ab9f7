/*
 * Holds typed references to the five named views of the compont_invitation_dialog layout, which
 * has a LinearLayout root. Both inflate overloads end in bind, which looks each view up by id
 * once. Callers then read the public final fields instead of calling findViewById again.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class CompontInvitationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlInviteGame;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final TextView txtContent;

  private CompontInvitationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlInviteGame, @NonNull TextView txtBtn,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.llTitle = llTitle;
    this.rlInviteGame = rlInviteGame;
    this.txtBtn = txtBtn;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompontInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompontInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it; the
    // inflater never attaches here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.compont_invitation_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompontInvitationDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that was
    // not found; for example, if txt_btn is absent, the message names txt_btn.
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_invite_game;
      RelativeLayout rlInviteGame = rootView.findViewById(id);
      if (rlInviteGame == null) {
        break missingId;
      }

      id = R.id.txt_btn;
      TextView txtBtn = rootView.findViewById(id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CompontInvitationDialogBinding((LinearLayout) rootView, llStatus, llTitle,
          rlInviteGame, txtBtn, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
