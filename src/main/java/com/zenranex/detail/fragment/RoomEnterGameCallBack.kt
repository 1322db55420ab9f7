/*
 * Host callback for entering a game room by room id and owner id.
 */
package com.zenranex.detail.fragment

interface RoomEnterGameCallBack {
    fun enterGameRoom(roomId: String, ownerId: String)
}
