/*
 * Holds static constants alongside mutable public static flags that any module reads and writes
 * directly. The mutable ones (isOversean, GAME_SWITCH, GAME_START_MAPID, GAME_LOAD_END,
 * FIRST_RED_MY) live only in memory. They go back to the values set here whenever the process
 * starts again.
 */
package com.component.constant;

/**
 * Constants and process-wide flags shared by the component library and the app modules.
 */
public class ConstantPool {

    /** This build is the overseas (south-east Asia) one. UrlConstans reads it in its static initializer. */
    public static boolean isOversean = true;

    /** Games can be played; when off the Unity start is skipped. */
    public static Boolean GAME_SWITCH = true;

    /** Game states held by UnityToAppImp.gameState and posted in UnityStatusChange. */
    public static final int GAME_NORMAL = 0;
    /**
     * The three game states are distinct values in the order normal, start, running, so
     * comparisons should use these names.
     */
    public static final int GAME_START = 1;
    public static final int GAME_RUNNING = 2;

    /** Map id of the game being entered, set when its room data is sent to Unity. */
    public static String GAME_START_MAPID = "";
    /** Whether Unity reported the end of its loading for the current game. */
    public static boolean GAME_LOAD_END = false;
    /** MMKV key of the time at which Unity finished loading. */
    public static final String GAME_LOADING_COMPLE = "game_loading_complete";

    /** Bundle key of the main parameter handed to a screen. */
    public static final String P_PARAMTER = "p_paramter";
    /** The state value a shared game link carries. */
    public static final String STATE_GAME_SHARE = "share";

    /** Page sizes of the user-centre lists. */
    public static final String UCENTER_PAGESEZE = "20";
    /**
     * UCENTER_PAGESEZE is a String, for places that need the size as text; the 10 and 12 sizes are
     * ints.
     */
    public static final int UCENTER_PAGESEZE_10 = 10;
    public static final int UCENTER_PAGESEZE_12 = 12;

    /** How long (ms) the points-gained dialog stays up, and the shorter one used before finishing a screen. */
    public static final long GET_INGRAIL_SHOW_TIEM = 2000L;
    /**
     * 1500 ms is 500 ms shorter than the normal 2000 ms display.
     */
    public static final long GET_INGRAIL_SHOW_TIEM_FINISH = 1500L;

    /** Red dot on the "get points" entry of the mine page. */
    public static boolean FIRST_RED_MY = false;

    /** Check states of a DIY item (the server's checkState). */
    public static class DIY_CHECKSTATE {
        /** Query value for every state. */
        public static final int All = -1;
        /**
         * PENDING, APPROVED and NO_APPROVED are 0, 1 and 2, and All is -1, so All can never be
         * mistaken for a real state.
         */
        public static final int PENDING = 0;
        public static final int APPROVED = 1;
        public static final int NO_APPROVED = 2;
    }
}
