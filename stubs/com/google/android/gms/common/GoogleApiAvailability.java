/*
 * Stand-in for Google Play services (com.google.android.gms.common), a service library that is not
 * rebuilt here: the stand-in services are always there.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS here; the library reports missing or outdated services.
        return ConnectionResult.SUCCESS;
    }
}
