/*
 * Builds the tab titles and underline indicator for a MagicIndicator CommonNavigator, with one
 * title for each string in listTitle. The navigator calls getCount, then calls getTitleView for
 * each index and getIndicator once. Tabs at the ends get plain scaling titles and middle tabs get
 * CommentPagerTitleView titles; when there are exactly two tabs, the second one gets the comment
 * title. Every title gets the shared titleClick listener and its own index as a tag, so titleClick
 * must be assigned before the navigator builds its views.
 */
package com.zenranex.detail.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.component.widget.ScaleTransitionPagerTitleView
import com.core.frame.utils.Utils
import com.zenranex.detail.R
import com.zenranex.detail.weight.CommentPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.ArrayList

class DetailNavigatorAdapter(private val listTitle: ArrayList<String>) : CommonNavigatorAdapter() {
    /**
     * Read only at the moment each title view is built, so assigning it later leaves titles that
     * already exist without a listener.
     */
    var titleClick: View.OnClickListener? = null
    /**
     * Holds the most recently built CommentPagerTitleView. Reading it before any such view is
     * built throws UninitializedPropertyAccessException. With four or more tabs, only the last
     * middle title built is kept here.
     */
    lateinit var commentTitleView: CommentPagerTitleView
    override fun getCount(): Int {
        return listTitle.size;
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // With exactly two tabs, index 0 gets a plain title and index 1 gets a comment title.
        if (count == 2) {
            if (index == 0) {
                val tv = ScaleTransitionPagerTitleView(context)
                tv.setMinScale(1f)
                tv.setNormalColor(context.resources.getColor(R.color.base_gray2))
                tv.setSelectedColor(context.resources.getColor(R.color.base_blue1))
                tv.setTfEnter(Typeface.DEFAULT)
                tv.setTfAleave(Typeface.DEFAULT)
                tv.gravity = Gravity.CENTER
                tv.textSize = 14F
                tv.text = listTitle[index]
                tv.setOnClickListener(this.titleClick)
                // Stores the index under key Int.MAX_VALUE so the shared click listener can tell
                // which tab was tapped.
                tv.setTag(Int.MAX_VALUE, index)
                return tv
            } else {
                commentTitleView = CommentPagerTitleView(context);
                commentTitleView.setMinScale(1f)
                commentTitleView.setNormalColor(context.resources.getColor(R.color.base_gray2))
                commentTitleView.setSelectedColor(context.resources.getColor(R.color.base_blue1))
                commentTitleView.setTfEnter(Typeface.DEFAULT)
                commentTitleView.setTfAleave(Typeface.DEFAULT)
                commentTitleView.setTextSize(14F)
                commentTitleView.setText(listTitle[index])
                // Starts with no count text beside the title.
                commentTitleView.setTextNum("")
                commentTitleView.setOnClickListener(this.titleClick)
                commentTitleView.setTag(Int.MAX_VALUE, index)
                return commentTitleView
            }
        } else if (index == 0 || index == count - 1) {
            val tv = ScaleTransitionPagerTitleView(context)
            tv.setMinScale(1f)
            tv.setNormalColor(context.resources.getColor(R.color.base_gray2))
            tv.setSelectedColor(context.resources.getColor(R.color.base_blue1))
            tv.setTfEnter(Typeface.DEFAULT)
            tv.setTfAleave(Typeface.DEFAULT)
            tv.gravity = Gravity.CENTER
            tv.textSize = 14F
            tv.text = listTitle[index]
            tv.setOnClickListener(this.titleClick)
            tv.setTag(Int.MAX_VALUE, index)
            return tv
        } else {
            // Each middle index reassigns commentTitleView, so the field ends up pointing at
            // whichever middle title was built last.
            commentTitleView = CommentPagerTitleView(context);
            commentTitleView.setMinScale(1f)
            commentTitleView.setNormalColor(context.resources.getColor(R.color.base_gray2))
            commentTitleView.setSelectedColor(context.resources.getColor(R.color.base_blue1))
            commentTitleView.setTfEnter(Typeface.DEFAULT)
            commentTitleView.setTfAleave(Typeface.DEFAULT)
            commentTitleView.setTextSize(14F)
            commentTitleView.setText(listTitle[index])
            commentTitleView.setTextNum("")
            commentTitleView.setOnClickListener(this.titleClick)
            commentTitleView.setTag(Int.MAX_VALUE, index)
            return commentTitleView
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // With MODE_EXACTLY the line is drawn at this fixed 30dp width instead of following the
        // width of the title text.
        indicator.lineWidth = Utils.dp2px(context, 30f).toFloat()
        indicator.lineHeight = Utils.dp2px(context, 3f).toFloat()
        // This radius is in raw pixels, unlike the width and height, which are converted from dp.
        indicator.roundRadius = 6F
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // Uses the same color as the selected title text.
        indicator.setColors(context.resources.getColor(R.color.base_blue1))
        return indicator


    }

}
