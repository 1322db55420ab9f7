/*
 * Builds a rounded button background from styled attributes when the layout gives none, and dims
 * that background while the button is disabled. The constructor reads the apb_* attributes through
 * createBackgroundFromAttributeSet into a RoundDrawable and keeps the padding that assigning a
 * background would otherwise reset. setEnabled and onAttachedToWindow share one rule: alpha 0xFF
 * when enabled and 0x80 (128 of 255, about half) when not.
 */
package com.component.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import cn.beegs.roundview.RoundDrawable
import com.galdalix.component.R

/**
 * Desc: 主要按钮
 */
class AppPrimaryButton : AppCompatButton {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(
        context, attrs, defStyleAttr
    ) {
        // Only a button with no background from XML or a style gets the generated drawable; an
        // explicit background is left as it is, and then the apb_* attributes are never read.
        if (background == null) {
            // 解决setBackground会重置padding的问题
            val padding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
            background = createBackgroundFromAttributeSet(context, attrs, defStyleAttr)
            // Restores left, top, right, bottom in the order the array was filled, after the
            // assignment above has run.
            setPadding(padding[0], padding[1], padding[2], padding[3])
        }
    }

    /**
     * The alpha is changed before super.setEnabled, so the background is already dimmed or
     * restored when the state change redraws the view; a null background is skipped.
     */
    override fun setEnabled(enabled: Boolean) {
        background?.apply {
            alpha = if (enabled) 0xFF else 0x80
        }
        super.setEnabled(enabled)
    }

    /**
     * The initial enabled state does not necessarily pass through setEnabled, so the alpha rule is
     * applied again on attach; a button declared disabled then starts at 0x80.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        background?.apply {
            alpha = if (isEnabled) 0xFF else 0x80
        }
    }

    /**
     * With a null attrs the drawable keeps its defaults; otherwise each apb_* attribute is read
     * with a 0, false or transparent fallback and applied to the drawable.
     */
    private fun createBackgroundFromAttributeSet(context: Context, attrs: AttributeSet?, defStyleAttr: Int) =
            RoundDrawable().apply {
                attrs?.let {
                    val typedArray = context.obtainStyledAttributes(
                            attrs,
                            R.styleable.AppPrimaryButton,
                            defStyleAttr,
                            0
                    )

                    // --- 普通背景的属性 ---
                    val bgDataColor = typedArray.getColorStateList(
                            R.styleable.AppPrimaryButton_apb_backgroundColor
                    )
                    val borderColor = typedArray.getColorStateList(
                            R.styleable.AppPrimaryButton_apb_borderColor
                    )
                    val borderWidth = typedArray.getDimensionPixelSize(
                            R.styleable.AppPrimaryButton_apb_borderWidth,
                            0
                    )
                    val isRadiusAdjustBounds = typedArray.getBoolean(
                            R.styleable.AppPrimaryButton_apb_isRadiusAdjustBounds,
                            false
                    )
                    val cornerRadius = typedArray.getDimensionPixelSize(
                            R.styleable.AppPrimaryButton_apb_radius,
                            0
                    )
                    val cornerRadiusTopLeft = typedArray.getDimensionPixelSize(
                            R.styleable.AppPrimaryButton_apb_radiusTopLeft,
                            0
                    )
                    val cornerRadiusTopRight = typedArray.getDimensionPixelSize(
                            R.styleable.AppPrimaryButton_apb_radiusTopRight,
                            0
                    )
                    val cornerRadiusBottomLeft = typedArray.getDimensionPixelSize(
                            R.styleable.AppPrimaryButton_apb_radiusBottomLeft,
                            0
                    )
                    val cornerRadiusBottomRight = typedArray.getDimensionPixelSize(
                            R.styleable.AppPrimaryButton_apb_radiusBottomRight,
                            0
                    )

                    // --- 渐变背景的属性 ---
                    val startColor = typedArray.getColor(
                            R.styleable.AppPrimaryButton_apb_gradientStartColor,
                            Color.TRANSPARENT
                    )
                    val endColor = typedArray.getColor(
                            R.styleable.AppPrimaryButton_apb_gradientEndColor,
                            Color.TRANSPARENT
                    )

                    // Reads the angle, recycles the typed array and hands the angle to the block
                    // that configures the drawable; every other attribute value was already copied
                    // into locals above.
                    typedArray.getInt(R.styleable.AppPrimaryButton_apb_gradientAngle, 0).apply {
                        this.apply {
                            typedArray.recycle()
                        }
                    }.let { gradientAngle ->
                        setBgData(bgDataColor)
                        setStrokeData(borderWidth, borderColor)

                        // 单独设置的圆角优先于统一圆角
                        var finalRadius: FloatArray? = FloatArray(8)
                        // Any positive per-corner radius selects the per-corner array, and unset
                        // corners stay 0. Example: radiusTopLeft 16px with the others unset gives
                        // [16,16,0,0,0,0,0,0], and apb_radius is ignored.
                        if (
                                cornerRadiusTopLeft > 0 ||
                                cornerRadiusTopRight > 0 ||
                                cornerRadiusBottomLeft > 0 ||
                                cornerRadiusBottomRight > 0
                        ) {
                            // Each corner fills two slots, in the order top-left, top-right,
                            // bottom-right, bottom-left.
                            finalRadius!![0] = cornerRadiusTopLeft.toFloat()
                            finalRadius!![1] = cornerRadiusTopLeft.toFloat()
                            finalRadius!![2] = cornerRadiusTopRight.toFloat()
                            finalRadius!![3] = cornerRadiusTopRight.toFloat()
                            finalRadius!![4] = cornerRadiusBottomRight.toFloat()
                            finalRadius!![5] = cornerRadiusBottomRight.toFloat()
                            finalRadius!![6] = cornerRadiusBottomLeft.toFloat()
                            finalRadius!![7] = cornerRadiusBottomLeft.toFloat()
                            setCornerRadii(finalRadius)
                        } else {
                            // With no per-corner radius the uniform radius is applied. finalRadius
                            // is cleared only when that radius is 0 or less, and only then can
                            // apb_isRadiusAdjustBounds take effect.
                            setCornerRadius(cornerRadius)
                            if (cornerRadius <= 0) {
                                finalRadius = null
                            }
                        }

                        // Gradient colors are set only when both ends are non-transparent. If the
                        // start color is set and the end color is left unset, the drawable keeps
                        // what setBgData gave it.
                        if (startColor != Color.TRANSPARENT && endColor != Color.TRANSPARENT) {
                            setColors(intArrayOf(startColor, endColor))
                        }

                        // 渐变角度
                        setGradientAngle(
                                gradientAngle,
                                typedArray
                        )
                        // 设置了圆角时不再自适应边界
                        this.setIsRadiusAdjustBounds(if (finalRadius != null) false else isRadiusAdjustBounds) }
                }
            }
}
