/*
 * Builds and shows the user-center dialogs: confirm and prompt boxes assembled through
 * NyDialog.Builder, bottom sheets that list tag entities from DataContans.getUnityTagsBo(), a
 * right-side filter panel, and a shared loading spinner. Each public method inflates or configures
 * its view and creates the dialog. It then wires click handlers, which mostly dismiss the dialog
 * before invoking the caller's callback, and sets window gravity, size and animation before
 * show(). Two static fields carry state across calls: mLoadingDialog, kept by showLoading and
 * released by dimiss, and dialog, which showRightSlideDialog dismisses and level3Adapter's tag
 * click dismisses. Tag pickers report choices through ClickCallBack2 or ClickCallBack3, and
 * DefaultDiyTypeClickCallback turns a ClickCallBack2 choice into navigation.
 */
package com.zenranex.restart.usercenter.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.component.activity.EventBusHelper;
import com.component.activity.FragmentContainerActivity;
import com.component.constant.DataContans;
import com.component.itface.CallBackT;
import com.component.model.UnityTagsBo;
import com.component.model.evenbus.TagTypeRefresh;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.ComponentDialogUtils;
import com.component.util.DpUtils;
import com.component.util.LocaleUtil;
import com.component.util.ScreenUtil;
import com.component.util.SpaceItemDecoration;
import com.component.util.StringUtil;
import com.component.widget.ClickCallBack;
import com.component.widget.ClickCallBack2;
import com.component.widget.ClickCallBack3;
import com.component.widget.MultiRadioGroup;
import com.core.frame.basis.FrameActivityFragmentViewHelper;
import com.core.frame.utils.Utils;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.recyclerview.listener.AddItemListener;
import com.core.recyclerview.listener.ItemCallback;
import com.core.widget.NyDialog;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Apart from the two static dialog fields further down, the class keeps no state. Call its methods
 * from the main thread, since each one builds views and shows a window.
 */
public class UserCenterDialogUtils {
    //模板一
    public static void modelOne(Activity activity, String content) {
        // Single-button notice: the title and its divider are hidden, only the content text shows,
        // and the one positive button just dismisses.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleDividerVisiable(View.GONE);
        builder.setTitleVisible(false);
        builder.setTextContent(content);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setBottomDivideColor(R.color.color_eeeeee);
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setPositiveBtnText(activity.getString(R.string.ucenter_isee));
        builder.setNegativeButtonVisible(false);
        builder.setPositiveButtonListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();
    }

    //模板二
    public static void modelTwo(Context activity) {

        // Confirm/cancel shell with no title, content or listeners set here, so any button
        // behavior comes from NyDialog itself.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setmBottomDividerVisiable(View.VISIBLE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.confirm_text));
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();

    }


