/*
 * No members at all; only the class of an instance can matter to a receiver.
 */
package com.component.model.evenbus;

public class CheckVersionUpdate {
}
