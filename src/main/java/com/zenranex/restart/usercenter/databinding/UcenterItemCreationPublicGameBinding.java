/*
 * Binds the ucenter_item_creation_public_game layout to fifteen typed view fields and its
 * LinearLayout root. Its ids are a subset of the private-game item's, and each is looked up with
 * the same view class. An inflate overload builds the tree, and bind resolves every id in field
 * order. Only if none is absent does bind hand the views to the private constructor; the first
 * null lookup ends in a NullPointerException naming that id.
 */
package com.zenranex.restart.usercenter.databinding;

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

import com.zenranex.restart.usercenter.R;

public final class UcenterItemCreationPublicGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivReport;

  /**
   * RelativeLayout here as well. Changing the layout to another container class under ll_container
   * means changing this type and the lookup in bind at the same time.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llTxtMore;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtCurrentVersion;

  @NonNull
  public final TextView txtEdtTime;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private UcenterItemCreationPublicGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView ivReport, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llTxtMore, @NonNull RelativeLayout rlIv, @NonNull TextView topView,
      @NonNull TextView tvDuan, @NonNull TextView tvShou, @NonNull TextView txtConfirm,
      @NonNull TextView txtCreationState, @NonNull TextView txtCurrentVersion,
      @NonNull TextView txtEdtTime, @NonNull TextView txtGameName, @NonNull TextView txtMore,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivReport = ivReport;
    this.llContainer = llContainer;
    this.llTxtMore = llTxtMore;
    this.rlIv = rlIv;
    this.topView = topView;
    this.tvDuan = tvDuan;
    this.tvShou = tvShou;
    this.txtConfirm = txtConfirm;
    this.txtCreationState = txtCreationState;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtEdtTime = txtEdtTime;
    this.txtGameName = txtGameName;
    this.txtMore = txtMore;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, so getRoot().findViewById can reach every field view.
    return rootView;
  }

  @NonNull
  public static UcenterItemCreationPublicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemCreationPublicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only resolves the root's layout params here. Passing false keeps
    // the return value the inflated root that bind needs.
    View root = inflater.inflate(R.layout.ucenter_item_creation_public_game, parent, false);
    if (attachToParent) {
      // Only this path attaches the view, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemCreationPublicGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Ids are checked in the same order as the fields. If img_cover exists but iv_report does not,
    // the block exits at the second check with id set to R.id.iv_report.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_txt_more;
      LinearLayout llTxtMore = rootView.findViewById(id);
      if (llTxtMore == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.top_view;
      TextView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_duan;
      TextView tvDuan = rootView.findViewById(id);
      if (tvDuan == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = rootView.findViewById(id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_creation_state;
      TextView txtCreationState = rootView.findViewById(id);
      if (txtCreationState == null) {
        break missingId;
      }

      id = R.id.txt_current_version;
      TextView txtCurrentVersion = rootView.findViewById(id);
      if (txtCurrentVersion == null) {
        break missingId;
      }

      id = R.id.txt_edt_time;
      TextView txtEdtTime = rootView.findViewById(id);
      if (txtEdtTime == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor below means all fifteen views were found.
      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException, not the missing-view error.
      return new UcenterItemCreationPublicGameBinding((LinearLayout) rootView, imgCover, ivReport,
          llContainer, llTxtMore, rlIv, topView, tvDuan, tvShou, txtConfirm, txtCreationState,
          txtCurrentVersion, txtEdtTime, txtGameName, txtMore, ucenterLinearlayout);
    }
    // id here is always the last value assigned before a break, because each assignment directly
    // precedes its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
