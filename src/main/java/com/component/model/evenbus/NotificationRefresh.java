package com.component.model.evenbus;

/**
 * Empty class, so the message carries no data at all.
 */
public class NotificationRefresh {
}
