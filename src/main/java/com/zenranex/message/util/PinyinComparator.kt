package com.zenranex.message.util

import com.zenranex.restart.greendao.dbdao.table.User

class PinyinComparator : Comparator<User> {

    // "@" sorts before all letters, "#" after them
    override fun compare(o1: User, o2: User): Int {
        // Equal letters tie; otherwise the o1 checks run first, so an o1 of "@" sorts first whatever o2 is.
        return if (o1.letter == o2.letter) {
            0
        } else if (o1.letter == "@" || o2.letter == "#") {
            -1
        } else if (o1.letter == "#" || o2.letter == "@") {
            1
        } else {
            // If compareTo throws, o1 sorts first.
            try {
                o1.letter.compareTo(o2.letter)
            } catch (e: Exception) {
                -1
            }
        }
    }
}
