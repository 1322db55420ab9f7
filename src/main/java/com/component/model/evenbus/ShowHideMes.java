/*
 * Holds an int state; because the no-argument constructor is private, outside code must pass a
 * state.
 */
package com.component.model.evenbus;

public class ShowHideMes {
    public int state;

    public ShowHideMes(int state) {
        this.state = state;
    }

    private ShowHideMes() {

    }
}
