/*
 * Holds typed references to the views of the nickname-editing layout, so callers need no lookups
 * of their own. Both inflate overloads build the layout and pass its root to bind, and a caller
 * with an already inflated root can call bind directly. bind finds each required child in a fixed
 * order and only then calls the private constructor, which just stores them.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.TopTitleLayoutItemBinding;
import com.zenranex.restart.usercenter.R;

public final class UcenterActivityModifyNicknamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText ucenterEdittext;

  @NonNull
  public final TopTitleLayoutItemBinding titleLayout;

  private UcenterActivityModifyNicknamesBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleLayoutItemBinding titleLayout, @NonNull ClearEditText ucenterEdittext) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.ucenterEdittext = ucenterEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityModifyNicknamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so any layout parameters declared on the layout's root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityModifyNicknamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // must receive. Attaching is then done by hand, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ucenter_activity_modify_nicknames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityModifyNicknamesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TopTitleLayoutItemBinding binding_titleLayout = TopTitleLayoutItemBinding.bind(titleLayout);

      id = R.id.ucenter_edittext;
      ClearEditText ucenterEdittext = rootView.findViewById(id);
      if (ucenterEdittext == null) {
        break missingId;
      }

      return new UcenterActivityModifyNicknamesBinding((LinearLayout) rootView,
          binding_titleLayout, ucenterEdittext);
    }
    // Reached only through a break, so id holds the first ID in lookup order that found nothing.
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
