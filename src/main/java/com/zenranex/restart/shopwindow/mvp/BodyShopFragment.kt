/*
 * Runs a body shop page whose first-level tabs are actions, hair, expressions, torso and hands,
 * and whose grid items are put on or taken off a model through JavaScript resources. initValue
 * wires the two indicator rows to resetBaseInfo, and the grid click handler keeps at most one
 * chosen item per part for each tag key in preChoiceItemMap. The presenter callbacks feed results
 * into the list and then reapply the action through monitorTabBySort. On the first tab, resources
 * go through the AnimId path in setActionWearOrOffResource; on every other tab they go through
 * wearOrOffResource. A separate adapter shows skin colours, and the current choice is matched
 * against the RGB values in scaleData, which is set together with wearGoods in setWearGoods.
 */
package com.zenranex.restart.shopwindow.mvp

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.model.bean.ShopColor
import com.component.model.bean.SkinColor
import com.component.stta.MmkvManager
import com.component.util.StringUtil
import com.component.util.jsResource.JsResource
import com.core.logger.Logger
import com.zenranex.restart.shopwindow.ChangeDecorationFragment
import com.zenranex.restart.shopwindow.R
import com.zenranex.restart.shopwindow.ShopBaseFragment
import com.zenranex.restart.shopwindow.bean.BrandLabel
import com.zenranex.restart.shopwindow.bean.DecorationCommodity
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.bean.ScaleData
import com.zenranex.restart.shopwindow.inter.ShopDecorationImpl
import com.zenranex.restart.shopwindow.mvp.adpter.SkinColorAdapter
import com.zenranex.restart.shopwindow.util.ActionLogicHelp
import com.zenranex.restart.shopwindow.util.ConversionUtil
import com.zenranex.restart.shopwindow.util.JsResourceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONObject
import kotlin.math.max

/*
 * @Description:  身体商城 body Fragment
 */
class BodyShopFragment: ShopBaseFragment(), ShopDecorationImpl.V{

    /**
     * The current first-level tab. It is assigned in initValue before any callback reads it, and
     * comparing it with firstTitle decides whether the action path or the wear path is used.
     */
    lateinit var title: String
    /**
     * Items the model is wearing now. It is null until setWearGoods is called and is used to mark
     * items as bought or worn.
     */
    private var wearGoods: List<ResInfo>? = null

    private var skinRecyclerView: RecyclerView? = null

    private val skinColors: MutableList<SkinColor> by lazy {
        mutableListOf()
    }

    private val colorAdapter: SkinColorAdapter by lazy {
        SkinColorAdapter()
    }

    /**
     * Lazy, so labels is read on first use; first() throws if labels is empty at that moment.
     */
    private val firstTitle: String by lazy { labels.keys.first() }
    /**
     * The title seen by the previous loadActionResource call, so that leaving the first tab can
     * restore the default action.
     */
    private var preChoiceTitle: String = ""

    public override fun initValue() {
        super.initValue()
        skinColors.clear()
        val titles = labels.keys.toList()
        val ids = labels.values
        // When a first-level tab is picked, the remembered second index for that title is
        // restored, defaulting to 0.
        setFirstIndicator(titles) { choiceTitle ->
             title = choiceTitle
            val secondIndex = secondTagChoicePosition[title] ?: 0
            val resIds = labels[title]?.filter { it.iconId != null }?.map { it.iconId }
            val hasNoSecondTitle = hasNoSecondTitles(title, resIds, secondIndex){ secondTagPosition->
                currSecondTagPosition = secondTagPosition
            }
            // Tabs without second titles use the first label's resId and a null index; the others
            // use the remembered index.
            if (hasNoSecondTitle)  {
                labels[title]?.let { data ->
                    resetBaseInfo(title, data.first().resId, null)
                }
            } else {
                labels[title]?.let { data ->
                    resetBaseInfo(title, data[secondIndex].resId, secondIndex)
                }
            }
        }
        // The initial state is the first tab, with its second-level titles built from the first
        // label list.
        title = titles.first()
        val secondData = ids.first()

        val secondTitles = secondData.map { it.iconId }
        setSecondIndicator(secondTitles) { index ->
            currSecondTagPosition = index
            // Ignores indices beyond the first tab's label list.
            if (index < secondData.size) {
                resetBaseInfo(title, secondData[index].resId, index)
            }
        }
        setCurrChoiceTag(title, 0, ids.first().first().resId)
    }

