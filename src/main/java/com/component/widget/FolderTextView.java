/*
 * Adds nothing to CollapsedTextView. Both constructors pass straight through, so folding and tap
 * toggling work the same way.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A long description (a game's profile) folded to a few lines until tapped; see CollapsedTextView.
 */
public class FolderTextView extends CollapsedTextView {

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
