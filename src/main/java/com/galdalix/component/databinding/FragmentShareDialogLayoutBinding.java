/*
 * Binds the seven TextViews of layout fragment_share_dialog_layout, whose root is a LinearLayout.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind resolves each TextView in declaration order and either returns a binding with all
 * seven or throws NullPointerException naming the first absent ID. The binding holds no state
 * beyond these view references.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class FragmentShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the six fields after it are all resolved as TextView, so each ID in the layout must
   * belong to a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView shareDailogCancle;

  @NonNull
  public final TextView shareDailogQqf;

  @NonNull
  public final TextView shareDailogQqk;

  @NonNull
  public final TextView shareDailogSina;

  @NonNull
  public final TextView shareDailogTitle;

  @NonNull
  public final TextView shareDailogWxf;

  @NonNull
  public final TextView shareDailogWxq;

  private FragmentShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareDailogCancle, @NonNull TextView shareDailogQqf,
      @NonNull TextView shareDailogQqk, @NonNull TextView shareDailogSina,
      @NonNull TextView shareDailogTitle, @NonNull TextView shareDailogWxf,
      @NonNull TextView shareDailogWxq) {
    this.rootView = rootView;
    this.shareDailogCancle = shareDailogCancle;
    this.shareDailogQqf = shareDailogQqf;
    this.shareDailogQqk = shareDailogQqk;
    this.shareDailogSina = shareDailogSina;
    this.shareDailogTitle = shareDailogTitle;
    this.shareDailogWxf = shareDailogWxf;
    this.shareDailogWxq = shareDailogWxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout parameters and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root, and
    // parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups in a fixed order, each of which can break out. For example, if
    // shareDailog_sina is missing, the three TextViews found before it are dropped, and id stays
    // R.id.shareDailog_sina for the message.
    missingId: {
      id = R.id.shareDailog_cancle;
      TextView shareDailogCancle = rootView.findViewById(id);
      if (shareDailogCancle == null) {
        break missingId;
      }

      id = R.id.shareDailog_qqf;
      TextView shareDailogQqf = rootView.findViewById(id);
      if (shareDailogQqf == null) {
        break missingId;
      }

      id = R.id.shareDailog_qqk;
      TextView shareDailogQqk = rootView.findViewById(id);
      if (shareDailogQqk == null) {
        break missingId;
      }

      id = R.id.shareDailog_sina;
      TextView shareDailogSina = rootView.findViewById(id);
      if (shareDailogSina == null) {
        break missingId;
      }

      id = R.id.shareDailog_title;
      TextView shareDailogTitle = rootView.findViewById(id);
      if (shareDailogTitle == null) {
        break missingId;
      }

      id = R.id.shareDailog_wxf;
      TextView shareDailogWxf = rootView.findViewById(id);
      if (shareDailogWxf == null) {
        break missingId;
      }

      id = R.id.shareDailog_wxq;
      TextView shareDailogWxq = rootView.findViewById(id);
      if (shareDailogWxq == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; a different root type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new FragmentShareDialogLayoutBinding((LinearLayout) rootView, shareDailogCancle,
          shareDailogQqf, shareDailogQqk, shareDailogSina, shareDailogTitle, shareDailogWxf,
          shareDailogWxq);
    }
    // Builds the message from the resource name of the ID that failed. The exception type is
    // NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
