/*
 * Drives a shop page that shows goods in a grid, grouped by a first-level tab row and an optional
 * second-level icon row, and fetched in pages of 16. Tapping a tab or icon goes through
 * resetBaseInfo and setCurrChoiceTag, which set the category id and a cache key.
 * getCommodityByCacheOrNetwork then either replays the cached list for that key or asks the
 * presenter for page 0. Presenter results come back through requestData or setCacheData, which
 * merge pages into shopsMap, fill the adapter and restore the saved scroll position. Separately,
 * wearOrOffResource looks up or downloads an item's resource files and hands them to the grid
 * adapter.
 */
package com.zenranex.restart.shopwindow

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.component.activity.AppConfig
import com.component.activity.SimpleBaseFragment
import com.component.itface.CallBack
import com.component.itface.CallBackT
import com.component.stta.MmkvManager
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.component.util.jsResource.JsResource
import com.core.logger.Logger
import com.zenranex.restart.shopwindow.bean.BrandLabel
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.bean.ShopPosition
import com.zenranex.restart.shopwindow.inter.ShopDecorationImpl
import com.zenranex.restart.shopwindow.mvp.ShopDecorationPresenter
import com.zenranex.restart.shopwindow.mvp.adpter.GridDecorationAdapter
import com.zenranex.restart.shopwindow.mvp.adpter.IndicatorAdapter
import com.zenranex.restart.shopwindow.util.ChangeDecorationDialog
import com.zenranex.restart.shopwindow.util.JsResourceUtil
import com.zenranex.restart.shopwindow.util.ReDownload
import com.lzy.okgo.model.Progress

import java.io.File

import kotlin.math.max

import kotlinx.android.synthetic.main.shop_base_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.json.JSONObject

/**
 * Subclasses supply the label tree, a fallback first-level id and the presenter view. Every cache
 * here is keyed by currChoiceTagKey, so setCurrChoiceTag must run before any request, scroll save
 * or cache lookup.
 */
abstract class ShopBaseFragment : SimpleBaseFragment() {

    /** 存放分类结构 eg.服装-大衣  头-帽子等等*/
    abstract fun getBrandLabels(): Map<String, List<BrandLabel>>

    /**
     * Shown elsewhere while work is in progress; requestData dismisses it when results arrive, and
     * onDestroy dismisses it if it is still showing.
     */
    val dialog by lazy { ChangeDecorationDialog.createDialog(requireActivity()) }
    internal var presenter: ShopDecorationPresenter? = null
    /**
     * Runs the resource-name lookup in queryShopResourceId; onDestroy cancels it, which stops
     * pending lookups.
     */
    val manScope by lazy { MainScope() }
    val firstNavigator by lazy { CommonNavigator(getLifecycleActivity()) }
    private val secondNavigator by lazy { CommonNavigator(getLifecycleActivity()) }
    private val adapterNavigator by lazy { IndicatorAdapter() }

    /**
     * Sort mode: 1 or 2. It is the last character of every cache key, which lets
     * getCurrOtherSortKey swap between the two modes.
     */
    var sortValue = 1

    /** 存放当前一级在二级标签中的位置 eg.0她的时尚/1他的完美 */
    val secondTagChoicePosition = mutableMapOf<String, Int>()

    /**
     * Zero-based page sent with each request. Load-more increments it, and setCacheData recomputes
     * it from the size of the cached list.
     */
    var pageIndex = 0

    /**
     * Pages loaded so far for each cache key, appended in place by requestData.
     */
    val shopsMap = HashMap<String, MutableList<ResInfo>>()

    /** 位置缓存 */
    val positionMap = ArrayMap<String, ShopPosition>()

    /** 一级或者二级被点击时，当前key */
    lateinit var currChoiceTagKey: String

    /** 一级或者二级被点击时，上一个key */
    lateinit var preChoiceTagKey: String

    /**
     * Category id sent to the server. Results whose first item's scendMenu differs from it are
     * treated as stale and not shown.
     */
    private var choiceShopId: Int? = null

