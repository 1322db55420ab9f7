/*
 * Handles the outfit screen. It loads the user's worn goods, saves outfits, fetches the guide
 * switch, updates body attributes and prefetches default action files. Outfits are sent as JSON
 * array strings built by getListString. A body update sends the fixed scaleTypes list with the new
 * values, and on success writes those values back into the caller's ScaleData so the local copy
 * matches what was sent. Default action resources are stored in MMKV, keyed by second-menu id, and
 * each file is then downloaded. Only requestWearGoods and saveUserOutfits check the openId with
 * ConversionUtil.checkId first.
 */
package com.zenranex.restart.shopwindow.mvp

import com.component.activity.BasePresenter
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.model.GuideBo
import com.component.model.bean.SkinColor
import com.component.stta.MmkvManager
import com.component.util.jsResource.JsResource
import com.core.logger.Logger
import com.core.retrofit.HttpDataEntity
import com.core.retrofit.exception.HttpException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenranex.restart.shopwindow.bean.DefaultActionResource
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.bean.SaveWearGood
import com.zenranex.restart.shopwindow.bean.ScaleData
import com.zenranex.restart.shopwindow.bean.WearGood
import com.zenranex.restart.shopwindow.inter.DecorationRequest
import com.zenranex.restart.shopwindow.inter.WearGoodImpl
import com.zenranex.restart.shopwindow.util.ConversionUtil
import com.zenranex.restart.shopwindow.util.JsResourceUtil

