/*
 * Binds a LinearLayout list item that holds a nested RecyclerView, an enter container, an enter
 * label and a count label. The inflate overloads create the root from
 * R.layout.detail_room_recycleview_item and defer to bind. bind resolves four child IDs in order
 * and treats the root as the parent layout. It builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first ID it could
 * not find.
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

public final class DetailRoomRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnter;

  /**
   * Holds the root view itself, the same instance as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView refreshViewItem;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final TextView txtRoomCount;

  private DetailRoomRecycleviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnter, @NonNull LinearLayout llParent,
      @NonNull RecyclerView refreshViewItem, @NonNull TextView txtEnter,
      @NonNull TextView txtRoomCount) {
    this.rootView = rootView;
    this.llEnter = llEnter;
    this.llParent = llParent;
    this.refreshViewItem = refreshViewItem;
    this.txtEnter = txtEnter;
    this.txtRoomCount = txtRoomCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRoomRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRoomRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the inflater never attaches here and
    // addView below is called on parent directly.
    View root = inflater.inflate(R.layout.detail_room_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRoomRecycleviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed findViewById breaks out with id still set to the ID just tried; for example, a
    // missing txt_enter leaves id as R.id.txt_enter even if txt_room_count is missing too.
    missingId: {
      id = R.id.ll_enter;
      LinearLayout llEnter = rootView.findViewById(id);
      if (llEnter == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise a ClassCastException is thrown instead
      // of the missing-ID error.
      LinearLayout llParent = (LinearLayout) rootView;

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

      id = R.id.txt_room_count;
      TextView txtRoomCount = rootView.findViewById(id);
      if (txtRoomCount == null) {
        break missingId;
      }

      // Only reachable after all four lookups returned non-null views.
      return new DetailRoomRecycleviewItemBinding((LinearLayout) rootView, llEnter, llParent,
          refreshViewItem, txtEnter, txtRoomCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
