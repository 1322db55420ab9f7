/*
 * Contract for loading and saving a user's worn outfit. The presenter requests worn goods, saves
 * resources with optional bubble and dance lists, or sends a general request. The view is called
 * back with the outfit, the save result, guide data or a failure message.
 */
package com.zenranex.restart.shopwindow.inter

import com.component.model.GuideBo
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.bean.SaveWearGood
import com.zenranex.restart.shopwindow.bean.WearGood

interface WearGoodImpl {

    interface V : BaseView {

        fun getWearGoods(goods: WearGood, isRefresh: Boolean = false)

        fun saveSuccess(pData: SaveWearGood)

        fun requestSuccess(pData: GuideBo?)

        fun requestFailure(msg:String?)
    }

    interface P : BasePresenter {

        fun saveUserOutfits(
            saveResources: List<ResInfo>,
            saveBubbles: List<ResInfo>?,
            saveDances: List<ResInfo>?
        )

        fun requestWearGoods(isRefresh: Boolean = false)

        fun requestGeneral()

    }
}
