/*
 * Has the same fields and six constructor subsets as StartGame but no viewPagerIndex and no
 * toString; any field a constructor omits keeps its initializer (0, "0" or null).
 */
package com.component.model.evenbus;

public class StartGameVer {
    public int type = 0;
    public int level = 0;
    public String screenType = "0";
    public String msg;

    public StartGameVer() {
    }

    public StartGameVer(int type) {
        this.type = type;
    }

    /**
     * The screen string comes first, then type, then level, so new StartGameVer("1", 2, 3) sets
     * type 2 and level 3.
     */
    public StartGameVer(String screen,int type, int level) {
        this.type = type;
        this.level = level;
        this.screenType=screen;
    }

    public StartGameVer(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public StartGameVer(int type, int level) {
        this.type = type;
        this.level = level;
    }

    public StartGameVer(int type, int level, String msg) {
        this.type = type;
        this.level = level;
        this.msg = msg;
    }


}
