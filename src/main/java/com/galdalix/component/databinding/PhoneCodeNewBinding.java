/*
 * Binds the phone_code_new layout: a RelativeLayout root with four EditTexts, a LinearLayout and
 * eight views typed only as View. inflate creates the layout and forwards the root to bind, which
 * checks thirteen ids in turn. On success the private constructor stores them in final fields. On
 * the first failure bind throws with that id's name instead of returning.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class PhoneCodeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View vs1;

  @NonNull
  public final View vs2;

  @NonNull
  public final View vs3;

  @NonNull
  public final View vs4;

  /**
   * The eight View parameters share one type, so bind must keep them in field order. A swap among
   * them would compile and hand a field the wrong view.
   */
  private PhoneCodeNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull LinearLayout llCode, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View vs1, @NonNull View vs2, @NonNull View vs3,
      @NonNull View vs4) {
    this.rootView = rootView;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.llCode = llCode;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vs1 = vs1;
    this.vs2 = vs2;
    this.vs3 = vs3;
    this.vs4 = vs4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false gives the root layout params from parent, while inflate
    // still returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.phone_code_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The four EditTexts are looked up before everything else, so with et_code2 and vs4 both
      // missing, the message names et_code2.
      id = R.id.et_code1;
      EditText etCode1 = rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code2;
      EditText etCode2 = rootView.findViewById(id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code3;
      EditText etCode3 = rootView.findViewById(id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code4;
      EditText etCode4 = rootView.findViewById(id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      // Views from here on are only null-checked, since their variables are typed as View and any
      // widget class fits.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.vs1;
      View vs1 = rootView.findViewById(id);
      if (vs1 == null) {
        break missingId;
      }

      id = R.id.vs2;
      View vs2 = rootView.findViewById(id);
      if (vs2 == null) {
        break missingId;
      }

      id = R.id.vs3;
      View vs3 = rootView.findViewById(id);
      if (vs3 == null) {
        break missingId;
      }

      id = R.id.vs4;
      View vs4 = rootView.findViewById(id);
      if (vs4 == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows all thirteen lookups, so a root of another class gets
      // past them and throws ClassCastException here.
      return new PhoneCodeNewBinding((RelativeLayout) rootView, etCode1, etCode2, etCode3, etCode4,
          llCode, v1, v2, v3, v4, vs1, vs2, vs3, vs4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
