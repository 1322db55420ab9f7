/*
 * Keeps two in-memory action selections, keyed "action_mine" and "action_newest": actionPartMap
 * holds the chosen loose parts per key, at most one per scendMenu slot, and actionPackMap holds
 * the chosen whole pack per key. dealWithActionShop and setAction update them on a shop click,
 * syncPartAction expands a pack into its parts, and syncActionPackByMine rebuilds the mine parts
 * from worn goods. The monitor methods read both maps to set isChoice on the grid adapter's items
 * and report each change to the fragment; resetActionInfo empties both maps.
 */
package com.zenranex.restart.shopwindow.util

import android.util.ArrayMap
import com.core.logger.Logger
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.mvp.BodyShopFragment
import com.zenranex.restart.shopwindow.mvp.adpter.GridDecorationAdapter
import java.util.LinkedList

/**
 * 动作商城和动作栏 动作列表联动的逻辑类
 */
class ActionLogicHelp(
    val fragment: BodyShopFragment,
    val firstTitle: String,
    val gridAdapter: GridDecorationAdapter
) {

    /**
     * Per key, the loose parts currently chosen; a list is created on first write and stored back
     * after each change.
     */
    private val actionPartMap = ArrayMap<String, LinkedList<ResInfo>>()
    /**
     * Per key, the chosen pack or null; the newest entry is set to null when a mine pack is
     * chosen.
     */
    private val actionPackMap = ArrayMap<String, ResInfo?>()

    /**
     * 动作商城逻辑处理
     */
    fun dealWithActionShop(
        item: ResInfo,
        data: List<ResInfo>,
        title: String,
        sortValue: Int,
        wearGoods: List<ResInfo>?
    ) {
        // Only the firstTitle tab is handled; sortValue 2 is treated as my actions and any other
        // value as newest.
        when (title) {
            firstTitle -> {
                if (sortValue == 2) {
                    //我的动作
                    setAction(item, "action_mine", item.isChoice)
                    // A chosen click is fully handled by setAction; the rest runs only for a
                    // deselect of an item hasBuy does not report as bought.
                    if (item.isChoice)
                        return
                    //判断整包动作是否已经购买？
                    if (ConversionUtil.hasBuy(item, wearGoods))
                        return
                    // The first still-chosen grid item decides the fallback: one without actBelong
                    // but with parts becomes the active mine pack, while a loose part is appended
                    // to the mine list, or dropped if that list was never created.
                    val findItem = data.firstOrNull { it.isChoice }
                    findItem ?: return
                    val belongActionId = findItem.actBelong
                    if (belongActionId.isNullOrBlank()) {
                        val partDatas = findItem.animationsData
                        if (partDatas.isNullOrEmpty())
                            return
                        findItem.activeChoice = true
                        actionPackMap["action_mine"] = findItem
                        syncPartAction(findItem, "action_mine")
                    } else {
                        val sameParts = actionPartMap["action_mine"]
                        sameParts?.add(findItem)
                    }
                } else {
                    //最新动作
                    setAction(item, "action_newest", null)
                }
            }
        }
    }

    /**
     *设置动作-包-散件
     */
    fun setAction(item: ResInfo, actionFlag: String, active: Boolean?) {
        //散件无动画数据 单独存
        val parts = item.animationsData
        // No animationsData means the item is a single part; anything else is a pack and goes to
        // the else branch.
        if (parts == null || parts.isEmpty()) {
            // One part per slot: the old part in the same scendMenu is removed before the new one
            // is added, so choosing B after A in slot 3 leaves only B.
            val partItems = actionPartMap[actionFlag] ?: LinkedList()
            val partItem = partItems.firstOrNull { it.scendMenu == item.scendMenu }
            partItem?.let {
                partItems.remove(it)
            }
            if (item.isChoice) {
                partItems.add(item)
                // The same slot is also cleared from the other key's list so a slot is never
                // filled from both.
                if (actionFlag == "action_mine") {//同一分组去重
                    val partItems2 = actionPartMap["action_newest"]
                    val partItem2 = partItems2?.firstOrNull { it.scendMenu == item.scendMenu }
                    partItem2?.let {
                        partItems2?.remove(it)
                    }
                } else if (actionFlag == "action_newest") {
                    //同一分组去重
                    val partItems3 = actionPartMap["action_mine"]
                    val partItem3 = partItems3?.firstOrNull { it.scendMenu == item.scendMenu }
                    partItem3?.let {
                        partItems3?.remove(it)
                    }

                    //散件动作选择可以使整包取消选择状态
                    val item1 = actionPackMap["action_mine"]
                    item1?.let {
                        it.isChoice = false
                        it.activeChoice = null
                    }
                }
            } else {
                // Deselecting a mine part likewise marks the mine pack unchosen.
                if (actionFlag == "action_mine") {
                    val pack = actionPackMap[actionFlag]
                    pack?.let {
                        it.isChoice = false
                        it.activeChoice = null
                    }
                } else {
                    // Deselecting a newest part refills that slot in the mine list with the mine
                    // pack's own part for the same scendMenu, tagged with the pack id; nothing is
                    // added without a mine pack or a matching part.
                    val pack = actionPackMap["action_mine"]
                    pack?.let { it ->
                        val curActionId = it.id
                        val actAnimation = it.animationsData
                        actAnimation?.let {
                            val findAction =
                                actAnimation.firstOrNull { it.scendMenu == item.scendMenu }
                            findAction?.let {
                                val myAction = actionPartMap["action_mine"] ?: LinkedList()
                                findAction.actBelong = curActionId
                                myAction.add(findAction)
                                actionPartMap["action_mine"] = myAction
                            }
                        }
                    }
                }
            }
            actionPartMap[actionFlag] = partItems
            Logger.d("=========BodyAction==setAction==: ${partItems.size}")
        } else {
            //设置整包动作(每种只能装备一个)
            item.activeChoice = active
            actionPackMap[actionFlag] = item
            Logger.d("=========BodyAction==actionPackMap==: $item")
            syncPartAction(item, actionFlag)
        }
    }

    /**
     * 同步整包对应的散件清单
     * 我的动作：整包选中时存其全部散件并清空最新动作
     * 最新动作：清空散件清单
     */
    fun syncPartAction(item: ResInfo, actionFlag: String) {
        // For mine, the list is cleared and, only for a chosen pack, refilled with all its parts
        // tagged with its id, while the newest parts and pack are cleared. For newest, the list is
        // only cleared. Both callers here reach the chosen path only with non-empty
        // animationsData, so the !! holds for them.
        val actPartsList = actionPartMap[actionFlag] ?: LinkedList()
        if (actionFlag == "action_mine") {
            actPartsList.clear()
            if (item.isChoice) {
                item.animationsData!!.let { animations ->
                    //设置动作包散件的父id
                    animations.forEach {
                        it.actBelong = item.id
                    }
                    actPartsList.addAll(animations)
                }
                //清除最新动作中数据
                val actPartsList2 = actionPartMap["action_newest"]
                actPartsList2?.clear()
                actionPackMap["action_newest"] = null
                actPartsList.forEach { part ->
                    Logger.d("=========BodyAction==actionPackMap==散件: $part")
                }
            }
        } else if (actionFlag == "action_newest") {
            actPartsList.clear()
        }
        actionPartMap[actionFlag] = actPartsList
        Logger.d("=========BodyAction==actionPartMap==syncPartAction: ${actPartsList.size}")
    }

    /**
     * 角色数据，仓库数据同步我的动作
     */
    fun syncActionPackByMine(
        list: List<ResInfo>?,
        wearGoods: List<ResInfo>?
    ) {
        // Each worn item whose actBelong matches a store id is added; if the list was empty at the
        // start every match is added, otherwise only matches whose scendMenu slot is still free.
        val mine = actionPartMap["action_mine"] ?: LinkedList()
        val reUse = mine.size == 0
        wearGoods?.forEach { rfAction ->
            list ?: return@forEach
            for (storeAction: ResInfo in list) {
                if (storeAction.id == rfAction.actBelong) {
                    if (!reUse) {
                        val temp = mine.firstOrNull { it.scendMenu == rfAction.scendMenu }
                        if (temp == null) {
                            mine.add(rfAction)
                        }
                    } else {
                        mine.add(rfAction)
                    }
                    // Checked after every match, so the store item seen while the list holds
                    // exactly five entries becomes the mine pack.
                    if (mine.size == 5) {//存整包
                        actionPackMap["action_mine"] = storeAction
                    }
                }
            }
        }
        actionPartMap["action_mine"] = mine
    }

    /**
     * 商城tab选择联动动作栏，按tag区分最新动作与我的动作
     */
    fun monitorTabBySort(title: String, sortValue: Int) {
        // Both monitors are called, but each returns at once unless sortValue is 1 or 2
        // respectively, so at most one acts.
        val tabKey = fragment.currChoiceTagKey
        val actionNewestTab = fragment.actionPackKeyBySort(1)
        val actionMineTab = fragment.actionPackKeyBySort(2)
        val isNewestAction = tabKey == actionNewestTab
        val isMineAction = tabKey == actionMineTab
        monitorNewestAction(title, sortValue, isNewestAction)
        monitorMineAction(title, sortValue, isMineAction)
    }

    /**
     * 最新动作的联动逻辑
     */
    fun monitorNewestAction(
        title: String,
        sortValue: Int,
        isActionPack: Boolean
    ) {
        val datas: List<ResInfo> = gridAdapter.data
        if (title != this.firstTitle)
            return
        if (sortValue != 1)
            return
        if (datas.isNotEmpty()) {
            val actionParts = actionPartMap["action_newest"]
            val actionPack = actionPackMap["action_newest"]
            // On the newest tab, a stored newest part or a chosen mine pack clears every chosen
            // grid item; otherwise a chosen newest pack does, as does a mine part in the first
            // grid item's slot.
            if (isActionPack) {//商城选中 动作栏驱动
                if (!actionParts.isNullOrEmpty()) {
                    mutxAction(datas, false)
                } else if (actionPackMap["action_mine"]?.isChoice == true) {
                    mutxAction(datas, false)
                }
            } else {//动作栏驱动商城
                actionPack?.let {
                    if (it.isChoice) {
                        mutxAction(datas, false)
                        return@monitorNewestAction
                    }
                }
                val actionParts3 = actionPartMap["action_mine"]
                val curChoice = actionParts3?.firstOrNull() {
                    it.scendMenu == datas.first().scendMenu
                }
                curChoice?.let {
                    mutxAction(datas, false)
                }
            }
        }
    }

    /**
     * Every chosen item is set to isMutx and reported to the fragment; calls here pass false, so
     * with A and C chosen out of A, B, C the grid is unselected with two fragment calls.
     */
    fun mutxAction(datas: List<ResInfo>, isMutx: Boolean) {
        datas.forEach {
            if (it.isChoice) {
                it.isChoice = isMutx
                changeChoiceShop(it)
            }
        }
    }

    /**
     * 清除移除后的动作 按包指定清除散件
     */
    fun cancelChoiceItem(
        items: List<ResInfo>,
        list: List<ResInfo>
    ) {
        // Each part points to its pack by actBelong; that grid item is unselected if chosen, so
        // parts from packs P and Q unselect both P and Q.
        items.forEach {
            val curItem = list.firstOrNull { item ->
                it.actBelong == item.id
            }
            curItem?.let {
                if (curItem.isChoice) {
                    curItem.isChoice = false
                    changeChoiceShop(curItem)
                    Logger.d("=========BodyAction==动作remove3==: ${curItem.id}")
                }
            }
        }
    }

    /**
     * 我的动作的联动逻辑 有包和散件两种方式
     */
    fun monitorMineAction(
        title: String,
        sortValue: Int,
        isMineActionPack: Boolean
    ) {
        val datas: List<ResInfo> = gridAdapter.data
        if (title != this.firstTitle)
            return
        if (sortValue != 2)
            return
        if (datas.isNotEmpty()) {
            if (isMineActionPack) {
                val actionParts = actionPartMap["action_newest"]
                //1.最新动作散件已存
                if (actionParts?.isNullOrEmpty() == false) {
                    mutxAction(datas, false)
                } else if (actionPackMap["action_newest"]?.isChoice == true) {//2.最新动作包选中
                    mutxAction(datas, false)
                } else {
                    Logger.d("=========BodyAction==对象==: ${actionPartMap["action_mine"]}")
                    //我的动作控制 以散件为准实时联动 动作栏驱动商城
                    val actionParts2 = actionPartMap["action_mine"]
                    if (!actionParts2.isNullOrEmpty()) {
                        // Exactly five parts sharing one actBelong select that pack in the grid;
                        // any other count or a mix unselects the packs the parts came from, so
                        // three parts from P unselect P.
                        if (actionParts2.size == 5) {
                            val pakgeIds = actionParts2.map {
                                it.actBelong
                            }.distinct()
                            if (pakgeIds.size == 1) {//某一包
                                val findItem = datas.firstOrNull {
                                    it.id == pakgeIds[0]
                                }
                                findItem?.let {
                                    if (!it.isChoice) {
                                        it.isChoice = true
                                        it.activeChoice = true
                                        changeChoiceShop(it)
                                    }
                                }
                            } else {//混合散件 逐一去除（移除后的动作 按包指定移除散件）
                                cancelChoiceItem(actionParts2, datas)
                            }
                        } else {//按包指定移除散件
                            cancelChoiceItem(actionParts2, datas)
                        }
                    }
                    Logger.d("=========BodyAction==散件==: ${actionParts2?.size}")
                }
            } else {//商城驱动动作栏
                // Off the mine tab, grid items match the pack by actBelong. A newest part in the
                // first item's slot clears all; otherwise an active chosen mine pack lights its
                // parts and unlights the rest, and one with isChoice and activeChoice both false
                // unlights only its own.
                val actionParts2 = actionPartMap["action_newest"]
                val curShop = datas.first()
                val curChoice = actionParts2?.firstOrNull() {
                    curShop.scendMenu == it.scendMenu
                }
                if (curChoice != null) {
                    mutxAction(datas, false)
                } else {
                    //以整包为准
                    val actionPack = actionPackMap["action_mine"]
                    actionPack?.apply {
                        datas.forEach { item ->
                            if (isChoice && activeChoice == true) {
                                if (id == item.actBelong) {
                                    if (!item.isChoice) {
                                        item.isChoice = true
                                        changeChoiceShop(item)
                                        Logger.d("=========BodyAction==主动添加==: $id")
                                    }
                                } else {
                                    if (item.isChoice) {//其余点亮的主动取消
                                        item.isChoice = false
                                        changeChoiceShop(item)
                                        Logger.d("=========BodyAction==主动添加不符合==: $id")
                                    }
                                }
                            } else if (!isChoice && activeChoice == false) {//整包主动取消散件
                                if (id == item.actBelong) {
                                    if (item.isChoice) {
                                        item.isChoice = false
                                        changeChoiceShop(item)
                                        Logger.d("=========BodyAction==主动取消==: $id")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Redrawn after either branch changes flags.
            gridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 清空内存
     */
    fun resetActionInfo() {
        // The next calls start with empty lists and no packs.
        actionPartMap.clear()
        actionPackMap.clear()
    }

    private fun changeChoiceShop(item: ResInfo) {
        fragment.changeChoiceShop(item)
    }
}
