/*
 * The presenter checks whether a room on a map can be joined, and the view receives the result as
 * an integer flag.
 */
package com.zenranex.message.chat.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class GameHouseState {

    interface Presenter : BasePresenter {

        fun queryJoinGameHouseState(mapId: String, roomId: String)

        fun getAllRooms(pageNum:Int, pageSize:Int, mapId:String)

    }

    interface View : BaseView {

        fun canJoinGameHouse(flag: Int)

    }

}
