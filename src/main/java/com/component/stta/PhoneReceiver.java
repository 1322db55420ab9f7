/*
 * Logs phone call activity and does nothing else. An outgoing-call broadcast is only logged. Any
 * other broadcast registers the listener field with TelephonyManager for call-state changes. From
 * then on the listener logs ringing with the incoming number and thread name, going off-hook, and
 * returning to idle.
 */
package com.component.stta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * 电话状态接收器
 */
public class PhoneReceiver extends BroadcastReceiver {
    private Context mContext;

    /**
     * A single listener object per receiver instance; every non-outgoing broadcast hands this same
     * object to listen again.
     */
    private PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, final String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                // 电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e("TAG", "响铃:来电号码" + incomingNumber);
                    Log.e("TAG", "响铃:======" + Thread.currentThread().getName());
                    break;
                // 电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.e("TAG", "接听");
                    break;
                // 电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e("TAG", "挂断");
                    break;
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // Prints the action to standard output before branching, so every broadcast leaves a trace
        // even when neither log below fires.
        System.out.println("action" + intent.getAction());
        // 拨出电话
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {

            Log.e("TAG", "拨出");

        } else {
            // 来电
            Log.e("TAG", "来电");
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

        }
    }
}
