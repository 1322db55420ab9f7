/*
 * Callback carrying a single string id for a clicked search tag.
 */
package com.zenranex.restart.home.search

interface SearchTagClickListen {
    fun click(id: String)
}
