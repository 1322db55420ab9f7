/*
 * Describes one conversation entry, covering the peer's ids, name, avatar, unread count and latest
 * message, and sends it through a Parcel by writing each field in declaration order and reading it
 * back in that order.
 */
package com.zenranex.message.model

import android.os.Parcel
import android.os.Parcelable
import com.zenranex.restart.greendao.dbdao.table.MessageType

/**
 * 会话响应实体
 *
 * @name StrangerMessage
 *
 * @param sessionId 会话id
 * @param userId     用户id
 * @param name         用户昵称
 * @param headIcon   用户头像
 * @param unreadCount  未读消息数
 * @param msgTime    会话时间
 * @param msgType     消息类型
 * @param content     消息内容
 */
data class StrangerMessage(
    val sessionId: String,
    val userId: String,
    var name: String? = "",
    val headIcon: String? = "",
    var unreadCount: String?,
    val msgTime: Long,
    val msgType: MessageType,
    val content: String,
    var disturbing: String?,
    val headBackground:String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StrangerMessage> {
        override fun createFromParcel(parcel: Parcel): StrangerMessage {
            // Reads follow writeToParcel's order exactly; sessionId, userId, the message type name
            // and content are asserted non-null, so a parcel holding null in any of those slots
            // throws.
            return StrangerMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                MessageType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StrangerMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(headIcon)
        parcel.writeString(unreadCount)
        parcel.writeLong(msgTime)
        // The enum is stored by its name and restored with valueOf, so a name matching no
        // MessageType constant makes reading throw IllegalArgumentException.
        parcel.writeString(msgType.name)
        parcel.writeString(content)
        parcel.writeString(disturbing)
        parcel.writeString(headBackground)
    }
}
