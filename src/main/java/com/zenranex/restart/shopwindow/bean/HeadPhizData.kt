/*
 * Groups sixteen optional slots, HeadPhiz1 through HeadPhiz16, into one Parcelable object. Only
 * one marker integer goes into the Parcel: writeToParcel writes it, and createFromParcel reads it
 * and returns a new instance. In that new instance every slot is null, so values assigned before
 * parcelling are not carried across. toString lists all sixteen slots in order, each printed
 * through its own toString, and an unset slot prints as null.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

class HeadPhizData : Parcelable {
    var HeadPhiz1: HeadPhiz1? = null
    var HeadPhiz2: HeadPhiz2? = null
    var HeadPhiz3: HeadPhiz3? = null
    var HeadPhiz4: HeadPhiz4? = null
    var HeadPhiz5: HeadPhiz5? = null
    var HeadPhiz6: HeadPhiz6? = null
    var HeadPhiz7: HeadPhiz7? = null
    var HeadPhiz8: HeadPhiz8? = null
    var HeadPhiz9: HeadPhiz9? = null
    var HeadPhiz10: HeadPhiz10? = null
    var HeadPhiz11: HeadPhiz11? = null
    var HeadPhiz12: HeadPhiz12? = null
    var HeadPhiz13: HeadPhiz13? = null
    var HeadPhiz14: HeadPhiz14? = null
    var HeadPhiz15: HeadPhiz15? = null
    var HeadPhiz16: HeadPhiz16? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant 1 is the whole parcel payload. The reader must consume exactly one int so
        // that later reads from the same parcel stay aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HeadPhizData{" +
                "HeadPhiz1=" + HeadPhiz1 +
                ", HeadPhiz2=" + HeadPhiz2 +
                ", HeadPhiz3=" + HeadPhiz3 +
                ", HeadPhiz4=" + HeadPhiz4 +
                ", HeadPhiz5=" + HeadPhiz5 +
                ", HeadPhiz6=" + HeadPhiz6 +
                ", HeadPhiz7=" + HeadPhiz7 +
                ", HeadPhiz8=" + HeadPhiz8 +
                ", HeadPhiz9=" + HeadPhiz9 +
                ", HeadPhiz10=" + HeadPhiz10 +
                ", HeadPhiz11=" + HeadPhiz11 +
                ", HeadPhiz12=" + HeadPhiz12 +
                ", HeadPhiz13=" + HeadPhiz13 +
                ", HeadPhiz14=" + HeadPhiz14 +
                ", HeadPhiz15=" + HeadPhiz15 +
                ", HeadPhiz16=" + HeadPhiz16 +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<HeadPhizData> {
        override fun createFromParcel(parcel: Parcel): HeadPhizData {
            // The value read is discarded, so the result does not depend on anything in the
            // parcel.
            parcel.readInt()
            return HeadPhizData()
        }

        override fun newArray(size: Int): Array<HeadPhizData?> {
            return arrayOfNulls(size)
        }
    }
}
