/*
 * Provides a title bar with a back arrow on the left and a centred title read from the
 * codeview_toolbar_title XML attribute. A press on the arrow goes back one step in the host
 * activity.
 */
package com.component.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdalix.component.R

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBackView: ImageView
    var mTitleView: TextView
    private var mTitle: String? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView)
        // Null when the attribute is unset, which leaves the title view empty.
        mTitle = array.getString(R.styleable.ToolbarView_codeview_toolbar_title)
        array.recycle()

        mBackView = ImageView(context)
        mBackView.setOnClickListener {
            // If the fragment back stack has entries, one is popped; otherwise the activity
            // finishes. Contexts that are not a FragmentActivity make the press do nothing.
            if (context is FragmentActivity) {
                if (context.supportFragmentManager.backStackEntryCount > 0) {
                    context.supportFragmentManager.popBackStack()
                } else {
                    context.finish()
                }
            }
        }
        mBackView.setImageResource(R.drawable.ic_bar_back)
        // The 12 and 20 dimension paddings enlarge the tap area around the arrow.
        mBackView.setPadding(
            resources.getDimension(R.dimen.dp_12).toInt(), 0, resources.getDimension(R.dimen.dp_20).toInt(), 0
        )
        // The arrow fills the bar's height; params is then replaced for the title, which is
        // centred over the whole bar.
        var params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(mBackView, params)

        mTitleView = TextView(context)
        mTitleView.text = mTitle
        mTitleView.setTextColor(resources.getColor(R.color.base_gray1))
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
        params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(mTitleView, params)
    }
}
