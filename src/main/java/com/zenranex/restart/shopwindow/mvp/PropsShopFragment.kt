/*
 * Runs a props shop with two first-level tabs, bubble and dance, and a horizontal strip of
 * numbered equipment slots above the item grid. Each tab keeps its own slot list in equipsMap, its
 * last scroll position in equipsPositionMap and its bought goods in hasBuyEquipments, all keyed by
 * the tab title. Clicking a grid item toggles it and puts it into the highlighted slot, while
 * clicking a slot moves the highlight or empties that slot. Page results from getCommoditiesByTags
 * and the bought-goods setters copy slot contents back onto grid items. Every wear or take-off is
 * sent through wearOrOffResource.
 */
package com.zenranex.restart.shopwindow.mvp

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.model.bean.ShopColor
import com.component.util.ComponentDialogUtils
import com.component.util.StringUtil
import com.core.logger.Logger
import com.zenranex.restart.shopwindow.R
import com.zenranex.restart.shopwindow.ShopBaseFragment
import com.zenranex.restart.shopwindow.bean.BrandLabel
import com.zenranex.restart.shopwindow.bean.DecorationCommodity
import com.zenranex.restart.shopwindow.bean.PropsShop
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.bean.ShopPosition
import com.zenranex.restart.shopwindow.inter.ShopDecorationImpl
import com.zenranex.restart.shopwindow.mvp.adpter.PropsEquipAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 道具地摊
 */
class PropsShopFragment : ShopBaseFragment(), ShopDecorationImpl.V {

    /**
     * Slot count per tab title, 16 for bubble and 8 for dance; initEmptyEquipments reads it with
     * !!, so it must only be given one of these two titles.
     */
    private val equipsNum by lazy {
        mapOf(bubbleTitle to 16, danceTitle to 8)
    }
    private val bubbleTitle by lazy { StringUtil.getString(R.string.shop_bubble) }
    private val danceTitle by lazy { StringUtil.getString(R.string.shop_dance) }

    private val equipAdapter by lazy { PropsEquipAdapter() }
    /**
     * Slot list per tab title, built once by initEmptyEquipments and reused by
     * showChoiceEquipments when the tab is shown again.
     */
    val equipsMap = ArrayMap<String, MutableList<PropsShop>>()
    /**
     * First visible slot and its pixel offset per tab title, saved when scrolling stops.
     */
    val equipsPositionMap = ArrayMap<String, ShopPosition>()
    /**
     * Last bought goods passed to setBuyGoods per title, kept so resetAllEquipment can rebuild the
     * slots.
     */
    val hasBuyEquipments = ArrayMap<String, List<ResInfo>>()
    /**
     * Set in initValue before any listener can fire; the click and scroll handlers read it without
     * a check.
     */
    lateinit var currTitle: String//一级菜单的key
    private val linearManger by lazy {
        LinearLayoutManager(lifecycleActivity, RecyclerView.HORIZONTAL, false)
    }

    public override fun initValue() {
        super.initValue()

        view!!.findViewById<RecyclerView>(R.id.props_recycler).run {
            visibility = View.VISIBLE
            layoutManager = linearManger
            adapter = equipAdapter
        }

        view!!.findViewById<ImageView>(R.id.iv_props_introduce).visibility = View.VISIBLE

        // Tab titles come from the keys of labels, in the order that getBrandLabels builds them,
        // so bubble comes first.
        val firstTitle = labels.keys.toList()
        val values = labels.values
        // On a tab switch the slot strip is swapped for that tab's slots, and the shop is reset
        // using the tab's first secondary label resId.
        setFirstIndicator(firstTitle) {
            currTitle = it
            showChoiceEquipments(currTitle)
            labels[currTitle]?.let { labelList ->
                resetBaseInfo(currTitle, labelList.first().resId, null)//没有数据的菜单重置商铺
            }
        }
        // Opens on the first tab, using the resId of its first secondary label.
        currTitle = firstTitle.first()
        setCurrChoiceTag(currTitle, null, values.first().first().resId)
    }

