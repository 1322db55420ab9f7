/*
 * Wraps a list of UserState values and writes it to a Parcel as a count followed by each element's
 * own parcel data. The CREATOR reads that count and rebuilds each element through
 * UserState.createFromParcel, so UserState alone decides how an element is encoded.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable

import com.core.retrofit.HttpDataEntity

data class ChatUserStateBo(val data: MutableList<UserState>) : HttpDataEntity(),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatUserStateBo> {
        override fun createFromParcel(parcel: Parcel): ChatUserStateBo {
            // A stored count of 0 yields an empty list.
            val size = parcel.readInt()
            val mCreditInfos = ArrayList<UserState>(size)
            for (i in 0 until size) {
                mCreditInfos.add(UserState.createFromParcel(parcel))
            }
            return ChatUserStateBo(mCreditInfos)
        }

        override fun newArray(size: Int): Array<ChatUserStateBo?> {
            return arrayOfNulls(size)
        }
    }
}
