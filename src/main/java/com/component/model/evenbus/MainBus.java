/*
 * Carries a type code; JUMPHOMETAB is 1 and STARTCACHE is 2, while the no-argument constructor
 * leaves 0.
 */
package com.component.model.evenbus;

public class MainBus {
    public int type;
    public static final int JUMPHOMETAB = 1;
    public static final int STARTCACHE = 2;

    public MainBus() {
    }

    public MainBus(int type) {
        this.type = type;
    }
}
