/*
 * Carries a display hint, a Locale and a selected flag between Android components by writing them
 * into a Parcel.
 */
package com.zenranex.restart.usercenter.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class LanguageItem(val hint: String, val locale: Locale, var choice: Boolean = false) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hint)
        parcel.writeSerializable(locale)
        parcel.writeInt(if (choice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageItem> {
        override fun createFromParcel(parcel: Parcel): LanguageItem {
            // Reads the values back in the order writeToParcel wrote them; any nonzero int
            // restores choice as true, and a null hint throws.
            return LanguageItem(
                parcel.readString()!!,
                parcel.readSerializable() as Locale,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanguageItem?> {
            return arrayOfNulls(size)
        }
    }
}
