/*
 * Holds type as a String; the constructor always replaces the "0" default.
 */
package com.component.model.evenbus;

public class ScreenChange {
    public String type = "0";

    public ScreenChange(String type) {
        this.type = type;
    }
}
