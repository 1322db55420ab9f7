/*
 * Binds the shop_decoration_and_diy_enter layout to typed fields. Unlike the other fields,
 * llAnimal is not looked up by id: it is the LinearLayout root itself, so llAnimal and getRoot
 * return the same view. bind then checks four child ids in order and throws with the first one it
 * cannot find.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.shopwindow.R;

public final class ShopDecorationAndDiyEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView txtDiyTitle;

  @NonNull
  public final TextView txtDiyType;

  private ShopDecorationAndDiyEnterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnimal, @NonNull RelativeLayout rlItem1,
      @NonNull RelativeLayout rlItem2, @NonNull TextView txtDiyTitle,
      @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.llAnimal = llAnimal;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.txtDiyTitle = txtDiyTitle;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDecorationAndDiyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDecorationAndDiyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back for bind. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_decoration_and_diy_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDecorationAndDiyEnterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // There is no lookup here, so this field has no missing-id check. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any child is searched.
      LinearLayout llAnimal = (LinearLayout) rootView;
      // For example, with rl_item1 and rl_item2 present but txt_diy_title absent, id holds
      // R.id.txt_diy_title at the break and txt_diy_type is never checked.
      id = R.id.rl_item1;
      RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RelativeLayout rlItem2 = rootView.findViewById(id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.txt_diy_title;
      TextView txtDiyTitle = rootView.findViewById(id);
      if (txtDiyTitle == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      return new ShopDecorationAndDiyEnterBinding((LinearLayout) rootView, llAnimal, rlItem1,
          rlItem2, txtDiyTitle, txtDiyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
