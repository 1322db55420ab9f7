/*
 * Stand-in for Google Play services (com.google.android.gms.common), a service library that is not
 * rebuilt here: status codes of the services.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
