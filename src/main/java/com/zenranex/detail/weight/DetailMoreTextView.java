/*
 * Shows a block of text with an open button that animates the text to its full height when tapped
 * and then hides itself. init inflates the layout into this view and wires the button to onClick.
 * setText only replaces the label's text and does not bring the button back.
 */
package com.zenranex.detail.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenranex.detail.R;

public class DetailMoreTextView extends RelativeLayout implements View.OnClickListener {

    private TextView mTextView;
    private TextView mTextOpen;

    private int mMinHeight;
    private int mMaxHeight;

    /** 最小行数 */
    private int mMinLine = 8;


    public DetailMoreTextView(Context context) {
        this(context, null);
    }

    public DetailMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View viewContent = inflater.inflate(R.layout.view_more_text, this, true);
        mTextView = viewContent.findViewById(R.id.tvViewText);
        mTextOpen = viewContent.findViewById(R.id.tvOpen);
        mTextOpen.setOnClickListener(this);
    }
    public void setText(CharSequence charSequence){
        mTextView.setText(charSequence);
    }

    private boolean isOpen = false;
    /**
     * 展开
     */
    @Override
    public void onClick(View v) {
        isOpen = true;
        mTextView.clearAnimation();
        // The height cap is lifted and the text is remeasured at its current width with unbounded
        // height. This gives the full height to animate to.
        mTextView.setMaxHeight(Integer.MAX_VALUE);
        mTextView.measure(MeasureSpec.makeMeasureSpec(mTextView.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        mMaxHeight = mTextView.getMeasuredHeight();
        final int startValue = mTextView.getHeight();
        int deltaValue = mMaxHeight - startValue;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame sets the height on a straight line from start to full height. For
                // example, start 200 and full 500 at interpolatedTime 0.4 gives 200 + 300 × 0.4 =
                // 320.
                mTextView.setHeight((int) (startValue + deltaValue * interpolatedTime));
                if (interpolatedTime == 0) {
                    t.clear();
                }
            }
        };
        animation.setDuration(350);
        mTextView.startAnimation(animation);
        // The button is hidden as soon as the animation starts, so the expansion can be triggered
        // only once per view.
        mTextOpen.setVisibility(GONE);
    }
}
