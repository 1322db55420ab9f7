/*
 * Turns the app-update broadcast into an UpdateApp event on the default EventBus, so subscribers
 * hear of it without a receiver of their own. Any other action is ignored.
 */
package com.zenranex.restart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.component.model.evenbus.UpdateApp;

import org.greenrobot.eventbus.EventBus;

public class UpdateBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.zenranex.restart.ACTION_APP_UPDATE".equals(action)) {
            EventBus.getDefault().post(new UpdateApp());
        }

    }
}
