/*
 * Stand-in for Firebase Performance (com.google.firebase.perf), a monitoring service that is not
 * rebuilt here: the connection is handed back as it is, unmeasured.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
