/*
 * Returns a new, empty ArrayList of UrlMapItem on every invocation.
 */
package com.zenranex.restart.usercenter.activity.fragment

import com.component.model.UrlMapItem

object EmptyUrlMapItemList : () -> List<UrlMapItem> {
    override fun invoke(): List<UrlMapItem> {
        return ArrayList<UrlMapItem>()
    }
}
