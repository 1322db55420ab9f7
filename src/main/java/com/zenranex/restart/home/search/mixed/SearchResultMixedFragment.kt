/*
 * Shows a short preview of both result kinds for one key: at most three games and five users, each
 * in a SearchSpanLayout section. setSearchKey sends a game search through SearchPresenter and a
 * user search through SearchFriendPresenter. Each callback refills its own list, shows or hides
 * its section, then calls onLoadFinished, which decides whether the empty or offline placeholder
 * shows. The key is kept in _searchKey so adapters built later in onViewCreated start with it and
 * refresh can repeat it. A count label on each section switches the parent pager to the full list.
 */
package com.zenranex.restart.home.search.mixed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.component.activity.BaseFragment
import com.component.model.search.SearchClear
import com.component.model.search.SearchHotOrHisory
import com.component.model.search.SearchModel
import com.component.search.SearchFriendContract
import com.component.search.SearchFriendPresenter
import com.component.search.SearchUserBo
import com.component.search.SearchUserListAdapter
import com.component.util.LoadingDialogHelper
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.component.widget.BaseAddFriendView
import com.zenranex.restart.home.databinding.FragmentSearchResultMixedBinding
import com.zenranex.restart.home.search.SearchAdapter
import com.zenranex.restart.home.search.SearchContract
import com.zenranex.restart.home.search.SearchPresenter

