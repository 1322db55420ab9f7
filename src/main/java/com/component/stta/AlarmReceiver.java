/*
 * On every alarm broadcast, posts a fresh AlarmBus event through EventBusHelper, reading nothing
 * from the intent.
 */
package com.component.stta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.component.activity.EventBusHelper;
import com.component.model.evenbus.AlarmBus;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBusHelper.post(new AlarmBus());
    }
}
