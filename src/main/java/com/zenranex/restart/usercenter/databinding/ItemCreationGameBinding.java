/*
 * Connects Java code to the item_creation_game layout, whose root is a RelativeLayout holding
 * images, text views and two nested RelativeLayouts. The two inflate overloads share one path:
 * inflate the layout, optionally add it to a parent, then call bind. bind checks ten IDs one after
 * another. It builds the holder only when all ten are found; otherwise it throws a
 * NullPointerException that carries the resource name of the first ID missing. The root and every
 * child reference are fixed at construction.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

/**
 * A holder exists only after all ten child lookups in bind have succeeded, so none of its view
 * fields is ever null.
 */
public final class ItemCreationGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivReport;

  /**
   * Looked up as a RelativeLayout. If the layout declares ll_container as another type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  /**
   * Despite its name, this field is typed and looked up as a RelativeLayout, so the view in the
   * layout must be one too.
   */
  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  private ItemCreationGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView ivReport, @NonNull RelativeLayout llContainer, @NonNull TextView tvDuan,
      @NonNull TextView tvShou, @NonNull TextView txtConfirm, @NonNull TextView txtCreationState,
      @NonNull TextView txtGameName, @NonNull TextView txtGameType,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivReport = ivReport;
    this.llContainer = llContainer;
    this.tvDuan = tvDuan;
    this.tvShou = tvShou;
    this.txtConfirm = txtConfirm;
    this.txtCreationState = txtCreationState;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind, the top of the whole item tree.
    return rootView;
  }

  @NonNull
  public static ItemCreationGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root has no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The code adds the view itself when asked, so
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_creation_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order follows the fields, from img_cover through ucenter_linearlayout. For example,
      // with tv_duan and txt_confirm both absent, the error names tv_duan, because the block
      // breaks at the first null.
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

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_game_type;
      TextView txtGameType = rootView.findViewById(id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout. Any other type ends in
      // ClassCastException rather than the missing-view error.
      return new ItemCreationGameBinding((RelativeLayout) rootView, imgCover, ivReport, llContainer,
          tvDuan, tvShou, txtConfirm, txtCreationState, txtGameName, txtGameType,
          ucenterLinearlayout);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
