/*
 * Declares the view-presenter contract for a detail screen. Presenter lists the requests the
 * screen can make, such as loading details, collecting, following, sharing, playing, deleting,
 * reporting and fetching the balance. View lists the callbacks through which the outcomes are
 * delivered. Only three View callbacks report failure: requestDetailFailure, getBanlanceError and
 * playGameFail.
 */
package com.zenranex.restart.home.details

import com.component.model.CheckIsPlay
import com.component.model.DataIngarlEntity
import com.component.model.GameDetailsEnity
import com.component.model.NullEntity
import com.component.model.search.DetailBanlanceInfo
import com.component.model.search.DetailFolwerInfo
import com.component.model.search.DetailModel
import com.component.model.search.GroupMsgInfo
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class DetailContract {

    interface View : BaseView {

        fun detailSucceed(data: DetailModel)

        fun requestDetailFailure()

        fun collectSucceed(datas: DataIngarlEntity)

        fun recommentSucceed(datas: DataIngarlEntity)

        fun folwerSuccedd(msg: DetailFolwerInfo)

        fun getGroupMsgSuccedd(msg: GroupMsgInfo)

        fun shareSuccess(ullEntity: DataIngarlEntity)

        fun playGameSuccess(datas: DataIngarlEntity)

        fun checkIsPlay(msg: CheckIsPlay)

        fun deleteSuccess(ullEntity: NullEntity)

        fun reportSuccess(ullEntity: NullEntity)

        fun getDetailGameSuccess(ameDetailsEnity: GameDetailsEnity)

        fun getBanlanceSuccedd(banlanceInfo: DetailBanlanceInfo)
        /**
         * Receives a message and an integer code with the failure, unlike the other failure
         * callbacks.
         */
        fun getBanlanceError(msg: String,code:Int)

        fun playGameFail(id: String)

    }


    interface Presenter : BasePresenter {

        fun sendDatailData(id: String)

        fun sendCollect(code: String, id: String, state: String)

        fun sendFolwer(code: String, mapid: String, num: String)

        fun sendRecomment(code: String, id: String)

        /**
         * Takes mapId first and userCode second, the reverse of the order in toPlayGame.
         */
        fun sendIsPlay( mapId: String, userCode: String)

        fun sendGroupData(groupId: String)

        fun toShareGame(mapId: String)

        /**
         * Takes userCode first, then mapId; swapped arguments still compile because both are
         * String.
         */
        fun toPlayGame( userCode: String, mapId: String)

        fun todeleteContect(id: String)

        fun toReport(type: String, parameter: String, content: String)

        fun getDetailGame(mapId: String)

        fun sendBanlance()
    }

}
