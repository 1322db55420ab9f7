/*
 * Declares the home package's MVP contract as a pair of interfaces. Presenter methods start each
 * data request, and View callbacks receive the result. Each kind of request has a matching
 * callback for the data and, for some, a separate one for an empty or failed result.
 */
package com.zenranex.restart.home.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.restart.home.model.FindModel
import com.zenranex.restart.home.model.HistoryModel
import com.zenranex.restart.home.model.RankModel
import com.zenranex.restart.home.model.RecommendModel
import com.zenranex.restart.home.model.SearchRecommentModel

class HomeContract {
    interface View : BaseView {
        fun respondRankData(pData: RankModel)
        fun respondRecommendData(pData: RecommendModel)
        fun respondHistoryData(pData: HistoryModel)
        fun respondFindData(findModel: FindModel)
        fun respondNoRankData()
        fun respondNoPlayData()
        /**
         * Reports a failure with an integer code, with no model attached.
         */
        fun respondNoData(code: Int)

        fun respondSearchData(pData: SearchRecommentModel)
        fun respondNoSearchData()
        /**
         * Delivers two separate counts in one call rather than a model object.
         */
        fun respondNotifyData(playCount: Int, msgCount: Int)
    }

    interface Presenter : BasePresenter {
        fun requestRankData()
        fun requestSearchData()
        fun requestRecommendData(pageId: String, pageSize: String)
        /**
         * The page index is an Int here, while the other paged requests take it as a String.
         */
        fun requestHistoryPlayData(userCode: String, pageId: Int, pageSize: String)
        fun requestFindData(pageId: String, pageSize: String)
        fun requestHomeMsgData(pageId: String, mapTar: String)
        fun requestNotifyData(pageId: String, pageSize: String, mapTar: String)
    }
}
