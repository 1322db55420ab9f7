/*
 * Deprecated; the initializer of 0 is always overwritten, since the only constructor assigns type.
 */
package com.component.model.evenbus;

@Deprecated
public class FitChange {
    public int type = 0;

    public FitChange(int type) {
        this.type = type;
    }
}
