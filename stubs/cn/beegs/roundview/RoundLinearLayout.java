/*
 * Stands in for cn.beegs.roundview (not served by Maven Central): a LinearLayout with a RoundDrawable
 * background (see RoundViewHelper).
 */
package cn.beegs.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundViewHelper.compileBg(this, context, attrs, defStyleAttr);
    }
}
