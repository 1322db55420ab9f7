/*
 * Shows search results in a list and swaps to a placeholder when there are none. Each constructor
 * inflates the layout, gives the list a bottom padding it can scroll into, and binds one adapter
 * that is built on first use. showContentView replaces the rows and shows the list, while moreData
 * appends a further page. showEmptyView shows the placeholder with a no-content message.
 */
package com.zenranex.restart.home.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.component.model.search.SearchModel
import com.component.widget.HolderPlaceWrap
import com.zenranex.restart.home.R
import com.zenranex.restart.home.search.SearchAdapter

import kotlinx.android.synthetic.main.home_search_content_view.view.*

class SmartStateView : RelativeLayout {
    // Assigned at the end of every constructor from the inflated placeholder, because lateinit
    // throws if it is read before that.
    lateinit var mHolderPlaceWrap:HolderPlaceWrap
    // Handed to the adapter when the adapter is first built; moreData appends to it and
    // showContentView replaces the reference.
    var lists: ArrayList<SearchModel.ListBean> = ArrayList()
    // Built on first access, which is the adapter assignment in the constructors; property
    // initializers run before constructor bodies, so lists already exists at that point.
    val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(context, lists )
    }

    constructor(context: Context) : super(context) {
        // Attaches the layout to this view, so the synthetic searchRecycler and placeHolder
        // references only resolve after this call.
        View.inflate(getContext(), R.layout.home_search_content_view,this)
        //留出一定的安全距离
        searchRecycler.setPadding(
                searchRecycler.paddingLeft,
                searchRecycler.paddingTop,
                searchRecycler.paddingRight,
                searchRecycler.resources.getDimensionPixelSize(R.dimen.padding_recyclerview_clip_bottom)
        )
        // With clipping off, rows draw into the bottom padding, so the last row can scroll clear
        // of the bottom edge instead of being cut at the padding line.
        searchRecycler.clipToPadding = false

        searchRecycler.layoutManager = LinearLayoutManager(context)
        searchRecycler.adapter =searchAdapter
       mHolderPlaceWrap = placeHolder
    }

    // Same setup as the one-argument constructor; a change to one of the three bodies must be
    // copied to the other two.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.home_search_content_view,this)
        //留出一定的安全距离
        searchRecycler.setPadding(
                searchRecycler.paddingLeft,
                searchRecycler.paddingTop,
                searchRecycler.paddingRight,
                searchRecycler.resources.getDimensionPixelSize(R.dimen.padding_recyclerview_clip_bottom)
        )
        searchRecycler.clipToPadding = false

        searchRecycler.layoutManager = LinearLayoutManager(context)
        searchRecycler.adapter =searchAdapter
        mHolderPlaceWrap = placeHolder

    }

    // Third copy of the shared setup, used when a default style attribute is given.
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.home_search_content_view,this)
        //留出一定的安全距离
        searchRecycler.setPadding(
                searchRecycler.paddingLeft,
                searchRecycler.paddingTop,
                searchRecycler.paddingRight,
                searchRecycler.resources.getDimensionPixelSize(R.dimen.padding_recyclerview_clip_bottom)
        )
        searchRecycler.clipToPadding = false

        searchRecycler.layoutManager = LinearLayoutManager(context)
        searchRecycler.adapter =searchAdapter
        mHolderPlaceWrap = placeHolder
    }

    /**
     * 加载更多
     */
    fun moreData(searchStr:String,searchData: SearchModel) {
        // Appends the new page to the view's own list so it stays in step with the rows added to
        // the adapter below.
        lists.addAll(searchData.list)
        // The search string is set before the rows change, so the update already sees the current
        // query.
        searchAdapter.setSearchStr(searchStr)
        searchAdapter.addData(searchData.list)
    }

    /*显示内容*/
    fun showContentView(str:String,searchModel: SearchModel) {
         // Replaces the reference held here; the adapter built earlier keeps the list it was given
         // at creation.
         lists = searchModel.list as ArrayList<SearchModel.ListBean>
        searchAdapter.setSearchStr(str)
        searchAdapter.setNewData(searchModel.list)
        searchRecycler.visibility = View.VISIBLE
        // The list and the placeholder are toggled together, so only one of them is visible at a
        // time.
        mHolderPlaceWrap.visibility = View.GONE
    }
    /*显示空视图*/
    fun showEmptyView() {
        mHolderPlaceWrap.visibility = View.VISIBLE
        // Only the placeholder is made visible here; the list's visibility is not changed.
        placeHolder.showAnimationHolder(9,
            context.getString(R.string.home_not_content_text))
    }
}
