/*
 * Binds the personal-signature layout: an editable text field, a title section wrapped in its own
 * binding, and a text view. inflate produces the root and defers to bind, which looks up the three
 * children in turn and builds the object only when all are present. A missing child ends binding
 * with a NullPointerException that names its ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.TopTitleLayoutItemBinding;
import com.zenranex.restart.usercenter.R;

public final class UcenterActivityPersonalSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtDes;

  @NonNull
  public final TopTitleLayoutItemBinding titleLayout;

  @NonNull
  public final TextView txtSurplus;

  private UcenterActivityPersonalSignBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtDes, @NonNull TopTitleLayoutItemBinding titleLayout,
      @NonNull TextView txtSurplus) {
    this.rootView = rootView;
    this.edtDes = edtDes;
    this.titleLayout = titleLayout;
    this.txtSurplus = txtSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityPersonalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityPersonalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the return value. Attaching to the parent happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.ucenter_activity_personal_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityPersonalSignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.edt_des;
      ClearEditText edtDes = rootView.findViewById(id);
      if (edtDes == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and then wrapped. The wrapping call runs before txt_surplus is
      // looked up, so it happens even when that later lookup fails.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TopTitleLayoutItemBinding binding_titleLayout = TopTitleLayoutItemBinding.bind(titleLayout);

      id = R.id.txt_surplus;
      TextView txtSurplus = rootView.findViewById(id);
      if (txtSurplus == null) {
        break missingId;
      }

      // Argument order matches the constructor, with the edit field before the title. The root
      // cast fails with ClassCastException if the root is not a LinearLayout.
      return new UcenterActivityPersonalSignBinding((LinearLayout) rootView, edtDes,
          binding_titleLayout, txtSurplus);
    }
    // With edt_des present but title_layout absent, id is still R.id.title_layout here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
