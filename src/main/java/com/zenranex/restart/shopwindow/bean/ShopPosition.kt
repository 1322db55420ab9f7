/*
 * Stores a position and an offset as mutable Ints, and parcels them as two Ints in that order.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

data class ShopPosition(var position:Int,var offset:Int) :Parcelable{
    override fun describeContents(): Int{
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(offset)
    }
    companion object CREATOR : Parcelable.Creator<ShopPosition> {
        /**
         * Reads them back in the same order; swapping the arguments would exchange position and
         * offset without any error.
         */
        override fun createFromParcel(parcel: Parcel) = ShopPosition(parcel.readInt(),parcel.readInt())
        override fun newArray(size:Int) = arrayOfNulls<ShopPosition>(size)
    }
}
