/*
 * Shows game search results in the shared paged list: the base class asks for a page through
 * fetchList, this class forwards it to the presenter, and the presenter's callbacks feed
 * onLoadSuccess or onLoadFailed.
 */
package com.zenranex.restart.home.search.mixed

import android.os.Bundle
import android.view.View
import com.component.model.search.SearchClear
import com.component.model.search.SearchHotOrHisory
import com.component.model.search.SearchModel
import com.zenranex.restart.home.search.SearchAdapter
import com.zenranex.restart.home.search.SearchContract
import com.zenranex.restart.home.search.SearchPresenter

class SearchResultGameFragment : SearchResultListFragment<SearchModel.ListBean>(),
    SearchContract.View {
    private val presenter: SearchPresenter = SearchPresenter(this)
    private var adapter: SearchAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchAdapter(requireContext(), data)
        adapter!!.setSearchStr(_searchKey)
        binding?.refreshView?.adapter = adapter
    }

    override fun clearHisoryData(flag: SearchClear) {}

    override fun horOrHistoryData(searchHotOrHisory: SearchHotOrHisory) {}

    override fun setSearchKey(searchKey: String) {
        // The adapter gets the new search string before super.setSearchKey starts the fetch for
        // page one.
        adapter?.setSearchStr(searchKey)
        super.setSearchKey(searchKey)
    }

    override fun fetchList(searchKey: String, pageId: Int, pageSize: String) {
        presenter.searchData(1, searchKey, "$pageId", pageSize)
    }

    override fun setSearchData(searchData: SearchModel) {
        val list = searchData.list
        onLoadSuccess(list, searchData.pageCount)
    }

    override fun notSearchData() {
        // An empty result counts as a successful fresh load with zero pages, so the list clears
        // and the no-data placeholder shows.
        onLoadSuccess(emptyList(), 0)
    }

    override fun errorSearchRequest() {
        onLoadFailed()
    }
}
