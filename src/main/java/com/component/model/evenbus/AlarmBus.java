/*
 * Declares no state, so an instance can signal nothing except its own class.
 */
package com.component.model.evenbus;

public class AlarmBus {
}
