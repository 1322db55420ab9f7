/*
 * Wraps the dialog_view_shopcase_level2 layout, whose root is a CardView with one required
 * TextView inside it. inflate creates the tree, optionally attaches it to a parent, and delegates
 * to bind, which checks that TextView and builds the holder.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class DialogViewShopcaseLevel2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root: bind takes it by casting rootView rather than by an ID lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final CardView llParent;

  @NonNull
  public final TextView txtDiyType;

  private DialogViewShopcaseLevel2Binding(@NonNull CardView rootView, @NonNull CardView llParent,
      @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewShopcaseLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewShopcaseLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_view_shopcase_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewShopcaseLevel2Binding bind(@NonNull View rootView) {
    CardView llParent = (CardView) rootView;

    int id = R.id.txt_diy_type;
    // txt_diy_type is the only lookup, so a missing ID is reported right away without the labeled
    // block that the multi-view bindings use.
    TextView txtDiyType = rootView.findViewById(id);
    if (txtDiyType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogViewShopcaseLevel2Binding((CardView) rootView, llParent, txtDiyType);
  }
}