    /**
     * For each cache key, maps a part to the item marked as chosen for that part.
     */
    val preChoiceItemMap = ArrayMap<String, ArrayMap<String, ResInfo>>()

    /** 备份动态资源的地址 **/
    val resourceIds: ArrayMap<String, String> by lazy { ArrayMap<String, String>() }

    val labels by lazy { getBrandLabels() }

    val gridAdapter by lazy { GridDecorationAdapter() }

    /**
     * Five columns on pads and four otherwise.
     */
    private val gridLayoutManager by lazy {
        if (AppConfig.isPad) {
            GridLayoutManager(getLifecycleActivity(), 5)
        } else {
            GridLayoutManager(getLifecycleActivity(), 4)
        }
    }

    abstract fun firstIdBySecondaryLabel(): Int

    abstract fun getPresenterView(): ShopDecorationImpl.V

    /**
     * The layout is inflated with no parent, so its root layout params are not taken from a
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        val contentView = inflater.inflate(R.layout.shop_base_fragment, null)
        return contentView
    }

    /**
     * Adds a 12dp empty footer as bottom spacing, disables pull-to-refresh so only load-more
     * paging is possible, and registers the presenter so it follows the fragment's lifecycle.
     */
    override fun initView() {
        super.initView()
        shop_recycler.layoutManager = gridLayoutManager
        gridAdapter.bindToRecyclerView(shop_recycler)
        val footView = View(mActivity)
        footView.layoutParams = LinearLayout.LayoutParams(-1, dp2px(12f).toInt())
        gridAdapter.addFooterView(footView)
        shop_swipe_refresh.run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
        }
        presenter = ShopDecorationPresenter(getPresenterView())
        addPresenters(presenter)
    }

    override fun initListener() {
        super.initListener()
        // Moves to the next page of 16 for the current category.
        shop_swipe_refresh.setOnLoadMoreListener {
            pageIndex += 1
            requestCommodity()
        }
        shop_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Saves the scroll state only once scrolling stops: the first visible item's index
                // and its top offset, stored under the current key. setCacheData restores it
                // later.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val index = gridLayoutManager.findFirstVisibleItemPosition()
                    val item = gridLayoutManager.findViewByPosition(index)
                    val offset = item?.top ?: 0
                    val position = positionMap[currChoiceTagKey]
                    if (position == null) {
                        positionMap[currChoiceTagKey] = ShopPosition(index, offset)
                    } else {
                        position.position = index
                        position.offset = offset
                    }
                }
            }
        })
    }

    /**
     * Builds the first-level tab row. The click guard compares titles through the local choose
     * variable, which starts empty. Because of this, the first tap on any title fires the
     * callback, even on tab 0, which is shown as selected at the start. Repeated taps on the
     * current title do nothing.
     */
    fun setFirstIndicator(contents: List<String>, callback: (String) -> Unit) {
        var choose = ""
        firstNavigator.run {
            isSkimOver = true
            leftPadding = dp2px(2f).toInt()
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return contents.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    val title = contents[index]
                    colorTransitionPagerTitleView.text = title
                    val paddingSize = dp2px(18f).toInt()
                    colorTransitionPagerTitleView.setPadding(paddingSize, 0, paddingSize, 0)
                    colorTransitionPagerTitleView.normalColor =
                        colorTransitionPagerTitleView.resources.getColor(R.color.text_666666)
                    colorTransitionPagerTitleView.selectedColor =
                        colorTransitionPagerTitleView.resources.getColor(R.color.color_527AFF)
                    colorTransitionPagerTitleView.setOnClickListener {
                        // Updates the selection and redraws the tabs before handing the title to
                        // the caller.
                        if (choose != title) {
                            firstNavigator.onPageSelected(index)
                            notifyDataSetChanged()
                            callback.invoke(title)
                            Logger.d("=========setFirstIndicator ======: $title")
                        }
                        choose = title
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = 1
                        this.setColors(resources.getColor(R.color.color_527AFF))
                        this.roundRadius = 6f
                        lineHeight = dp2px(2f)
                    }
                    return indicator
                }
            }
        }
        first_level_indicator.setNavigator(firstNavigator)
        first_level_indicator.onPageSelected(0)
    }

    /** 判断该一级分类标签下是否有二级分类，大字报/回忆录等等 */
    fun hasNoSecondTitles(
        title: String,
        icons: List<Int?>?,
        position: Int = 0,
        callBack: CallBackT<Int>? = null
    ): Boolean {
        setSecondIndicator(icons, false, position, callback = { index ->
            callBack?.callBack(index)
            val secondLabels = labels[title]
            secondLabels?.let { brandLabels ->
                if (index < brandLabels.size) {
                    val label = brandLabels[index]
                    resetBaseInfo(title, label.resId, index)
                }
            }
        })
        return icons.isNullOrEmpty()
    }

    /**
     * @param icons 一级底下的二级分类，没有则隐藏二级分类
     * @param hide 是否隐藏二级分类
     * */
    fun setSecondIndicator(
        icons: List<Int?>?,
        hide: Boolean = false,
        prePosition: Int = 0,
        callback: (Int) -> Unit
    ) {
        if (hide || icons.isNullOrEmpty()) {
            second_level_indicator.visibility = View.GONE
        } else {
            second_level_indicator.visibility = View.VISIBLE
            secondNavigator.run {
                isSkimOver = true
                leftPadding = dp2px(10f).toInt()
                adapterNavigator.run {
                    setDataList(icons, prePosition, secondNavigator)
                    callbackValue {
                        callback.invoke(it)
                    }
                    secondNavigator.adapter = this
                }
            }
            second_level_indicator.setBackgroundColor(resources.getColor(R.color.white))
            second_level_indicator.setNavigator(secondNavigator)
            second_level_indicator.onPageSelected(prePosition)
        }
    }

    /**
     * choiceShopId must already have been set by setCurrChoiceTag, because the non-null assertion
     * throws otherwise. The page size is fixed at 16.
     */
    private fun requestCommodity() {
        presenter?.queryCommodities(choiceShopId!!, pageIndex, sortValue, 16)
    }

    fun requestSkinColors() {
        presenter?.querySkinColors()
    }

    /** 获取网络数据或者缓存本地数据 */
    fun getCommodityByCacheOrNetwork() {
        if (!hasCacheData()) {
            shop_swipe_refresh?.let {
                pageIndex = 0
                shop_swipe_refresh.setEnableLoadMore(true)
                shop_swipe_refresh.resetNoMoreData()
                requestCommodity()
            }
        }
    }

    /**
     * 商城某个二级结束点击时设置基本信息
     */
    fun resetBaseInfo(firstTitle: String, flagId: Int, secondChoicePosition: Int?) {
        Logger.d("=========resourceId ==:$firstTitle ,$flagId,$secondChoicePosition")
        setCurrChoiceTag(firstTitle, secondChoicePosition, flagId)
        getCommodityByCacheOrNetwork()
    }

    /** 判断缓存是否有当前的数据，有则从缓存读取 */
    private fun hasCacheData(): Boolean {
        val shopResInfo = shopsMap[currChoiceTagKey] ?: return false
        presenter?.getCacheData(shopResInfo)
        return shopResInfo.isNotEmpty()
    }

    /**
     * Clears the grid only when it holds items, so switching tabs never shows the old category's
     * goods.
     */
    fun cleanCurrPageData() {
        val oldData = gridAdapter.data
        if (oldData.size > 0) {
            gridAdapter.setNewData(null)
            gridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the id and the cache key. For example, title "Hat" with position 1, Hat[1].resId 7
     * and sortValue 2 gives choiceShopId 7 and key "Hat_7_2". With a null position, choiceShopId
     * is flagId and the key is "Hat_2". The position is also remembered in
     * secondTagChoicePosition.
     */
    fun setCurrChoiceTag(title: String, secondChoicePosition: Int?, flagId: Int) {
        val resourceId = secondChoicePosition?.let {
            secondTagChoicePosition[title] = secondChoicePosition
            labels[title]?.get(secondChoicePosition)?.resId
        }
        choiceShopId =
            if (secondChoicePosition != null && (resourceId != null)) resourceId else flagId
        // On the first call there is no earlier key, and reading the lateinit property would
        // throw, so it is checked first.
        if (this::currChoiceTagKey.isInitialized) {
            preChoiceTagKey = currChoiceTagKey
        }  //记录上一个key
        currChoiceTagKey = (if (resourceId != null) "${title}_${resourceId}_${sortValue}" else null)
            ?: "${title}_${sortValue}"
        cleanCurrPageData()
    }

    /**
     * 获取一级/二级在其他排序底下的key，适用于左右切换
     * @param key 当前需要去切换排序的key
     */
    fun getCurrOtherSortKey(key: String = currChoiceTagKey): String {
        val order = if (key.last().toString() == "1") "2" else "1"
        return key.removeRange(key.length - 1, key.length) + order
    }

    /**  重置当前状态标签底下对应的数据 **/
    fun resetCurrOtherTagData(
        otherTag: String,
        isChoice: Boolean,
        goods: List<ResInfo>?,
        callBack: CallBack? = null
    ) {
        // Both lookups use the other tag's key. When isChoice is false, goods are matched against
        // its cached list only in sort mode 1. When isChoice is true, its first chosen item is
        // unmarked and removed from the part map. callBack runs only if such an item was found.
        val preItemMap = preChoiceItemMap[otherTag]
        val shopResInfo = shopsMap[otherTag]
        if (!isChoice) {
            if (sortValue == 1 && shopResInfo != null) matchGoodsSwitch(shopResInfo, goods, preItemMap)
        } else {
            shopResInfo ?: return
            val response = shopResInfo.find { it.isChoice } ?: return
            response.isChoice = false
            if (preItemMap != null && preItemMap.containsKey(response.part)) {
                preItemMap.remove(response.part)
            }
            callBack?.callBack()
        }
    }

    /** 是否设置加载动画或者空值提示，以及重新加载 */
    fun displayHolderView(isEmpty: Boolean) {
        shop_placeHolder.hidePlaceHolderView()
        val noCacheText =
            if (sortValue == 1) R.string.empty_shop_hint else R.string.empty_shop_mine_hint
        if (isEmpty) {
            shop_placeHolder.showAnimationHolder(3, StringUtil.getString(noCacheText))
        } else {
            shop_placeHolder.visibility = View.GONE
        }
        if (!NetUtil.isNetworkConnected(mActivity) && isEmpty) {
            shop_placeHolder.noNetAndRefreshHolder {
                shop_swipe_refresh.setEnableLoadMore(true)
                requestCommodity()
            }
        }
    }

    /** 同步异步地获取缓存数据 */
    fun setCacheData(list: List<ResInfo>) {
        Logger.d("=========loadShopList ==cache==: ${list.first().scendMenu},$choiceShopId")
        val loadable = list.first().scendMenu == choiceShopId
        if (loadable) {
            pageIndex = if (list.size % 16 == 0) {
                shop_swipe_refresh.finishLoadMore(false)
                max(list.size / 16 - 1, 0)
            } else {
                shop_swipe_refresh.finishLoadMoreWithNoMoreData()
                list.size / 16
            }
            gridAdapter.setNewData(list)
            val position = positionMap[currChoiceTagKey] //根据当前的Key读取缓存位置
            if (position != null) {
                gridLayoutManager.scrollToPositionWithOffset(position.position, position.offset)
            }
        } else {
            // A list for another category is dropped rather than shown.
            gridAdapter.setNewData(null)
        }
        displayHolderView(list.isEmpty())
    }

    /**
     * 匹配已经购买的物品
     * @param list 当前加载的数据
     * @param goods 已经购买的商品
     */
    fun matchHasBuyGoods(
        list: List<ResInfo>?,
        goods: List<ResInfo>?
    ) {
        if (list.isNullOrEmpty()) return
        var itemMap = preChoiceItemMap[currChoiceTagKey]
        if (itemMap == null) {
            itemMap = ArrayMap<String, ResInfo>()
            preChoiceItemMap[currChoiceTagKey] = itemMap
        }
        if (!goods.isNullOrEmpty() && sortValue == 2) {
            val otherSortMap = preChoiceItemMap[getCurrOtherSortKey()]
            if (!otherSortMap?.values.isNullOrEmpty()) return
            //把已经挑选的同部位的拿到数据后的原值定位回来
            matchGoodsSwitch(list, goods, itemMap)
        }
    }

    /**
     * 匹配已经拥有的物品与点击的物品(是否部位匹配确认), 以及缓存部位的挑选对象
     * @param list 当前分页的数据
     * @param goods 已经购买的商品
     */
    fun matchGoodsSwitch(
        list: List<ResInfo>,
        goods: List<ResInfo>?,
        map: ArrayMap<String, ResInfo>? = null
    ) {
        // The search stops at the first match, so each call marks at most one item and records one
        // part. An item matches by its own id or through the owned item's actBelong.
        goods?.let {
            for (activatedItem in goods) {
                for (pointItem in list) {
                    if (activatedItem.id == pointItem.id || activatedItem.actBelong == pointItem.id) {
                        pointItem.isChoice = true
                        map?.set(pointItem.part, pointItem)
                        return
                    }
                }
            }
        }
    }

    /**
     * 加载数据，更新页面数据并缓存
     * @param lists 请求数据
     */
    fun requestData(lists: List<ResInfo>?) {
        // Only results for the current category are used. The duplicate check looks only at the
        // first incoming item's id: if that id is already cached, the whole page is skipped.
        dialog.dismiss()
        var cacheData = shopsMap[currChoiceTagKey]
        if (!lists.isNullOrEmpty()) {
            val requestItem = lists.first()
            Logger.d("=========loadShopList ==request==: ${requestItem.scendMenu},$choiceShopId")
            if (requestItem.scendMenu == choiceShopId) {
                cacheData?.let { cacheItems ->
                    val oldCache = cacheItems.find { it.id == requestItem.id }
                    if (oldCache == null) {
                        cacheItems.addAll(lists)
                    }
                }
                if (cacheData == null) cacheData = lists.toMutableList()
                shopsMap[currChoiceTagKey] = cacheData
                // An empty grid gets the cached list. When the grid already shows items, only a
                // redraw is triggered after the cached list has been extended in place.
                if (gridAdapter.data.size == 0) {
                    gridAdapter.setNewData(cacheData)
                } else {
                    gridAdapter.notifyDataSetChanged()
                }
            }
        }
        gridAdapter.hideWriteView()
        // The placeholder is based on the cache for the current key, not on this response, so a
        // stale or empty reply still leaves earlier pages visible.
        val isEmpty = cacheData.isNullOrEmpty()
        displayHolderView(isEmpty)
    }

    /**
     * 请求资源ID并缓存
     * @param lists 商店数据
     */
    fun queryShopResourceId(lists: List<ResInfo>?) {
        if (!lists.isNullOrEmpty()) {
            // Runs off the main thread. It reads the file names already recorded in MMKV, drops
            // those names and any empty names, and sends the rest to the presenter as a single
            // comma-separated string.
            manScope.launch(Dispatchers.Default) {
                val resourcesName = MmkvManager.getSetValues("good_file_names_key")
                Logger.d("=========requestResourceId1 ====: $resourcesName")
                val fileNames = if (resourcesName.isNullOrEmpty()) {
                    lists.map { it.fileName }.filter { !it.isNullOrEmpty() }
                } else {
                    lists.filter { !resourcesName.contains(it.fileName) && !it.fileName.isNullOrEmpty() }
                        .map { it.fileName }
                }
                if (fileNames.isNotEmpty()) {
                    val resourceName = fileNames.joinToString(",")
                    presenter?.requestResourceId(resourceName)
                }
            }
        }
    }

    /**
     * Each download callback passes the file, whether it was found locally or just downloaded, to
     * the grid adapter as a JsResource. onFinish takes that resource from progress.extra1. Errors
     * and removals are only logged.
     */
    fun downloadImpl(fileName: String) = object : ReDownload(fileName) {
        override fun onLocalFile(file: File, jsResource: JsResource) {
            super.onLocalFile(file, jsResource)
            gridAdapter.transferResourceToJS(jsResource, file)
            Logger.d("OkDownload:cache ${jsResource.fileName}")
        }

        override fun onFinish(t: File?, progress: Progress?) {
            super.onFinish(t, progress)
            val targetOperation = progress?.extra1 as JsResource
            if (t != null) {
                gridAdapter.transferResourceToJS(targetOperation, t)
            }
            Logger.d("OkDownload:Success: ${progress?.fileName} ${t?.length()}")
        }

        override fun onError(progress: Progress?) {
            super.onError(progress)
            progress?.exception?.printStackTrace()
            Logger.d("OkDownload:onError: ${progress?.fileName} ${progress?.exception?.message}")
        }

        override fun onRemove(progress: Progress?) {
            super.onRemove(progress)
            Logger.d("OkDownload:onRemove: ${progress?.fileName}}")
        }
    }

    /**
     * Tries the local JSON first. If nothing is cached, it asks JsResourceUtil for the resource id
     * and repeats the same local lookup in the callback.
     */
    fun wearOrOffResource(fileName: String?, isChoice: Boolean, justCancelTask: Boolean = false) {
        if (fileName != null) {
            val localCacheJson = queryLocalCache(fileName, isChoice, justCancelTask)
            if (localCacheJson == null) {
                JsResourceUtil.requestResourceId(fileName) {
                    queryLocalCache(fileName, isChoice, justCancelTask)
                }
            }
        }
    }

    /**
     * resourceIds is cleared and then refilled on every call, so it holds only this file's ids.
     * Choosing downloads all of the file's parts. Unchoosing cancels their download tasks and,
     * unless justCancelTask is set, sends a JsResource with a null file to the adapter. A null
     * return means the file was not cached.
     */
    private fun queryLocalCache(
        fileName: String,
        isChoice: Boolean,
        justCancelTask: Boolean
    ): JSONObject? {
        resourceIds.clear()
        val localCacheJson = JsResourceUtil.getLocalCacheJson(fileName, resourceIds)
        if (localCacheJson != null) {
            if (isChoice) {
                JsResourceUtil.getMultipleFile(fileName, resourceIds, localCacheJson, downloadImpl(fileName))
            } else {
                Logger.d("OkDownload:cancelResource: $resourceIds}")
                JsResourceUtil.cancelResourceTask(resourceIds)
                if (!justCancelTask) {  //为true只取消任务
                    val resource = JsResource(fileName, localCacheJson, null, null, 1)
                    gridAdapter.transferResourceToJS(resource, null)
                }
            }
        }
        return localCacheJson
    }

    /**
     * Clears the four caches and closes any open header or footer. The current keys, pageIndex and
     * resourceIds are left unchanged.
     */
    fun resetAllData() {
        shop_swipe_refresh.closeHeaderOrFooter()
        shopsMap.clear()
        preChoiceItemMap.clear()
        positionMap.clear()
        secondTagChoicePosition.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        manScope.cancel()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * When true on the first page, load-more is switched off entirely; on later pages it is marked
     * as having no more data. When false, the current load-more simply ends, and paging stays
     * enabled.
     */
    fun setLoadMoreByPageNum(isLoadMore: Boolean) {
        if (isLoadMore) {
            if (pageIndex == 0) {
                shop_swipe_refresh.setEnableLoadMore(false)
            } else {
                shop_swipe_refresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            shop_swipe_refresh.finishLoadMore(false)
        }
    }

    fun setParentFragment(fragment: ChangeDecorationFragment) {
        gridAdapter.setParentFragment(fragment)
    }

}
