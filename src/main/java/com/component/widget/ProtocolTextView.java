/*
 * An agreement row that inflates a checkbox and an agreement text whose spans are set by
 * AgreementAndPolicyUntil. Tapping the surrounding container toggles the box, and callers can gate
 * an action on isChecked, optionally showing a bubble tip.
 */
package com.component.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.component.util.AgreementAndPolicyUntil;
import com.component.util.StringUtil;
import com.galdalix.component.R;

public class ProtocolTextView extends FrameLayout {

    private CheckBox cbProtocol;

    public ProtocolTextView(Context context) {
        this(context, null);
    }

    public ProtocolTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtocolTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_agreement, this);
        TextView tvProtocol = findViewById(R.id.tv_agreement);
         cbProtocol = findViewById(R.id.cb_user_protocol);

        String str = StringUtil.getString(R.string.text_init_bottom_hint);
        AgreementAndPolicyUntil.INSTANCE.spanText(str, tvProtocol);

        // Clicks on the fl_cb container flip the checkbox, so the tap area is wider than the box
        // itself.
        findViewById(R.id.fl_cb).setOnClickListener(v -> {

            cbProtocol.setChecked(!cbProtocol.isChecked());

        });

 }

    public boolean isChecked() {

        return  isChecked("");

    }

    /**
     * Returns true only when the box is checked. When it is unchecked and tips is non-empty, a
     * bubble anchored to the checkbox shows the tips before false is returned; isChecked() passes
     * an empty string, so it never shows a bubble.
     */
    public boolean isChecked(String tips) {

        if(!cbProtocol.isChecked()){

            if(!TextUtils.isEmpty(tips)){
                BubbleTipsPopupWindow.newInstance(getContext()).showTips(cbProtocol,tips);

            }
        }else return true;

        return false;

    }
}
