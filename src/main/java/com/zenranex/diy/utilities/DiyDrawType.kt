/*
 * Defines integer codes for drawable item types and sorts them into head, upper-body, lower-body
 * and whole-body groups, which the four checks at the end test by membership.
 */
package com.zenranex.diy.utilities

object DiyDrawType {

    /**
     * BUBBLE is in none of the groups below, so all four checks return false for it.
     */
    const val BUBBLE = 120000
    const val EMOJI = 110003
    const val T_SHIRT = 200000
    const val CHENSHAN = 200001
    const val MAOSHAN = 200002
    const val BEIXIN = 200003
    const val DIAODAI = 200004
    const val MAJIA = 200005
    const val DUANKU = 200006
    const val CHANGKU = 200007
    const val LIFU = 200008
    const val QIFENKU = 200009
    const val DUANQUN = 200010
    const val BANSHENQUN = 200011
    const val CHANGQUN = 200012
    const val LIANTIFU = 200013
    const val CHANGPAO = 200014
    private val HEAD_TYPES = arrayOf(
            EMOJI
    )

    private val BODY_UPPER_TYPES = arrayOf(
            T_SHIRT,
            CHENSHAN,
            MAOSHAN,
            BEIXIN,
            DIAODAI,
            MAJIA
    )

    private val BODY_LOWER_TYPES = arrayOf(
            DUANKU,
            CHANGKU,
            QIFENKU,
            DUANQUN,
            BANSHENQUN,
            CHANGQUN
    )

    /**
     * Every code from T_SHIRT through CHANGPAO sits in exactly one of the three body arrays.
     */
    private val BODY_TYPES = arrayOf(
            LIFU,
            LIANTIFU,
            CHANGPAO,
    )

    /**
     * Each check is a linear scan of a small array, and any unlisted code gives false.
     */
    fun isHeadType(diyType: Int) = HEAD_TYPES.contains(diyType)
    fun isBodyUpperType(diyType: Int) = BODY_UPPER_TYPES.contains(diyType)
    fun isBodyLowerType(diyType: Int) = BODY_LOWER_TYPES.contains(diyType)
    fun isBodyType(diyType: Int) = BODY_TYPES.contains(diyType)

}
