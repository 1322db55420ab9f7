/*
 * Contract between the shop grid's presenter and its view. The presenter queries skin colours or a
 * page of commodities by tag. The view receives colours, commodity pages, cached items or a
 * failure callback.
 */
package com.zenranex.restart.shopwindow.inter

import com.component.model.bean.ShopColor
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.restart.shopwindow.bean.DecorationCommodity
import com.zenranex.restart.shopwindow.bean.ResInfo

interface ShopDecorationImpl {

    interface P : BasePresenter{

        fun querySkinColors()

        fun queryCommodities(resTag: Int, pageIndex: Int, searchType: Int, pageNum: Int)

    }

    interface V : BaseView {

        fun getSkinColors(color: ShopColor)

        fun getCommoditiesByTags(commodity: DecorationCommodity)

        fun getCacheData(cacheArr: List<ResInfo>)

        fun getFail()

    }
}
