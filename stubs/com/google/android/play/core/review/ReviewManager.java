/*
 * Stand-in for Play in-app review (com.google.android.play.core.review), a store service that is not
 * rebuilt here: asks for and shows the review flow.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
