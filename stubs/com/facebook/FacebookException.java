/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here: an error of the SDK.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
