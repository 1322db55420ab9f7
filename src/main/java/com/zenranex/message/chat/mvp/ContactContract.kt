/*
 * The presenter takes a user code, an optional page id or a phone number for group-request and
 * contact lookups, and the view gets each result, or nodata when there is none.
 */
package com.zenranex.message.chat.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.message.model.ContactInfo
import com.zenranex.message.model.GroupCountInfo
import com.zenranex.message.model.GroupListInfo

class ContactContract {

    interface Presenter : BasePresenter {

        fun applyGroupCount(toUserCode: String)

        fun applyGroupList(toUserCode: String, pageId: String)

        fun uploadPhoneNumber(phone:String)
    }
    interface View : BaseView {
        fun backUser(contactInfo: ContactInfo)
        fun nodata()
        fun backGroupList(groupListInfo: GroupListInfo)
        fun backApplyGroupCount(groupListInfo: GroupCountInfo)
    }
}
