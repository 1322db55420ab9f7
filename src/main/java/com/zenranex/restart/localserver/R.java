package com.zenranex.restart.localserver;

public final class R {
    private R() {
    }


    public static final class string {


        private string() {
        }
        public static final int androidx_startup = 2131755162;
    }
}
