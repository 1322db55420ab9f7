/*
 * Binds nine children of layout game_chatsecond_layout under a RelativeLayout root: TextViews, an
 * ImageView, a RecyclerView, three nested RelativeLayouts, a SmartRefreshLayout and an untyped
 * View. inflate creates the tree and passes it to bind, which finds every child by ID in
 * declaration order. bind builds the binding only when all nine exist and otherwise throws
 * NullPointerException naming the first absent ID.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GameChatsecondLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commendSend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleSpeak;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopV;

  /**
   * Typed with the SmartRefreshLayout library class, so the view with ID smtRefresh must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smtRefresh;

  /**
   * Held as a plain View, so any widget type with ID top_line passes; bind checks only that it
   * exists.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  private GameChatsecondLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commendSend, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleSpeak, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopV,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull View topLine,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.commendSend = commendSend;
    this.ivClose = ivClose;
    this.recycleSpeak = recycleSpeak;
    this.rlEdit = rlEdit;
    this.rlTop = rlTop;
    this.rlTopV = rlTopV;
    this.smtRefresh = smtRefresh;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChatsecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root's XML layout parameters are not resolved against a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChatsecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the manual addView below runs only when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.game_chatsecond_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChatsecondLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Nine lookups, each able to break out with id set to the ID just tried. For example, if both
    // rl_top and tv_content are absent, rl_top comes first, so R.id.rl_top is reported.
    missingId: {
      id = R.id.commend_send;
      TextView commendSend = rootView.findViewById(id);
      if (commendSend == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_speak;
      RecyclerView recycleSpeak = rootView.findViewById(id);
      if (recycleSpeak == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_v;
      RelativeLayout rlTopV = rootView.findViewById(id);
      if (rlTopV == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null. The cast requires a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new GameChatsecondLayoutBinding((RelativeLayout) rootView, commendSend, ivClose,
          recycleSpeak, rlEdit, rlTop, rlTopV, smtRefresh, topLine, tvContent);
    }
    // getResourceName gives the full resource name of the failed ID and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
