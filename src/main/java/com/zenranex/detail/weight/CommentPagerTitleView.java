/*
 * Draws one tab title of a MagicIndicator navigator from an inflated layout that holds a label and
 * a count. Selection changes recolor the label through the listener set in init. Paging progress
 * calls onEnter and onLeave, which scale the whole view between mMinScale and 1 and swap the
 * label's typeface. Colors, typefaces and the minimum scale are plain fields read at event time,
 * so they must be set before the tab is shown to apply from the first event.
 */
package com.zenranex.detail.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.zenranex.detail.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CommentPagerTitleView extends CommonPagerTitleView {
    private TextView tvText;
    private TextView tvTextNum;
    protected int mSelectedColor;
    /**
     * Both colors start at 0, which Android treats as fully transparent, so the label disappears
     * on a selection change until the setters are called.
     */
    protected int mNormalColor;
    public int getSelectedColor() {
        return mSelectedColor;
    }
    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }
    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }
    public CommentPagerTitleView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.pager_title_view_comment);
        tvText = findViewById(R.id.tvText);
        tvTextNum = findViewById(R.id.tvTextNum);
        // This listener recolors the label on selection. Its enter and leave hooks are empty, and
        // the overrides of onEnter and onLeave below handle scaling and typeface.
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvText.setTextColor(mSelectedColor);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvText.setTextColor(mNormalColor);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
    }

    private float mMinScale = 0.75f;
    private Typeface tfEnter;
    private Typeface tfAleave;
    boolean isScale = true;
    int enterTextSize = 14;
    int leaveTextSize = 14;

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (isScale) {
            // Scale rises linearly from mMinScale at enterPercent 0 to 1 at enterPercent 1. With
            // the default 0.75, halfway gives 0.75 + 0.25 × 0.5 = 0.875.
            setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
            setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        } else {
            tvText.setTextSize(enterTextSize);
        }

        // A null tfEnter falls back to bold, so an entering title is bold by default.
        tvText.setTypeface(tfEnter == null ? Typeface.DEFAULT_BOLD : tfEnter);
    }
    public void setTextSize( float size){
        tvText.setTextSize(size);

    }
    public void setText(String text){
        tvText.setText(text);
    }
    public void setTextNum(String text){
        // A count of "0" clears the number instead of showing it. text must not be null, since
        // equals is called on it.
        if(text.equals("0")){
            tvTextNum.setText("");
        }else {
            tvTextNum.setText(text);
        }
    }
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (isScale) {
            // This mirrors onEnter. A leavePercent of 0 keeps scale 1 and 1 reaches mMinScale, so
            // with the default 0.5 gives -0.25 × 0.5 + 1 = 0.875.
            setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
            setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
        } else {
            tvText.setTextSize(leaveTextSize);
        }

        // A null tfAleave falls back to the normal default typeface, which undoes the bold applied
        // on enter.
        tvText.setTypeface(tfAleave == null ? Typeface.DEFAULT : tfAleave);
    }

    /** 获取最小缩放比例 */
    public float getMinScale() {
        return mMinScale;
    }

    /** 设置最小缩放比例 */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public Typeface getTfEnter() {
        return tfEnter;
    }

    /** 选中后的字体样式 */
    public void setTfEnter(Typeface tfEnter) {
        this.tfEnter = tfEnter;
    }

    public Typeface getTfAleave() {
        return tfAleave;
    }

    public void setTfAleave(Typeface tfAleave) {
        this.tfAleave = tfAleave;
    }
}
