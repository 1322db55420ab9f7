/*
 * Wraps the list of Buddy items from an HTTP response and makes it Parcelable. It writes a
 * presence marker, then the size, then each buddy through Buddy's own writeToParcel. It reads them
 * back in that order through Buddy.CREATOR.
 */
package com.zenranex.message.chat.buddy

import android.os.Parcel
import android.os.Parcelable
import com.core.retrofit.HttpDataEntity

data class BuddyBean(
    val data: List<Buddy>?
) : HttpDataEntity(), Parcelable {

    companion object CREATOR : Parcelable.Creator<BuddyBean> {

        override fun createFromParcel(parcel: Parcel): BuddyBean {
            // 0 marks a null list, otherwise the size and the items follow
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                // For example, a marker of 1 followed by a size of 2 means two buddy records are
                // read next, one after the other.
                val size = parcel.readInt()
                val list = ArrayList<Buddy>(size)
                for (i in 0 until size) {
                    list.add(Buddy.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return BuddyBean(data)
        }

        override fun newArray(size: Int): Array<BuddyBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Each item is written in Buddy's own field order, which createFromParcel depends on
            // when it reads them back.
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
