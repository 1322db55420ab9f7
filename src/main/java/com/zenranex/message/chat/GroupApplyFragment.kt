/*
 * Shows a paged, pull-to-refresh list of group entries inside a FriendRequestActivity host.
 * Refresh and load-more gestures set pageId and call the host's sendHttp with that page number.
 * setGroupDate applies a returned page, either replacing or appending adapter data by pageId, and
 * nodata switches to the empty view.
 */
package com.zenranex.message.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.BaseFragment
import com.zenranex.message.R
import com.zenranex.message.adapter.NewGroupAdapter
import com.zenranex.message.model.GroupListInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class GroupApplyFragment : BaseFragment(), OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Number of the page last requested: 1 means a reply replaces the list, anything higher means
     * it is appended.
     */
    var pageId = 1
    val newGroupAdapter by lazy { NewGroupAdapter(mActivity, arrayListOf()) }

    /**
     * Hides the list, shows the empty view and stops both refresh and load-more spinners; the !!
     * calls need the view to be created.
     */
    fun nodata() {
        getView()?.findViewById<RecyclerView>(R.id.newGroupList)!!.visibility = View.GONE
        getView()?.findViewById<RelativeLayout>(R.id.noData)!!.visibility = View.VISIBLE
        getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.finishRefresh()
        getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.finishLoadMore()

    }

    fun setGroupDate(groups: ArrayList<GroupListInfo.PageBean.ListBean>) {
        // Newest first, comparing updateTime as strings
        groups?.sortWith { t1, t2 -> "${t2?.updateTime}".compareTo("${t1?.updateTime}") }
        // The sort runs before this check, so an empty list just skips it.
        if (!groups.isNullOrEmpty()) {
            getView()?.findViewById<RecyclerView>(R.id.newGroupList)?.visibility = View.VISIBLE
            getView()?.findViewById<RelativeLayout>(R.id.noData)?.visibility = View.GONE
            if (pageId == 1) {
                newGroupAdapter.setNewData(groups)
            } else {
                // A full page is taken to be 20 items, so a later page of, say, 12 items marks the
                // end and disables further load-more.
                if (groups.size < 20) getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.finishLoadMoreWithNoMoreData()
                newGroupAdapter.addData(groups)
            }
        } else {
            // An empty reply past page 1 means no more data; on page 1 it means there is nothing
            // at all, so the empty view is shown.
            if (pageId > 1) {
                getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.finishLoadMoreWithNoMoreData()
            } else {
                getView()?.findViewById<RecyclerView>(R.id.newGroupList)!!.visibility = View.GONE
                getView()?.findViewById<RelativeLayout>(R.id.noData)!!.visibility = View.VISIBLE
            }
        }
        // Both finish calls run in every branch, so whichever spinner was started gets stopped.
        getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.finishRefresh()
        getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageId = 1
        (getLifecycleActivity() as FriendRequestActivity).sendHttp(pageId.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, e.g. 1 to 2, so setGroupDate appends the reply.
        pageId++
        (getLifecycleActivity() as FriendRequestActivity).sendHttp(pageId.toString())
    }


    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        // Inflated with no parent, so the root view's layout params from XML are not applied here.
        return inflater.inflate(R.layout.message_group_apply_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Called from onViewCreated because getView() is null before then.
     */
    private fun init() {
        getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.setOnRefreshListener(this)
        getView()?.findViewById<SmartRefreshLayout>(R.id.groupListRefreh)?.setOnLoadMoreListener(this)
        getView()?.findViewById<RecyclerView>(R.id.newGroupList)?.layoutManager = LinearLayoutManager(getLifecycleActivity()!!)
        getView()?.findViewById<RecyclerView>(R.id.newGroupList)?.adapter = newGroupAdapter
    }


}
