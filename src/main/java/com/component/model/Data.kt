/*
 * Holds gift and activity fields, three timestamps and a list of UrlMapItem, filled by Gson from
 * the named JSON keys and moved between components as a Parcelable. A parcel stores no field
 * names, so writeToParcel and createFromParcel must keep exactly the same field order and types.
 * One misplaced read shifts every value after it. Strings are written directly, while nullable
 * numbers and the list are preceded by a 0/1 presence int.
 */
package com.component.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("gift")
    val gift: String? = null,

    @SerializedName("activityName")
    val activityName: String? = null,

    @SerializedName("giftCount")
    val giftCount: Int? = null,

    @SerializedName("exchangeType")
    val exchangeType: Int? = null,

    @SerializedName("managerId")
    val managerId: Int? = null,

    @SerializedName("activityDescribe")
    val activityDescribe: String? = null,

    @SerializedName("activityId")
    val activityId: String? = null,

    @SerializedName("urlMap")
    val urlMap: List<UrlMapItem?>? = null,

    @SerializedName("giveGift")
    val giveGift: Int? = null,

    @SerializedName("createTime")
    val createTime: Long? = null,

    @SerializedName("startTime")
    val startTime: Long? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("endTime")
    val endTime: Long? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag, because writeString stores null itself and readString returns it.
        parcel.writeString(gift)
        parcel.writeString(activityName)
        if (giftCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // giftCount is smart-cast to Int here, because it is a val checked just above.
            parcel.writeInt(giftCount)
        }
        if (exchangeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exchangeType)
        }
        if (managerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(managerId)
        }
        parcel.writeString(activityDescribe)
        parcel.writeString(activityId)
        if (urlMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as its size, then one flag per item, with the item's fields only
            // after a 1. For example, [a, null] writes 1, 2, 1, a's fields, 0.
            parcel.writeInt(urlMap.size)
            for (item in urlMap) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
        if (giveGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giveGift)
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Times use writeLong, so the full Long range survives the round trip.
            parcel.writeLong(createTime)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        parcel.writeString(id)
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Data(gift=$gift, activityName=$activityName, giftCount=$giftCount, exchangeType=$exchangeType, managerId=$managerId, activityDescribe=$activityDescribe, activityId=$activityId, urlMap=$urlMap, giveGift=$giveGift, createTime=$createTime, startTime=$startTime, id=$id, endTime=$endTime)"
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val gift = parcel.readString()
            val activityName = parcel.readString()
            // The flag is read first. A 1 means the next int is the value, and a 0 leaves the
            // field null without consuming anything more.
            val giftCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val exchangeType = if (parcel.readInt() == 0) null else parcel.readInt()
            val managerId = if (parcel.readInt() == 0) null else parcel.readInt()
            val activityDescribe = parcel.readString()
            val activityId = parcel.readString()
            val urlMap: ArrayList<UrlMapItem?>?
            if (parcel.readInt() == 0) {
                urlMap = null
            } else {
                // ArrayList(size) only presizes the list, and repeat then adds exactly size
                // entries, null or not.
                val size = parcel.readInt()
                urlMap = ArrayList(size)
                repeat(size) {
                    // UrlMapItem.CREATOR must read exactly what UrlMapItem.writeToParcel wrote, or
                    // giveGift and every later field are read from the wrong place.
                    urlMap.add(if (parcel.readInt() == 0) null else UrlMapItem.CREATOR.createFromParcel(parcel))
                }
            }
            val giveGift = if (parcel.readInt() == 0) null else parcel.readInt()
            val createTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val startTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val id = parcel.readString()
            val endTime = if (parcel.readInt() == 0) null else parcel.readLong()
            // Arguments are passed by position, so they must follow the constructor order.
            return Data(
                gift, activityName, giftCount, exchangeType, managerId, activityDescribe, activityId,
                urlMap, giveGift, createTime, startTime, id, endTime
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