class SearchResultMixedFragment : BaseFragment(),
    SearchContract.View,
    SearchFriendContract.View,
    ISearchFragment {


    private var binding: FragmentSearchResultMixedBinding? = null

    private var gameAdapter: SearchAdapter? = null
    private var userAdapter: SearchUserListAdapter? = null
    private val presenter = SearchPresenter(this)
    private val userPresenter = SearchFriendPresenter(this)
    /**
     * These lists are shared by reference with the adapters, so they are cleared and refilled in
     * place and never replaced.
     */
    private val dataGame = arrayListOf<SearchModel.ListBean>()
    private val dataUser = arrayListOf<SearchUserBo.SearchUser>()
    private var _searchKey = ""

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        inflater.run {
            binding = FragmentSearchResultMixedBinding.inflate(this, null, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)


        gameAdapter = SearchAdapter(requireContext(), dataGame).apply {
            setSearchStr(_searchKey)
        }
        userAdapter = SearchUserListAdapter(dataUser).apply {
            setSearchText(_searchKey)
        }

        binding?.apply {
            sslGame.rvList.adapter = gameAdapter
            sslUser.rvList.adapter = userAdapter
            // Tab 1 is the game page and tab 2 the user page in the parent's pager order.
            sslGame.tvCount.setOnClickListener {
                checkParentTab(1)
            }
            sslUser.tvCount.setOnClickListener {
                checkParentTab(2)
            }
            // Pull-to-refresh is switched off, but the listener would repeat the last search if it
            // were enabled.
            searchRefreh.setEnableRefresh(false)
            searchRefreh.setOnRefreshListener {
                setSearchKey(_searchKey)
            }
        }


    }

    private fun checkParentTab(tabIndex: Int) {
        (parentFragment as? SearchResultMainFragment)?.checkTabIndex(tabIndex)
    }

    override fun clearHisoryData(flag: SearchClear) {

    }

    override fun horOrHistoryData(searchHotOrHisory: SearchHotOrHisory) {
    }

    /**
     * May run before onViewCreated; the adapters are then null, so only the key is stored and the
     * requests are sent.
     */
    override fun setSearchKey(searchKey: String) {
        _searchKey = searchKey
        gameAdapter?.setSearchStr(searchKey)
        userAdapter?.setSearchText(_searchKey)
        presenter.searchData(1, searchKey, "1", "20")
        // The last flag is true only while neither preview list holds anything, as on the first
        // search.
        userPresenter.requestFilterFriends(
            searchKey, 1, "20", dataGame.isEmpty() && dataUser.isEmpty()
        )
    }

    /**
     * The setting flags are ignored; no dialog is shown when the fragment has no host activity.
     */
    override fun showLoadingDialog(vararg setting: Boolean) {
        lifecycleActivity?.let {
            LoadingDialogHelper.showSimpleLoadingDialog(it)
        }
    }

    override fun hideLoadingDialog() {
        LoadingDialogHelper.hideLoadingDialog()
    }


    /*=============== search ===============*/
    override fun setSearchData(searchData: SearchModel) {
        // Example: 10 games come back, so the first 3 are kept and the count label shows the
        // total. With 3 or fewer, all are kept and the label hides. An empty list hides the whole
        // section.
        dataGame.clear()
        binding?.sslGame?.apply {
            if (searchData.list.size > 3) {
                tvCount.visibility = View.VISIBLE
                tvCount.text = StringUtil.getString(
                    com.zenranex.restart.home.R.string.home_tips_search_count, searchData.total
                )
                dataGame.addAll(searchData.list.subList(0, 3))
            } else {
                tvCount.visibility = View.GONE
                dataGame.addAll(searchData.list)
            }
            rvList.adapter?.notifyDataSetChanged()
            visibility = if (dataGame.size > 0) View.VISIBLE else View.GONE
        }

        onLoadFinished()
    }

    override fun notSearchData() {
        binding?.sslGame?.visibility = View.GONE
        onLoadFinished()
    }

    override fun errorSearchRequest() {
        binding?.sslGame?.visibility = View.GONE
        onLoadFinished()
    }


    /*=============== friend ===============*/


    override fun requestFilterFriendsSuccess(searchUserBo: SearchUserBo?) {

        dataUser.clear()
        binding?.sslUser?.apply {
            // A null response leaves dataUser empty, which hides the section below.
            searchUserBo?.apply {
                // Same rule as games but with a cap of five users.
                if (searchUserBo.list.size > 5) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = StringUtil.getString(
                        com.zenranex.restart.home.R.string.home_tips_search_count,
                        searchUserBo.total
                    )
                    dataUser.addAll(searchUserBo.list.subList(0, 5))
                } else {
                    tvCount.visibility = View.GONE
                    dataUser.addAll(searchUserBo.list)
                }
            }
            // Runs before notifying, so rows bind with the current show state.
            addShowState(dataUser)
            rvList.adapter?.notifyDataSetChanged()
            visibility = if (dataUser.size > 0) View.VISIBLE else View.GONE
        }


        onLoadFinished()
    }


    /**
     * Recomputes each user's showState from BaseAddFriendView by user code, changing the list in
     * place.
     */
    private fun addShowState(userList: MutableList<SearchUserBo.SearchUser>) {
        for (searchUser in userList) {
            searchUser.showState = BaseAddFriendView.getUserApplyShowState(searchUser.userCode)
        }
    }

    override fun requestFiltertFailure(msg: String?) {
        binding?.sslUser?.visibility = View.GONE
        onLoadFinished()
    }


    /**
     * Called by every success, empty and failure callback, so the refresh spinner stops and the
     * placeholder matches whichever sections are visible.
     */
    private fun onLoadFinished() {
        binding?.apply {
            searchRefreh.finishRefresh()
            // Either section being visible means there is something to show; the empty-result
            // holder appears only when both are hidden.
            if (sslGame.visibility == View.VISIBLE || sslUser.visibility == View.VISIBLE) {
                placeHolder.visibility = View.GONE
            } else {
                placeHolder.showAnimationHolder(
                    9,
                    StringUtil.getString(
                        com.zenranex.restart.home.R.string.no_search_data_msg_text
                    ),
                )
            }

            // Checked last, so with no network the offline holder replaces whatever placeholder
            // state was set above.
            context?.takeIf { !NetUtil.isNetworkConnected(it) }
                ?.also {
                    placeHolder.unavailableNetHolder()
                }

        }

    }
}
