/*
 * Gives typed access to the views of the dialog_view_diy_type layout: a LinearLayout root holding
 * a close image, a RecyclerView, a RelativeLayout, a divider view and a title TextView. Both
 * inflate overloads end in bind, which resolves every child by ID and stops at the first absent
 * one. A binding exists only after every lookup has succeeded, so its fields are never null.
 * Instances are built only through these factories and keep their references unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class DialogViewDiyTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's root must
   * be of that class or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerViewDialog;

  @NonNull
  public final RelativeLayout relaParent;

  @NonNull
  public final View tLine;

  @NonNull
  public final TextView topTilte;

  private DialogViewDiyTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerViewDialog, @NonNull RelativeLayout relaParent,
      @NonNull View tLine, @NonNull TextView topTilte) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerViewDialog = recyclerViewDialog;
    this.relaParent = relaParent;
    this.tLine = tLine;
    this.topTilte = topTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewDiyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewDiyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so that its layout parameters apply; addView then
    // runs only on request, and calling with attachToParent true and a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.dialog_view_diy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewDiyTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView_dialog;
      RecyclerView recyclerViewDialog = rootView.findViewById(id);
      if (recyclerViewDialog == null) {
        break missingId;
      }

      id = R.id.rela_parent;
      RelativeLayout relaParent = rootView.findViewById(id);
      if (relaParent == null) {
        break missingId;
      }

      id = R.id.t_line;
      // A plain View field, so any view class at t_line passes the assignment.
      View tLine = rootView.findViewById(id);
      if (tLine == null) {
        break missingId;
      }

      id = R.id.top_tilte;
      TextView topTilte = rootView.findViewById(id);
      if (topTilte == null) {
        break missingId;
      }

      return new DialogViewDiyTypeBinding((LinearLayout) rootView, imgClose, recyclerViewDialog,
          relaParent, tLine, topTilte);
    }
    // Reached only through a break; for example, when the first three views resolve and t_line is
    // missing, id equals R.id.t_line and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
