/*
 * Holds one shop slot: an index, a sort value that defaults to 1, and an optional chosen ResInfo
 * with a flag that marks whether one is chosen. The whole slot can be passed through a Parcel.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

data class PropsShop(
    var hasChoiceEquip: Boolean = false,
    var equipment: ResInfo? = null,
    val index: Int,
    var sort:Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasChoiceEquip) 1 else 0)
        parcel.writeParcelable(equipment, flags)
        parcel.writeInt(index)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropsShop> {
        override fun createFromParcel(parcel: Parcel): PropsShop {
            // Values are read in the order writeToParcel wrote them: the flag as a 0/1 int, then
            // equipment, which may be null, then index, then sort.
            return PropsShop(
                parcel.readInt() != 0,
                parcel.readParcelable(PropsShop::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PropsShop?> {
            return arrayOfNulls(size)
        }
    }
}
