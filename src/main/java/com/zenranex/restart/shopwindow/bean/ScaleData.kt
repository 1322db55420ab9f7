/*
 * Holds color components and body proportion values with fixed defaults. writeToParcel writes only
 * the constant 1, and createFromParcel returns a fresh instance, so a received copy holds the
 * defaults, not the sender's values.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

class ScaleData() :Parcelable {

    var colorR = 248
    var colorG = 196
    var colorB = 177
    var scale = 100
    var height = 100
    var fitAndThin = 100
    var headHigh = 100
    var arms = 100
    var legs = 100

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ScaleData> {
        override fun createFromParcel(parcel: Parcel): ScaleData {
            // Consumes the Int that writeToParcel wrote, so the parcel position stays aligned for
            // anything read after it.
            parcel.readInt()
            return ScaleData()
        }

        override fun newArray(size: Int): Array<ScaleData?> {
            return arrayOfNulls(size)
        }
    }
}
