/*
 * Holds three notification counts as public ints, each 0 unless assigned; toString prints all
 * three in order, for example HomeNotifyInfo{systemCount=2, commentCount=0, likeGameCount=5}.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class HomeNotifyInfo extends HttpDataEntity {


    public int systemCount;
    public int commentCount;
    public int likeGameCount;


    @Override
    public String toString() {
        return "HomeNotifyInfo{" +
                "systemCount=" + systemCount +
                ", commentCount=" + commentCount +
                ", likeGameCount=" + likeGameCount +
                '}';
    }
}
