/*
 * Stand-in for Play in-app review (com.google.android.play.core.review), a store service that is not
 * rebuilt here: permission to show one review flow.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
