/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here: where activity results of the SDK's screens would be handed. The stand-in shows no screens,
 * so its answers never go through here.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** true when the result belonged to the SDK. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // This manager answers false for every result, while the SDK's manager hands a result
            // to the callback registered for its request code and answers true.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
