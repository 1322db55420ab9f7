/*
 * Same drawing screen, but with the shape tools fragment.
 */
package com.zenranex.diy.draw

class DiyDrawShapeFragment : DiyDrawFragment() {
    override fun createToolsFragment(): DrawShapeToolsFragment {
        return DrawShapeToolsFragment()
    }
}
