/*
 * Loads older chat messages when the user pulls to refresh and inserts them at the top of
 * chatMessageList. It first asks the local table for up to 50 messages older than the current top
 * message. Only when that returns nothing does it request server history through IMqttChatUtil.
 * Each path ends the refresh.
 */
package com.zenranex.message.group

import com.component.itface.CallBackTT
import com.component.util.CheckTextUtil
import com.component.util.StringUtil
import com.zenranex.message.util.IMqttChatUtil
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户下拉列表后，加载更多的聊天记录
 */
suspend fun ChatNewActivity.loadChatHistory(layout: RefreshLayout) {
    // With an empty list, a placeholder message timestamped now is used, so the lookup covers
    // everything before the present moment.
    val firstChatMessage = when (chatMessageList.size > 0) {
        true -> chatMessageList[0]
        else -> null
    } ?: ChatMessage().also {
        it.target = mTargetToUserId
        it.messageId = "0"
        it.sessionId = StringUtil.linkUnderLine(CheckTextUtil.getUserCode(), mTargetToUserId)
        it.time = System.currentTimeMillis()
    }

    val limitList = withContext(Dispatchers.Default) {
        ChatMessageTable.getInstance().getListBySessionIdDesc(
            mCurrentSessionId, 50,
            firstChatMessage.time
        )
    }

    if (limitList.isNotEmpty()) {
        // The query returns messages newest first, so reversing puts the oldest first before the
        // batch is inserted at index 0.
        limitList.reverse()
        chatMessageList.addAll(0, limitList)
        adapter.notifyItemRangeInserted(0, limitList.size)
        layout.finishRefresh()
        return
    }

    IMqttChatUtil.getHistoryChatMessage(firstChatMessage, object : CallBackTT<List<ChatMessage>> {
        override fun callBack(list: List<ChatMessage>?) {
            if (list != null && list.isNotEmpty()) {
                chatMessageList.addAll(0, list)
                adapter.notifyItemRangeInserted(0, list.size)
            }
            layout.finishRefresh()
        }

        override fun callBack2(obj: Any?) {
            layout.finishRefresh()
        }
    })
}
