/*
 * Stand-in for Google Play services (com.google.android.gms.common), a service library that is not
 * rebuilt here: status codes of failed calls.
 */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int NETWORK_ERROR = 7;
    public static final int CANCELED = 16;
}