    /**
     * The current second-level index, updated by both indicator callbacks and read by
     * loadActionResource and syncActionPackByMine.
     */
    var currSecondTagPosition = 0
    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        super.initListener()
        gridAdapter.run {
            setItemOnclick { info ->
                val slotKey = info.part
                // Toggles first, so every later check of isChoice sees the new state.
                info.isChoice = !info.isChoice
                val adData = data

                // 前置选中动作，目的是处理互斥问题
                val preChoiceItem = preChoiceItemMap[currChoiceTagKey]
                // The item previously stored for this part under the current tag key; it is null
                // when the key has no map or the part has no entry.
                val preChoice = preChoiceItem?.let { choiceMap ->
                   choiceMap[slotKey]?.also {
                       // Tapping the stored item again clears its slot.
                       if (it.id == info.id){
                           choiceMap.remove(slotKey)
                           if (sortValue == 2 && !info.isChoice) { // 我的且取消穿戴
                               // 穿戴的商品也可以自选,所以在取消后进行一次匹配
                               if (!ConversionUtil.hasBuy(info, wearGoods)){
                                   // An item that was not bought is replaced by rematching the
                                   // worn goods into choiceMap, and the first chosen item's save
                                   // view is refreshed.
                                   matchGoodsSwitch(adData, wearGoods, choiceMap)
                                   adData.firstOrNull { it.isChoice }?.let { trigger ->
                                       gridAdapter.queryEnableSaveView(trigger)
                                   }
                               }
                           }
                       } else {
                           // A different item in the same part: the old one is unselected and only
                           // its pending download is cancelled (justCancelTask), then the new item
                           // is stored if it is chosen.
                           val preId = it.id
                           val preData = adData.firstOrNull { data ->  data.id == preId}
                           preData?.let { pre ->
                               pre.isChoice = false
                               gridAdapter.queryEnableSaveView(pre)
                               setWearOrOffResource(pre.fileName, false, true)
                           }
                           // 更新已选择的物品 Map
                           if (info.isChoice) choiceMap[slotKey] = info
                       }
                   }
                }
                // Stores the first choice for a part; when no map exists for the tag key, nothing
                // is stored.
                if (preChoice == null && info.isChoice && preChoiceItem != null) {
                    preChoiceItem[slotKey] = info
                }

                // 同一部位只保留当前选中的商品
                if (info.isChoice) {
                    // Enforces one chosen item per part across the loaded page, including items
                    // the map does not track.
                    adData.forEach {
                        if (it.part == info.part && it.id != info.id && it.isChoice) {
                            it.isChoice = false
                            gridAdapter.queryEnableSaveView(it)
                        }
                    }
                }

                // 更新别的地方的key的值
                resetCurrOtherTagData(getCurrOtherSortKey(), info.isChoice, wearGoods)

                setWearOrOffResource(info.fileName, info.isChoice)

                //处理动作包商品部分
                actionLogicHelp.dealWithActionShop(info, adData, title, sortValue, wearGoods)

                // 非选中更新
                if (!info.isChoice) {
                    // After a deselect, the default or remaining chosen action is reapplied to the
                    // model.
                    loadActionResource(currSecondTagPosition)
                }
            }

            setPlayListener { data, state ->
                val animationsData = data.animationsData
                animationsData?.let {
                    // Picks the animation whose action equals the state's type; first throws if
                    // none matches.
                    val actionInfo = it.first { data -> data.action == state.getType(state)}
                    actionInfo.fileName?.let { resource ->
                        setActionWearOrOffResource(resource, true)
                    }
                }
            }
        }
    }

    /**
     * Cached file names per action label index, filled once by setCacheDefaultActionResource, with
     * "" where nothing was cached.
     */
    private val defaultActionResource: MutableList<String> by lazy {
        mutableListOf()
    }

    /**
     * Lazy because it needs firstTitle and gridAdapter.
     */
    private val actionLogicHelp: ActionLogicHelp by lazy {
        ActionLogicHelp(this, firstTitle, gridAdapter)
    }

    override fun getBrandLabels(): Map<String, List<BrandLabel>> {
        // mapOf keeps insertion order, so the action tab comes first. Only the action tab has
        // several labels, each with a drawable; the others have a single label with a null first
        // argument.
        return mapOf(
            StringUtil.getString(R.string.shop_action) to listOf( //动作
                BrandLabel(R.drawable.shop_dongzuobao,100016),
                BrandLabel(R.drawable.shop_zhan,100019),
                BrandLabel(R.drawable.shop_pao,100020),
                BrandLabel(R.drawable.shop_tiao,100021),
                BrandLabel(R.drawable.shop_xialuo,100022),
                BrandLabel(R.drawable.shop_panpa,100023),
            ), StringUtil.getString(R.string.shop_hari) to listOf( // 头发
                BrandLabel(null,100007,1)
            ), StringUtil.getString(R.string.shop_emoji) to listOf( // 表情
            BrandLabel(null,110003,1),
        ), StringUtil.getString(R.string.shop_trunk) to listOf( // 躯干
            BrandLabel(null,100001,1),
        ), StringUtil.getString(R.string.shop_hand) to listOf( // 手
                BrandLabel(null,100002,1)
            )
        )
    }

    override fun getPresenterView(): ShopDecorationImpl.V {
        return this
    }

    override fun getCommoditiesByTags(commodity: DecorationCommodity) {
        // Load more stays enabled while pageNums exceeds curCount, for example 5 > 3.
        setLoadMoreByPageNum(commodity.pageNums > commodity.curCount)

        val resData = commodity.resInfos
        // Bought and worn state is marked before the mine-sort pack sync and before the list
        // receives the data.
        matchHasBuyGoods(resData, wearGoods)
        syncActionPackByMine(resData)
        requestData(resData)

        // Tabs other than the first tab must also look up the chosen resource id.
        if (title != firstTitle) { // 非自选必须得查出选中资源id
            queryShopResourceId(resData)
        }
        // 监听排序
        monitorTabBySort()
    }

    override fun getFail() {
        // The failed page was never loaded, so the index steps back without going below 0 and load
        // more is turned off.
        pageIndex = max(pageIndex - 1, 0)
        (view?.findViewById<SmartRefreshLayout>(R.id.shop_swipe_refresh) as SmartRefreshLayout).apply {
            setEnableLoadMore(false)
        }
        requestData(null)
    }

    /**
     * The cache path has no paging and no bought matching, but it syncs and reapplies the action
     * like the network path.
     */
    override fun getCacheData(list: List<ResInfo>) {
        syncActionPackByMine(list)
        setCacheData(list)
        monitorTabBySort()
    }

    /**
     * Runs after each data delivery, so the action shown follows the current sort.
     */
    private fun monitorTabBySort() {
        actionLogicHelp.monitorTabBySort(title, sortValue)
        // 排序切换时更新
        loadActionResource(currSecondTagPosition)
    }

    // 设置穿戴和脱落，不需要设置的请传空值
    private fun setWearOrOffResource(fileName: String?, isChoice: Boolean, justCancelTask: Boolean = false) {
        // A null file name means nothing to put on or take off.
        if (fileName == null) return
        if (title == firstTitle){
            setActionWearOrOffResource(fileName, isChoice, justCancelTask)
        } else {
            wearOrOffResource(fileName, isChoice, justCancelTask)
        }
    }

    // 设置动作部分的穿戴和脱落
    private fun setActionWearOrOffResource(
        fileName: String,
        isChoice: Boolean,
        justCancelTask: Boolean = false
    ) {
        // Builds {fileName: {"AnimId": fileName}}; for "a" this gives {"a":{"AnimId":"a"}}.
        val json = JSONObject()
        val jsonNames = JSONObject()
        jsonNames.put("AnimId", fileName)
        json.put(fileName, jsonNames)
        // Choosing downloads the file with downloadImpl as callback. Unchoosing cancels any
        // pending task and, unless justCancelTask is set, sends a resource without the AnimId
        // fields to JS through gridAdapter.
        if (isChoice){
            val resource = JsResource(fileName, json,"AnimId",  fileName, 1)
            JsResourceUtil.getSingleFile(resource, downloadImpl(fileName))
        }else{
            JsResourceUtil.cancelResourceTask(fileName)
            if(!justCancelTask){
                val resource = JsResource(fileName, json, null, null, 1)
                gridAdapter.transferResourceToJS(resource, null)
            }
        }
    }

    fun loadActionResource(position: Int) {
        // Only acts on the first tab once defaults are cached. If nothing is chosen under the
        // current tag key, the default at position is used, and a blank entry sends nothing;
        // otherwise the file of the entry at index 0 is used.
        if (title == firstTitle && defaultActionResource.size > 0) {
             val preChoiceData = preChoiceItemMap[currChoiceTagKey]
            var actionResource: String? = null
             if (preChoiceData == null || preChoiceData.isEmpty()) {
                 Logger.d("WebView:toJs: 默认")
                 actionResource = defaultActionResource.getOrNull(position)?.takeIf { it.isNotEmpty() }
            } else {
                 Logger.d("WebView:toJs: 选中")
                 actionResource = preChoiceData.valueAt( 0)?.fileName
             }
            actionResource?.let {
                Logger.d("WebView:toJs:$it")
                setActionWearOrOffResource(it, true)
            }
        } else if (preChoiceTitle == firstTitle) {
            gridAdapter.setDefaultActionToJs()
        }
        preChoiceTitle = title
    }

    // 预先缓存动作包的资源id
    fun setCacheDefaultActionResource() {
        // Fills the cache only once; later calls only log.
        if (defaultActionResource.isEmpty()) {
            labels[firstTitle]?.let {
                // Missing ids keep an empty placeholder so indices stay aligned with the tabs.
                val cached = it.map { info -> MmkvManager.getValue(info.resId.toString()) }
                // When no id has a cached value, the list stays empty and loadActionResource does
                // nothing.
                if (cached.any { resId -> resId != null }) {
                    defaultActionResource.addAll(cached.map { resId -> resId ?: "" })
                }
            }
            // For example, cached [null,"r1","r2"] becomes ["","r1","r2"] and then
            // ["r1","r1","r2"].
            if (defaultActionResource.isNotEmpty() && defaultActionResource[0].isEmpty()){
                // Index 0 (the pack) has no cached resource of its own, so it takes the first cached one.
                defaultActionResource[0] = defaultActionResource.first { it.isNotEmpty() }
            }
        }
        Logger.d("=========DefaultActionResource ==Body==onSuccess==: $defaultActionResource")
    }

    override fun getSkinColors(color: ShopColor) {
        Logger.d("=========querySkinColors ====: $color")
        // A null or empty list leaves the current colours unchanged.
        color.items?.takeIf { it.isNotEmpty() }?.let { seq ->
            val scale = scaleData
            val colorItem = seq.firstOrNull {
                // All three channels must match; without scaleData no colour is preselected.
                scale != null && scale.colorB == it.B && scale.colorG == it.G && scale.colorR == it.R
            }
            colorItem?.run {
                isChoice = true
                colorAdapter.setDefaultChoiceColor(this)
            }
            skinColors.clear()
            skinColors.addAll(seq)
            colorAdapter.setNewData(skinColors)
        }
    }

    fun getSkinColors(recyclerView: RecyclerView, fragment: ChangeDecorationFragment) {
        // The adapter and the 5-column grid are bound only on the first call; later calls reuse
        // them.
        if (skinRecyclerView == null) {
            skinRecyclerView = recyclerView
            recyclerView.layoutManager = GridLayoutManager(lifecycleActivity, 5)
            recyclerView.adapter = colorAdapter
            colorAdapter.setParentFragment(fragment)
        }

        // Requests colours if none are loaded; otherwise it refills the adapter only when its data
        // is empty.
        if (skinColors.isEmpty()) {
            requestSkinColors()
        } else {
            if (colorAdapter.data.isEmpty()) {
                colorAdapter.setNewData(skinColors)
            }
        }
    }

    fun getChoiceColor(): SkinColor? {
        val preChoiceColor: SkinColor? = colorAdapter.preChoiceItem
        return preChoiceColor
    }

    private fun syncActionPackByMine(list: List<ResInfo>?) {
        // Syncs only on the first tab in sort 2, for a non-empty first page at second index 0.
        if (title != firstTitle || sortValue != 2) return
        if (list.isNullOrEmpty() || pageIndex != 0 || currSecondTagPosition != 0) return

        actionLogicHelp.syncActionPackByMine(list, wearGoods)
    }

    // 更新商品选中, 正常的穿戴颜色模型可选修改，所以要保存到 map 里面
    fun changeChoiceShop(item: ResInfo, key: String = currChoiceTagKey) {
        // Does the same bookkeeping as the click handler without touching the UI: the same id is
        // removed, a different id replaces the stored item only if it is chosen, and an empty part
        // gets the item if it is chosen. A missing map for the key changes nothing.
        val choiceData = preChoiceItemMap[key]
        val preChoice = choiceData?.get(item.part)
        choiceData?.let {
            if (preChoice != null) {
                if (preChoice.id == item.id) {
                    choiceData.remove(item.part)
                } else {
                    if (item.isChoice) {
                        choiceData[item.part] = item
                    }
                }
            }
        }
        if (preChoice == null && item.isChoice) {
            choiceData?.put(item.part, item)
        }
    }

    // 设置穿戴的商品
    private var scaleData: ScaleData? = null
    /**
     * Stores both values before resetting the action helper, so the helper can see the new worn
     * goods.
     */
    fun setWearGoods(curSuitArr: List<ResInfo>?, scaleData: ScaleData?) = run {
        wearGoods = curSuitArr
        this.scaleData = scaleData
        resetActionInfo()
    }

    // 重置动作包状态
    fun resetActionInfo (){
        actionLogicHelp.resetActionInfo()
    }

    // 重置基本的 Tag 信息
    @SuppressLint("NotifyDataSetChanged")
    fun resetBaseInfo() {
        // Unlike the three-argument resetBaseInfo above, this clears the grid's chosen shop and
        // returns to the first tab.
        gridAdapter.setChoiceShop(null)
        title = firstTitle
    }

    // 重置皮肤色调
    @SuppressLint("NotifyDataSetChanged")
    fun resetDefaultColor(scaleData: ScaleData?) {
      // Uses the same RGB match, but against the adapter's current data. On a match it moves the
      // choice, sends the colour to JS and redraws the whole list.
      val colorItem = colorAdapter.getData().firstOrNull {
          scaleData != null && scaleData.colorB == it.B && scaleData.colorG == it.G && scaleData.colorR == it.R
      }
        colorItem?.run {
            colorAdapter.preChoiceItem?.run { isChoice = false }
            isChoice = true
            colorAdapter.setDefaultChoiceColor(this)
            colorAdapter.setColorToJs(this)
            colorAdapter.notifyDataSetChanged()
        }
    }

    override fun firstIdBySecondaryLabel(): Int {
        // The resId of the first label in the first label list.
        return labels.values.first().first().resId
    }

    fun actionPackKeyBySort(sort: Int): String {
        val title = firstTitle
        val iconId = 100016 //动作包
        // For sort 2 this gives "<firstTitle>_100016_2".
        return "$title" +"_$iconId" + "_$sort"
    }

    // 清空我的界面下的所有动作包
    fun cleanActionsInMineSort() {
        labels[firstTitle]?.forEach {
            // Uses the same key format as actionPackKeyBySort with sort 2, for each action label's
            // resId.
            val key = "${firstTitle}_${it.resId}_2"
            if (shopsMap.containsKey(key)) {
                shopsMap.remove(key)
            }
        }
    }
}
