/*
 * Pairs an icon value with a tag id as a Parcelable, written and read as two Ints in
 * icon-then-tagId order.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 二级标签
 * @param icon 二级标签图标
 * @param tagId 二级标签id
 */

data class SecondTag(val icon:Int,val tagId:Int):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(tagId)
    }
    companion object CREATOR: Parcelable.Creator<SecondTag> {
        /**
         * Kotlin evaluates arguments left to right, so the first readInt fills icon, matching the
         * write order.
         */
        override fun createFromParcel(parcel:Parcel) = SecondTag(parcel.readInt(),parcel.readInt())
        override fun newArray(size:Int): Array<SecondTag?> = arrayOfNulls(size)
    }

}
