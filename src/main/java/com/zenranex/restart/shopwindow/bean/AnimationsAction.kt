/*
 * Parcelable animation entry with menu positions and identifiers, holding six strings and two
 * ints. writeToParcel and createFromParcel must keep the exact interleaved order in which the
 * constructor lists the fields.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

data class AnimationsAction(
    val description: String,
    val fileName: String,
    val firstMenu: Int,
    val id: String,
    val action: String?,
    val name: String,
    val scendMenu: Int,
    val uniqueId: String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<AnimationsAction> {
        override fun createFromParcel(parcel: Parcel): AnimationsAction {
            // Only action may be null; every other string is forced with !!, so a null read in any
            // of those slots throws a NullPointerException.
            return AnimationsAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnimationsAction?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(fileName)
        dest.writeInt(firstMenu)
        dest.writeString(id)
        // writeString accepts null, and readString returns it as null for action.
        dest.writeString(action)
        dest.writeString(name)
        dest.writeInt(scendMenu)
        dest.writeString(uniqueId)
    }

}
