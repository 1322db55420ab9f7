/*
 * Stands in for cn.beegs.roundview (not served by Maven Central): a button with a RoundDrawable
 * background (see RoundViewHelper).
 */
package cn.beegs.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundViewHelper.compileBg(this, context, attrs, defStyleAttr);
    }
}
