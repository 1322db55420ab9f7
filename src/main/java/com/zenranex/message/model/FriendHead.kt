/*
 * Holds a friend's avatar URL and a mutable background value, both nullable.
 */
package com.zenranex.message.model

data class FriendHead(val headUrl: String?, var headBackground: String?)
