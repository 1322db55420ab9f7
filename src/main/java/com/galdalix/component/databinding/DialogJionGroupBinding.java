/*
 * Binds the dialog_jion_group layout: a RelativeLayout root holding an EditText, a nested
 * RelativeLayout, two plain View lines and four TextViews. The inflate overloads create the view
 * tree and hand it to bind. bind resolves all eight children by id in field order and builds the
 * instance only when none is null. The first lookup that returns null ends the search and becomes
 * a NullPointerException carrying that child's resource name; later children are not checked.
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

public final class DialogJionGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogJionGroupBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtContent,
      @NonNull View line, @NonNull View lineTop, @NonNull TextView num,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.line = line;
    this.lineTop = lineTop;
    this.num = num;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is deferred to addView, so the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_jion_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJionGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: with all eight ids present, the return runs. If tv_ok alone is absent, id equals
    // R.id.tv_ok, the six earlier lookups are discarded, and tv_title is never searched.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      // line and line_top are looked up as plain View, so a widget of any type with those ids
      // satisfies the check.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogJionGroupBinding((RelativeLayout) rootView, edtContent, line, lineTop, num,
          rlContent, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
