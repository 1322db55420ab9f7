/*
 * Shows the shop's secondary-tag grid of outfit items. It builds a two-level indicator from titled
 * groups of labels, loads commodity pages for the chosen label, and keeps at most one checked item
 * per body part among the loaded goods. Choices are stored per tag in preChoiceItemMap, keyed by
 * part. Items are put on or taken off through wearOrOffResource and compared against wearGoods,
 * the worn list handed in through setWearGoods. As the presenter's view, it receives commodity
 * pages, cached data and failures, toggles load-more, and passes the results to requestData.
 */
package com.zenranex.restart.shopwindow.mvp

import android.util.ArrayMap
import com.component.model.bean.ShopColor
import com.component.util.StringUtil
import com.core.logger.Logger
import com.zenranex.restart.shopwindow.R
import com.zenranex.restart.shopwindow.ShopBaseFragment
import com.zenranex.restart.shopwindow.bean.BrandLabel
import com.zenranex.restart.shopwindow.bean.DecorationCommodity
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.inter.ShopDecorationImpl
import com.zenranex.restart.shopwindow.util.ConversionUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 商店二级标签Fragment
 */
class FineryShopFragment : ShopBaseFragment(), ShopDecorationImpl.V {

    override fun initListener() {
        super.initListener()

        // A tap flips isChoice, then reconciles the tag's choice map, the other grid items of the
        // same part, and what is worn. Example: the map holds A for part P and the user taps B of
        // part P. A is unchecked and taken off, B is stored under P, and then B is put on.
        gridAdapter.setItemOnclick { it ->
            val dataGoods = gridAdapter.data
            it.isChoice = !it.isChoice
            // If no map exists for currChoiceTagKey, nothing is recorded, but the exclusion and
            // wearing steps below still run.
            val preChoiceItemArray =
                preChoiceItemMap.get(currChoiceTagKey) as ArrayMap<String, ResInfo>?
            val item = preChoiceItemArray?.get(it.part)

            if (preChoiceItemArray != null && item != null) {
                // Same id means the stored item itself was tapped again, so its entry is dropped
                // from the map.
                if (item.id == it.id) {
                    preChoiceItemArray.remove(it.part)

                    // Only when sortValue is 2 and the item is now unchecked and absent from
                    // wearGoods does matchGoodsSwitch run over the grid. Afterwards the save view
                    // of the first still-checked item is refreshed.
                    if (sortValue == 2 && !it.isChoice
                        && !ConversionUtil.hasBuy(it, wearGoods)
                    ) {
                        matchGoodsSwitch(dataGoods, wearGoods, preChoiceItemArray)

                        val firstChoiceItem = dataGoods.stream().filter { it.isChoice }.findFirst()
                        firstChoiceItem.ifPresent { gridAdapter.queryEnableSaveView(it) }
                    }
                } else {
                    // A different item held this part, so it is looked up on the loaded page by
                    // id. If it is not loaded, it is neither unchecked nor taken off here.
                    val otherItem = dataGoods.stream().filter { o -> o.id == item.id }.findFirst()
                    if (otherItem.isPresent) {
                        val otherItemGood = otherItem.get()
                        otherItemGood.isChoice = false
                        gridAdapter.queryEnableSaveView(otherItemGood)
                        wearOrOffResource(otherItemGood.fileName, false, true)
                    }

                    if (it.isChoice) preChoiceItemArray[it.part] = it
                }
            }

            // First choice for this part within the current tag.
            if (item == null && it.isChoice && preChoiceItemArray != null) {
                val choiceArr = preChoiceItemArray.put(it.part, it)
            }

            //互斥
            if (it.isChoice) {
                // Unchecks any other checked item of the same part on the loaded page and
                // refreshes its save view.
                dataGoods.stream().forEach { good ->
                    if (good.part == it.part && good.id != it.id && good.isChoice) {
                        good.isChoice = false
                        gridAdapter.queryEnableSaveView(good)
                    }
                }
            }

            // Receives the final isChoice, after all the adjustments above, together with the worn
            // list.
            resetCurrOtherTagData(getCurrOtherSortKey(), it.isChoice, wearGoods)

            // Puts the item on when checked and takes it off when unchecked. This runs last, after
            // any earlier choice for the same part was taken off.
            wearOrOffResource(it.fileName, it.isChoice)

        }
    }

    /**
     * Builds both indicator levels from labels and loads the first label of the first group.
     * labels and its first group must be non-empty, or first() throws NoSuchElementException.
     */
    public override fun initValue() {
        super.initValue()

        val labelKeys = labels.keys.toList()
        val labelValues = labels.values
        var currFirstTitle: String? = null
        // Switching group stores the title in currFirstTitle and reopens that group's remembered
        // second-level position, which defaults to 0. This is skipped when hasNoSecondTitles
        // returns true.
        setFirstIndicator(labelKeys) { title ->
            currFirstTitle = title
            val index = secondTagChoicePosition[title] ?: 0
            val titles = labels[title]?.map { label -> label.iconId }

            if (!hasNoSecondTitles(title, titles, index)) {
                labels[title]?.let {
                    resetBaseInfo(title, it[index].resId, index)
                }
            }
        }

        val title = labelKeys.first()
        val currSecondaryLabels = labelValues.first()
        // Starts with the first group's icons. The callback uses currFirstTitle, falling back to
        // the first key until a group is picked. It ignores out-of-range positions, for example
        // position 3 in a group of two.
        setSecondIndicator(currSecondaryLabels.map { label -> label.iconId }) {
            val currTitle = currFirstTitle ?: title
            labels[currTitle]?.let { currLabels ->
                if (it < currLabels.size) {
                    resetBaseInfo(currTitle, currLabels[it].resId, it)
                }
            }
        }

        resetBaseInfo(title, currSecondaryLabels.first().resId, 0)
    }

