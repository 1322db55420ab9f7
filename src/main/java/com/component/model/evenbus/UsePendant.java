/*
 * Carries a single int code fixed by the only constructor.
 */
package com.component.model.evenbus;

public class UsePendant {
    public int code;

    public UsePendant(int code) {
        this.code = code;
    }
}
