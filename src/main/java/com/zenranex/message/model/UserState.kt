/*
 * Holds a flag, status, nickname and user id, and copies them through a Parcel as two ints
 * followed by two strings, read back in the same order.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户状态返回Bean
 *
 * @name UserState
 */
data class UserState(
    val flag: Int,
    val status: Int,
    val nick: String?,
    val userId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserState> {
        override fun createFromParcel(parcel: Parcel): UserState {
            // Reads follow writeToParcel's int, int, string, string order; nick may be null, but a
            // null userId makes the !! throw.
            return UserState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(status)
        parcel.writeString(nick)
        parcel.writeString(userId)
    }
}
