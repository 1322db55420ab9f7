/*
 * Empty class; instances have no state and differ only by identity.
 */
package com.component.model.evenbus;

public class DetailEventMsg {
}
