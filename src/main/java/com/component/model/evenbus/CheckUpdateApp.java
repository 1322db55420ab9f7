/*
 * Empty class with no fields, so an instance carries no payload.
 */
package com.component.model.evenbus;

public class CheckUpdateApp {
}
