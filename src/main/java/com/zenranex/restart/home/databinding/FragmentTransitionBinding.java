/*
 * Binds the fragment_transition layout, whose RelativeLayout root holds btn_next, the
 * RoundLinearLayout ll_next and tv_guodu. inflate builds the tree and passes it to bind, which
 * looks up the three IDs in order. The binding is constructed only when all three exist; otherwise
 * bind throws with the first missing ID's name.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundLinearLayout;

import com.zenranex.restart.home.R;

public final class FragmentTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Typed as RoundLinearLayout, so the view under ll_next must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RoundLinearLayout llNext;

  @NonNull
  public final TextView tvGuodu;

  private FragmentTransitionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull RoundLinearLayout llNext, @NonNull TextView tvGuodu) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llNext = llNext;
    this.tvGuodu = tvGuodu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transition, parent, false);
    // When attachToParent is true and a parent is supplied, the root is added as the parent's last
    // child before the binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_next;
      RoundLinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_guodu;
      TextView tvGuodu = rootView.findViewById(id);
      if (tvGuodu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups have succeeded.
      return new FragmentTransitionBinding((RelativeLayout) rootView, btnNext, llNext, tvGuodu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
