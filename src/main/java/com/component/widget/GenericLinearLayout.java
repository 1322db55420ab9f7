/*
 * Builds a reusable list row (avatar, title, subtitle, notice area, status area) by inflating
 * component_view into this LinearLayout and caching its child views. Callers then configure the
 * row through setters that each return this, so calls can be chained. The notice area holds the
 * time, badge, red dot and do-not-disturb icon. The status area holds either a status text or a
 * button. A single lazily created QBadgeView is re-bound to txtTips on each badge call. reSet
 * hides the optional parts again so a recycled row starts clean before new setters run.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.component.activity.BaseApp;
import com.component.constant.ConstantPool;
import com.component.util.TimeDateFormatUtils;
import com.galdalix.component.R;

import q.rorbin.badgeview.QBadgeView;

public class GenericLinearLayout extends LinearLayout {
    /**
     * Kept for inflation, Glide loads and QBadgeView creation.
     */
    private Context context;

    public GenericLinearLayout(Context context) {
        super(context, null);
        this.context = context;
        initValue();
    }

    //在需要定义自定义属性时，要重载Context和AttributeSet两个参数的构造函数
    public GenericLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initValue();
    }

    /**
     * Inflating with this as root attaches the layout, so the following findViewById calls
     * resolve; every setter depends on these fields, so this must run in each constructor.
     */
    private void initValue() {

        inflate(context, R.layout.component_view, this);

        imgRed = findViewById(R.id.redCircle2);
        rlaParent = findViewById(R.id.userIcLl);
        userAvtarBg = findViewById(R.id.user_avtar_bg);
        txtTitle = findViewById(R.id.title);
        llNotice = findViewById(R.id.ll_notice);
        llStatus = findViewById(R.id.ll_status);
        userIcon = findViewById(R.id.userIcon);

        txtSubtitle = findViewById(R.id.txt_subtitle);
        txtTime = findViewById(R.id.txt_time);
        txtTips = findViewById(R.id.txt_tips);
        imgDistrub = findViewById(R.id.img_distrub);
        txtStatus = findViewById(R.id.txt_status);
        txtBtn = findViewById(R.id.txt_btn);


    }

    /**
     * 恢复原始控件状态
     *
     * @return
     */
    public GenericLinearLayout reSet() {
        // Clears the red dot, the status area, the notice area, the do-not-disturb icon and the
        // title's end drawable; text, avatar, subtitle visibility and the badge view are left as
        // they are.
        imgRed.setVisibility(GONE);
        txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        llStatus.setVisibility(View.GONE);
        llNotice.setVisibility(GONE);
        imgDistrub.setVisibility(GONE);
        return this;
    }

    public GenericLinearLayout setHeadThumbUrl(String url) {
        // Glide loads asynchronously, scoped to context; an earlier image stays until the load
        // completes.
        Glide.with(context).load(url).into(userIcon);
        return this;
    }

    public GenericLinearLayout setHeadThumbUrl(Drawable drawable) {
        userIcon.setImageDrawable(drawable);
        return this;
    }

    public GenericLinearLayout setHeadThumbUrl(int bg) {
        userIcon.setImageResource(bg);
        return this;
    }

    public GenericLinearLayout setThumbBg(int bg) {
        // bg is a color int, not a resource id; 0 is skipped, so the card keeps its current color
        // when 0 is passed.
        if (bg != 0) {
            userAvtarBg.setCardBackgroundColor(bg);
        }
        return this;
    }

    /**
     * 设置title内容
     *
     * @return
     */
    public GenericLinearLayout setTitleValue(String titleValue) {
        txtTitle.setText(titleValue);
        return this;
    }

    public GenericLinearLayout setTitleValueWithStyle(String name, String styleStr) {
        // Only the first occurrence is colored: name "Alice Bob", styleStr "Bob" gives start 6,
        // end 9, so characters 6–8 turn base_blue1. When styleStr is not found, the plain name is
        // shown.
        int start = name.indexOf(styleStr);
        if (start >= 0) {
            int end = start + styleStr.length();

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span
            // uncolored.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_blue1)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTitle.setText(spannableStringBuilder);
        } else {
            txtTitle.setText(name);
        }
        return this;
    }
    public GenericLinearLayout setTitleWithAdmin(String titleValue,Drawable drawable) {
        txtTitle.setText(titleValue);
        // The drawable goes at the right of the title; reSet removes it again.
        txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    /**
     * 设置SubTitle内容
     */
    public GenericLinearLayout setSubTitleValue(String subTitle) {
        txtSubtitle.setText(subTitle);
        return this;
    }

    public GenericLinearLayout setSubTitleHidden() {
        txtSubtitle.setVisibility(GONE);
        return this;
    }

    /**
     * 同时设置title和SubTitle内容
     */
    public GenericLinearLayout setValue(String titleValue, String subTitle) {
        txtTitle.setText(titleValue);
        txtSubtitle.setText(subTitle);
        return this;
    }

    /**
     * 设置时间
     */
    public GenericLinearLayout setTimeValue(String time) {
        // The time lives inside llNotice, so the container must be visible for it to show.
        llNotice.setVisibility(VISIBLE);
        txtTime.setText(time);
        return this;
    }

    public GenericLinearLayout setTimeValue(long time) {
        llNotice.setVisibility(VISIBLE);
        // The overseas flag picks the global formatter, which uses the application context;
        // otherwise the long is turned into a string, parsed to a date, and formatted.
        if (ConstantPool.isOversean) {
            txtTime.setText(TimeDateFormatUtils.setTimeFormatByGlobal(BaseApp.mContext, time, false));
        } else {
            txtTime.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(String.valueOf(time))));
        }

        return this;
    }

    /**
     * 设置角标数量
     *
     * @param num
     * @return
     */
    public GenericLinearLayout setBadgeValue(int num) {
        // A number badge replaces the red dot and do-not-disturb icon, so both are hidden first.
        llNotice.setVisibility(VISIBLE);
        //显示角标则把红点隐藏
        imgRed.setVisibility(GONE);
        //显示角标则把免打扰隐藏
        imgDistrub.setVisibility(GONE);
        getQBadgeView().bindTarget(txtTips)
                .setBadgeNumber(num)
                .setShowShadow(false)
                .setBadgeTextSize(11, true)
                .setBadgeBackground(null)
                .setBadgeGravity(Gravity.CENTER);

        return this;
    }

    /**
     * One badge view per row, created on first use; each call re-binds it to txtTips and
     * overwrites its settings.
     */
    private QBadgeView qBadgeView;

    private QBadgeView getQBadgeView() {
        if (null == qBadgeView) {
            qBadgeView = new QBadgeView(context);
        }
        return qBadgeView;
    }

    /**
     * 设置角标隐藏
     *
     * @param num
     * @return
     */
    public GenericLinearLayout hiddenCount(int num) {
        // Hides the whole notice area and the badge; the number is still stored on the badge
        // before hide(true) is called.
        llNotice.setVisibility(GONE);

        getQBadgeView().bindTarget(txtTips)
                .setBadgeNumber(num)
                .setShowShadow(false)
                .setGravityOffset(0, -2, true)
                .setBadgeTextSize(11, true)
                .hide(true);

        return this;
    }

    /**
     * 设置角标固定text
     *
     * @param num
     * @return
     */
    public GenericLinearLayout setBadgeValue(String num) {
        // Unlike the int variant, this leaves the red dot as it is and only sets text on the
        // badge.
        imgDistrub.setVisibility(GONE);
        llNotice.setVisibility(VISIBLE);
        getQBadgeView().bindTarget(txtTips)
                .setBadgeText(num)
                .setShowShadow(false);

        return this;
    }


    /**
     * 免打扰
     *
     * @return
     */
    private GenericLinearLayout setNoDisturb() {
        // Shows the notice area with only the do-not-disturb icon, hiding the red dot and setting
        // the badge number to 0.
        llNotice.setVisibility(VISIBLE);
        imgRed.setVisibility(GONE);
        getQBadgeView().bindTarget(txtTips).setBadgeNumber(0).setShowShadow(false);
        imgDistrub.setVisibility(VISIBLE);
        imgDistrub.setImageResource(R.drawable.chat_notification);
        return this;
    }

    /**
     * 免打扰+红点
     *
     * @return
     */
    private GenericLinearLayout setNoDisturbWithRedTips() {
        // Same as setNoDisturb, but the red dot is shown next to the icon.
        llNotice.setVisibility(VISIBLE);
        imgRed.setVisibility(VISIBLE);
        imgDistrub.setVisibility(VISIBLE);
        imgDistrub.setImageResource(R.drawable.chat_notification);
        getQBadgeView().bindTarget(txtTips).setBadgeNumber(0).setShowShadow(false);
        return this;
    }


    /**
     * 免打扰
     *
     * @param isNoDisturb 0为正常，1为免打扰，2屏蔽联
     * @param redTips
     * @return
     */
    public GenericLinearLayout setDisturb(String isNoDisturb, int redTips) {
        // The dot variant is used only when redTips > 0 and isNoDisturb is "1": ("1", 3) shows
        // icon plus dot, while ("1", 0), ("0", 5), ("2", 1) and null all go to setNoDisturb, so
        // the icon is shown in every case.
        if (redTips > 0 && null != isNoDisturb && isNoDisturb.equals("1")) {
            setNoDisturbWithRedTips();
        } else {
            setNoDisturb();
        }
        return this;
    }

    /**
     * 设置出现红点
     *
     * @return
     */
    public GenericLinearLayout setHiddenRedTips() {
        // Shows the red dot.
        imgRed.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 隐藏时间等通知控件和按钮，显示状态文字
     */
    public GenericLinearLayout setStatus(String waitingValue) {
        // Switches the row from notice mode to status-text mode, with the button hidden.
        llNotice.setVisibility(GONE);
        imgDistrub.setVisibility(GONE);
        txtStatus.setVisibility(VISIBLE);
        llStatus.setVisibility(VISIBLE);
        txtBtn.setVisibility(View.GONE);
        txtStatus.setText(waitingValue);
        return this;
    }

    /**
     * 将“等待应赛”设置为“报名”按钮
     *
     * @return
     */
    public GenericLinearLayout setBtnStatus(String btnText) {
        llNotice.setVisibility(GONE);
        llStatus.setVisibility(VISIBLE);
        imgDistrub.setVisibility(GONE);
        txtStatus.setVisibility(GONE);
        txtBtn.setVisibility(VISIBLE);
        // setPadding takes pixels: 5 px on each side for overseas builds, none otherwise.
        if (ConstantPool.isOversean) {
            txtBtn.setText(btnText);
            txtBtn.setPadding(5, 0, 5, 0);
        } else {
            txtBtn.setPadding(0, 0, 0, 0);
            txtBtn.setText(btnText);
        }
        // The enabled shape is always applied here; setBtnStatusWithDisable overrides it
        // afterwards when needed.
        txtBtn.setBackground(this.getResources().getDrawable(R.drawable.ranking_enter_shape));
        return this;
    }

    public GenericLinearLayout setBtnStatusWithDisable(String btnText, boolean disable) {
        setBtnStatus(btnText);
        // When disable is false, clickability is left unchanged rather than re-enabled.
        if (disable) {
            txtBtn.setBackground(this.getResources().getDrawable(R.drawable.ranking_unenter_shape));
            setBtnClick(false);
        }
        return this;
    }

    public GenericLinearLayout setBtnStatusWithNoDrawable(String btnText) {
        // setStatus shows the text in txtStatus and hides txtBtn; the button's background and
        // clickability are still cleared.
        setStatus(btnText);
        txtBtn.setBackground(null);
        setBtnClick(false);
        return this;
    }

    /**
     * 将“等待应赛”设置为“报名”按钮
     *
     * @return
     */
    public GenericLinearLayout setBtnStatus() {
        // Unlike the String variant, this neither hides the do-not-disturb icon nor resets the
        // button's padding or background.
        llNotice.setVisibility(GONE);
        llStatus.setVisibility(VISIBLE);
        txtStatus.setVisibility(GONE);
        txtBtn.setVisibility(VISIBLE);
        txtBtn.setText(context.getResources().getString(R.string.confirm));
        return this;
    }

    public GenericLinearLayout setClickCallBack(View.OnClickListener callBack) {
        // Passing null throws instead of removing the listener.
        if (null != callBack) {
            txtBtn.setOnClickListener(callBack);
        } else {
            throw new RuntimeException("callBack is Null");
        }
        return this;
    }

    public GenericLinearLayout setHeadClickCallBack(View.OnClickListener callBack) {
        if (null != callBack) {
            // The wrapper forwards the clicked avatar view to the caller's listener.
            userIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onClick(v);
                }
            });
        } else {
            throw new RuntimeException("callBack is Null");
        }
        return this;
    }

    public GenericLinearLayout setBtnClick(boolean isCan) {
        // View.setOnClickListener makes the view clickable again, so call this after
        // setClickCallBack for the disabled state to hold.
        txtBtn.setClickable(isCan);
        return this;
    }


    public GenericLinearLayout setRipple(Drawable drawable) {
        // Replaces the row's whole background, for example with a ripple drawable.
        this.setBackground(drawable);
        return this;
    }

    /**
     * Child views of component_view, looked up in initValue and written by the setters.
     */
    private ImageView imgRed;
    private RelativeLayout rlaParent;
    private CardView userAvtarBg;
    private TextView txtTitle;
    private FrameLayout llNotice;
    private LinearLayout llStatus;
    private ImageView userIcon;
    private TextView txtSubtitle;
    private TextView txtTime;
    /**
     * Typed as View because it only serves as the anchor for the badge.
     */
    private View txtTips;
    private ImageView imgDistrub;
    private TextView txtStatus;
    private TextView txtBtn;
    private RelativeLayout rlLeft;
}
