/*
 * Binds the home_detail_keymap_dialog layout: a LinearLayout root with an EditText detailEdit and
 * a TextView sendTicket. The static inflate methods build the view tree and pass it to bind. bind
 * resolves both children by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeDetailKeymapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as EditText, so callers can read and change its text directly; the binding itself
   * attaches no listeners or watchers.
   */
  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final TextView sendTicket;

  private HomeDetailKeymapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText detailEdit, @NonNull TextView sendTicket) {
    this.rootView = rootView;
    this.detailEdit = detailEdit;
    this.sendTicket = sendTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailKeymapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailKeymapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.home_detail_keymap_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailKeymapDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // detailEdit is checked first, so if both views are missing the message names detailEdit.
    missingId: {
      id = R.id.detailEdit;
      EditText detailEdit = rootView.findViewById(id);
      if (detailEdit == null) {
        break missingId;
      }

      id = R.id.sendTicket;
      TextView sendTicket = rootView.findViewById(id);
      if (sendTicket == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when both children exist.
      return new HomeDetailKeymapDialogBinding((LinearLayout) rootView, detailEdit, sendTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
