/*
 * Holds the paging logic shared by search result list fragments: setSearchKey starts a fresh load
 * from page 1, load-more asks for the next page, and subclasses answer fetchList by calling
 * onLoadSuccess or onLoadFailed. isLoadMore and pageId carry state from a request to its reply and
 * decide whether the reply replaces or extends data.
 */
package com.zenranex.restart.home.search.mixed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.component.activity.BaseFragment
import com.component.constant.DataContans
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.zenranex.restart.home.R
import com.zenranex.restart.home.databinding.FragmentSearchResultBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

abstract class SearchResultListFragment<T> : BaseFragment(), ISearchFragment, OnLoadMoreListener {
    /**
     * Null until onCreateView inflates it, so every use goes through a safe call.
     */
    protected var binding: FragmentSearchResultBinding? = null
    /**
     * True only between a load-more request and its reply; replies use it to choose appending over
     * replacing.
     */
    private var isLoadMore = false
    private var pageId = PAGE_START
    protected var _searchKey: String = ""
    protected var data: ArrayList<T> = ArrayList()

    companion object {
        private const val PAGE_START = 1
        private const val PAGE_SIZE = "20"
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View? {
        super.onCreateView(inflater, savedInstanceState)
        binding = FragmentSearchResultBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.smtRefresh?.setOnLoadMoreListener(this)
    }

    override fun setSearchKey(searchKey: String) {
        _searchKey = searchKey
        // isLoadMore is cleared here, so the reply replaces the list and resets pageId.
        isLoadMore = false
        pageId = PAGE_START
        fetchList(searchKey, pageId, PAGE_SIZE)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more asks for the next page only when logged in and a key has been searched.
        if (DataContans.isLogin && StringUtil.isNotEmpty(_searchKey)) {
            isLoadMore = true
            pageId += 1
            fetchList(_searchKey, pageId, PAGE_SIZE)
        }
    }

    protected open fun onLoadSuccess(list: List<T>, totalPage: Int) {
        if (isLoadMore) {
            data.addAll(list)
            binding?.refreshView?.adapter?.notifyDataSetChanged()
            // pageId is the page just loaded, so with totalPage 3 the no-more flag is set once
            // page 4 returns (4 > 3).
            if (pageId > totalPage) binding?.smtRefresh?.finishLoadMoreWithNoMoreData()
            binding?.smtRefresh?.finishLoadMore(true)
            isLoadMore = false
        } else {
            data.clear()
            data.addAll(list)
            binding?.smtRefresh?.setNoMoreData(false)
            pageId = PAGE_START
            // A fresh load is page 1, so one page or none (totalPage 0 from an empty result) ends
            // loading at once.
            if (pageId >= totalPage) binding?.smtRefresh?.setNoMoreData(true)
            binding?.refreshView?.adapter?.notifyDataSetChanged()
            binding?.smtRefresh?.finishRefresh(true)
        }
        displayHolderView()
    }

    protected open fun onLoadFailed(msg: String = "") {
        if (isLoadMore) {
            // Rolling pageId back makes the next load-more retry the same page.
            pageId -= 1
            isLoadMore = false
            binding?.smtRefresh?.finishLoadMore(false)
        } else {
            data.clear()
            binding?.refreshView?.adapter?.notifyDataSetChanged()
            binding?.smtRefresh?.finishRefresh(false)
        }
        displayHolderView()
    }

    private fun displayHolderView() {
        if (data.size == 0)
            binding?.placeHolder?.showAnimationHolder(
                9,
                StringUtil.getString(R.string.no_search_data_msg_text)
            )
        else binding?.placeHolder?.visibility = View.GONE
        // The offline check runs last, so without a network it empties the list and swaps any
        // placeholder for the unavailable-network view, whatever the reply held.
        context?.let {
            if (!NetUtil.isNetworkConnected(it)) {
                data.clear()
                binding?.refreshView?.adapter?.notifyDataSetChanged()
                binding?.placeHolder?.unavailableNetHolder()
            }
        }
    }

    protected abstract fun fetchList(searchKey: String, pageId: Int, pageSize: String)
}
