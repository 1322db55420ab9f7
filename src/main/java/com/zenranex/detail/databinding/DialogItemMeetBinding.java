/*
 * Binds a LinearLayout entry for a dialog list. It holds typed references to a card view, a name
 * label, an inner FrameLayout and two image views. The inflate overloads create the root from
 * R.layout.dialog_item_meet and call bind. bind finds five children by ID in order and uses the
 * root itself as llParent. It returns a complete binding, or throws a NullPointerException naming
 * the first ID not found under the root.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;

public final class DialogItemMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewAvtarBg;

  @NonNull
  public final TextView chatUserName;

  /**
   * Found by the fra_parent ID, so it is a child of the root and not the root itself, unlike
   * llParent.
   */
  @NonNull
  public final FrameLayout fraParent;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as rootView; bind takes it straight from the root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView userIcon;

  private DialogItemMeetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewAvtarBg, @NonNull TextView chatUserName,
      @NonNull FrameLayout fraParent, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llParent, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.cardviewAvtarBg = cardviewAvtarBg;
    this.chatUserName = chatUserName;
    this.fraParent = fraParent;
    this.imgSelect = imgSelect;
    this.llParent = llParent;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView attaches the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_item_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemMeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null result control jumps past the return with id left at the ID just tried; a
    // missing img_select, for example, is reported even if userIcon is also absent.
    missingId: {
      id = R.id.cardview_avtar_bg;
      CardView cardviewAvtarBg = rootView.findViewById(id);
      if (cardviewAvtarBg == null) {
        break missingId;
      }

      id = R.id.chatUserName;
      TextView chatUserName = rootView.findViewById(id);
      if (chatUserName == null) {
        break missingId;
      }

      id = R.id.fra_parent;
      FrameLayout fraParent = rootView.findViewById(id);
      if (fraParent == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // the first four lookups succeed.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      return new DialogItemMeetBinding((LinearLayout) rootView, cardviewAvtarBg, chatUserName,
          fraParent, imgSelect, llParent, userIcon);
    }
    // Converts the integer ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
