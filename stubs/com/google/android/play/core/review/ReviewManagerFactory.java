/*
 * Stand-in for Play in-app review (com.google.android.play.core.review), a store service that is not
 * rebuilt here. Asking for the flow succeeds; launching it shows nothing and completes (as the real
 * flow does whether or not a dialog appears), counting the launches.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicInteger;

public class ReviewManagerFactory {
    private static final AtomicInteger LAUNCHES = new AtomicInteger();

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Always succeeds here; the library's request can fail with a ReviewException.
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                LAUNCHES.incrementAndGet();
                return Tasks.forResult(null);
            }
        };
    }

    /** How many review flows were launched. */
    public static int getLaunchCount() {
        return LAUNCHES.get();
    }
}
