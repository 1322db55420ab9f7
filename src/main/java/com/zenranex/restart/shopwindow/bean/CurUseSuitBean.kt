/*
 * Mutable holder for DanceData, HeadPhizData and ScaleData. Its parcel form is a single int:
 * writeToParcel writes 1, and createFromParcel reads that int and returns a new instance with all
 * three fields null.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

class CurUseSuitBean : Parcelable{


    var danceData: DanceData?=null

    var headPhizData: HeadPhizData?=null

    var scaleData: ScaleData?=null

    override fun toString(): String {
        return "CurUseSuitBean(DanceData=$danceData, HeadPhizData=$headPhizData, ScaleData=$scaleData)"
    }

    companion object CREATOR : Parcelable.Creator<CurUseSuitBean> {
        override fun createFromParcel(parcel: Parcel): CurUseSuitBean {
            val curUseSuitBean = CurUseSuitBean()
            // Reading the marker keeps the parcel position aligned with the one int that was
            // written.
            parcel.readInt()
            return curUseSuitBean
        }

        override fun newArray(size: Int): Array<CurUseSuitBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
