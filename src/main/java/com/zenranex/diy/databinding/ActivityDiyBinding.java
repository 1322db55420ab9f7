/*
 * Binds the activity_diy layout: it either inflates the layout or takes a root that is already
 * inflated, then looks up fourteen required child views by ID and keeps them in final fields next
 * to the ConstraintLayout root. Both inflate overloads end in bind. bind checks each ID in a fixed
 * order and stops at the first one it cannot find, throwing NullPointerException with that ID's
 * resource name. Callers reach each child through the public fields and the root through getRoot.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundButton;
import cn.beegs.roundview.RoundLinearLayout;

import com.zenranex.diy.BitmapStackView;
import com.zenranex.diy.DiyMainTabView;
import com.zenranex.diy.DrawBufferView;
import com.zenranex.diy.Preview3DView;
import com.zenranex.diy.R;

public final class ActivityDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundButton btnPublish;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final Preview3DView view3dPreview;

  @NonNull
  public final BitmapStackView viewBitmapStack;

  @NonNull
  public final DrawBufferView viewDrawBuffer;

  /**
   * viewTabDraw, viewTabShape, viewTabText and viewTabTexture all have the DiyMainTabView type, so
   * only the ID each one was found under tells them apart.
   */
  @NonNull
  public final DiyMainTabView viewTabDraw;

  @NonNull
  public final DiyMainTabView viewTabShape;

  @NonNull
  public final DiyMainTabView viewTabText;

  @NonNull
  public final DiyMainTabView viewTabTexture;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it calls this.
   */
  private ActivityDiyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RoundButton btnPublish, @NonNull ImageView btnRedo, @NonNull ImageView btnSave,
      @NonNull ImageView btnUndo, @NonNull RelativeLayout layoutTitle,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull Preview3DView view3dPreview,
      @NonNull BitmapStackView viewBitmapStack, @NonNull DrawBufferView viewDrawBuffer,
      @NonNull DiyMainTabView viewTabDraw, @NonNull DiyMainTabView viewTabShape,
      @NonNull DiyMainTabView viewTabText, @NonNull DiyMainTabView viewTabTexture) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.layoutTitle = layoutTitle;
    this.roundLinearLayout = roundLinearLayout;
    this.view3dPreview = view3dPreview;
    this.viewBitmapStack = viewBitmapStack;
    this.viewDrawBuffer = viewDrawBuffer;
    this.viewTabDraw = viewTabDraw;
    this.viewTabShape = viewTabShape;
    this.viewTabText = viewTabText;
    this.viewTabTexture = viewTabTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container against which to resolve the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view by hand afterwards. This keeps root as the
    // inflated layout itself, not the parent, which is the view bind must cast. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_diy, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at the moment, so after a break it names exactly the
    // view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw below. The return is reached
    // only if all fourteen lookups succeed. Example: if btn_redo is absent, btnBack and btnPublish
    // are found, id stays R.id.btn_redo, and the exception names that resource.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      RoundButton btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout;
      RoundLinearLayout roundLinearLayout = rootView.findViewById(id);
      if (roundLinearLayout == null) {
        break missingId;
      }

      id = R.id.view_3d_preview;
      Preview3DView view3dPreview = rootView.findViewById(id);
      if (view3dPreview == null) {
        break missingId;
      }

      id = R.id.view_bitmap_stack;
      BitmapStackView viewBitmapStack = rootView.findViewById(id);
      if (viewBitmapStack == null) {
        break missingId;
      }

      id = R.id.view_draw_buffer;
      DrawBufferView viewDrawBuffer = rootView.findViewById(id);
      if (viewDrawBuffer == null) {
        break missingId;
      }

      id = R.id.view_tab_draw;
      DiyMainTabView viewTabDraw = rootView.findViewById(id);
      if (viewTabDraw == null) {
        break missingId;
      }

      id = R.id.view_tab_shape;
      DiyMainTabView viewTabShape = rootView.findViewById(id);
      if (viewTabShape == null) {
        break missingId;
      }

      id = R.id.view_tab_text;
      DiyMainTabView viewTabText = rootView.findViewById(id);
      if (viewTabText == null) {
        break missingId;
      }

      id = R.id.view_tab_texture;
      DiyMainTabView viewTabTexture = rootView.findViewById(id);
      if (viewTabTexture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for instance
      // when bind is given the root of a different layout.
      return new ActivityDiyBinding((ConstraintLayout) rootView, btnBack, btnPublish, btnRedo,
          btnSave, btnUndo, layoutTitle, roundLinearLayout, view3dPreview, viewBitmapStack,
          viewDrawBuffer, viewTabDraw, viewTabShape, viewTabText, viewTabTexture);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message points
    // to the layout entry and not to a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
