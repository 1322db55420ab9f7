/*
 * Binds the home_report layout, a LinearLayout root with five required children, to typed fields.
 * inflate creates the view tree and hands its root to bind. bind looks up backreport, btn_black,
 * btn_report, ll_delete and txt_delete in that order. It builds the holder only if every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing ID.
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

/**
 * Every field is final and non-null once built, so callers can use the five children without
 * checking for null.
 */
public final class HomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backreport;

  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView txtDelete;

  private HomeReportBinding(@NonNull LinearLayout rootView, @NonNull TextView backreport,
      @NonNull TextView btnBlack, @NonNull TextView btnReport, @NonNull LinearLayout llDelete,
      @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.backreport = backreport;
    this.btnBlack = btnBlack;
    this.btnReport = btnReport;
    this.llDelete = llDelete;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the optional parent supplies only layout params; the addView below
    // attaches the view, and it needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReportBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips construction and falls to the error path, where id still holds
    // the ID that failed.
    missingId: {
      id = R.id.backreport;
      TextView backreport = rootView.findViewById(id);
      if (backreport == null) {
        break missingId;
      }

      id = R.id.btn_black;
      TextView btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // llDelete is typed as a LinearLayout, so a view with this ID of another type throws
      // ClassCastException on assignment rather than taking the missing-view path.
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HomeReportBinding((LinearLayout) rootView, backreport, btnBlack, btnReport,
          llDelete, txtDelete);
    }
    // The resource name, not the raw int, goes into the message, so the failing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
