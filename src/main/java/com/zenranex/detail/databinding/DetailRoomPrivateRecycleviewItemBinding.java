/*
 * Binds the views of a LinearLayout list item that carries a nested RecyclerView, several text and
 * layout children, and one included sub-layout. That sub-layout is wrapped in its own binding
 * type. inflate creates the root from R.layout.detail_room_private_recycleview_item and hands it
 * to bind. bind resolves the included view first and the other children in a fixed order. Once all
 * of them are found, it calls the private constructor. The first ID that cannot be found stops the
 * lookup and becomes the subject of a NullPointerException.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;

public final class DetailRoomPrivateRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a View: its root is the included view found under incliude_flag_myself,
   * and its own children are reached through it.
   */
  @NonNull
  public final DetailPrivateRoomItemMyselfFlagBinding incliudeFlagMyself;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final LinearLayout llNullroomCover;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView refreshViewItem;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final TextView txtNullroomTitle;

  @NonNull
  public final TextView txtRoomCount;

  private DetailRoomPrivateRecycleviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull DetailPrivateRoomItemMyselfFlagBinding incliudeFlagMyself,
      @NonNull LinearLayout llEnter, @NonNull LinearLayout llNullroomCover,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRight,
      @NonNull RecyclerView refreshViewItem, @NonNull TextView txtEnter,
      @NonNull TextView txtNullroomTitle, @NonNull TextView txtRoomCount) {
    this.rootView = rootView;
    this.incliudeFlagMyself = incliudeFlagMyself;
    this.llEnter = llEnter;
    this.llNullroomCover = llNullroomCover;
    this.llParent = llParent;
    this.llRight = llRight;
    this.refreshViewItem = refreshViewItem;
    this.txtEnter = txtEnter;
    this.txtNullroomTitle = txtNullroomTitle;
    this.txtRoomCount = txtRoomCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRoomPrivateRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRoomPrivateRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detail_room_private_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRoomPrivateRecycleviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The included layout is checked before any other child, so if it is absent the error names
      // incliude_flag_myself even when later IDs are also missing.
      id = R.id.incliude_flag_myself;
      View incliudeFlagMyself = rootView.findViewById(id);
      if (incliudeFlagMyself == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, so the nested binding is built
      // from this same view tree rather than a new inflation.
      DetailPrivateRoomItemMyselfFlagBinding binding_incliudeFlagMyself = DetailPrivateRoomItemMyselfFlagBinding.bind(incliudeFlagMyself);

      id = R.id.ll_enter;
      LinearLayout llEnter = rootView.findViewById(id);
      if (llEnter == null) {
        break missingId;
      }

      id = R.id.ll_nullroom_cover;
      LinearLayout llNullroomCover = rootView.findViewById(id);
      if (llNullroomCover == null) {
        break missingId;
      }

      // Cast only, no lookup: a root that is not a LinearLayout throws ClassCastException here,
      // after the included view and the two layouts above have been found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.refresh_view_item;
      RecyclerView refreshViewItem = rootView.findViewById(id);
      if (refreshViewItem == null) {
        break missingId;
      }

      id = R.id.txt_enter;
      TextView txtEnter = rootView.findViewById(id);
      if (txtEnter == null) {
        break missingId;
      }

      id = R.id.txt_nullroom_title;
      TextView txtNullroomTitle = rootView.findViewById(id);
      if (txtNullroomTitle == null) {
        break missingId;
      }

      id = R.id.txt_room_count;
      TextView txtRoomCount = rootView.findViewById(id);
      if (txtRoomCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field passed to the constructor is
      // non-null.
      return new DetailRoomPrivateRecycleviewItemBinding((LinearLayout) rootView,
          binding_incliudeFlagMyself, llEnter, llNullroomCover, llParent, llRight, refreshViewItem,
          txtEnter, txtNullroomTitle, txtRoomCount);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
