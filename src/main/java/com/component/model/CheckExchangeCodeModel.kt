/*
 * Holds an optional Data record that Gson fills from the "data" key, and can be passed between
 * components as a Parcelable. The parcel form is a 0/1 presence int followed, when it is 1, by
 * Data's own fields, and createFromParcel reads them back in that order.
 */
package com.component.model

import android.os.Parcel
import android.os.Parcelable
import com.core.retrofit.HttpEntity
import com.google.gson.annotations.SerializedName

data class CheckExchangeCodeModel(
    @SerializedName("data")
    val data: Data? = null
) : HttpEntity(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun toString(): String {
        return "CheckExchangeCodeModel(data=$data)"
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, where Android looks
     * it up.
     */
    companion object CREATOR : Parcelable.Creator<CheckExchangeCodeModel> {
        override fun createFromParcel(parcel: Parcel): CheckExchangeCodeModel {
            return CheckExchangeCodeModel(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckExchangeCodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
