/*
 * Carries a list of invite-game entries and turns it into an Android Parcel and back. The outer
 * writeToParcel writes the list size, then each InviteGame's fields. The outer CREATOR reads that
 * size and calls InviteGame.createFromParcel that many times, so the writer and the reader must
 * agree on field order. InviteGame writes its fourteen fields in constructor order, and its
 * creator rebuilds them by position.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable

import com.core.retrofit.HttpDataEntity

data class ChatInviteGameBo(var lastTogetherList: MutableList<InviteGame>) : HttpDataEntity(),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // only 0.
        parcel.writeInt(lastTogetherList.size)
        lastTogetherList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


    data class InviteGame(
        val flag: Int,
        val mapId: String,
        val mapName: String,
        val openId: String?,
        val roomId: String,
        val owner: String = "-1",
        val mapMd5: String,
        val mapScreenSchema: String,
        val playNum: String,
        var nick: String?,
        var collectNum: String? = "",
        val mapCreateUserHeadUrl: String,
        val thumb270x153: String?,
        val thumbFileName: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }


        /**
         * The order of these writes must match the argument order in createFromParcel. Swapping
         * two string writes would put values into the wrong properties without any error.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(flag)
            parcel.writeString(mapId)
            parcel.writeString(mapName)
            parcel.writeString(openId)
            parcel.writeString(roomId)
            parcel.writeString(owner)
            parcel.writeString(mapMd5)
            parcel.writeString(mapScreenSchema)
            parcel.writeString(playNum)
            parcel.writeString(nick)
            parcel.writeString(collectNum)
            parcel.writeString(mapCreateUserHeadUrl)
            parcel.writeString(thumb270x153)
            parcel.writeString(thumbFileName)
        }

        companion object CREATOR : Parcelable.Creator<InviteGame> {
            override fun createFromParcel(parcel: Parcel): InviteGame {
                // Values are read back in write order. Fields declared non-null get !!, so a null
                // read for one of them throws NullPointerException, while openId, nick, collectNum
                // and thumb270x153 may come back null. The "-1" default for owner never applies
                // here, because owner is always read from the parcel.
                return InviteGame(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InviteGame?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatInviteGameBo> {
        override fun createFromParcel(parcel: Parcel): ChatInviteGameBo {
            // For example, a parcel holding 2 followed by two encoded entries yields a list of two
            // InviteGame values, and the ArrayList is presized to that count.
            val size = parcel.readInt()
            val list = ArrayList<InviteGame>(size)
            for (i in 0 until size) {
                list.add(InviteGame.createFromParcel(parcel))
            }
            return ChatInviteGameBo(list)
        }

        override fun newArray(size: Int): Array<ChatInviteGameBo?> {
            return arrayOfNulls(size)
        }
    }
}
