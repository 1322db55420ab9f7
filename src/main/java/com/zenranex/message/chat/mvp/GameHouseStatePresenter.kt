/*
 * Sends a join-check for a map and room and forwards the resulting code to the view, and sends a
 * paged room-list request for a map. Both calls are asynchronous, and their callbacks pass through
 * BindCallback before this class acts.
 */
package com.zenranex.message.chat.mvp

import com.component.activity.BasePresenter
import com.component.network.IAllRequest
import com.core.logger.Logger
import com.core.retrofit.HttpDataEntity
import com.core.retrofit.exception.HttpException
import com.zenranex.message.model.GameRoomBo

class GameHouseStatePresenter(view: GameHouseState.View) : BasePresenter<GameHouseState.View>(view), GameHouseState.Presenter {

    override fun queryJoinGameHouseState(mapId: String, roomId: String) {
        this.creatRequest(IAllRequest::class.java).queryGameHouseState(mapId, roomId).enqueue(object : BindCallback<HttpDataEntity>() {
            override fun succeed(pData: HttpDataEntity) {
                super.succeed(pData)
                // On success the response's code field is passed through unchanged, so the view
                // decides what each code means.
                mView.canJoinGameHouse(pData.code)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                // Failure also reaches canJoinGameHouse, using the exception's code, so the view
                // is called on both paths and must tell the codes apart itself.
                mView.canJoinGameHouse(pE.code)
                Logger.d("=========queryJoinGameHouseState ==failed==: " + pE.msg)
            }
        })
    }

    /**
     * Goes through ContactIService rather than IAllRequest, passing the paging values and map id
     * straight into the getRooms query parameters.
     */
    override fun getAllRooms(pageNum: Int, pageSize: Int, mapId: String) {
        this.creatRequest(ContactIService::class.java).getRooms(pageNum,pageSize,mapId).enqueue(object:BindCallback<GameRoomBo>() {
            override fun succeed(pData: GameRoomBo) {
              super.succeed(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Logger.d("=========pData ==failed==: " + pE.msg)
            }

        })
    }
}
