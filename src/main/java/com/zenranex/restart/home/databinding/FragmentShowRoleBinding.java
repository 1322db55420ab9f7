/*
 * Binds the fragment_show_role layout, a LinearLayout root with fifteen child views of mixed
 * types: text views, an EditText, a CardView, a ProgressBar, an ImageView and several layout
 * containers. Both inflate overloads end in bind, which searches the tree once per ID in the same
 * order as the constructor's parameters. The first missing ID aborts with an exception naming it.
 * Otherwise the private constructor sets every field exactly once, and each field stays non-null
 * for the binding's life, so callers reach views through these final fields instead of repeated
 * lookups.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class FragmentShowRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardConfirm;

  @NonNull
  public final RelativeLayout detailTitleBlack;

  @NonNull
  public final EditText edtFloat;

  @NonNull
  public final TextView edtNick;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ProgressBar initRolePgb;

  @NonNull
  public final ImageView llAnother;

  @NonNull
  public final FrameLayout llEdtNick;

  @NonNull
  public final LinearLayout llModifyNick;

  @NonNull
  public final FrameLayout llWebViewContent;

  @NonNull
  public final RelativeLayout rlaEnter;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDemo;

  @NonNull
  public final TextView txtSkip;

  /**
   * Only bind calls this constructor, after each argument has passed its null check, so no
   * argument is checked again here.
   */
  private FragmentShowRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull CardView cardConfirm, @NonNull RelativeLayout detailTitleBlack,
      @NonNull EditText edtFloat, @NonNull TextView edtNick, @NonNull TextView gameName,
      @NonNull ProgressBar initRolePgb, @NonNull ImageView llAnother,
      @NonNull FrameLayout llEdtNick, @NonNull LinearLayout llModifyNick,
      @NonNull FrameLayout llWebViewContent, @NonNull RelativeLayout rlaEnter,
      @NonNull TextView txtClose, @NonNull TextView txtDemo, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardConfirm = cardConfirm;
    this.detailTitleBlack = detailTitleBlack;
    this.edtFloat = edtFloat;
    this.edtNick = edtNick;
    this.gameName = gameName;
    this.initRolePgb = initRolePgb;
    this.llAnother = llAnother;
    this.llEdtNick = llEdtNick;
    this.llModifyNick = llModifyNick;
    this.llWebViewContent = llWebViewContent;
    this.rlaEnter = rlaEnter;
    this.txtClose = txtClose;
    this.txtDemo = txtDemo;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot take layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowRoleBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in sequence, and each one assigns id first. Whichever findViewById
    // returns null therefore leaves its own ID in id for the message after the block.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_confirm;
      CardView cardConfirm = rootView.findViewById(id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.detailTitleBlack;
      RelativeLayout detailTitleBlack = rootView.findViewById(id);
      if (detailTitleBlack == null) {
        break missingId;
      }

      // edt_float is the only lookup typed EditText, so its view must be an EditText or a
      // subclass, while edt_nick below is accepted as any TextView.
      id = R.id.edt_float;
      EditText edtFloat = rootView.findViewById(id);
      if (edtFloat == null) {
        break missingId;
      }

      id = R.id.edt_nick;
      TextView edtNick = rootView.findViewById(id);
      if (edtNick == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.init_role_pgb;
      ProgressBar initRolePgb = rootView.findViewById(id);
      if (initRolePgb == null) {
        break missingId;
      }

      id = R.id.ll_another;
      ImageView llAnother = rootView.findViewById(id);
      if (llAnother == null) {
        break missingId;
      }

      id = R.id.ll_edt_nick;
      FrameLayout llEdtNick = rootView.findViewById(id);
      if (llEdtNick == null) {
        break missingId;
      }

      id = R.id.ll_modify_nick;
      LinearLayout llModifyNick = rootView.findViewById(id);
      if (llModifyNick == null) {
        break missingId;
      }

      // Lookup order matters only for the error. If both ll_webView_content and txt_skip are
      // missing, only ll_webView_content is reported, because the block breaks at the first
      // failure.
      id = R.id.ll_webView_content;
      FrameLayout llWebViewContent = rootView.findViewById(id);
      if (llWebViewContent == null) {
        break missingId;
      }

      id = R.id.rla_enter;
      RelativeLayout rlaEnter = rootView.findViewById(id);
      if (rlaEnter == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_demo;
      TextView txtDemo = rootView.findViewById(id);
      if (txtDemo == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen views are found, so a missing view
      // is reported before any mismatch in the root's type.
      return new FragmentShowRoleBinding((LinearLayout) rootView, btnNext, cardConfirm,
          detailTitleBlack, edtFloat, edtNick, gameName, initRolePgb, llAnother, llEdtNick,
          llModifyNick, llWebViewContent, rlaEnter, txtClose, txtDemo, txtSkip);
    }
    // This line is reached only through a break, so id always holds an ID that was actually
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
