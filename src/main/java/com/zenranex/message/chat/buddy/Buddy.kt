/*
 * Holds one contact's profile and presence fields and lets them pass between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together. The nullable flag
 * goes out as a presence marker followed by its value, and unRead goes out as 0 or 1.
 */
package com.zenranex.message.chat.buddy

import android.os.Parcel
import android.os.Parcelable

/**
 * 联系人类
 */
data class Buddy(
    val clientId: String,
    val dt: String?,
    val flag: Int?,
    val introduction: String?,
    var lastSeen: String?,
    val mapId: String?,
    val mapName: String?,
    val nick: String?,
    val gender: String,
    val headBackground: String?,
    val thumb270x153: String?,
    val status: Int,
    val openId: String?,
    val userId:String,
    val headUrl: String?,
    var unRead: Boolean = false
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<Buddy> {
        override fun createFromParcel(parcel: Parcel): Buddy {
            // Each read matches a write in writeToParcel, in the same order. clientId, gender and
            // userId are read with !!, so a parcel holding null in any of those slots throws a
            // NullPointerException here.
            return Buddy(
                parcel.readString()!!,
                parcel.readString(),
                // 0 marks a null flag, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Buddy?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(dt)
        // A null flag writes only 0, while flag 5 writes 1 and then 5. createFromParcel reads the
        // marker first and reads a second int only when the marker is nonzero.
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flag)
        }
        parcel.writeString(introduction)
        parcel.writeString(lastSeen)
        parcel.writeString(mapId)
        parcel.writeString(mapName)
        parcel.writeString(nick)
        parcel.writeString(gender)
        parcel.writeString(headBackground)
        parcel.writeString(thumb270x153)
        parcel.writeInt(status)
        parcel.writeString(openId)
        parcel.writeString(userId)
        parcel.writeString(headUrl)
        // The Boolean goes out as an int, and on the way back any nonzero value becomes true.
        parcel.writeInt(if (unRead) 1 else 0)
    }
}
