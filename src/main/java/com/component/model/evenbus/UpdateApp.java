/*
 * Empty class with no state; only its type can carry meaning.
 */
package com.component.model.evenbus;

public class UpdateApp {
}
