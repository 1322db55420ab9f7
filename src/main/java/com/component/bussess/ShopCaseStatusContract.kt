/*
 * Pairs a view that receives a ShopCaseBo or a failure message with a presenter that queries shop
 * cases by a player flag and a parameter map.
 */
package com.component.bussess

import com.component.model.ShopCaseBo
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class ShopCaseStatusContract {
    interface View : BaseView {
        fun requestSuccess(shopCasePageBo : ShopCaseBo)
        fun requestFailure(msg : String)
    }

    interface Presenter : BasePresenter {
        fun requestShopCaseByType(isPlayer : Boolean, map : MutableMap<String, String>)
    }
}
