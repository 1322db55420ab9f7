/*
 * Pairs a presenter that updates a resource's name and optional description for an account with a
 * view that gets a failure message or a result entity.
 */
package com.zenranex.restart.usercenter.showcase.bussess

import com.component.model.NullEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class UpdateProductInfoContract {
    interface View : BaseView{
        fun updateProductInfoFailure(msg:String)
        fun updateProductInfoSuccess(nullEntity: NullEntity?)
    }
    interface Presenter : BasePresenter{
        fun updateProductInfo(account:String,resGuid:String,diyDes:String?,resName:String)
    }
}
