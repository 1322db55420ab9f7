/*
 * Describes a room by its id with current and maximum counts, and parcels them as one string
 * followed by two longs.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable

data class GameRoom(
    val roomId: String,
    val curNum: Long,
    val maxNum: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeLong(curNum)
        parcel.writeLong(maxNum)
    }

    companion object CREATOR : Parcelable.Creator<GameRoom> {
        /**
         * Values are read in the same order writeToParcel wrote them; a null roomId read fails on
         * !! with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GameRoom {
            return GameRoom(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GameRoom?> {
            return arrayOfNulls(size)
        }
    }
}
