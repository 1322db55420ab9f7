/*
 * One skin colour with an ID, RGB parts that default to 248, 196 and 177, a colour string and a
 * mutable selected flag, flattened to and from an Android Parcel.
 */
package com.component.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SkinColor(
    //皮肤 ID
    val ID:Int,
    //颜色编号指定的R色彩分类
    val R: Int = 248,
    //颜色编号指定的G色彩分类
    val G: Int = 196,
    //颜色编号指定的B色彩分类
    val B: Int = 177,
    val Color:String,
    //是否选择
    var isChoice:Boolean = false
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SkinColor> {
        override fun createFromParcel(parcel: Parcel): SkinColor {
            // Reads must follow the writeToParcel order exactly: ID, R, G, B, Color, then isChoice
            // as an int where any nonzero value is true. A null Color string fails the non-null
            // assertion.
            return SkinColor(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SkinColor?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(R)
        parcel.writeInt(G)
        parcel.writeInt(B)
        parcel.writeString(Color)
        // The flag goes out as 1 or 0 because createFromParcel turns it back with != 0.
        parcel.writeInt(if (isChoice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


}
