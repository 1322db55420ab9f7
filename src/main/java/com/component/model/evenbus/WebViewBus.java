/*
 * Empty class with no fields; an instance carries no data beyond its type.
 */
package com.component.model.evenbus;

public class WebViewBus {
}
