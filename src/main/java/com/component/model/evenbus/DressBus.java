/*
 * Deprecated holder of a screenShot flag, false unless the second constructor sets it.
 */
package com.component.model.evenbus;

@Deprecated
public class DressBus {
    public boolean screenShot;

    public DressBus() {
    }

    public DressBus(boolean screenShot) {
        this.screenShot = screenShot;
    }
}
