/*
 * MVP contract for search: the presenter runs keyword searches and loads or clears the hot/history
 * word lists, and the view receives the matching callback for data, empty results or a request
 * error.
 */
package com.zenranex.restart.home.search

import com.component.model.search.SearchClear
import com.component.model.search.SearchHotOrHisory
import com.component.model.search.SearchModel
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class SearchContract {
    interface View : BaseView {
        fun setSearchData(searchData: SearchModel)
        fun horOrHistoryData(searchHotOrHisory: SearchHotOrHisory)
        fun clearHisoryData(flag: SearchClear)
        /**
         * Signals a search that returned nothing, as distinct from errorSearchRequest.
         */
        fun notSearchData()
        fun errorSearchRequest()

    }

    interface Presenter : BasePresenter {
        fun searchData(pageNo: Int, keyword: String, pageId: String, pageSize: String)
        fun getHotOrHisory()
        fun clearHistory()
    }
}
