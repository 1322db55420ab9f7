/*
 * Holds one int type; the 0 initializer is always overwritten by the constructor.
 */
package com.component.model.evenbus;

public class UnityNotify {
    public int type = 0;

    public UnityNotify(int type) {
        this.type = type;
    }
}
