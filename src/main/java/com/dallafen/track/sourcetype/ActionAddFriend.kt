package com.dallafen.track.sourcetype

/**
 * Source codes for an add-friend action, sent as strings; values are not in declaration order
 * ("10" and "11" come last), and each must stay unique.
 */
object ActionAddFriend {
     const val TOGETHER_HOME = "1"             //-   一起主页
     const val REC_ADDED = "2"                 //-    推荐列表-最近添加的
     const val REC_CIRCLE = "3"                //-    推荐列表  同圈子的
     const val REC_FAVORITE = "4"              //-   推荐列表  猜你喜欢的
     const val REC_ACTIVE = "5"                //-   推荐列表-个性化动态推荐
     const val GAME_TOGETHER = "6"              //-   好友添加 :在玩一起中双击头像玩家
     const val GAME = "10"              //- 好友在游戏中头像双击
     const val SEARCH = "7"                    //-   搜索页面 搜索用户
     const val CHAT = "8"                      //-   普通聊天
     const val NOTICE = "9"                    //-   公告->讲话
     const val OTHER = "11"                    //-   未知从哪来
}
