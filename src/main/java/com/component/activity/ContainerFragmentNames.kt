/*
 * Holds fully qualified fragment class name strings, exposed as static fields through @JvmField so
 * Java callers read them directly.
 */
package com.component.activity

object ContainerFragmentNames {

    @JvmField
    val DIY_DRAW_LEAD: String = "com.zenranex.restart.usercenter.showcase.DiyDrawLeadFragment"

    @JvmField
    val DIY_VIDEO_LEAD: String = "com.zenranex.restart.usercenter.showcase.DiyVideoLeadFragment"

    @JvmField
    val FRIEND_APPLY_FRAGMENT_LEAD: String = "com.zenranex.message.chat.FriendApplyFragment"


}
