/*
 * Overrides dismiss alone: before the dialog goes away, it asks the input method manager to hide
 * any keyboard tied to the dialog's window. AlertDialog then dismisses as usual.
 */
package com.component.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * An AlertDialog that hides the soft keyboard together with itself, so no keyboard stays up over
 * the screen after a dialog with an input field closes.
 */
public class SynchronizationHiddenKeyBoardDialog extends AlertDialog {

    public SynchronizationHiddenKeyBoardDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        View focus = getCurrentFocus();
        // With no focused view, the decor view gives a token for the same window, so the keyboard
        // is still hidden.
        if (focus == null && getWindow() != null) {
            focus = getWindow().getDecorView();
        }
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        // super.dismiss() runs whether or not a keyboard could be hidden.
        super.dismiss();
    }
}