    //模板二
    public static void showTwoDialog(Activity activity, String content, DialogInterface.OnClickListener onClickListener) {
        // The prompt text goes into the title slot rather than the content area, with a confirm
        // and a cancel button.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleVisible(true);
        builder.setTitle(content);
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.confirm_text));
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        // The same listener handles both buttons; which tells them apart.
        builder.setPositiveButtonListener(onClickListener).setNegativeButtonListener(onClickListener);
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.component_theme_3A80FD));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.color_999999));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();
    }

    //模板二
    public static void showSaleOutDialog(Activity activity, String content, DialogInterface.OnClickListener onClickListener) {

        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleVisible(true);
        builder.setTitle(content);
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.confirm_text));
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveButtonListener(onClickListener);
        // Cancel forwards to the same listener but always passes which = 0, so the caller sees
        // cancel as 0 rather than the value the dialog would report. The colors are swapped
        // relative to showTwoDialog: confirm is grey and cancel is blue.
        builder.setNegativeButtonListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.onClick(dialog, 0);
            }
        });
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();


    }


    //模板三
    public static void modelphone(Activity activity, DialogInterface.OnClickListener onClickListener1) {
        NyDialog.Builder builder = null;
        // Sized builder: the width is the screen width minus 108 dp, e.g. 1080 px at density 3
        // gives 1080 − 324 = 756. The second size argument is passed as the literal 135.
        builder = new NyDialog.Builder(activity, (int) (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPixel(108, activity)), 135);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitleVisible(false);
        builder.setTextContent(activity.getString(R.string.ucenter_please_set_phone));
        builder.setmBottomDividerVisiable(View.VISIBLE);
        builder.setBottomDivideColor(R.color.color_eeeeee);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.ucenter_toset));
        builder.setPositiveButtonListener(onClickListener1);
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();
    }


    //模板四
    public static void modelEmail(Activity activity, DialogInterface.OnClickListener onClickListener1) {
        // Same buttons as modelphone, but the message goes into the title and the builder keeps
        // its default size; only the positive button gets the caller's listener.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitleVisible(true);
        builder.setTitle(activity.getString(R.string.ucenter_please_set_email));
        builder.setmBottomDividerVisiable(View.VISIBLE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.ucenter_toset));
        builder.setPositiveButtonListener(onClickListener1);
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();

    }


    //模板五
    public static void loginOut(Activity activity, DialogInterface.OnClickListener onClickListener) {
        // Unlike the other confirm dialogs, this one passes false to setCancelBottomViewVisible.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitleVisible(true);
        builder.setTitle(activity.getString(R.string.ucenter_confirm_logout));
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.confirm_text));
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(false);
        // A null listener means no positive listener is attached at all.
        if (onClickListener != null) {
            builder.setPositiveButtonListener(onClickListener);

        }

        builder.create().show();

    }


    //模板六
    public static void checkDeleteDiy(Activity activity, DialogInterface.OnClickListener onClickListener) {

        // Delete confirmation with grey confirm and blue cancel, matching showSaleOutDialog's
        // colors; only confirm is wired to the caller.
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitleVisible(true);
        builder.setTitle(activity.getString(R.string.ucenter_confirm_delete_diy));
        builder.setmBottomDividerVisiable(View.VISIBLE);
        builder.setTitleDividerVisiable(View.GONE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.confirm_text));
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_gray3));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setCancelBottomViewVisible(true);
        if (onClickListener != null) {
            builder.setPositiveButtonListener(onClickListener);
        }
        builder.create().show();
    }


    public static void creationTips(Activity activity, DialogInterface.OnClickListener onClickListener) {
        // A custom tip layout replaces the body and both builder buttons are hidden, so the only
        // action left is btnRight_virtual inside the layout.
        View view = View.inflate(activity, R.layout.ucenter_tip, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setContentView(view);
        builder.setTitleVisible(false);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setNegativeButtonVisible(false);
        builder.setPositiveButtonVisible(false);
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setBottomVerticalVisiable(View.GONE);
        builder.setCancelBottomViewVisible(true);

        // The positive listener is still registered with the builder even though that button is
        // hidden; the visible route to the caller is the inner button's handler below.
        if (onClickListener != null) {
            builder.setPositiveButtonListener(onClickListener);
        }
        // The dialog is created before the inner button is wired so the handler can pass this
        // exact dialog to the listener, with which = 0. The handler does not dismiss it, so
        // closing is up to the listener.
        NyDialog dialog = builder.create();
        view.findViewById(R.id.btnRight_virtual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, 0);
                }
            }
        });
        dialog.show();
    }

    /**
     * Wraps a caller-supplied view in a titleless, buttonless NyDialog with a rounded container
     * background.
     */
    public static void loadingDialog(Activity activity, View view) {
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleVisible(false);
        builder.setBottomViableAreaVisible(false);
        builder.setmBottomDividerVisiable(View.GONE).setTitleDividerColor(activity.getResources().getColor(R.color.main_color_white));
        builder.setCancelBottomViewVisible(false);
        builder.setContainerBackgroundResource(R.drawable.circle_bg);
        builder.setContentView(view);
        Dialog create = builder.create();
        // Window attributes are reachable only after create() has built the dialog. They are
        // applied before show() so it opens full width and as tall as its content.
        WindowManager.LayoutParams layoutParams = create.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        create.onWindowAttributesChanged(layoutParams);
        create.show();
    }


    //拨打电话底部动画


    public static void showPhoneDialog(final Activity activity, final String phoneNumber) {

        // Bottom sheet showing layout_popupwindow, with the builder's title, bottom area and
        // cancel view switched off.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_popupwindow, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setBottomViableAreaVisible(false).
                setTitleVisible(false).
                setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        // Setting the content view after create() swaps in the inflated layout, MATCH_PARENT wide
        // and WRAP_CONTENT tall.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // The window is anchored at the screen bottom and uses the SlipDialogAnimation window
        // animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        // Outside taps do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public static void showDiyDialog(final Activity activity, final ClickCallBack clickCallBack) {

        // Same bottom-sheet recipe as showPhoneDialog, using dialog_view_diy_type; the close icon
        // is the only control wired here, and it dismisses.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_view_diy_type, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setBottomViableAreaVisible(false).
                setTitleVisible(false).
                setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showDiyDialog2(final Activity activity, final ClickCallBack2 clickCallBack) {

        // Full-height tag picker: an outer vertical list of level-2 groups, each row holding a
        // grid of its level-3 tags. Tapping a tag dismisses the sheet and reports the level-2 ID,
        // the level-3 ID and a "level1-level2-level3" label through clickCallBack.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_recycleview_tag_level1, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setBottomViableAreaVisible(false).
                setTitleVisible(false).
                setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView level2RecyleView = view.findViewById(R.id.recyclerView_dialog);
        level2RecyleView.setLayoutManager(linearLayoutManager);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Both lists are new ArrayLists, so the removals and additions below do not change the
        // size or order of the shared UnityTagsBo lists.
        List<UnityTagsBo.Level2Entity> list = new ArrayList<>();

        List<UnityTagsBo.Level3Entity> outLevel3 = new ArrayList<>();
        outLevel3.addAll(DataContans.getUnityTagsBo().level3);
        list.addAll(DataContans.getUnityTagsBo().level2);
        // Removal must go through the iterator; calling list.remove inside this loop would throw
        // ConcurrentModificationException. Each entry matches at most one of the two ID tests, so
        // remove() runs at most once per next().
        Iterator<UnityTagsBo.Level2Entity> iterator = list.iterator();
        while (iterator.hasNext()) {
            UnityTagsBo.Level2Entity level2Entity = iterator.next();
            // Entry 110003 becomes a level-3 tag with FK 9, and entries 120001 and 120000 become
            // level-3 tags with FK 2. They keep their ID and Name and drop out of the level-2
            // list.
            if (level2Entity.ID == 110003) {
                UnityTagsBo.Level3Entity level3Entity = new UnityTagsBo.Level3Entity();
                level3Entity.ID = level2Entity.ID;
                level3Entity.Name = level2Entity.Name;
                level3Entity.FK = 9;
                outLevel3.add(level3Entity);
                iterator.remove();
            }

            if (level2Entity.ID == 120001 || level2Entity.ID == 120000) {
                UnityTagsBo.Level3Entity level3Entity = new UnityTagsBo.Level3Entity();
                level3Entity.ID = level2Entity.ID;
                level3Entity.Name = level2Entity.Name;
                level3Entity.FK = 2;
                outLevel3.add(level3Entity);
                iterator.remove();
            }
        }


        // Two synthetic level-2 groups are appended with IDs 2 and 9, the same values as the FKs
        // given to the moved entries above, and each has an FK equal to its ID. Their rows look up
        // level-1 labels with FK 2 and 9, and level-3 tags with ID 2 and 9 from outLevel3.
        UnityTagsBo.Level2Entity diytool = new UnityTagsBo.Level2Entity();
        diytool.ID = 2;
        diytool.Name = StringUtil.getString(R.string.ucenter_diy_tools);
        diytool.FK = 2;
        list.add(diytool);

        UnityTagsBo.Level2Entity payBodylevel = new UnityTagsBo.Level2Entity();
        payBodylevel.ID = 9;
        payBodylevel.Name = StringUtil.getString(R.string.component_body);
        payBodylevel.FK = 9;
        list.add(payBodylevel);

        level2RecyleView.setAdapter(new SimpleAdapter<UnityTagsBo.Level2Entity>(R.layout.dialog_recycleview_tag_item_level2, list) {
            @Override
            public void convert(ViewHolder viewHolder, final UnityTagsBo.Level2Entity item, int dataPosition) {
                final TextView level2TittleTv = viewHolder.getView(R.id.txt_diy_type);
                LinearLayout llParent = viewHolder.getView(R.id.ll_parent);
                // The first row has no top padding, so it gets 0 top and 14 dp bottom; later rows
                // get 14 dp on both sides.
                if (dataPosition == 0) {
                    llParent.setPadding(0, 0, 0, DpUtils.dip2px(mContext, 14));
                } else {
                    llParent.setPadding(0, DpUtils.dip2px(mContext, 14), 0, DpUtils.dip2px(mContext, 14));
                }
                UnityTagsBo unityTagsBo = DataContans.getUnityTagsBo();
                // The label prefix is the first level-1 entity for this row's FK, or empty if
                // none. A row with no level-1 match therefore yields labels starting with "-".
                List<UnityTagsBo.Level1Entity> entities = unityTagsBo.getLevel1List(item.FK);
                String level1LabelTemp = entities.size() > 0 ? entities.get(0).Name : "";
                level2TittleTv.setText(item.Name);
                // The icon id from getResourceIdV2 for the level-2 ID is logged and drawn to the
                // left of the title; a 0 id draws no icon.
                int resId = TagResource.INSTANCE.getResourceIdV2(item.ID);
                Logger.d("level2 id= " + item.ID + "  resource id =" + resId);
                level2TittleTv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);

                // The grid has 4 columns when LocaleUtil.isZh() is true and 3 otherwise; the same
                // count divides the cell width below.
                int countGrade = 4;
                if (!LocaleUtil.isZh()) {
                    countGrade = 3;
                }
                // A new layout manager, click listener and adapter are built each time a row
                // binds, so a recycled row is rebuilt for its new item.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, countGrade);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                RecyclerView mLevel3Rv = viewHolder.getView(R.id.level3RecyleView);

                mLevel3Rv.setLayoutManager(layoutManager);
                // The row's level-3 tags come from getLevel3ListV2 over outLevel3, which includes
                // the entries moved out of level 2 above.
                final List<UnityTagsBo.Level3Entity> level3Entities = DataContans.getUnityTagsBo().getLevel3ListV2(outLevel3, item.ID);
                String finalLevel1LabelTemp = level1LabelTemp;
                final int finalCountGrade = countGrade;
                // A tap dismisses the sheet first, then reports (row ID, tag ID, label). For
                // example, prefix "A", row "B" and tag "C" give "A-B-C".
                new AddItemListener(mLevel3Rv, new ItemCallback() {
                    @Override
                    public void onClick(RecyclerView.ViewHolder vh, int position) {
                        dialog.dismiss();
                        if (clickCallBack != null) {
                            clickCallBack.clickType(item.ID, level3Entities.get(position).ID, finalLevel1LabelTemp + "-" + item.Name + "-" + level3Entities.get(position).Name);
                        }
                    }
                });

                mLevel3Rv.setAdapter(new SimpleAdapter<UnityTagsBo.Level3Entity>(R.layout.dialog_recycleview_tag_item_level3, level3Entities) {
                    @Override
                    public void convert(ViewHolder viewHolder, final UnityTagsBo.Level3Entity item, int dataPosition) {

                        TextView level3RecyleViewTv = (TextView) viewHolder.getView(R.id.txt_tag);
                        level3RecyleViewTv.setText(item.Name);
                        // Cell width splits the screen minus 16 dp evenly. At 1080 px and density
                        // 3 this is (1080 − 48) / 4 = 258 px with 4 columns, or 344 px with 3;
                        // integer division drops any remainder.
                        int mWidth = (ScreenUtil.getScreenWidth(mContext) - DpUtils.dip2px(mContext, 16)) / finalCountGrade;

                        level3RecyleViewTv.getLayoutParams().width = mWidth;

                    }
                });
            }
        });


        // Sheet height is the screen height minus 64 dp, e.g. 2340 − 192 = 2148 px at density 3.
        // Outside taps close it.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.component_top_cor12_write);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getScreenHeight(activity) - DpUtils.dip2px(activity, 64);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    public static void showDiyDialog3(final Activity activity, final ClickCallBack2 clickCallBack) {

        // Grid of level-2 tiles only, three per row with 10 dp spacing. A tile tap dismisses and
        // reports the level-2 ID as both level2 and level3, with a "level1-level2" label.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_view_diy_type, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setBottomViableAreaVisible(false).
                setTitleVisible(false).
                setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView level2RecyleView = view.findViewById(R.id.recyclerView_dialog);
        level2RecyleView.setLayoutManager(layoutManager);
        level2RecyleView.addItemDecoration(new SpaceItemDecoration(DpUtils.dip2px(activity, 10), 3));

        // Closing reports the sentinel (12, 12, "close") before dismissing.
        // DefaultDiyTypeClickCallback checks for exactly that level2 and tag, and records the
        // close instead of navigating.
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    if (clickCallBack != null) {
                        clickCallBack.clickType(12, 12, "close");
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        List<UnityTagsBo.Level2Entity> list = new ArrayList<>();
        // Unlike showDiyDialog2, no entries are removed or added here, so every level-2 entity in
        // the shared list becomes a tile.
        list.addAll(DataContans.getUnityTagsBo().level2);
        level2RecyleView.setAdapter(new SimpleAdapter<UnityTagsBo.Level2Entity>(R.layout.dialog_view_shopcase_level2, list) {
            @Override
            public void convert(ViewHolder viewHolder, final UnityTagsBo.Level2Entity item, int dataPosition) {
                final TextView level2TittleTv = viewHolder.getView(R.id.txt_diy_type);
                CardView llParent = viewHolder.getView(R.id.ll_parent);
                UnityTagsBo unityTagsBo = DataContans.getUnityTagsBo();
                List<UnityTagsBo.Level1Entity> entities = unityTagsBo.getLevel1List(item.FK);
                String level1LabelTemp = entities.size() > 0 ? entities.get(0).Name : "";
                level2TittleTv.setText(item.Name);
                String finalLevel1LabelTemp = level1LabelTemp;
                level2TittleTv.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (clickCallBack != null) {
                        clickCallBack.clickType(item.ID, item.ID, finalLevel1LabelTemp + "-" + item.Name);
                    }
                });
                // The icon comes from getResourceId, not the V2 variant, and is drawn above the
                // text.
                int resId = TagResource.INSTANCE.getResourceId(item.ID);
                Logger.d("level2 id= " + item.ID + "  resource id =" + resId);
                level2TittleTv.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) llParent.getLayoutParams();
                // Tile height keeps a fixed ratio: a third of the screen minus 60 dp, divided by
                // 1.31. At 1080 px and density 3: (1080 − 180) / 3 = 300 in integer math, then 300
                // / 1.31 ≈ 229.0, cast to 229 px.
                layoutParams.height = (int) (((ScreenUtil.getScreenWidth(mContext) - DpUtils.dip2px(mContext, 60)) / 3) / 1.31f);
            }

        });


        // Only the width is overridden here; it fills the screen, and the sheet sits at the bottom
        // and closes on outside taps.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.component_top_cor12_write);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    public static void showPublishTypeDialog(final Activity activity, int level2Type, final int currentSelectItem, final ClickCallBack3 clickCallBack) {

        // Half-screen list of the level-3 tags under level2Type, titled "level1-level2", with a
        // check icon on the row at currentSelectItem.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_view_diy_type, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setBottomViableAreaVisible(false).
                setTitleVisible(false).
                setCancelBottomViewVisible(false);
        Dialog dialog = builder.create();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView level3 = view.findViewById(R.id.recyclerView_dialog);
        level3.setLayoutManager(linearLayoutManager);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        UnityTagsBo unityTagsBo = DataContans.getUnityTagsBo();
        // Title prefix: the code looks up the level-2 entry's FK, then that FK's level-1 entity.
        // level1.Name is read directly, so getLevel1 is expected to return an entity for the FK.
        int level2Fk = unityTagsBo.getLevel2Fk(level2Type);
        UnityTagsBo.Level1Entity level1 = unityTagsBo.getLevel1(level2Fk);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(level1.Name).append("-");
        List<UnityTagsBo.Level2Entity> entities = new ArrayList<>();
        entities.addAll(unityTagsBo.level2);
        // The scan runs from the end and stops at the first match, so with duplicate IDs the last
        // one in the list names the title. With no match, the title ends in a bare "-".
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).ID == level2Type) {
                stringBuilder.append(entities.get(i).Name);
                break;

            }
        }
        ((TextView) view.findViewById(R.id.top_tilte)).setText(stringBuilder.toString());
        List<UnityTagsBo.Level3Entity> level3List = unityTagsBo.getLevel3List(level2Type);

        level3.setAdapter(new SimpleAdapter<UnityTagsBo.Level3Entity>(android.R.layout.simple_list_item_1, level3List) {
            @Override
            public void convert(ViewHolder viewHolder, final UnityTagsBo.Level3Entity item, int dataPosition) {
                TextView textView = viewHolder.getView(android.R.id.text1);
                textView.setText(item.Name);
                textView.setPadding(0, 0, 0, 0);
                textView.setTextColor(mContext.getResources().getColor(R.color.base_gray2));
                textView.setTextSize(15);
                // The check mark compares the adapter position, not the tag ID, with
                // currentSelectItem, so the caller must pass an index into this same level-3 list.
                // The tapped position goes back out as the third callback argument.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, dataPosition == currentSelectItem ? R.drawable.action_selected_yes : 0, 0);

                // The callback gets level2Type, the tag ID, the position and
                // "level1-level2-level3". stringBuilder is not changed after the title is set, so
                // every row uses the same prefix.
                textView.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (clickCallBack != null) {
                        clickCallBack.clickType(level2Type, item.ID, dataPosition, stringBuilder.toString() + "-" + item.Name);
                    }
                });

            }
        });


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.component_top_cor12_write);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sheet height is half the screen, e.g. 2340 px gives 1170.
        lp.height = (int) (ScreenUtil.getScreenHeight(activity) * 0.5f);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Bottom action sheet with exactly one of two options visible: isShowPublic true shows
     * txt_private and hides txt_public, and false does the opposite.
     */
    public static NyDialog showReport(final Activity activity, boolean isShowPublic, final View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View popupWindowView = layoutInflater.inflate(R.layout.ucenter_home_report, null);
        NyDialog.Builder builder = new NyDialog.Builder(activity);
        TextView publicTv = popupWindowView.findViewById(R.id.txt_public);
        TextView privateTv = popupWindowView.findViewById(R.id.txt_private);
        TextView cancelTv = popupWindowView.findViewById(R.id.cancel);
        builder.setBottomViableAreaVisible(false).setTitleVisible(false).setCancelBottomViewVisible(false);
        publicTv.setVisibility(isShowPublic ? View.GONE : View.VISIBLE);
        privateTv.setVisibility(isShowPublic ? View.VISIBLE : View.GONE);

        NyDialog dialog = builder.create();
        // Both options dismiss, then pass the clicked view to the same listener, so the caller
        // tells them apart by the view's ID; onClickListener must be non-null. Cancel only
        // dismisses.
        publicTv.setOnClickListener(v -> {
            dialog.dismiss();
            onClickListener.onClick(v);
        });
        privateTv.setOnClickListener(v -> {
            dialog.dismiss();
            onClickListener.onClick(v);
        });


        cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setContentView(popupWindowView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SlipDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The shown dialog is returned so the caller can dismiss it later.
        return dialog;
    }

    /**
     * Holds the last dialog showLoading created until dimiss dismisses it while it is showing.
     */
    private static Dialog mLoadingDialog;

    /**
     * A second call while the spinner is visible returns early, so only one spinner shows.
     * themColor 0 picks R.style.dialog; any other value picks LocaticonDialogStyle plus a
     * transparent window background.
     */
    public static void showLoading(Activity context, int themColor) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }

        try {
            mLoadingDialog = new Dialog(context, (themColor == 0) ? R.style.dialog : R.style.LocaticonDialogStyle);
            View inflate = FrameActivityFragmentViewHelper.getLoadingDialogView(context);
            TextView messageTV = inflate.findViewById(R.id.txt_progress_tips);
            messageTV.setText(StringUtil.getString(R.string.loading_text));
            mLoadingDialog.setContentView(inflate);

            LottieAnimationView lottieLoading = inflate.findViewById(R.id.lottie_loading);
            // Lottie loads the animation JSON and its image folder from app assets; loop(true)
            // keeps it playing until the dialog goes away.
            lottieLoading.setImageAssetsFolder("reworld_anime/refresh/images");
            lottieLoading.setAnimation("reworld_anime/refresh/white_data.json");
            lottieLoading.loop(true);
            lottieLoading.playAnimation();

            Window dialogWindow = mLoadingDialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // The window is a 100 dp square, e.g. 300 px at density 3, and dimAmount 0 leaves the
            // screen behind it undimmed.
            float width = Utils.dp2px(context, 100);
            p.width = (int) width;
            p.height = (int) width;
            p.dimAmount = 0.0f;
            mLoadingDialog.getWindow().setAttributes(p);

            if (themColor != 0) {
                // A ColorDrawable built with no color is fully transparent, so only the inflated
                // view's own background shows.
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Neither back presses nor outside taps dismiss it, so closing is left to dimiss().
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }


    public static void dimiss() {

        // Only a dialog that is showing gets dismissed and released. If it was already hidden, or
        // dismiss throws, the field keeps its reference until the next showLoading replaces it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            } catch (Exception e) {
                Logger.e(e.getMessage());

            }


        }
    }


    /**
     * Shared with level3Adapter's tag click, which dismisses whatever this field holds.
     */
    private static NyDialog dialog;


    public static void showRightSlideDialog(final Activity context, final int mSelectedType, int saleTypeIndex, CallBackT<UnityTagsBo.Level3Entity> callBackT, View.OnClickListener onClickListener2, RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {

        // Any dialog held in the static field is closed before the new panel is built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }


        View contentLayout = LayoutInflater.from(context).inflate(R.layout.ucenter_dialog_slide_right, null);
        ViewStub vsChinese = contentLayout.findViewById(R.id.vs_chinese);
        ViewStub vsEnglish = contentLayout.findViewById(R.id.vs_english);
        // Only the stub for the current locale is inflated: vs_chinese when isZh() is true,
        // vs_english otherwise. In the English layout the radios sit inside LinearLayout rows,
        // which getRadioButton handles.
        ViewStub viewStub = LocaleUtil.isZh() ? vsChinese : vsEnglish;

        View inflate = viewStub.inflate();
        MultiRadioGroup mRadioGroup = inflate.findViewById(R.id.rg_group);

        LinearLayout confirmLl = contentLayout.findViewById(R.id.ll_confirm);

        int checkedRadioPosition = 0;

        // saleTypeIndex maps to a radio position: 0 → 2, 1 → 1, and anything else keeps 0.
        switch (saleTypeIndex + 1) {
            case 1:
                checkedRadioPosition = 2;
                break;
            case 2:
                checkedRadioPosition = 1;
                break;
        }
        // In the Chinese layout the radio is a direct child at that position; in the English
        // layout getRadioButton finds it inside the rows. It is checked before the listener is
        // set, so the caller's listener does not see this initial selection.
        RadioButton childAt = LocaleUtil.isZh() ? (RadioButton) mRadioGroup.getChildAt(checkedRadioPosition) : getRadioButton(checkedRadioPosition, mRadioGroup);
        childAt.setChecked(true);
        mRadioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // The tag grid setup is delegated to ComponentDialogUtils with the current selection and
        // callBackT.
        ComponentDialogUtils.initRightSlideDialogAdapter(context, contentLayout, mSelectedType, callBackT);
        Dialog dialog = new Dialog(context, R.style.component_dialogRight);
        // Confirm calls onClickListener2 first and then dismisses; onClickListener2 must be
        // non-null.
        confirmLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener2.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentLayout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        // The panel is right-aligned, full height and 83 dp narrower than the screen, e.g. 1080 −
        // 249 = 831 px at density 3.
        params.width = ScreenUtil.getScreenWidth(context) - (int) SmartUtil.dp2px(83);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();


    }

    /**
     * Maps a position to a radio in the English layout's two rows: 2 gives the first radio of the
     * second row, while 0 and 1 give radios 0 and 1 of the first row.
     */
    private static RadioButton getRadioButton(int checkedRadioPosition, MultiRadioGroup mRadioGroup) {
        LinearLayout view;
        if (checkedRadioPosition != 2) {
            view = (LinearLayout) mRadioGroup.getChildAt(0);
        } else {
            view = (LinearLayout) mRadioGroup.getChildAt(1);
        }
        RadioButton childAt = (RadioButton) view.getChildAt(checkedRadioPosition == 2 ? 0 : checkedRadioPosition);
        return childAt;
    }

    /**
     * Three-column grid of level-3 filters: a default entry first, then getFilterLevel3List for
     * IDs 1503, 1510 and 1117. The entry whose ID equals the current selection is drawn blue with
     * white text.
     */
    private static void initRightSlideDialogAdapter(final Activity context, View inflate, final int mSelectedType, CallBackT<UnityTagsBo.Level3Entity> callBackT) {
        // A one-element array lets the anonymous adapter and click listener share and update the
        // selection, since captured locals must be effectively final.
        final int[] selectTypeTemp = {mSelectedType};
        RecyclerView mRecyleView = inflate.findViewById(R.id.recyleView);
        mRecyleView.addItemDecoration(new SpaceItemDecoration(24, 3));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyleView.setLayoutManager(layoutManager);
        mRecyleView.setNestedScrollingEnabled(false);
        List<UnityTagsBo.Level3Entity> leve3List = new ArrayList<>();
        leve3List.add(DataContans.unityTagsBo.getDefaultLevel3ForSlideRightDialog());

        leve3List.addAll(DataContans.getUnityTagsBo().getFilterLevel3List(new int[]{1503, 1510, 1117}));

        Logger.d("level size = ${leve3List.size}");
        final SimpleAdapter<UnityTagsBo.Level3Entity> adapter = new SimpleAdapter<UnityTagsBo.Level3Entity>(R.layout.dialog_recycleview_slideright_item_level2, leve3List) {
            @Override
            public void convert(ViewHolder viewHolder, final UnityTagsBo.Level3Entity item, int dataPosition) {

                TextView level3IdTv = viewHolder.getView(R.id.txt_tag);
                LinearLayout llFilter = viewHolder.getView(R.id.ll_parent);
                // An entry with an empty Name hides its text but keeps its cell; Name must be
                // non-null.
                if (item.Name.isEmpty()) {
                    level3IdTv.setText("");
                    level3IdTv.setVisibility(View.GONE);
                } else {
                    level3IdTv.setText(item.Name);
                    level3IdTv.setVisibility(View.VISIBLE);

                }

                if (item.ID == selectTypeTemp[0]) {
                    level3IdTv.setTextColor(context.getResources().getColor(R.color.white));
                    llFilter.setBackground(context.getDrawable(R.drawable.component_slide_right_blue_press));
                } else {
                    level3IdTv.setTextColor(context.getResources().getColor(R.color.base_gray1));
                    llFilter.setBackground(context.getDrawable(R.drawable.component_bg_gray_mine));
                }
            }
        };
        // A tap reports the entity first, then records its ID as selected and rebinds every cell
        // so the highlight moves. Tapping the current entry again reports it again.
        new AddItemListener(mRecyleView, new ItemCallback() {
            @Override
            public void onClick(RecyclerView.ViewHolder vh, int position) {
                int temp = leve3List.get(position).ID;
                callBackT.callBack(leve3List.get(position));
                selectTypeTemp[0] = temp;
                adapter.notifyDataSetChanged();


            }
        });
        mRecyleView.setAdapter(adapter);


    }


    /**
     * Binds a three-column grid of level3List into a row's level3RecyleView, coloring the tag
     * whose ID equals mSelectedType.
     */
    private static void level3Adapter(ViewHolder viewHolder, final ArrayList<UnityTagsBo.Level3Entity> level3List, final Activity context, final int mSelectedType) {
        GridLayoutManager level3GridLayoutManager = new GridLayoutManager(context, 3);
        level3GridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        level3GridLayoutManager.setAutoMeasureEnabled(true);
        RecyclerView mRecyleView = viewHolder.getView(R.id.level3RecyleView);
        // Tapping posts a TagTypeRefresh event with the tag ID and true through EventBusHelper,
        // then dismisses the static dialog if one is set; the choice travels only through the
        // event.
        new AddItemListener(mRecyleView, new ItemCallback() {
            @Override
            public void onClick(RecyclerView.ViewHolder vh, int position) {
                EventBusHelper.post(new TagTypeRefresh(level3List.get(position).ID, true));
                Logger.d("level 3 type = ${level3List[dataPosition].ID}");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        mRecyleView.setLayoutManager(level3GridLayoutManager);
        mRecyleView.setAdapter(new SimpleAdapter<UnityTagsBo.Level3Entity>(R.layout.component_activity_recycle_item_child, level3List) {
            @Override
            public void convert(ViewHolder viewHolder, final UnityTagsBo.Level3Entity item, int dataPosition) {
                TextView button = (TextView) viewHolder.getView(R.id.mBtn);
                if (item.ID == mSelectedType) {
                    button.setTextColor(context.getResources().getColor(R.color.home_bg_blue_txt));
                } else {
                    button.setTextColor(context.getResources().getColor(R.color.base_gray2));
                }

                button.setText(item.Name);
            }
        });
    }


    /**
     * Default ClickCallBack2 for the DIY pickers; it holds the Activity used to record tags and
     * start screens.
     */
    public static class DefaultDiyTypeClickCallback implements ClickCallBack2 {
        private final Activity activity;

        public DefaultDiyTypeClickCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void clickType(int level2, int level3, String level2Tag) {

            // (12, "close") is the sentinel that showDiyDialog3's close icon sends; for it, the
            // close is only recorded via setArgoDIYCloseTags.
            if (level2 == 12 && "close".equals(level2Tag)) {
                CheckTextUtil.setArgoDIYCloseTags(activity);
            } else {
                // Any other choice first records the level-2 tag, then navigates.
                CheckTextUtil.setArgoDIYTags(level2, activity);
                Logger.d("level2 id=${level2}");
                Bundle bundle = new Bundle();
                // Level-3 ID 120001 opens DiyVideoLeadFragment by class name in a
                // FragmentContainerActivity with an empty bundle. In showDiyDialog2, that ID is
                // one of the entries moved under the synthetic group 2.
                if (level3 == 120001) {
                    FragmentContainerActivity.startFragmentActivity(activity, "com.zenranex.restart.usercenter.showcase.DiyVideoLeadFragment", bundle);
                } else {
                    // All other IDs go to the "/diy/diy_activity" route with backState set to the
                    // level-2 ID as a string, diy_type to the level-3 ID and diy_classes to the
                    // label. For example, (9, 110003, "A-B-C") sends backState "9" and diy_type
                    // 110003.
                    bundle.putString("backState", String.valueOf(level2));
                    bundle.putInt("diy_type", level3);
                    bundle.putString("diy_classes", level2Tag);
                    ArouterHelper.startActivity("/diy/diy_activity", bundle);

                }
            }


        }
    }


}
