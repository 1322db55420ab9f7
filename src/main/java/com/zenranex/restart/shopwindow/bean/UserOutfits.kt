/*
 * Parcels one optional suit. writeToParcel writes a 0/1 presence flag and then, when present, the
 * suit's own fields. The CREATOR reads the flag back before deciding whether to rebuild the suit.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

data class UserOutfits(

    val CurUseSuit: CurUseSuitBean?

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come before the suit's fields, because createFromParcel reads it first to
        // tell a null suit from a present one.
        if (CurUseSuit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CurUseSuit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOutfits> {
        override fun createFromParcel(parcel: Parcel): UserOutfits {
            return UserOutfits(
                if (parcel.readInt() == 0) null else CurUseSuitBean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserOutfits?> {
            return arrayOfNulls(size)
        }
    }

}
