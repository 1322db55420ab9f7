/*
 * Tracks the connection type with a connectivity broadcast receiver registered on the application
 * context, and caches the last NetStatus in a static field. startMonitor reads the current state
 * once. After that, the receiver recomputes the state on each broadcast and notifies listeners
 * only when it differs from the cached value. Start and stop hold the class lock, listener changes
 * lock the list itself, and getNetStatus reads the cached field without locking.
 */
package com.core.frame.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态监控:监听系统网络变化广播,状态改变时通知所有已注册的监听
 */
public final class Monitor {
    /**
     * Guarded by synchronizing on the list itself. Callbacks iterate only over a copy of it.
     */
    private static final List<IMonitorListener> sListeners = new ArrayList<>();
    /**
     * Stays No until startMonitor reads the real state.
     */
    private static NetStatus sStatus = NetStatus.No;
    private static Context sContext;
    private static BroadcastReceiver sReceiver;

    private Monitor() {
    }

    /**
     * 开始监控,由FrameApplication在启动时调用
     */
    @SuppressWarnings("deprecation")
    public static synchronized void startMonitor(Context context) {
        // 同一Application重复启动时先注销旧的接收者;新的Application(进程重建)不再持有旧的注册
        if (sContext == context.getApplicationContext()) {
            stopMonitor();
        }
        sContext = context.getApplicationContext();
        // Seeded here without notifying anyone. The first broadcast notifies only if it reports a
        // different status from this snapshot.
        sStatus = readStatus(sContext);
        sReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context pContext, Intent pIntent) {
                NetStatus status = readStatus(pContext);
                // Broadcasts that repeat the current type are dropped, so listeners see only
                // transitions.
                if (status != sStatus) {
                    sStatus = status;
                    notifyListeners(status);
                }
            }
        };
        // 系统广播对不导出的接收者同样送达
        ContextCompat.registerReceiver(sContext, sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregisters and clears the receiver but keeps sContext and sStatus. A second call does
     * nothing, because sReceiver is then null.
     */
    public static synchronized void stopMonitor() {
        if (sContext != null && sReceiver != null) {
            sContext.unregisterReceiver(sReceiver);
        }
        sReceiver = null;
    }

    /**
     * @return 最近一次得到的网络状态
     */
    public static NetStatus getNetStatus() {
        return sStatus;
    }

    public static void registListener(IMonitorListener pListener) {
        synchronized (sListeners) {
            // Null and already registered listeners are ignored, so each listener is called at
            // most once per change.
            if (pListener != null && !sListeners.contains(pListener)) {
                sListeners.add(pListener);
            }
        }
    }

    public static void unRegistListener(IMonitorListener pListener) {
        synchronized (sListeners) {
            sListeners.remove(pListener);
        }
    }

    private static void notifyListeners(NetStatus pStatus) {
        List<IMonitorListener> copy;
        synchronized (sListeners) {
            // Callbacks run on a snapshot outside the lock. A listener can therefore register or
            // unregister itself inside onConnectionChange without a
            // ConcurrentModificationException.
            copy = new ArrayList<>(sListeners);
        }
        for (IMonitorListener listener : copy) {
            listener.onConnectionChange(pStatus);
        }
    }

    @SuppressWarnings("deprecation")
    private static NetStatus readStatus(Context context) {
        // A missing ConnectivityManager is treated the same as having no active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as No.
        if (info == null || !info.isConnected()) {
            return NetStatus.No;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetStatus.Wifi;
            case ConnectivityManager.TYPE_MOBILE:
                return NetStatus.Mobile;
            default:
                // Any other transport, such as ethernet, maps to Other.
                return NetStatus.Other;
        }
    }
}
