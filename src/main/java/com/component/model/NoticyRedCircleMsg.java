/*
 * Immutable event: count is fixed in the constructor and can only be read afterwards.
 */
package com.component.model;

/**
 * EventBus event: the number of unread messages and notices for the message tab's red dot.
 */
public class NoticyRedCircleMsg {
    private final int count;

    public NoticyRedCircleMsg(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
