/*
 * Search-screen response with two string lists, history words and recommended words, both null
 * until filled.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class SearchHotOrHisoryEntity extends HttpDataEntity {
    public List<String> searchHistoryWord ;
    public List<String> searchRecommendWord ;

    /**
     * Prints under the label DataBean and lists the recommended words before the history words.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "searchRecommendWord=" + searchRecommendWord +
                ", searchHistoryWord=" + searchHistoryWord +
                '}';
    }

}
