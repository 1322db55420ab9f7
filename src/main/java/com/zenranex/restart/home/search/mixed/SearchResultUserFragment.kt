/*
 * Full, paged list of user results built on SearchResultListFragment, which supplies data, the
 * key, the binding and the paging flow. fetchList sends page requests to SearchFriendPresenter,
 * and its callbacks feed onLoadSuccess or onLoadFailed back into the base class.
 */
package com.zenranex.restart.home.search.mixed

import android.os.Bundle
import android.view.View
import com.component.search.SearchFriendContract
import com.component.search.SearchFriendPresenter
import com.component.search.SearchUserBo
import com.component.search.SearchUserListAdapter
import com.component.widget.BaseAddFriendView

class SearchResultUserFragment : SearchResultListFragment<SearchUserBo.SearchUser>(), SearchFriendContract.View {
    private val presenter = SearchFriendPresenter(this)
    private var adapter: SearchUserListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchUserListAdapter(data).apply {
            setSearchText(_searchKey)
        }
        binding?.refreshView?.adapter = adapter
    }

    override fun setSearchKey(searchKey: String) {
        // Gives the adapter the new key before the base class handles the search.
        adapter?.setSearchText(searchKey)
        super.setSearchKey(searchKey)
    }

    override fun fetchList(searchKey: String, pageId: Int, pageSize: String) {
        // Always passes false for the final flag, unlike the mixed preview.
        presenter.requestFilterFriends(searchKey, pageId, pageSize, false)
    }

    override fun onLoadSuccess(list: List<SearchUserBo.SearchUser>, totalPage: Int) {
        // The cast assumes the presenter returns a mutable list; show states are set before the
        // base class takes the page.
        addShowState(list as MutableList<SearchUserBo.SearchUser>)
        super.onLoadSuccess(list, totalPage)
    }

    private fun addShowState(userList: MutableList<SearchUserBo.SearchUser>) {
        for (searchUser in userList) {
            searchUser.showState = BaseAddFriendView.getUserApplyShowState(searchUser.userCode)
        }
    }

    override fun requestFilterFriendsSuccess(searchUserBo: SearchUserBo?) {
        searchUserBo?.apply {
            // A null response calls neither onLoadSuccess nor onLoadFailed.
            onLoadSuccess(list, pageCount)
        }

    }


    override fun requestFiltertFailure(msg: String?) {
        // A null message becomes an empty string.
        onLoadFailed(msg ?: "")
    }

}
