/*
 * Wraps the room list from an HTTP response and flattens it into a Parcel as a count followed by
 * each room's own fields, which createFromParcel reads back in the same order.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable
import com.core.retrofit.HttpDataEntity

/**
 * 游戏房间列表返回实体
 *
 * @name GameRoomBo
 */
data class GameRoomBo(
    val roomList: List<GameRoom>
): HttpDataEntity(),Parcelable {
    companion object CREATOR : Parcelable.Creator<GameRoomBo> {
        override fun createFromParcel(parcel: Parcel): GameRoomBo {
            // The leading int written by writeToParcel says how many GameRoom records follow; a
            // count of zero gives an empty list.
            val size = parcel.readInt()
            val housList = mutableListOf<GameRoom>()
            for (i in 0 until size) {
                // Each room is read by GameRoom's creator straight from the shared parcel with no
                // per-item marker, so GameRoom's read must consume exactly what its writeToParcel
                // wrote.
                housList.add(GameRoom.CREATOR.createFromParcel(parcel))
            }
            return GameRoomBo(housList)
        }

        override fun newArray(size: Int): Array<GameRoomBo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val housList = roomList
        parcel.writeInt(housList.size)
        for (i in housList) {
            i.writeToParcel(parcel,flags)
        }
    }
}
