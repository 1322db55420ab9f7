/*
 * Builds a RelativeLayout title bar in code: a back image pinned to the start, a single-line title
 * centred in the bar, and a right text kept GONE at the end, with 12 dp padding. The constructor
 * finds the host for clicks once by walking the context chain, and each click goes to the left or
 * right listener when one was found. setTopbarTitle changes only the title text.
 */
package com.component.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalix.component.R;

/**
 * A title bar: a back button on the left, the title in the middle and an action on the right.
 * The activity it stands in gets the clicks when it implements OnLeftLayoutListener / OnRightLayoutListener.
 * The right action stays hidden: no caller gives it a text.
 */
public class TopBar extends RelativeLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnLeftLayoutListener leftListener;
    private OnRightLayoutListener rightListener;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp is converted with SizeUtils, which uses the application's density rather than this
        // view's context.
        int padding = SizeUtils.dp2px(12f);

        leftView = new ImageView(context);
        leftView.setImageResource(R.drawable.ic_bar_back);
        leftView.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title on the whole bar, not on the room between the side
        // views, so a long title can run under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextColor(Color.BLACK);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        Context host = context;
        // A view's context can be a wrapper, such as a theme wrapper, around the activity;
        // unwrapping base contexts reaches the first one that implements either listener.
        while (host instanceof ContextWrapper && !(host instanceof OnLeftLayoutListener || host instanceof OnRightLayoutListener)) {
            Context base = ((ContextWrapper) host).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the walk stops there.
            if (base == host) {
                break;
            }
            host = base;
        }
        // The host is resolved only once; one that implements neither interface leaves both
        // listeners null, and clicks then do nothing.
        if (host instanceof OnLeftLayoutListener) {
            leftListener = (OnLeftLayoutListener) host;
        }
        if (host instanceof OnRightLayoutListener) {
            rightListener = (OnRightLayoutListener) host;
        }
        // The null check covers hosts that implement only one of the two interfaces.
        leftView.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onLeftClick();
            }
        });
        rightView.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onRightClick();
            }
        });
    }

    public void setTopbarTitle(String title) {
        titleView.setText(title);
    }

    public interface OnLeftLayoutListener {
        void onLeftClick();
    }

    public interface OnRightLayoutListener {
        void onRightClick();
    }
}
