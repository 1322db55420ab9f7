/*
 * Loads shop decoration data for a view and passes each result back to it. Each query builds a
 * DecorationRequest against CHANGE_DECORATION_URL and enqueues the call, so results come back
 * asynchronously through the view's callbacks. On success the view gets the commodity page or the
 * colour set. A failed commodity query calls getFail, while a failed colour query is only logged.
 * Cached ResInfo lists and resource-id lookups skip the network: they go straight to the view or
 * to JsResourceUtil.
 */
package com.zenranex.restart.shopwindow.mvp

import com.component.activity.BasePresenter
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.model.bean.ShopColor
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.zenranex.restart.shopwindow.bean.DecorationCommodity
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.inter.DecorationRequest
import com.zenranex.restart.shopwindow.inter.ShopDecorationImpl
import com.zenranex.restart.shopwindow.util.ConversionUtil
import com.zenranex.restart.shopwindow.util.JsResourceUtil

class ShopDecorationPresenter(view: ShopDecorationImpl.V) :
    BasePresenter<ShopDecorationImpl.V>(view), ShopDecorationImpl.P {

    /**
     * The arguments go to getCommoditiesByTags in a different order from this signature, with
     * pageNum before searchType, so check both signatures before swapping them. The query returns
     * early, with no view callback, when ConversionUtil.checkId reports true for the openId.
     */
    override fun queryCommodities(resTag: Int, pageIndex: Int, searchType: Int, pageNum: Int) {
        if (ConversionUtil.checkId(DataContans.userEntity?.openId)) return
        val request =
            creatRequest(DecorationRequest::class.java, UrlConstans.CHANGE_DECORATION_URL)
        val callById =
            request.getCommoditiesByTags(
                DataContans.userEntity.openId,
                resTag,
                pageIndex,
                pageNum,
                searchType
            )
        callById.enqueue(object : BindCallback<DecorationCommodity>() {
            override fun succeed(pData: DecorationCommodity) {
                super.succeed(pData)
                mView.getCommoditiesByTags(pData)
            }

            // This is the only path that calls getFail, so the view can leave its loading state
            // even when no page arrives.
            override fun failed(pE: HttpException) {
                super.failed(pE)
                Logger.d("=========queryCommoditie ==failed==: ${pE.msg}")
                mView.getFail()
            }
        })
    }

    override fun querySkinColors() {
        val request =
            creatRequest(DecorationRequest::class.java, UrlConstans.CHANGE_DECORATION_URL)
        val skinColors = request.getSkinColors()
        skinColors.enqueue(object : BindCallback<ShopColor>() {
            override fun succeed(pData: ShopColor) {
                super.succeed(pData)
                mView.getSkinColors(pData)
            }

            // The view gets no call on failure, so it keeps whatever colours it already shows.
            override fun failed(pE: HttpException) {
                super.failed(pE)
                Logger.d("=========querySkinColors ==failed==: ${pE.msg}")
            }
        })
    }

    /**
     * The list comes from the caller rather than the network and goes to the view unchanged. Only
     * its size is logged.
     */
    fun getCacheData(it: List<ResInfo>) {
        Logger.d("=========queryCommoditie ==loacal==: ${it.size}")
        mView.getCacheData(it)
    }

    fun requestResourceId(fileName: String) {
        JsResourceUtil.requestResourceId(fileName)
    }

    private var set: Set<String>? = null
}
