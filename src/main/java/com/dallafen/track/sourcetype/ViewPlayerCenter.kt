/*
 * Holds the string codes "1" to "10" that identify which screen a player center view was opened
 * from, such as game detail, search, comments, chat, the lobby or recommendations; each code is
 * distinct.
 */
package com.dallafen.track.sourcetype

object ViewPlayerCenter {
     const val GAME_DETAIL = "1"               //-   游戏详情页个人
     const val SEARCH = "2"                    //-   搜索页个人空间
     const val DRESS_DIY = "3"                 //-   装扮DIY
    const val USER_SHOW = "4"                 //-   用户秀装扮
     const val COMMENT = "5"                   //-   评论
    const val NOTICE = "6"                   //-   公告
    const val CHAT = "7"                     //-   普通聊天-
    const val TOGETHER = "8"                 //-   一起大厅
     const val RECOMMEND = "9"                 //-   推荐
     const val DECORATION = "10"               //-   我的装饰
}
