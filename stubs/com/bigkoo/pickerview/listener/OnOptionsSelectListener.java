/*
 * Stands in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: told
 * the chosen index of each wheel when an options picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
