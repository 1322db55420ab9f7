/*
 * Carries one item's data across Android Parcels, including nested child items and selection state
 * used by lists. writeToParcel emits fields in constructor order, and createFromParcel reads them
 * back positionally in that same order, so any added, removed or reordered field must change both
 * sides the same way. Nullable numbers and Booleans go out as a presence flag followed by the
 * value. The child list goes out as a flag, a count and then each child as a parcelable of this
 * same class.
 */
package com.zenranex.restart.shopwindow.bean

import android.os.Parcel
import android.os.Parcelable

open class ResInfo(
    //实际价格
    val Price:Int=0,

    val action: String?=null,
    val author: String?=null,
    val fileName: String?=null,
    val firstMenu: Int=0,
    val id: String?=null,
    var isBuy: Int=0,
    var isMy: Int=0,
    val isOfficial:Int=2,
    val name: String?=null,
    val officialSuit: String?=null,
    val part: String?=null,
    val scendMenu: Int?=null,
    val status: Int?=null,
    val thumbId: String?=null,
    val thumbUrl: String?=null,
    val uniqueId: String?=null,
    val writer: String?=null,
    val checkState: Int?=null,

    // 动画数据
    val animationsData: List<ResInfo>? = null,
    // 已装备数量
    var equipNum: Int?=null,
    var actBelong:String?=null,
    // 衣柜-显示姓名
    var showName:Int? = null,
    // 是否选择，用于单选多选item的选择
    var isChoice:Boolean = false,
    // 服装衣柜是否添加边框
    var activeChoice: Boolean?=null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Price)
        parcel.writeString(action)
        parcel.writeString(author)
        parcel.writeString(fileName)
        parcel.writeInt(firstMenu)
        parcel.writeString(id)
        parcel.writeInt(isBuy)
        parcel.writeInt(isMy)
        parcel.writeInt(isOfficial)
        parcel.writeString(name)
        parcel.writeString(officialSuit)
        parcel.writeString(part)
        // A present value writes 1 then the value, so scendMenu = 5 gives 1, 5; null writes only
        // 0, and the reader checks that flag before deciding whether to read a second Int.
        scendMenu?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        status?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(thumbId)
        parcel.writeString(thumbUrl)
        parcel.writeString(uniqueId)
        parcel.writeString(writer)
        checkState?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        // Writes flag 1, the list size, then each child with writeParcelable, which records the
        // child's class name so the reader can find its creator; an empty list still writes 1 and
        // 0, so it comes back empty rather than null.
        animationsData?.let {
            parcel.writeInt(1)
            val size = it.size
            parcel.writeInt(size)
            it.forEach { childData ->
                parcel.writeParcelable(childData, flags)
            }
        }?: parcel.writeInt(0)
        equipNum?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(actBelong)
        showName?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeInt(if (isChoice) 1 else 0)
        // This holds three states: null gives 0, false gives 1, 0, and true gives 1, 1.
        activeChoice?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0


    override fun toString(): String {
        return "ResInfo(Price=$Price, action=$action, author=$author, fileName=$fileName, firstMenu=$firstMenu, id=$id, " +
                "isBuy=$isBuy, isMy=$isMy, isOfficial=$isOfficial, name=$name, officialSuit=$officialSuit, part=$part, " +
                "scendMenu=$scendMenu, status=$status, thumbId=$thumbId, thumbUrl=$thumbUrl, " +
                "uniqueId=$uniqueId, writer=$writer, checkState=$checkState, animationsData=$animationsData, equipNum=$equipNum, " +
                "actionParentId=$actBelong, isChoice=$isChoice)"
    }

    companion object CREATOR : Parcelable.Creator<ResInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ResInfo {
            // Arguments are positional and must stay in the exact order writeToParcel wrote them;
            // a mismatch shifts every later read onto the wrong field.
            return ResInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    // A nonzero flag means the list was present, even when its size is 0.
                    if (it != 0) {
                        // 先读取的是非空标记，其后才是集合大小
                        val size = parcel.readInt()
                        ArrayList<ResInfo?>(size).apply {
                            repeat(size) {
                                // Elements are read as nullable and the whole list is then cast to
                                // List<ResInfo>; ResInfo's class loader is passed so the recorded
                                // child class can be resolved.
                                add(parcel.readParcelable(ResInfo::class.java.classLoader))
                            }
                        } as List<ResInfo>
                    } else null
                },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 })
        }

        /**
         * Required by Parcelable.Creator for array creation; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ResInfo?> {
            return arrayOfNulls(size)
        }
    }
}
