/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here: kinds of SDK logging.
 */
package com.facebook;

/**
 * Only two of the SDK's logging kinds are listed here.
 */
public enum LoggingBehavior {
    APP_EVENTS, REQUESTS
}
