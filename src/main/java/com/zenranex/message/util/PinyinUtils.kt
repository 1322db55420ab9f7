/*
 * Gives contact-list index letters a numeric code.
 */
package com.zenranex.message.util

/**
 * Index letters of the contact list.
 */
object PinyinUtils {

    /**
     * The char code of letter's first character, upper-cased ("b" gives 66); -1 for a null or
     * empty letter.
     */
    @JvmStatic
    fun ascll(letter: String?): Int {
        if (letter.isNullOrEmpty()) return -1
        // Only the first character counts: "ab" gives 65.
        return letter.uppercase()[0].code
    }
}
