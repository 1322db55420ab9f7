/*
 * A RelativeLayout that, in every constructor, adds an empty FrameLayout with the id fra_unity and
 * a 1×1 pixel size as a child.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galdalix.component.R;

public class RelativeLayoutWarpUnityView extends RelativeLayout {


    public RelativeLayoutWarpUnityView(Context context) {
        super(context);

        initView(context);
    }

    public RelativeLayoutWarpUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelativeLayoutWarpUnityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RelativeLayoutWarpUnityView(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        int unityViewId = R.id.fra_unity;
        FrameLayout unityView = new FrameLayout(context);

        unityView.setId(unityViewId);
        // During construction getChildCount() is 0, so the index is -1, which addView treats as
        // appending the child at the end.
        addView(unityView, getChildCount() - 1, new FrameLayout.LayoutParams(1, 1));

    }


}
