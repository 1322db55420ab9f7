/*
 * Wraps its children with an extra 1×1 FrameLayout carrying the fra_unity id, created by every
 * constructor through initView, so code elsewhere can find that id inside this container.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galdalix.component.R;

public class FrameLayoutWarpUnityView extends FrameLayout {

    public FrameLayoutWarpUnityView(Context context) {
        super(context);
        initView(context);
    }

    public FrameLayoutWarpUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FrameLayoutWarpUnityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public FrameLayoutWarpUnityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Runs in the constructor, before any XML children are inflated into this view, so
     * getChildCount() is 0 and the index passed is -1, which ViewGroup.addView treats as "append";
     * the placeholder therefore becomes the first child, and later children are drawn over it.
     */
    private void initView(Context context) {
        FrameLayout pFral = new FrameLayout(context);
        pFral.setId(R.id.fra_unity);
        addView(pFral, getChildCount() - 1, new FrameLayout.LayoutParams(1,1));
    }
}
