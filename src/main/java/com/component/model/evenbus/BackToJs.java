/*
 * Empty class; creating one yields an object with no data to read.
 */
package com.component.model.evenbus;

public class BackToJs {
}
