/*
 * Holds the shop's skin colour list and moves it through an Android Parcel. The item count is
 * written first, then each SkinColor writes its own fields. The creator reads the count back and
 * rebuilds that many items in the same order.
 */
package com.component.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.core.retrofit.HttpDataEntity

//商城皮肤
data class ShopColor(val items: MutableList<SkinColor>) : HttpDataEntity(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopColor> {
        override fun createFromParcel(parcel: Parcel): ShopColor {
            return ShopColor(mutableListOf<SkinColor>().apply {
                // An empty list writes a count of 0, so repeat runs zero times and an empty list
                // comes back.
                repeat(parcel.readInt()) {
                    add(SkinColor.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<ShopColor?> {
            return arrayOfNulls(size)
        }
    }

}
