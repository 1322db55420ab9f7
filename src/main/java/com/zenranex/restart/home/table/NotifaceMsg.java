/*
 * A plain holder that bundles a flag, a search recommendation model and a list of strings into one
 * message object.
 */
package com.zenranex.restart.home.table;

import com.zenranex.restart.home.model.SearchRecommentModel;

import java.util.ArrayList;

public class NotifaceMsg {
    public SearchRecommentModel searchRecommentModel;
    public boolean isCheng;
    public ArrayList<String> stringArrayList;

    /**
     * Keeps the passed list reference, so later changes to that list show through this object.
     */
    public NotifaceMsg(boolean isCheng,SearchRecommentModel searchRecommentModel, ArrayList<String> strings) {
        this.isCheng = isCheng;
        this.stringArrayList = strings;
        this.searchRecommentModel = searchRecommentModel;

    }
}
