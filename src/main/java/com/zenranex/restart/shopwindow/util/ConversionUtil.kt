/*
 * Stateless helpers for the shop screens: building choice keys, null defaults, blank-id checks,
 * visibility mapping, and matching a ResInfo against owned goods.
 */
package com.zenranex.restart.shopwindow.util

import android.view.View
import com.zenranex.restart.shopwindow.ShopBaseFragment
import com.zenranex.restart.shopwindow.bean.ResInfo

/**
 * 转换工具
 */
object ConversionUtil {
    /**
     * Replaces the last character of a non-empty key with sortValue, e.g. "tag_1" with 3 gives
     * "tag_3", with 12 gives "tag_12".
     */
    fun resetChoiceKey(choiceTagKey: String, sortValue: Int): String {
        return StringBuilder(
            choiceTagKey.removeRange(
                choiceTagKey.length - 1,
                choiceTagKey.length
            )
        )
            .append(sortValue)
            .toString()
    }

    fun getDefaultValue(value: Int?): Float {
        return if (value == null) {
            100f
        } else {
            value.toFloat()
        }
    }

    /**
     * True means the id is null, empty or whitespace only.
     */
    fun checkId(id: String?): Boolean {
        return id == null || id.isBlank()
    }

    fun otherKey(key: String, fragment: ShopBaseFragment): String {
        return fragment.getCurrOtherSortKey(key)
    }

    // 设置选中位置
    fun setPosition(item: ResInfo, position: Int): ResInfo {
        item.isChoice = true
        item.equipNum = position

        return item
    }

    // 判断是否购买
    fun hasBuy(item: ResInfo, goods: List<ResInfo>?): Boolean {
        var flag = false
        goods?.let {
            for (good in goods) {
                // A good matches when it shares the part and is the item itself or belongs to it
                // via actBelong; only the first match gets the item's isChoice copied onto it.
                if (item.part == good.part) {
                    if (good.id == item.id || good.actBelong == item.id
                    ) {
                        good.isChoice = item.isChoice
                        flag = true
                        break
                    }
                }
            }
        }

        return flag
    }

    // 判断是否购买【行为】
    fun hasBuyInActionPackage(item: ResInfo, goods: List<ResInfo>?): Boolean {
        var flag = false
        var tag = 0
        goods?.let {
            for (good in goods) {
                // The count must be exactly five, so a null list, four or six matches all give
                // false.
                if (item.part == good.part
                    && good.actBelong == item.id
                ) {
                    tag++
                }
            }
        }
        // 行为包需包含全部5个动作
        if (tag == 5) {
            flag = true
        }
        return flag
    }

    // 判断展示
    fun transform(isShow: Boolean): Int {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        return if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
