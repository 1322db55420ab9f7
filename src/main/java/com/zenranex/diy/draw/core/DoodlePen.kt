/*
 * Holds a paint and a pen type, which defaults to PEN.
 */
package com.zenranex.diy.draw.core

import android.graphics.Paint

@Suppress("MemberVisibilityCanBePrivate")
class DoodlePen (override var paint: Paint, override var type: IDoodlePen.PenType = IDoodlePen.PenType.PEN) :
    IDoodlePen
