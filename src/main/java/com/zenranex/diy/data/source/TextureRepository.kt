/*
 * Supplies the fixed set of sticker drawables that the DIY screens offer as textures, through one
 * shared instance. getTextures builds the list in display order each time it is called, so the
 * order written here is the order callers show.
 */
package com.zenranex.diy.data.source

import com.zenranex.diy.R

/**
 * The private constructor means only the companion creates it.
 */
class TextureRepository private constructor() {
    companion object {
        private val instance: TextureRepository = TextureRepository()

        @JvmStatic
        fun getInstance(): TextureRepository {
            return instance
        }
    }

    /**
     * Builds a new read-only list on each call, holding 34 resource ids from diy_sticker1 to
     * diy_sticker34 in numeric order; adding a sticker means adding its id here in the position it
     * should appear.
     */
    fun getTextures(): List<Int> {
        return listOf(
            R.drawable.diy_sticker1,
            R.drawable.diy_sticker2,
            R.drawable.diy_sticker3,
            R.drawable.diy_sticker4,
            R.drawable.diy_sticker5,
            R.drawable.diy_sticker6,
            R.drawable.diy_sticker7,
            R.drawable.diy_sticker8,
            R.drawable.diy_sticker9,
            R.drawable.diy_sticker10,
            R.drawable.diy_sticker11,
            R.drawable.diy_sticker12,
            R.drawable.diy_sticker13,
            R.drawable.diy_sticker14,
            R.drawable.diy_sticker15,
            R.drawable.diy_sticker16,
            R.drawable.diy_sticker17,
            R.drawable.diy_sticker18,
            R.drawable.diy_sticker19,
            R.drawable.diy_sticker20,
            R.drawable.diy_sticker21,
            R.drawable.diy_sticker22,
            R.drawable.diy_sticker23,
            R.drawable.diy_sticker24,
            R.drawable.diy_sticker25,
            R.drawable.diy_sticker26,
            R.drawable.diy_sticker27,
            R.drawable.diy_sticker28,
            R.drawable.diy_sticker29,
            R.drawable.diy_sticker30,
            R.drawable.diy_sticker31,
            R.drawable.diy_sticker32,
            R.drawable.diy_sticker33,
            R.drawable.diy_sticker34,
        )
    }
}
