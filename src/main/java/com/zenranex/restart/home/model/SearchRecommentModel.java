/*
 * Response model for the search-suggestion request, holding a recommended-word list and a
 * history-word list, with a toString that prints both under the label "DataBean".
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

/**
 * 大家都在搜索接口模型
 */

public class SearchRecommentModel extends HttpDataEntity {

    @Override
    public String toString() {
        return "DataBean{" +
                "searchRecommendWord=" + searchRecommendWord +
                ", searchHistoryWord=" + searchHistoryWord +
                '}';
    }

    public List<String> searchRecommendWord;
    public List<String> searchHistoryWord;
}
