/*
 * Gives typed access to the list, the confirm button and the loading view of the
 * ucenter_activity_choice_language layout. Inflation always goes through bind. bind finds the
 * three views by id in declaration order and stops at the first one that is absent, reporting its
 * resource name. Otherwise it builds an immutable holder around them.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.AppPrimaryButton;
import com.zenranex.restart.usercenter.R;

public final class UcenterActivityChoiceLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerLanguage;

  public final AppPrimaryButton tvConfirm;

  public final View viewLoading;

  private UcenterActivityChoiceLanguageBinding(LinearLayout rootView,
      RecyclerView recyclerLanguage, AppPrimaryButton tvConfirm,
      View viewLoading) {
    this.rootView = rootView;
    this.recyclerLanguage = recyclerLanguage;
    this.tvConfirm = tvConfirm;
    this.viewLoading = viewLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root comes back unattached.
   */
  public static UcenterActivityChoiceLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UcenterActivityChoiceLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that addView below can attach the root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_choice_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcenterActivityChoiceLanguageBinding bind(View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = rootView.findViewById(id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppPrimaryButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // viewLoading is typed as a plain View, so any view class under this id satisfies the
      // lookup.
      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws here
      // instead of returning a binding.
      return new UcenterActivityChoiceLanguageBinding((LinearLayout) rootView, recyclerLanguage,
          tvConfirm, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
