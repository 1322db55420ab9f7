/*
 * Carries a type code, a level, a screen type string, a view-pager index and a message; the six
 * constructors each fill a different subset, and every field left out keeps its initializer.
 */
package com.component.model.evenbus;

public class StartGame {
    public int type = 0;
    public int level = 0;
    public String screenType = "0";
    /**
     * No constructor sets this, so it stays -1 unless a caller assigns the public field directly.
     */
    public int viewPagerIndex = -1;
    public String msg;

    public StartGame() {
    }

    public StartGame(int type) {
        this.type = type;
    }

    /**
     * Takes the screen string first, e.g. new StartGame("1", 2, 3) gives screenType "1", type 2,
     * level 3.
     */
    public StartGame(String screen,int type, int level) {
        this.type = type;
        this.level = level;
        this.screenType=screen;
    }

    public StartGame(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public StartGame(int type, int level) {
        this.type = type;
        this.level = level;
    }

    public StartGame(int type, int level, String msg) {
        this.type = type;
        this.level = level;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "StartGame{" +
                "type=" + type +
                ", level=" + level +
                ", screenType='" + screenType + '\'' +
                ", viewPagerIndex=" + viewPagerIndex +
                ", msg='" + msg + '\'' +
                '}';
    }
}
