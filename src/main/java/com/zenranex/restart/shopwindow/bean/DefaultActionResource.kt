/*
 * Pairs a firstMenu number with an optional list of ActionItem and carries both through a Parcel.
 * The list is encoded with a null flag: 0 means null, and 1 is followed by the count and then each
 * item written inline by its own writeToParcel. createFromParcel reads the same layout back
 * through ActionItem.CREATOR.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable
import com.core.retrofit.HttpDataEntity

data class DefaultActionResource(
    val firstMenu: Int,
    val list: List<ActionItem>?
) : HttpDataEntity(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstMenu)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are written without a class-name header, unlike writeParcelable. The
                // reader therefore calls ActionItem.CREATOR directly instead of readParcelable.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultActionResource> {
        override fun createFromParcel(parcel: Parcel): DefaultActionResource {
            val firstMenu = parcel.readInt()
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<ActionItem>(size)
                for (i in 0 until size) {
                    items.add(ActionItem.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return DefaultActionResource(firstMenu, list)
        }

        override fun newArray(size: Int): Array<DefaultActionResource?> {
            return arrayOfNulls(size)
        }
    }
}
