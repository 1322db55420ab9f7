/*
 * Lets a search fragment receive the current search key string.
 */
package com.zenranex.restart.home.search.mixed

interface ISearchFragment {
    fun setSearchKey(searchKey: String)
}
