/*
 * Function name plus a params object that has one userCode string.
 */
package com.zenranex.restart.home.model;

public class RespondToGoodDetailBo {
    public String funcName;//函数名称
    public ParamsEntity params;

    public static class ParamsEntity {
        public String userCode;
    }
}
