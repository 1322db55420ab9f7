/*
 * Carries a target object name, a function name and an optional string payload, and passes them
 * between components as a Parcelable. writeToParcel writes the three strings in order, and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package com.component.game

import android.os.Parcel
import android.os.Parcelable

data class UnityBridgeData(
    val objName: String,
    val funcName: String,
    val data: String?
): Parcelable {
    override fun toString(): String {
        return "{" +
                "objName:" + objName +
                ", funcName:" + funcName +
                ", data:" + data +
                "}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objName)
        dest.writeString(funcName)
        dest.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnityBridgeData> =
            object : Parcelable.Creator<UnityBridgeData> {
                override fun createFromParcel(source: Parcel): UnityBridgeData {
                    // The first two reads use !!, so a parcel holding null there throws, while
                    // data may come back null.
                    return UnityBridgeData(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString())
                }

                override fun newArray(size: Int): Array<UnityBridgeData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
