/*
 * Describes one page of a resource list that arrives over HTTP, as a subclass of HttpDataEntity,
 * and writes it flat into a Parcel. writeToParcel emits the four page counters, then the list
 * length, then each ResInfo, then resTag. createFromParcel must read in exactly that order and
 * uses the length prefix to know how many entries to rebuild.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable
import com.core.retrofit.HttpDataEntity

data class DecorationCommodity (
    val allCount: Int,
    val curCount: Int,
    val pageIndex: Int,
    val pageNums: Int,
    val resInfos: List<ResInfo>,
    val resTag: Int
) : HttpDataEntity(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allCount)
        parcel.writeInt(curCount)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageNums)
        // The size prefix tells the reader how many entries to loop over. An empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(resInfos.size)
        for (resInfo in resInfos) {
            parcel.writeParcelable(resInfo, flags)
        }
        parcel.writeInt(resTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecorationCommodity> {
        override fun createFromParcel(parcel: Parcel): DecorationCommodity {
            val allCount = parcel.readInt()
            val curCount = parcel.readInt()
            val pageIndex = parcel.readInt()
            val pageNums = parcel.readInt()
            val size = parcel.readInt()
            val resInfos = ArrayList<ResInfo?>(size)
            for (i in 0 until size) {
                // readParcelable returns null for an entry that was written as null, so the list
                // is built as ResInfo? before the cast.
                resInfos.add(parcel.readParcelable(DecorationCommodity::class.java.classLoader))
            }
            // resTag comes after the list, so it can be read only once every entry has been
            // consumed.
            val resTag = parcel.readInt()
            return DecorationCommodity(allCount, curCount, pageIndex, pageNums, resInfos as List<ResInfo>, resTag)
        }

        override fun newArray(size: Int): Array<DecorationCommodity?> {
            return arrayOfNulls(size)
        }
    }
}
