/*
 * Holds the outfit reply returned by DecorationRequest.getWearGoods: the suit in use, the list of
 * resources currently worn and an animation bag id. Parcelling carries no field values, so a
 * parcelled instance comes back with the defaults null, null and 0.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable
import com.core.retrofit.HttpDataEntity

class WearGood : HttpDataEntity(), Parcelable {

    var CurUseSuit: CurUseSuitBean? = null

    var curSuitArr: List<ResInfo>? = null

    var AnimateBagId: Int = 0

    override fun toString(): String {
        return "TestGood(CurUseSuit=$CurUseSuit, curSuitArr=$curSuitArr)"
    }

    // Only a marker value is written; the content is not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WearGood> {
        override fun createFromParcel(parcel: Parcel): WearGood {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return WearGood()
        }

        override fun newArray(size: Int): Array<WearGood?> {
            return arrayOfNulls(size)
        }
    }
}
