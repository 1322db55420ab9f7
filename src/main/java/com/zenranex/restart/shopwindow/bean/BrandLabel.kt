/*
 * Parcelable label of an optional icon id, a resource id and a level defaulting to 2; the nullable
 * iconId travels as a presence flag followed by its value.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

data class BrandLabel(var iconId: Int?, val resId: Int, var level: Int = 2):Parcelable {
    companion object CREATOR: Parcelable.Creator<BrandLabel> {
        override fun createFromParcel(parcel: Parcel): BrandLabel {
            // The flag is read first and the icon value only when the flag is non-zero; for
            // example, a null icon reads as 0, resId, level.
            return BrandLabel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<BrandLabel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 先写入是否为空的标记，非空时再写入值
        val iconId = iconId
        if (iconId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconId)
        }
        dest.writeInt(resId)
        dest.writeInt(level)
    }
}
