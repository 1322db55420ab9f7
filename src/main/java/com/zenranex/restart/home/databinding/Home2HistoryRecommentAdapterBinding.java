/*
 * Exposes the image view and three text views of home2_history_recomment_adapter as typed fields,
 * with the LinearLayout root also published as historyLL. The inflate overloads create the tree
 * and pass it to bind. bind checks each child in turn and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

@SuppressWarnings("ALL")
public final class Home2HistoryRecommentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favourCount;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout historyLL;

  @NonNull
  public final ImageView historyRecommentBg;

  @NonNull
  public final TextView recommentMapName;

  @NonNull
  public final TextView visitCount;

  private Home2HistoryRecommentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favourCount, @NonNull LinearLayout historyLL,
      @NonNull ImageView historyRecommentBg, @NonNull TextView recommentMapName,
      @NonNull TextView visitCount) {
    this.rootView = rootView;
    this.favourCount = favourCount;
    this.historyLL = historyLL;
    this.historyRecommentBg = historyRecommentBg;
    this.recommentMapName = recommentMapName;
    this.visitCount = visitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2HistoryRecommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through LayoutInflater, so the returned root is always the layout's
   * own view; when attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static Home2HistoryRecommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_history_recomment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2HistoryRecommentAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order favourCount, historyRecommentBg, recommentMapName, visitCount; if
    // two are missing, only the earlier of them is reported.
    missingId: {
      id = R.id.favourCount;
      TextView favourCount = rootView.findViewById(id);
      if (favourCount == null) {
        break missingId;
      }

      // The root cast sits between lookups, so once favourCount is found, a wrongly typed root
      // throws ClassCastException before historyRecommentBg is searched, even if later views are
      // also missing.
      LinearLayout historyLL = (LinearLayout) rootView;

      id = R.id.historyRecommentBg;
      ImageView historyRecommentBg = rootView.findViewById(id);
      if (historyRecommentBg == null) {
        break missingId;
      }

      id = R.id.recommentMapName;
      TextView recommentMapName = rootView.findViewById(id);
      if (recommentMapName == null) {
        break missingId;
      }

      id = R.id.visitCount;
      TextView visitCount = rootView.findViewById(id);
      if (visitCount == null) {
        break missingId;
      }

      return new Home2HistoryRecommentAdapterBinding((LinearLayout) rootView, favourCount, historyLL,
          historyRecommentBg, recommentMapName, visitCount);
    }
    // getResourceName turns the stored int into a readable name, such as package:id/visitCount
    // when visitCount was the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
