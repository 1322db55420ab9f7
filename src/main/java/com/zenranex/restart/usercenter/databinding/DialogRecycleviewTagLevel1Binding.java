/*
 * Binds the dialog_recycleview_tag_level1 layout to typed view references. inflate builds the view
 * tree from that layout, attaches it to a parent only when asked, and passes the root to bind.
 * bind looks up five child views by ID and wraps them, together with the root, in an immutable
 * holder. The constructor is private, so callers get an instance only through inflate or bind,
 * then reach the views through the public final fields or getRoot.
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

public final class DialogRecycleviewTagLevel1Binding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the supplied root to LinearLayout, so a root of any
   * other type fails with ClassCastException instead of the missing-view exception.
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

  private DialogRecycleviewTagLevel1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerViewDialog,
      @NonNull RelativeLayout relaParent, @NonNull View tLine, @NonNull TextView topTilte) {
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
  public static DialogRecycleviewTagLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleviewTagLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed at false, so the parent only supplies layout parameters;
    // attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recycleview_tag_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleviewTagLevel1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_close;
      // findViewById checks the root itself and then its descendants, so each required child may
      // sit at any depth under the root.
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
      View tLine = rootView.findViewById(id);
      if (tLine == null) {
        break missingId;
      }

      id = R.id.top_tilte;
      TextView topTilte = rootView.findViewById(id);
      if (topTilte == null) {
        break missingId;
      }

      return new DialogRecycleviewTagLevel1Binding((LinearLayout) rootView, imgClose,
          recyclerViewDialog, relaParent, tLine, topTilte);
    }
    // id still holds the lookup that failed; if img_close resolves but recyclerView_dialog does
    // not, the message carries recyclerView_dialog's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
