/*
 * Stand-in for Firebase Performance (com.google.firebase.perf), a monitoring service that is not
 * rebuilt here: the call is simply sent, unmeasured.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
