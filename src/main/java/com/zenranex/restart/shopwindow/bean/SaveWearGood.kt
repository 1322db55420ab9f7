/*
 * Wraps a list of id strings and a UserOutfits value, and parcels them in that order.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

import com.core.retrofit.HttpDataEntity

/**
 * 服饰动作装备-保存
 */

data class SaveWearGood(
    val errorItemIds: MutableList<String>?,
    val userOutfits: UserOutfits,
) : HttpDataEntity(),
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(errorItemIds)
        // The outfits are written inline rather than with writeParcelable, so no class name is
        // recorded and the reader must call UserOutfits.CREATOR directly, as createFromParcel
        // does.
        userOutfits.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SaveWearGood> {
        override fun createFromParcel(parcel: Parcel): SaveWearGood = SaveWearGood(
            parcel.createStringArrayList(),
            UserOutfits.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<SaveWearGood?> =  arrayOfNulls(size)
    }
}
