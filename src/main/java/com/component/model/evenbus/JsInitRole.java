/*
 * Carries a loadStatus flag, which the no-argument constructor leaves false.
 */
package com.component.model.evenbus;

public class JsInitRole {
    public boolean loadStatus;

    public JsInitRole(){

    }

    public JsInitRole(boolean loadStatus) {
        this.loadStatus = loadStatus;
    }
}
