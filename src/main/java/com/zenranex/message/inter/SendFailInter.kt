/*
 * Declares a callback that hands a ChatMessage to resend.
 */
package com.zenranex.message.inter

import com.zenranex.restart.greendao.dbdao.table.ChatMessage

interface SendFailInter {
    fun resend(reChatMessage: ChatMessage)
}
