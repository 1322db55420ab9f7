/*
 * Wraps the feedback layout R.layout.ucenter_feedback in typed view references. inflate builds the
 * layout and hands its root to bind. bind looks up each widget by id and either returns a binding
 * holding all of them or throws naming the first id not found. The root must be a LinearLayout and
 * is stored both as rootView and as llContainer. Lookups happen once, so the final fields keep the
 * widgets found at bind time.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.zenranex.restart.usercenter.R;

public final class UcenterFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final ClearEditText etContactdetails;

  /**
   * Not a child view: bind sets it to the root itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RecyclerView recycleViewPhoto;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RelativeLayout rlBottomNum;

  @NonNull
  public final LinearLayout selectPlayGame;

  @NonNull
  public final TextView selectPlayGameTv;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private UcenterFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText edtContent,
      @NonNull ClearEditText etContactdetails, @NonNull LinearLayout llContainer,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RecyclerView recycleViewPhoto,
      @NonNull RadioGroup rgGroup, @NonNull RelativeLayout rlBottomNum,
      @NonNull LinearLayout selectPlayGame, @NonNull TextView selectPlayGameTv,
      @NonNull ScrollView sv, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.etContactdetails = etContactdetails;
    this.llContainer = llContainer;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.recycleViewPhoto = recycleViewPhoto;
    this.rgGroup = rgGroup;
    this.rlBottomNum = rlBottomNum;
    this.selectPlayGame = selectPlayGame;
    this.selectPlayGameTv = selectPlayGameTv;
    this.sv = sv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is done below, and
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.ucenter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFeedbackBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends in the exception below.
    int id;
    // Each break leaves the labeled block with id still holding the lookup that failed, which is
    // the id the message below reports.
    missingId: {
      id = R.id.edt_content;
      ClearEditText edtContent = (ClearEditText) rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.et_contactdetails;
      ClearEditText etContactdetails = (ClearEditText) rootView.findViewById(id);
      if (etContactdetails == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, so a root of another type throws
      // ClassCastException at this point, before the remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = (RadioButton) rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = (RadioButton) rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = (RadioButton) rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.recycleView_photo;
      RecyclerView recycleViewPhoto = (RecyclerView) rootView.findViewById(id);
      if (recycleViewPhoto == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = (RadioGroup) rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rl_bottom_num;
      RelativeLayout rlBottomNum = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomNum == null) {
        break missingId;
      }

      id = R.id.selectPlayGame;
      LinearLayout selectPlayGame = (LinearLayout) rootView.findViewById(id);
      if (selectPlayGame == null) {
        break missingId;
      }

      id = R.id.selectPlayGameTv;
      TextView selectPlayGameTv = (TextView) rootView.findViewById(id);
      if (selectPlayGameTv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all thirteen findViewById lookups returned a view.
      return new UcenterFeedbackBinding((LinearLayout) rootView, edtContent, etContactdetails,
          llContainer, rb1, rb2, rb3, rb4, recycleViewPhoto, rgGroup, rlBottomNum, selectPlayGame,
          selectPlayGameTv, sv, tvNum);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing rb_3 produces a
    // message ending in "id/rb_3"; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
