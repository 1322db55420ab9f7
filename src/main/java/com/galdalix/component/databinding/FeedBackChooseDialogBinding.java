/*
 * Binds layout feed_back_choose_dialog, whose RelativeLayout root holds a RecyclerView. inflate
 * builds the tree and hands it to bind, which looks up only dialogRecycler by ID. rlHome is taken
 * from the root itself, so rlHome and getRoot() return the same object.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class FeedBackChooseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final RelativeLayout rlHome;

  private FeedBackChooseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogRecycler, @NonNull RelativeLayout rlHome) {
    this.rootView = rootView;
    this.dialogRecycler = dialogRecycler;
    this.rlHome = rlHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the root is added by hand only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_back_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackChooseDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialogRecycler;
      RecyclerView dialogRecycler = rootView.findViewById(id);
      if (dialogRecycler == null) {
        break missingId;
      }

      // rlHome is the root view itself, so it needs no lookup and no null check. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      return new FeedBackChooseDialogBinding((RelativeLayout) rootView, dialogRecycler, rlHome);
    }
    // Only the dialogRecycler lookup can break out of the block, so id here is always
    // R.id.dialogRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
