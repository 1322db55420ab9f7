/*
 * Carries one flag; the constructor parameter refresh is stored in refreshCover.
 */
package com.component.model.evenbus;

/**
 * 我的Fragment总线
 */
public class MineFragmentBus {
    public boolean refreshCover;

    public MineFragmentBus(boolean refresh) {
        this.refreshCover = refresh;
    }
}
