/*
 * Binds the commend_et_content layout into an object exposing an EditText, a send TextView, a top
 * line View and two RelativeLayouts, one of which is the root itself. Both inflate overloads end
 * in bind. bind looks up each child by id and throws a NullPointerException naming the first
 * missing id.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class CommendEtContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Refers to the same object as the private root; bind assigns the root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView send;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  private CommendEtContentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull RelativeLayout llAll, @NonNull RelativeLayout rlEdit, @NonNull TextView send,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llAll = llAll;
    this.rlEdit = rlEdit;
    this.send = send;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendEtContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendEtContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the add happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commend_et_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendEtContentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // Because llAll is the root itself, it needs no lookup and no null check, and id is left
      // unchanged. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after et_content, rl_edit, send and top_line were all found.
      return new CommendEtContentBinding((RelativeLayout) rootView, etContent, llAll, rlEdit, send,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