    override fun initListener() {
        super.initListener()
        view!!.findViewById<ImageView>(R.id.iv_props_introduce).setOnClickListener {
            ComponentDialogUtils.propsIntroduce(lifecycleActivity) { dialog, _ -> dialog.dismiss() }
        }
        view!!.findViewById<RecyclerView>(R.id.props_recycler)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The position is saved only when the strip is idle. For example, slot 3 with
                    // its left edge at -40 px is stored as ShopPosition(3, -40) and restored later
                    // with scrollToPositionWithOffset(3, -40).
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //此时已停住
                        val firstVisibleItemPos = linearManger.findFirstVisibleItemPosition()
                        val firstView =
                            linearManger.findViewByPosition(firstVisibleItemPos)
                        val left = firstView?.left ?: 0
                        equipsPositionMap[currTitle].run {
                            if (this == null) {
                                equipsPositionMap[currTitle] = ShopPosition(
                                    firstVisibleItemPos,
                                    left
                                )
                            } else {
                                position = firstVisibleItemPos
                                offset = left
                            }
                        }
                    }
                }
            })
        equipAdapter.setOnItemClickListener { adapter, _, position ->
            val choicePosition = equipAdapter.choicePosition
            val mutableList = equipAdapter.data
            // 继续判断是否就在上次已选就点击可取消选择
            if (choicePosition != position) {
                mutableList[position].run {
                    hasChoiceEquip = true
                }
                mutableList[choicePosition].run {
                    hasChoiceEquip = false
                }
                resetPropsShop(mutableList[position],false, true)
                resetPropsShop(mutableList[choicePosition],false)
            } else {
                //点击选择的装备位
                mutableList[position].run {
                    resetPropsShop(this)
                    val mPropsShop = equipment
                    equipment = null
                    mPropsShop?.let {
                        it.isChoice = false
                        gridAdapter.queryEnableSaveView(it)
                    }
                    sort = 1
                }
            }
            equipAdapter.setClickPosition(position)
            adapter.notifyDataSetChanged()
        }
        // Grid click: toggles the item, then keeps the slots and the single grid choice in step
        // with it.
        gridAdapter.setItemOnclick { shop: ResInfo ->
            // 重置装备道具图标显示
            shop.isChoice = !shop.isChoice
            //更新列表
            //因为点击互斥 要把之前列表中的已选
            val equipeChoicePos = equipAdapter.choicePosition
            if (shop.isChoice) {
                // equipNum is the 1-based slot number, so with the highlight on slot index 2 the
                // item gets equipNum 3.
                shop.equipNum = (equipeChoicePos + 1)
                //把已选的置为未添加
                val old = equipAdapter.data.firstOrNull {
                    it?.equipment?.id == shop.id
                }
                old?.run {
                    equipment = null
                    sort = 1
                }

                val mA = equipAdapter.data
                // Guards the highlighted index against the slot list's size before writing to it.
                if (equipeChoicePos < mA.size) {
                    val oldd = mA[equipeChoicePos]
                    oldd?.run {
                        //需要把属性页置为未选 但不能把id置空
                        resetPropsShop(this)
                        equipment = shop
                        sort = sortValue
                    }
                }
                //需要把其他已选的置为未选
                val gAdapter = gridAdapter.getChoiceShop()
                gAdapter?.let { preDecoration ->
                    if (preDecoration.id != shop.id) {
                        gridAdapter.data.firstOrNull {
                            it.id == preDecoration.id
                        }?.let {
                            it.isChoice = false
                            wearOrOffResource(preDecoration.fileName, false, true)
                        }
                    }
                }
            } else {
                // Deselecting empties the slot at the current highlight, then clears the item's
                // slot number.
                shop.equipNum?.let {
                    //取消选择
                    //--it就是列表选择的前一个 但是如果列表不够怎么办
                    if (equipeChoicePos < equipAdapter.data.size) {
                        val oldd = equipAdapter.data[equipeChoicePos]
                        oldd?.run {
                            //需要把属性页置为未选 但不能把id置空
                            //关键是sort 取消选择的优先级最低
                            equipment = null
                            sort = 1
                        }
                    }
                    shop.equipNum = null
                }
            }
            equipAdapter.notifyDataSetChanged()
            // Wears or takes off the clicked item according to its new isChoice.
            wearOrOffResource(shop.fileName, shop.isChoice)
        }
    }

    /**
     * 取消其他分类中已选的道具
     */
    private fun setOtherSortData(isChoice: Boolean) {
        // Only when choosing: the first chosen item in the other category's list is unmarked and
        // loses its slot number, so at most one choice remains across both categories.
        if (isChoice) {
            val lists = shopsMap[getCurrOtherSortKey()]
            lists?.firstOrNull {
                it.isChoice
            }?.also {
                it.isChoice = false
                it.equipNum = null
            }
        }
    }

    /**
     * Finds the slot's equipment by id, first in the current grid page, then in the other
     * category's list, and otherwise uses the slot's own ResInfo. It then sets isChoice on
     * whichever it found and clears equipNum when hideEquipmentNum is true. Only the current-page
     * branch sets the grid's choice shop and calls setOtherSortData.
     */
    private fun resetPropsShop(prop: PropsShop, hideEquipmentNum: Boolean = true, isChoice: Boolean = false) {
        prop.equipment?.run {
            //2.1本页寻找
            var equipment: ResInfo? = gridAdapter.data.firstOrNull {
                id == it.id
            }
            if (equipment != null) {
                hideEquipmentNum(hideEquipmentNum, equipment, isChoice)
                if (isChoice) {
                    gridAdapter.setChoiceShop(this)
                }
                setOtherSortData(isChoice)
            } else {
                //2.2寻找其他已存在的
                //其他寻找
                var isFind = false
                shopsMap[getCurrOtherSortKey()]?.run {
                    // Here id is the slot equipment's id, because the list receiver has no id of
                    // its own.
                    equipment = firstOrNull { it.id == id }
                    equipment?.let {
                        isFind = true
                        hideEquipmentNum(hideEquipmentNum, it, isChoice)
                    }
                }

                //2.3都没有这件物品 寻找失败  直接设置这个物品为选择状态
                if (!isFind) {
                    hideEquipmentNum(hideEquipmentNum, this, isChoice)
                }
            }
            gridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets the choice flag and clears the slot number only when asked to, so a slot switch keeps
     * the number shown.
     */
    private fun hideEquipmentNum(hideEquipmentNum: Boolean, item: ResInfo, isChoice: Boolean) {
        item.apply {
            this.isChoice = isChoice
            if (hideEquipmentNum) {
                item.equipNum = null
            }
        }
    }

    /**
     * Reuses the cached slots of the tab if it has any and restores the saved scroll, or scrolls
     * to the start when none was saved; otherwise it builds empty slots.
     */
    private fun showChoiceEquipments(firstTitle: String) {
        val choiceEquipments = equipsMap[firstTitle]
        if (choiceEquipments.isNullOrEmpty()) {
            initEmptyEquipments(firstTitle)
        } else {
            equipAdapter.setNewData(equipsMap[firstTitle])
            equipAdapter.setClickPosition(equipAdapter.clickPosition)
            val p = equipsPositionMap[currTitle]
            if (p == null) {
                linearManger.scrollToPositionWithOffset(0, 0)
            } else {
                linearManger.scrollToPositionWithOffset(
                    p.position,
                    p.offset
                )
            }
        }
    }

    /**
     * Builds the tab's empty slots, caches them, highlights slot 0 and scrolls to the start. It
     * also replaces the adapter data, so the strip then shows this tab.
     */
    private fun initEmptyEquipments(firstTitle: String) {
        setEmptyEquipments(equipsNum[firstTitle]!!).also {
            equipAdapter.setNewData(it)
            equipsMap[firstTitle] = it
            equipAdapter.setClickPosition(0)
            linearManger.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * For num 8 this gives slots with index 1 to 8, where only the first has hasChoiceEquip true;
     * for num 0 or less it gives an empty list.
     */
    private fun setEmptyEquipments(num: Int): MutableList<PropsShop> {
        val tempShop = mutableListOf<PropsShop>()
        if (num > 0) {
            for (index in 0 until num) {
                tempShop.add(
                    PropsShop(
                        hasChoiceEquip = index == 0, index = index + 1
                    )
                )
            }
        }
        return tempShop
    }

    /**
     * One secondary label per tab; the map order makes bubble the first tab.
     */
    override fun getBrandLabels(): Map<String, List<BrandLabel>> {
        return mapOf(
            StringUtil.getString(R.string.shop_bubble) to listOf(
                BrandLabel(null, 120000, 1)
            ),
            StringUtil.getString(R.string.shop_dance) to listOf(
                BrandLabel(null, 120001, 1)
            )
        )
    }

    override fun getPresenterView(): ShopDecorationImpl.V {
        return this
    }

    override fun getCommoditiesByTags(commodity: DecorationCommodity) {
        Logger.d("=========queryCommoditie ==Props==onSuccess==: $commodity")
        // Load-more stays on while pageNums is greater than curCount.
        setLoadMoreByPageNum(commodity.pageNums > commodity.curCount)
        // 还要查询是否存在已选  情况
        val mS = commodity.resInfos
        //-------列表缓存 - ---
        if (pageIndex == 0) {
            //新的列表排序更新
            if (!mS.isNullOrEmpty()) {
                equipsMap[currTitle]?.run {
                    val equipe = equipAdapter.data[equipAdapter.choicePosition]
                    forEach {
                        val res = mS.firstOrNull { mater ->
                            it.equipment?.run {
                                mater.id == id
                            } ?: false
                        }
                        res?.run {
                            equipNum = it.index
                            //如果是当前选择的 那么就要更新选择的图标
                            if (equipe.equipment?.id == id) {
                                isChoice = true
                                gridAdapter.setChoiceShop(this)
                            } else {
                                isChoice = false
                            }
                        }
                    }
                 }
            }
        }

        //解决当前已选的问题
        setDefaultActionResource()
        requestData(mS)
        queryShopResourceId(mS)
    }

    /**
     * pageIndex steps back one page, not below 0, and load-more is turned off.
     */
    override fun getFail() {
        val oldPageIndex = pageIndex
        pageIndex = oldPageIndex - 1
        pageIndex = Math.max(pageIndex, 0)
        view!!.findViewById<SmartRefreshLayout>(R.id.shop_swipe_refresh).setEnableLoadMore(false)
        requestData(null)
    }

    /**
     * Shows the cached list and then takes its chosen item as the current choice.
     */
    override fun getCacheData(list: List<ResInfo>) {//缓存文件的
        setCacheData(list)
        //检测是否存在已选的
        resetChoiceItem(list)
    }

    fun setDanceActions(danceGoods: List<ResInfo>) {
        setBuyGoods(danceTitle, danceGoods)
    }

    fun setBubbleGoods(bubbleGoods: List<ResInfo>) {
        setBuyGoods(bubbleTitle, bubbleGoods)
    }

    private fun setBuyGoods(title: String, goods: List<ResInfo>) {
        // A title without a slot list yet gets empty slots first, and the goods are then placed
        // again. That also makes the strip show this title.
        setBuyEquipmentGoods(title, goods) ?: run {
            //刚开始买的无数据时 需要初始化
            initEmptyEquipments(title)
            setBuyEquipmentGoods(title, goods)
        }
        // Resets the highlight to slot 0 on whichever slots the adapter shows at that moment.
        initEquipmentChoiceState()
        equipAdapter.notifyDataSetChanged()

        hasBuyEquipments[title] = goods
        Logger.d("=========queryCommoditie ==setBuyGoods")
    }

    private fun initEquipmentChoiceState() {
        equipAdapter.data.forEachIndexed { index, propsShop ->
            propsShop.run {
                hasChoiceEquip = index == 0
                Logger.d("=========queryCommoditie ==init==sort==: $sort")
            }
        }
        equipAdapter.choicePosition = 0
    }

    private fun setBuyEquipmentGoods(title: String, goods: List<ResInfo>): MutableList<PropsShop>? {
        return equipsMap[title]?.apply {
            for (item in goods) {
                item.equipNum?.run {
                    // equipNum is 1-based, so equipNum 3 fills list index 2; sort 2 marks a filled
                    // slot and 1 an empty one.
                    this@apply[this - 1].run {
                        equipment = item
                        sort = 2
                    }
                }
            }
        }
    }

    fun resetAllEquipment() {
        // Clears every slot cache and rebuilds from bought goods. The tab matching
        // currChoiceTagKey is rebuilt last, so the strip ends up showing that tab's slots.
        equipsMap.clear()
        if (currChoiceTagKey.startsWith(bubbleTitle)) {
            hasBuyEquipments[danceTitle]?.let { setDanceActions(it) }
            hasBuyEquipments[bubbleTitle]?.let { setBubbleGoods(it) }
        } else {
            hasBuyEquipments[bubbleTitle]?.let { setBubbleGoods(it) }
            hasBuyEquipments[danceTitle]?.let { setDanceActions(it) }
        }
    }

    override fun firstIdBySecondaryLabel(): Int {
        return labels.values.first().first().resId
    }

    override fun getSkinColors(color: ShopColor) {

    }

    /**
     * With no chosen grid item, or on the bubble tab, the default action is sent; a chosen item is
     * then worn again.
     */
    fun setDefaultActionResource() {
        val choiceShop = gridAdapter.getChoiceShop()
        if (choiceShop == null) {
            gridAdapter.setDefaultActionToJs()
        } else {
            if (currTitle == bubbleTitle) {
                gridAdapter.setDefaultActionToJs()
            }
            if (choiceShop.isChoice) {//同时更新JS 选择动作
                wearOrOffResource(choiceShop.fileName, choiceShop.isChoice)
            }
        }

    }

    /**
     * Clears the grid's choice shop and returns the current tab to bubble.
     */
    fun resetBaseInfo() {
        cleanPreActionResource()
        currTitle = bubbleTitle
    }

    fun cleanPreActionResource() {
        gridAdapter.setChoiceShop(null)
    }

    /**
     * 重置选择数据 和 如果是有跳舞动作 需要设置默认走路
     */
    private fun resetChoiceItem(list: List<ResInfo>) {
        //锁定一下 数据 决定选项卡是否被选
        val mChoiceData = list.firstOrNull {
            it.isChoice
        }
        if (mChoiceData == null) {//无选择数据 主动进行处理默认选项
            gridAdapter.setChoiceShop(null)
            gridAdapter.setDefaultActionToJs()
        } else {
            gridAdapter.setChoiceShop(mChoiceData)
            setDefaultActionResource()//会设置默认走路动作
        }
    }

    /**
     * Index 0 selects the bubble slots, and any other index selects the dance slots.
     */
    fun getEquipmentsByTitle(index: Int): MutableList<PropsShop>? {
        return equipsMap[if (index == 0) bubbleTitle else danceTitle]
    }
}
