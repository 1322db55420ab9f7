/*
 * A LinearLayout that, in each constructor, adds a 1x1-pixel FrameLayout with the id fra_unity, so
 * that container can be found by that id inside this layout.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galdalix.component.R;

public class LinearLayoutWarpUnityView extends LinearLayout {

    public LinearLayoutWarpUnityView(Context context) {
        super(context);
        initView(context);
    }

    public LinearLayoutWarpUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LinearLayoutWarpUnityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LinearLayoutWarpUnityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private  void  initView(Context context){
        FrameLayout frameLayout=new FrameLayout(context);
        frameLayout.setId(R.id.fra_unity);
        LayoutParams layoutParamsFL=new LayoutParams(1,1);
        // No children exist yet when the constructor runs, so the index is -1, which
        // ViewGroup.addView treats as append; children inflated from XML come after it.
        addView(frameLayout,getChildCount() - 1,layoutParamsFL);
    }
}
