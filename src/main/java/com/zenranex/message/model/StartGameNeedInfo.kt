/*
 * Carries the map and room details needed to start a game and passes them between Android
 * components as a Parcel. All thirteen fields are written as strings in declaration order and read
 * back in that same order, so writeToParcel and createFromParcel must change together.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 开始游戏需要的数据
 *
 * @name StartGameNeedInfo
 */
data class StartGameNeedInfo(
    var collectNum: String? = "0",
    val mapCreateUserHeadUrl: String?,
    val mapCreateUserNickName: String?,
    val mapId: String?,
    val mapMd5: String?,
    val mapName: String?,
    val mapScreenSchema: String? = "0",
    val playNum: String?,
    val roomId: String?,
    val thumb270x153: String?,
    val owner: String?,
    var country: String = "",
    var region: String = "",
) :
    Parcelable {
    /**
     * The no-argument form sets owner to "-1" and every other field to an empty string, so
     * collectNum and mapScreenSchema become empty here rather than taking their "0" defaults.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "-1", "", "")

    companion object CREATOR : Parcelable.Creator<StartGameNeedInfo> {
        override fun createFromParcel(parcel: Parcel): StartGameNeedInfo {
            val collectNum = parcel.readString()
            val mapCreateUserHeadUrl = parcel.readString()
            val mapCreateUserNickName = parcel.readString()
            val mapId = parcel.readString()
            val mapMd5 = parcel.readString()
            val mapName = parcel.readString()
            val mapScreenSchema = parcel.readString()
            val playNum = parcel.readString()
            val roomId = parcel.readString()
            val thumb270x153 = parcel.readString()
            val owner = parcel.readString()
            // country and region are non-null properties, so writeToParcel never writes null for
            // them; a parcel with null in either slot makes the !! in the constructor call throw.
            val country = parcel.readString()
            val region = parcel.readString()
            return StartGameNeedInfo(
                collectNum,
                mapCreateUserHeadUrl,
                mapCreateUserNickName,
                mapId,
                mapMd5,
                mapName,
                mapScreenSchema,
                playNum,
                roomId,
                thumb270x153,
                owner,
                country!!,
                region!!
            )
        }

        override fun newArray(size: Int): Array<StartGameNeedInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the parcel layout, so it must match the reads in createFromParcel
        // field for field.
        parcel.writeString(collectNum)
        parcel.writeString(mapCreateUserHeadUrl)
        parcel.writeString(mapCreateUserNickName)
        parcel.writeString(mapId)
        parcel.writeString(mapMd5)
        parcel.writeString(mapName)
        parcel.writeString(mapScreenSchema)
        parcel.writeString(playNum)
        parcel.writeString(roomId)
        parcel.writeString(thumb270x153)
        parcel.writeString(owner)
        parcel.writeString(country)
        parcel.writeString(region)
    }
}
