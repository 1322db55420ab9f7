/*
 * Extends ClearEditText with a rounded background built from XML attributes by
 * RoundViewHelper.compileBg, while the context-only constructor applies no such background.
 */
package com.component.widget

import android.content.Context
import android.util.AttributeSet
import cn.beegs.roundview.RoundViewHelper

class RoundClearEditText : ClearEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        RoundViewHelper.compileBg(this, context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        RoundViewHelper.compileBg(this, context, attributeSet, defStyleAttr)
    }
}
