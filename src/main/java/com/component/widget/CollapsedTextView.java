/*
 * Switches between a three-line, ellipsized view and the full text through a click listener set in
 * the constructor. expanded holds the current state and starts false.
 */
package com.component.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most COLLAPSED_LINES lines (ending in "…") until it is tapped; a tap shows
 * it whole, the next folds it again.
 */
public class CollapsedTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        // A caller's own setOnClickListener replaces this listener and ends the toggling.
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the line limit. The END ellipsis shows only while the limit
            // cuts text off.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
