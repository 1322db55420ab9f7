/*
 * Holds a function name and a params object carrying a single diyType string.
 */
package com.zenranex.restart.home.model;

public class RespondDiyBo {

    public String funcName;
    public ParamsEntity params;

    public static class ParamsEntity {

        public String diyType;
    }
}
