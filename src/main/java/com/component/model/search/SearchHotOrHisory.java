/*
 * Holds two string lists, recommended search words and history search words, on an HttpDataEntity
 * subclass; either may be null, and toString prints both.
 */
package com.component.model.search;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class SearchHotOrHisory  extends HttpDataEntity {

    public List<String> searchRecommendWord;
    public List<String> searchHistoryWord;

    @Override
    public String toString() {
        return "DataBean{" +
                "searchRecommendWord=" + searchRecommendWord +
                ", searchHistoryWord=" + searchHistoryWord +
                '}';
    }
}
