/*
 * Shows a popup of five action icons (stand, run, jump, fall, climb) with one selected at a time,
 * and reports each change of selection through a CallBackT<ActionState>. Construction selects
 * stand; setListener must then be called to wire the clicks, and show places the popup above an
 * anchor view.
 */
package com.zenranex.restart.shopwindow.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.component.itface.CallBackT
import com.component.util.ScreenUtil
import com.zenranex.restart.shopwindow.R
import q.rorbin.badgeview.DisplayUtil

class ActionPackagePopWindow(val context: Context) : PopupWindow() {

    /**
     * Inflated on first access during construction; all icon lookups search this one view.
     */
    private val rootView: View by lazy {
        View.inflate(context, R.layout.shop_popwindow_action_package, null)
    }

    init {
        initView()
    }

    private fun initView() {
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())

        setDefaultSelect()
    }

    fun setListener(listener: CallBackT<ActionState>) {
        rootView.findViewById<ImageView>(R.id.iv_stand).setOnClickListener { view ->
            if (!view.isSelected) {
                setDefaultSelect()
                listener.callBack(ActionState.STAND)
            }
        }

        rootView.findViewById<ImageView>(R.id.iv_run).setOnClickListener {
            if (!it.isSelected) {
                setDefaultSelect(false, run = true)
                listener.callBack(ActionState.RUN)
            }

        }

        rootView.findViewById<ImageView>(R.id.iv_jump).setOnClickListener {
            if (!it.isSelected) {
                setDefaultSelect(false, jump = true)
                listener.callBack(ActionState.JUMP)
            }
        }

        rootView.findViewById<ImageView>(R.id.iv_down).setOnClickListener {
            if (!it.isSelected) {
                setDefaultSelect(false, down = true)
                listener.callBack(ActionState.FALL)
            }
        }

        rootView.findViewById<ImageView>(R.id.iv_climb).setOnClickListener {
            if (!it.isSelected) {
                setDefaultSelect(false, climb = true)
                listener.callBack(ActionState.CLIMB)
            }
        }


    }

    /**
     * Sets all five flags together, so one true argument leaves exactly one icon selected; calling
     * with no arguments selects stand.
     */
    private fun setDefaultSelect(
        stand: Boolean = true,
        run: Boolean = false,
        jump: Boolean = false,
        down: Boolean = false,
        climb: Boolean = false
    ) {
        rootView.findViewById<ImageView>(R.id.iv_stand).isSelected = stand
        rootView.findViewById<ImageView>(R.id.iv_run).isSelected = run
        rootView.findViewById<ImageView>(R.id.iv_jump).isSelected = jump
        rootView.findViewById<ImageView>(R.id.iv_down).isSelected = down
        rootView.findViewById<ImageView>(R.id.iv_climb).isSelected = climb
    }

    fun show(view: View) {

        // Content height is 0 before the first layout, so 56dp is used as an estimate.
        val measureHeight: Int = if (contentView.height != 0) {
            contentView.height
        } else {
            DisplayUtil.dp2px(view.context, 56F)
        }
        val showMargin = DisplayUtil.dp2px(view.context, 15F)
        // showAsDropDown starts at the anchor's bottom-left; the y offset lifts the popup by
        // anchor height, popup height and 15dp so it ends above the anchor. The x offset is half
        // the screen width left after 256dp, e.g. 1080px at density 3 gives (1080 - 768) / 2 =
        // 156px.
        showAsDropDown(
            view,
            (ScreenUtil.getScreenWidth(view.context) - DisplayUtil.dp2px(
                view.context,
                256F
            )) / 2,
            -(view.height + measureHeight + showMargin)
        )
    }
}
