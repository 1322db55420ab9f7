/*
 * Maps each DIY draw type to a pair of guide drawable resources, kept in one shared instance
 * reached through getInstance(). Callers pass a type constant from DiyDrawType and get back that
 * type's array, or null when the type has no entry.
 */
package com.zenranex.diy.data.source

import com.zenranex.diy.R
import com.zenranex.diy.utilities.DiyDrawType

/**
 * The private constructor means only the companion can create it, so every caller shares the same
 * map.
 */
class DrawGuideRepository private constructor() {
    companion object {
        /**
         * Created eagerly when the companion is first used, so getInstance() never returns null.
         */
        private val instance: DrawGuideRepository = DrawGuideRepository()

        @JvmStatic
        fun getInstance(): DrawGuideRepository {
            return instance
        }
    }

    /**
     * Each array holds two ids in a fixed order: index 0 is the guide_bg drawable and index 1 the
     * guide_uv drawable, and callers that index into it depend on that order. If two keys had the
     * same value, mapOf would keep only the last pair.
     */
    private val DIY_GUIDES: Map<Int, Array<Int>> = mapOf(
        DiyDrawType.T_SHIRT to arrayOf(R.drawable.guide_bg_tshirt, R.drawable.guide_uv_tshirt),
        DiyDrawType.CHENSHAN to arrayOf(R.drawable.guide_bg_chenshan, R.drawable.guide_uv_chenshan),
        DiyDrawType.MAJIA to arrayOf(R.drawable.guide_bg_majia, R.drawable.guide_uv_majia),
        DiyDrawType.MAOSHAN to arrayOf(R.drawable.guide_bg_maoshan, R.drawable.guide_uv_maoshan),
        DiyDrawType.BEIXIN to arrayOf(R.drawable.guide_bg_beixin, R.drawable.guide_uv_beixin),
        DiyDrawType.DIAODAI to arrayOf(R.drawable.guide_bg_diaodai, R.drawable.guide_uv_diaodai),
        DiyDrawType.CHANGKU to arrayOf(R.drawable.guide_bg_changku, R.drawable.guide_uv_changku),
        DiyDrawType.QIFENKU to arrayOf(R.drawable.guide_bg_qifenku, R.drawable.guide_uv_qifenku),
        DiyDrawType.DUANKU to arrayOf(R.drawable.guide_bg_duanku, R.drawable.guide_uv_duanku),
        DiyDrawType.DUANQUN to arrayOf(R.drawable.guide_bg_duanqun, R.drawable.guide_uv_duanqun),
        DiyDrawType.BANSHENQUN to arrayOf(R.drawable.guide_bg_banshenqun, R.drawable.guide_uv_banshenqun),
        DiyDrawType.CHANGQUN to arrayOf(R.drawable.guide_bg_changqun, R.drawable.guide_uv_changqun),
        DiyDrawType.LIFU to arrayOf(R.drawable.guide_bg_lifu, R.drawable.guide_uv_lifu),
        DiyDrawType.LIANTIFU to arrayOf(R.drawable.guide_bg_liantifu, R.drawable.guide_uv_liantifu),
        DiyDrawType.CHANGPAO to arrayOf(R.drawable.guide_bg_changpao, R.drawable.guide_uv_changpao),
        DiyDrawType.EMOJI to arrayOf(R.drawable.guide_bg_emoji, R.drawable.guide_uv_emoji),
        DiyDrawType.BUBBLE to arrayOf(R.drawable.guide_bg_bubble, R.drawable.guide_uv_bubble),
    )

    /**
     * Returns null for any type not listed in the map, so callers must handle a missing guide.
     */
    fun getGuides(type: Int): Array<Int>? {
        return DIY_GUIDES[type]
    }
}