    /**
     * Follows the same first-group, first-label rule as the initial load in initValue and has the
     * same non-empty requirement.
     */
    override fun firstIdBySecondaryLabel(): Int {
        return labels.values.first().first().resId
    }

    /**
     * mapOf keeps insertion order, so the groups iterate in the order written. Titles come from
     * string resources, so two titles resolving to the same text would collapse into one entry,
     * with the later list winning.
     */
    override fun getBrandLabels(): Map<String, List<BrandLabel>> {
        return mapOf(
            Pair(
                StringUtil.getString(R.string.shop_out_fit),
                listOf(
                    BrandLabel(
                        R.drawable.shop_coat,
                        110000
                    ),
                    BrandLabel(
                        R.drawable.shop_pants,
                        110001
                    ),
                    BrandLabel(
                        R.drawable.shop_shoes,
                        110002
                    )
                )
            ),
            Pair(
                StringUtil.getString(R.string.shop_head),
                listOf(
                    BrandLabel(
                        R.drawable.shop_cats,
                        100031
                    ),
                    BrandLabel(
                        R.drawable.shop_touku,
                        100008
                    ),
                    BrandLabel(
                        R.drawable.shop_yanjing,
                        100032
                    ),
                    BrandLabel(
                        R.drawable.shop_erhuan,
                        100033
                    ),
                    BrandLabel(
                        R.drawable.shop_mask,
                        100034
                    ),
                    BrandLabel(
                        R.drawable.shop_xianglian,
                        100009
                    )
                )
            ),
            Pair(
                StringUtil.getString(R.string.shop_torso),
                listOf(
                    BrandLabel(
                        R.drawable.shop_xiongbu,
                        100035
                    ),
                    BrandLabel(
                        R.drawable.shop_xiongqian,
                        100011
                    ),
                    BrandLabel(
                        R.drawable.shop_houbei,
                        100012
                    ),
                    BrandLabel(
                        R.drawable.shop_tunbu,
                        100013
                    ),
                    BrandLabel(
                        R.drawable.shop_weiba,
                        100036
                    )
                )
            ),
            Pair(
                StringUtil.getString(R.string.shop_arm),
                listOf(
                    BrandLabel(
                        R.drawable.shop_shouwan,
                        100038
                    ),
                    BrandLabel(
                        R.drawable.shop_shouchi,
                        100040
                    )
                )
            ),
            Pair(
                StringUtil.getString(R.string.shop_legs),
                listOf(
                    BrandLabel(
                        R.drawable.shop_datui,
                        100041
                    ),
                    BrandLabel(
                        R.drawable.shop_jiao,
                        100043
                    )
                )
            )
        )
    }

    /**
     * Presenter results are delivered to this fragment.
     */
    override fun getPresenterView(): ShopDecorationImpl.V {
        return this
    }

    /**
     * Stays null until setWearGoods is called, so pages that arrive earlier are matched against
     * null.
     */
    private var wearGoods: List<ResInfo>? = null

    fun setWearGoods(curSuitArr: List<ResInfo>?) {
        wearGoods = curSuitArr
        Logger.d("saveGood:$curSuitArr")
    }

    override fun getCommoditiesByTags(commodity: DecorationCommodity) {
        Logger.d("=========queryCommoditie ==Finery===onSuccess==: $commodity")

        // pageNums 20 with curCount 12 passes true, while 20 with 20 passes false.
        setLoadMoreByPageNum(commodity.pageNums > commodity.curCount)

        // The same list goes through matchHasBuyGoods and queryShopResourceId before requestData,
        // so whatever the first two set on its items is what requestData receives.
        val list = commodity.resInfos
        matchHasBuyGoods(list, wearGoods)
        queryShopResourceId(list)

        requestData(list)
    }

    override fun getCacheData(cacheArr: List<ResInfo>) {
        // requireView throws IllegalStateException when no view exists, so this callback and
        // getFail must arrive while the view is alive.
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.shop_swipe_refresh)
        refreshLayout.setEnableLoadMore(true)

        setCacheData(cacheArr)
    }

    override fun getSkinColors(color: ShopColor) {

    }

    override fun getFail() {
        // Inside apply, the name still binds the fragment property, so the index steps back and is
        // clamped at zero: 3 becomes 2, and 0 stays 0.
        pageIndex.apply {
            pageIndex--
            pageIndex = Math.max(pageIndex, 0)
        }

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.shop_swipe_refresh)
        refreshLayout.setEnableLoadMore(false)
        // After a failure, load-more is switched off and requestData receives null in place of a
        // page.
        requestData(null)
    }

}
