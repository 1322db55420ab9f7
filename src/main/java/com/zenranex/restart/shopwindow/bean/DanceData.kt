/*
 * Holds eight optional dance-action slots and can be sent through an Android Parcel, but the
 * parcel form carries only one marker integer. writeToParcel writes that integer, and
 * createFromParcel reads it back and returns a new empty instance. Every slot is therefore null
 * after a round trip, whatever it held before. toString prints all eight slots, and an unset slot
 * prints as null.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

class DanceData : Parcelable {
    var DanceAction1: DanceAction1? = null
    var DanceAction2: DanceAction2? = null
    var DanceAction3: DanceAction3? = null
    var DanceAction4: DanceAction4? = null
    var DanceAction5: DanceAction5? = null
    var DanceAction6: DanceAction6? = null
    var DanceAction7: DanceAction7? = null
    var DanceAction8: DanceAction8? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DanceData{" +
                "DanceAction1=" + DanceAction1 +
                ", DanceAction2=" + DanceAction2 +
                ", DanceAction3=" + DanceAction3 +
                ", DanceAction4=" + DanceAction4 +
                ", DanceAction5=" + DanceAction5 +
                ", DanceAction6=" + DanceAction6 +
                ", DanceAction7=" + DanceAction7 +
                ", DanceAction8=" + DanceAction8 +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<DanceData> {
        override fun createFromParcel(parcel: Parcel): DanceData {
            parcel.readInt()
            // The marker is read only to keep the parcel position in step. No field is restored
            // from the parcel.
            return DanceData()
        }

        override fun newArray(size: Int): Array<DanceData?> {
            return arrayOfNulls(size)
        }
    }

}
