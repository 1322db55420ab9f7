/*
 * Parcelable value of a config id, a second-menu number and a file name. writeToParcel writes
 * long, int, string, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

data class ActionItem(
    val confId: Long,
    val secondMenu: Int,
    val fileName: String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<ActionItem> {
        override fun createFromParcel(parcel: Parcel): ActionItem {
            // readString()!! throws if a null string was read.
            return ActionItem(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<ActionItem?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(confId)
        dest.writeInt(secondMenu)
        dest.writeString(fileName)
    }
}
