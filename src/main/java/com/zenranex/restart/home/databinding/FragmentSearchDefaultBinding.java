/*
 * Inflates or binds the fragment_search_default layout and holds typed references to two
 * AutoFlowLayout containers, two ConstraintLayout Group helpers, an ImageView and two TextViews.
 * Both inflate overloads end in bind, which checks the ids in order and throws a
 * NullPointerException naming the first one missing. When all are present, bind casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.mixed.AutoFlowLayout;

public final class FragmentSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AutoFlowLayout is the app's own class from its search package; the flow_history view must be
   * that class or a subclass, and the same holds for flow_hot.
   */
  @NonNull
  public final AutoFlowLayout flowHistory;

  @NonNull
  public final AutoFlowLayout flowHot;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references
   * within its ConstraintLayout parent; the binding only stores the reference.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHot;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitleHot;

  private FragmentSearchDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFlowLayout flowHistory, @NonNull AutoFlowLayout flowHot,
      @NonNull Group groupHistory, @NonNull Group groupHot, @NonNull ImageView ivClean,
      @NonNull TextView tvTitleHistory, @NonNull TextView tvTitleHot) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.groupHistory = groupHistory;
    this.groupHot = groupHot;
    this.ivClean = ivClean;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitleHot = tvTitleHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached, as a fragment's onCreateView
    // expects, since the fragment framework adds the returned view itself.
    View root = inflater.inflate(R.layout.fragment_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_history;
      AutoFlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.flow_hot;
      AutoFlowLayout flowHot = rootView.findViewById(id);
      if (flowHot == null) {
        break missingId;
      }

      id = R.id.group_history;
      Group groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.group_hot;
      Group groupHot = rootView.findViewById(id);
      if (groupHot == null) {
        break missingId;
      }

      // This iv_clean lookup searches only this layout's tree, so it is independent of the
      // iv_clean view in activity_search even though both use the same id.
      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = rootView.findViewById(id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_hot;
      TextView tvTitleHot = rootView.findViewById(id);
      if (tvTitleHot == null) {
        break missingId;
      }

      return new FragmentSearchDefaultBinding((ConstraintLayout) rootView, flowHistory, flowHot,
          groupHistory, groupHot, ivClean, tvTitleHistory, tvTitleHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
