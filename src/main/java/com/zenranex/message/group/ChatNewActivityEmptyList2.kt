/*
 * Holds a lambda that returns an empty list of strings each time it is called.
 */
package com.zenranex.message.group

val emptyList2: () -> List<String> = {
    emptyList()
}
