/*
 * Carries one int type; there is no no-argument constructor, so one must be supplied.
 */
package com.component.model.evenbus;

public class EnterCloth {
    public int type;

    public EnterCloth(int type) {
        this.type = type;
    }
}
