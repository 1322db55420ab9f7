/*
 * Lists the ten rewards the real-name dialog can grant, each with a server id string, three
 * drawable ids and a display name. HomeRealNameDialogFragment picks one by a random index into
 * values(), sends its id to the presenter and, on success, passes prizeRowResId to the gift
 * dialog. The order of the constants therefore decides which index maps to which prize.
 */
package com.component.dialog.realname

import com.galdalix.component.R

/**
 * prizeRowResId is a var on an enum constant, which is a single object, so a change to it affects
 * every later use of that constant in the process.
 */
enum class Prize(
    val id: String,
    val roleResId: Int,
    val checkResId: Int,
    val prizeName: String,
    var prizeRowResId: Int
) {
    /**
     * The ids do not follow the constant order: index 0 sends 340013, while index 8 sends 340006.
     */
    PITAYA(
        "340013",
        R.drawable.ic_real_name_prize_1,
        R.drawable.ic_real_name_prize_check_1,
        "火龙果",
        R.drawable.ic_real_name_prize_raw_1
    ),
    PIZZA(
        "340010",
        R.drawable.ic_real_name_prize_2,
        R.drawable.ic_real_name_prize_check_2,
        "披萨饼",
        R.drawable.ic_real_name_prize_raw_2
    ),
    BREAD(
        "340012",
        R.drawable.ic_real_name_prize_3,
        R.drawable.ic_real_name_prize_check_3,
        "面包片",
        R.drawable.ic_real_name_prize_raw_3
    ),
    CACTUS(
        "340008",
        R.drawable.ic_real_name_prize_4,
        R.drawable.ic_real_name_prize_check_4,
        "仙人掌",
        R.drawable.ic_real_name_prize_raw_4
    ),
    FISH(
        "340007",
        R.drawable.ic_real_name_prize_5,
        R.drawable.ic_real_name_prize_check_5,
        "咸鱼",
        R.drawable.ic_real_name_prize_raw_5
    ),
    MEAT(
        "340009",
        R.drawable.ic_real_name_prize_6,
        R.drawable.ic_real_name_prize_check_6,
        "五花肉",
        R.drawable.ic_real_name_prize_raw_6
    ),
    ICE_CREAM(
        "340005",
        R.drawable.ic_real_name_prize_7,
        R.drawable.ic_real_name_prize_check_7,
        "雪糕",
        R.drawable.ic_real_name_prize_raw_7
    ),
    MOON_CAKE(
        "340004",
        R.drawable.ic_real_name_prize_8,
        R.drawable.ic_real_name_prize_check_8,
        "月饼",
        R.drawable.ic_real_name_prize_raw_8
    ),
    BANANA(
        "340006",
        R.drawable.ic_real_name_prize_9,
        R.drawable.ic_real_name_prize_check_9,
        "香蕉",
        R.drawable.ic_real_name_prize_raw_9
    ),
    /**
     * Index 9, the largest value nextInt(values().size) can return; adding a constant widens the
     * draw with no other change.
     */
    MILK(
        "340011",
        R.drawable.ic_real_name_prize_10,
        R.drawable.ic_real_name_prize_check_10,
        "牛奶盒",
        R.drawable.ic_real_name_prize_raw_10
    )
}
