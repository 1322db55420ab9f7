package com.zenranex.message.group

import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import java.util.LinkedList

/**
 * desc          : 初始化本地化+发送到服务器相关的图片信息
 */
val chatMessageByPhoto2 = {
    LinkedList<ChatMessage>()
}
