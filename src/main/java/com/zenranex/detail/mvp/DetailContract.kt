/*
 * Declares the contract between the game detail screen and its presenter. Presenter requests are
 * keyed mostly by a mapId string, some also by a userCode. View callbacks receive
 * DataIngarlEntity, DetailModel, CheckIsPlay or RecentlyFriendListBo. Two of the View methods,
 * showReviewDialog and reportSuccess, take no data.
 */
package com.zenranex.detail.mvp

import com.component.model.CheckIsPlay
import com.component.model.DataIngarlEntity
import com.component.model.search.DetailModel
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.detail.model.RecentlyFriendListBo

class DetailContract {

    interface View : BaseView {

        fun shareSuccess(pData: DataIngarlEntity)

        fun collectSucceed(pData: DataIngarlEntity)

        /**
         * The same DetailModel type also feeds detailCommentNumSucceed, so each callback reads a
         * different part of one model.
         */
        fun detailSucceed(pData: DetailModel)

        /**
         * Besides the response, the View gets an Int status for the recommend result.
         */
        fun recommendSucceed(pData: DataIngarlEntity, status: Int)
        // 是否玩过的状态
        fun isPlayStatus(pData: CheckIsPlay)

        // 评论数,标签
        fun detailCommentNumSucceed(pData: DetailModel)

        // 举报
        fun reportSuccess()

        // 开始游戏
        fun playGameSuccess(pData: DataIngarlEntity)

        // 应答遇到地友
        fun respondMeetUse(recentlyFriendListBo: RecentlyFriendListBo)

        // 显示评价有礼 弹窗
        fun showReviewDialog()
    }

    interface Presenter : BasePresenter {

        fun toShareGame(mapId: String)

        /**
         * Collect state is passed as a string, as recommend state is.
         */
        fun sendCollect(code: String, id: String, state: String)

        fun getDetailData(mapId: String)

        fun sendRecommend(mapId: String, state: String)

        // 获取评论数和标签
        fun getDetailCommentNum(mapId: String)

        // 举报
        fun toReport(type: String, parameter: String, content: String)

        // 是否玩过
        fun getIsPlayStatus(userCode: String, mapId: String)

        fun toPlayGame(userCode: String, mapId: String)

        // 拉取 遇到地友列表
        fun requestMeetUse(userCode: String, pageId: Int, pageSize: String)

        // 检验是否需要显示 评价有礼弹窗
        fun checkNeedShowReviewDialog()

        // 记录 评价有礼弹窗
        fun updateShowReviewDialogState()
    }
}
