/*
 * Clears the frame Material's bottom-sheet dialog puts around its content, and does it again each
 * time the dialog starts, so only the content's own background is drawn. The three constructors
 * pass straight to BottomSheetDialog, and nothing else about the dialog is changed.
 */
package com.component.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom sheet: the sheet's own frame is transparent, so the content's background (with
 * its rounded top) is what shows.
 */
public class MyBottomSheetDialog extends BottomSheetDialog {

    public MyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public MyBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected MyBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs after super.onStart() on every show; when no view carries the library's sheet
        // id, findViewById returns null and the dialog is left unchanged.
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
