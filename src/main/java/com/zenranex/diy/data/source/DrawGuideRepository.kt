package com.zenranex.diy.data.source

import com.zenranex.diy.R

/**
 * Single eager instance; callers obtain it through getInstance().
 */
class DrawGuideRepository private constructor() {
    companion object {
        private val instance: DrawGuideRepository = DrawGuideRepository()

        @JvmStatic
        fun getInstance(): DrawGuideRepository {
            return instance
        }
    }

    /**
     * Keyed by draw type. Each value holds two drawables: index 0 is the background guide and
     * index 1 is the UV guide.
     */
    private val DIY_GUIDES: Map<Int, Array<Int>> = mapOf(
        200000 to arrayOf(R.drawable.guide_bg_tshirt, R.drawable.guide_uv_tshirt),
        200001 to arrayOf(R.drawable.guide_bg_chenshan, R.drawable.guide_uv_chenshan),
        200005 to arrayOf(R.drawable.guide_bg_majia, R.drawable.guide_uv_majia),
        200002 to arrayOf(R.drawable.guide_bg_maoshan, R.drawable.guide_uv_maoshan),
        200003 to arrayOf(R.drawable.guide_bg_beixin, R.drawable.guide_uv_beixin),
        200004 to arrayOf(R.drawable.guide_bg_diaodai, R.drawable.guide_uv_diaodai),
        200007 to arrayOf(R.drawable.guide_bg_changku, R.drawable.guide_uv_changku),
        200009 to arrayOf(R.drawable.guide_bg_qifenku, R.drawable.guide_uv_qifenku),
        200006 to arrayOf(R.drawable.guide_bg_duanku, R.drawable.guide_uv_duanku),
        200010 to arrayOf(R.drawable.guide_bg_duanqun, R.drawable.guide_uv_duanqun),
        200011 to arrayOf(R.drawable.guide_bg_banshenqun, R.drawable.guide_uv_banshenqun),
        200012 to arrayOf(R.drawable.guide_bg_changqun, R.drawable.guide_uv_changqun),
        200008 to arrayOf(R.drawable.guide_bg_lifu, R.drawable.guide_uv_lifu),
        200013 to arrayOf(R.drawable.guide_bg_liantifu, R.drawable.guide_uv_liantifu),
        200014 to arrayOf(R.drawable.guide_bg_changpao, R.drawable.guide_uv_changpao),
        110003 to arrayOf(R.drawable.guide_bg_emoji, R.drawable.guide_uv_emoji),
        120000 to arrayOf(R.drawable.guide_bg_bubble, R.drawable.guide_uv_bubble),
    )

    /**
     * Returns null for any draw type not listed above, so callers must handle a missing guide.
     */
    fun getGuides(type: Int): Array<Int>? {
        return DIY_GUIDES[type]
    }
}
