/*
 * Binds layout_diy_input, a LinearLayout root holding an ImageView under diyInputConfrom and an
 * EditText under diyTextStikerInput. Both inflate overloads delegate to bind, which requires both
 * views and throws NullPointerException with the resource name of the first one missing.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.R;

public final class LayoutDiyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name repeats the layout ID diyInputConfrom as it stands; bind finds this view under
   * that ID.
   */
  @NonNull
  public final ImageView diyInputConfrom;

  @NonNull
  public final EditText diyTextStikerInput;

  private LayoutDiyInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView diyInputConfrom,
      @NonNull EditText diyTextStikerInput) {
    this.rootView = rootView;
    this.diyInputConfrom = diyInputConfrom;
    this.diyTextStikerInput = diyTextStikerInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout and not the parent. Attaching is done below and
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_diy_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiyInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order diyInputConfrom, then diyTextStikerInput. Example: if only the EditText
    // is absent, the ImageView is found, id is left at R.id.diyTextStikerInput, and the break
    // reports that ID.
    missingId: {
      id = R.id.diyInputConfrom;
      ImageView diyInputConfrom = rootView.findViewById(id);
      if (diyInputConfrom == null) {
        break missingId;
      }

      id = R.id.diyTextStikerInput;
      EditText diyTextStikerInput = rootView.findViewById(id);
      if (diyTextStikerInput == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDiyInputBinding((LinearLayout) rootView, diyInputConfrom, diyTextStikerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
