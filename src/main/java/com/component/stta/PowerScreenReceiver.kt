/*
 * A broadcast receiver whose onReceive does nothing with any broadcast it gets.
 */
package com.component.stta

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PowerScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