class WearGoodPresenter(view: WearGoodImpl.V) : BasePresenter<WearGoodImpl.V>(view),
    WearGoodImpl.P {
    /**
     * isRefresh plays no part in the request. It is only handed back to getWearGoods, so the view
     * can tell a refresh from a first load.
     */
    override fun requestWearGoods(isRefresh: Boolean) {
        // Both guards return silently, with no view callback: first when the user is not logged
        // in, then when checkId reports true for the openId.
        if (!DataContans.isLogin) return

        if (ConversionUtil.checkId(DataContans.userEntity.openId)) return
        val request =
            creatRequest(DecorationRequest::class.java, UrlConstans.CHANGE_DECORATION_URL)
        val callById =
            request.getWearGoods(
                DataContans.userEntity.openId,
            )
        callById.enqueue(object : BindCallback<WearGood>() {
            override fun succeed(pData: WearGood) {
                super.succeed(pData)
                mView.getWearGoods(pData, isRefresh)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView.requestFailure(pE.msg)
                Logger.d("=========queryCommoditie ==failed==: ${pE.msg}")
            }
        })
    }

    /**
     * The three lists are serialised separately. A null bubble or dance list becomes the empty
     * array "[]" rather than being left out of the request.
     */
    override fun saveUserOutfits(
        saveGoods: List<ResInfo>,
        bubbleGoods: List<ResInfo>?,
        danceGoods: List<ResInfo>?
    ) {
        if (ConversionUtil.checkId(DataContans.userEntity.openId)) return
        val normal = getListString(saveGoods)
        Logger.d("=========saveUserOutfits =normal=: $normal")
        val bubble = getListString(bubbleGoods)
        Logger.d("=========saveUserOutfits =bubble=: $bubble")
        val dance = getListString(danceGoods)
        Logger.d("=========saveUserOutfits =dance=: $dance")
        val request =
            creatRequest(DecorationRequest::class.java, UrlConstans.CHANGE_DECORATION_URL)
        val saveUserOutfits =
            request.saveUserOutfits(
                DataContans.userEntity.openId,
                normal,
                bubble,
                dance
            )
        saveUserOutfits.enqueue(object : BindCallback<SaveWearGood>() {
            override fun succeed(pData: SaveWearGood) {
                super.succeed(pData)
                mView.saveSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView.requestFailure(pE.msg)
                Logger.d("=========saveUserOutfits ==failed==: ${pE.msg}")
            }
        })
    }

    /**
     * Unlike the other calls, this creatRequest call gets no CHANGE_DECORATION_URL, and the openId
     * goes in a map under the key "account".
     */
    override fun requestGeneral() {
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["account"] = DataContans.userEntity.openId
        Logger.d("account =" + DataContans.userEntity.openId)
        val call =
            (creatRequest(DecorationRequest::class.java) as DecorationRequest).requestGuideSwitchOn(
                hashMap
            )
        call.enqueue(object : BindCallback<GuideBo>() {
            override fun succeed(pData: GuideBo) {
                super.succeed(pData)
                // The result is stored in DataContans.guideBo before the view is told, so code run
                // from requestSuccess can already read it.
                DataContans.guideBo = pData
                mView.requestSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView.requestFailure(pE.msg)
            }
        })
    }

    /**
     * Each ResInfo becomes one object with itemId, officialType, saveType and an optional pos. For
     * example, an item with isBuy 0 and equipNum 3 gives saveType 2 and pos 3. The same item with
     * isBuy 1 gives saveType 1. A null or empty list gives "[]".
     */
    fun getListString(saveGoods: List<ResInfo>?): String {
        val array = JsonArray()
        saveGoods?.forEach { resInfo: ResInfo ->
            val jsonObject = JsonObject()
            jsonObject.addProperty("itemId", resInfo.id)
            jsonObject.addProperty("officialType", resInfo.isOfficial)
            // Only isBuy exactly 0 maps to 2. Every other value, including any non-zero value,
            // maps to 1.
            if (resInfo.isBuy == 0) {
                jsonObject.addProperty("saveType", 2)
            } else {
                jsonObject.addProperty("saveType", 1)
            }
            // When equipNum is null, the pos key is left out entirely instead of being sent as
            // null.
            if (resInfo.equipNum != null) {
                jsonObject.addProperty("pos", resInfo.equipNum)
            }
            array.add(jsonObject)
        }
        return array.toString()
    }

    /**
     * This is built once, on first use, as the string "[1,2,3,4,7]". The same string goes with
     * every updateBody call.
     */
    private val scaleTypes: String by lazy {
        val array = JsonArray()
        array.add(1)
        array.add(2)
        array.add(3)
        array.add(4)
        array.add(7)
        array.toString()
    }

    /**
     * The four progress values are sent under server field names that differ from the parameter
     * names: widthProgress goes out as "scale" and thicknessProgress as "fitAndThin".
     */
    fun updateBodyAttribute(
        heightProgress: Int,
        thicknessProgress: Int,
        widthProgress: Int,
        headProgress: Int,
        choiceColor: SkinColor?,
        defaultData: ScaleData?
    ) {
        val jsonObject = JsonObject().apply {
            addProperty("scale", widthProgress)
            addProperty("height", heightProgress)
            addProperty("fitAndThin", thicknessProgress)
            addProperty("headHigh", headProgress)
            addProperty("colorR", choiceColor?.R)
            addProperty("colorG", choiceColor?.G)
            addProperty("colorB", choiceColor?.B)
        }
        val request =
            creatRequest(DecorationRequest::class.java, UrlConstans.CHANGE_DECORATION_URL)
        val updateBody =
            request.updateBody(DataContans.userEntity.openId, scaleTypes, jsonObject.toString())
        updateBody.enqueue(object : BindCallback<HttpDataEntity>() {
            override fun succeed(pData: HttpDataEntity) {
                super.succeed(pData)
                Logger.d("=========updateBodyAttribute ==success")
                // defaultData changes only after the server accepts the update. A failure leaves
                // it as it was. A null choiceColor leaves the stored colour unchanged, while the
                // size fields are always overwritten.
                defaultData?.apply {
                    choiceColor?.run {
                        this@apply.colorB = this.B
                        this@apply.colorG = this.G
                        this@apply.colorR = this.R
                    }
                    this.height = heightProgress
                    this.scale = widthProgress
                    this.headHigh = headProgress
                    this.fitAndThin = thicknessProgress
                }
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Logger.d("=========updateBodyAttribute ==failed==: ${pE.msg}")
            }
        })
    }

    /**
     * flag is passed straight to getActionDefaultResource. The result is not given to the view. It
     * is only stored and prefetched.
     */
    fun requestDefaultActionResource(flag: Int) {
        val request =
            creatRequest(DecorationRequest::class.java, UrlConstans.CHANGE_DECORATION_URL)
        val actionDefaultResource = request.getActionDefaultResource(flag)
        actionDefaultResource.enqueue(object : BindCallback<DefaultActionResource>() {
            override fun succeed(pData: DefaultActionResource) {
                super.succeed(pData)
                // A null list skips both steps. Each item is first saved under its secondMenu id
                // as text, so later lookups by menu can find the file name. Then every file name
                // is requested as a JsResource tagged "AnimId", using the name as both its first
                // and last arguments.
                pData.list?.let { list ->
                    list.forEach { item ->
                        MmkvManager.saveKeyValue(item.secondMenu.toString(), item.fileName)
                    }
                    val filenames = list.map {
                        it.fileName
                    }
                    filenames.forEach { key->
                        val jsResource = JsResource(key, null, "AnimId", key)
                        JsResourceUtil.getSingleFile(jsResource, null)
                    }
                }
                Logger.d("=========DefaultActionResource ==success：$pData")
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Logger.d("=========DefaultActionResource ==failed==: ${pE.msg}")
            }
        })
    }
}
