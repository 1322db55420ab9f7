/*
 * Describes a goods entry that Gson reads from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel and the Parcel constructor must agree on field order, and goodsId
 * travels as a presence flag followed by its value. CREATOR rebuilds each instance through that
 * constructor.
 */
package com.component.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UrlMapItem(

    @SerializedName("fileName")
    val fileName: String? = null,

    @SerializedName("goodsId")
    val goodsId: Int? = null,

    @SerializedName("goodsIdStr")
    val goodsIdStr: String? = null,

    @SerializedName("goodsName")
    val goodsName: String? = null,

    @SerializedName("thumbFileNameUrl")
    val thumbFileNameUrl: String? = null,

    @SerializedName("Int")
    var selected: Int = 0

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        // A leading 0 marks a missing goodsId; otherwise the value follows
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        writeString(fileName)
        // For goodsId 42 this writes 1 then 42; for null it writes only 0.
        if (goodsId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(goodsId)
        }
        writeString(goodsIdStr)
        writeString(goodsName)
        writeString(thumbFileNameUrl)
        writeInt(selected)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UrlMapItem> {
        override fun createFromParcel(source: Parcel): UrlMapItem {
            return UrlMapItem(source)
        }

        override fun newArray(size: Int): Array<UrlMapItem?> {
            return arrayOfNulls(size)
        }
    }
}
