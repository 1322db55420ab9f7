/*
 * Searches users by keyword a page at a time and shows the results in a RecyclerView. The search
 * button or a keyboard action sets pageId to 1 and asks SearchFriendPresenter for the first page.
 * Scrolling to the bottom calls onLoadMore, which sets isLoadMore and moves pageId forward before
 * asking for the next page. The presenter's callbacks read isLoadMore to choose between appending
 * and replacing, then clear it. After each result, displayHolderView decides whether the
 * placeholder shows an empty state, a no-network state or nothing.
 */
package com.zenranex.message.chat.friends

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.search.SearchFriendContract
import com.component.search.SearchFriendPresenter
import com.component.search.SearchUserBo
import com.component.search.SearchUserListAdapter
import com.component.util.DialogShowUtils
import com.component.util.KeyboardUtils
import com.component.util.LoadingDialogHelper
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.component.widget.BaseAddFriendView
import com.component.widget.ClearEditText
import com.component.widget.HolderPlaceWrap
import com.zenranex.message.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SearchUserFragment : Fragment(), SearchFriendContract.View, View.OnClickListener,
        OnLoadMoreListener, ClearEditText.CancelCallBack, TextView.OnEditorActionListener {

    /**
     * Results are only cleared and appended in place, each time followed by notifyDataSetChanged
     * on the adapter built from this list.
     */
    private val userList = mutableListOf<SearchUserBo.SearchUser>()
    private val searchUserListAdapter = SearchUserListAdapter(userList)
    private lateinit var smtRefresh: SmartRefreshLayout
    private lateinit var searchEdit: ClearEditText
    /**
     * The 1-based page most recently requested.
     */
    private var pageId = PAGE_START
    /**
     * Set only by onLoadMore and cleared by both result callbacks, so it marks the reply as an
     * appended page rather than a fresh search.
     */
    private var isLoadMore = false
    private val searchPresenter = SearchFriendPresenter(this)
    private lateinit var placeHolder: HolderPlaceWrap

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_user, container, false)
        val searchBack = view.findViewById<View>(R.id.searchBack)
        searchBack.setOnClickListener(this)
        view.findViewById<View>(R.id.searchTv)?.setOnClickListener(this)
        smtRefresh = view.findViewById<SmartRefreshLayout>(R.id.smtRefresh)
        smtRefresh.setEnableLoadMore(true)
        smtRefresh.setOnLoadMoreListener(this)
        // Pull-to-refresh is off, so the layout only drives load-more paging.
        smtRefresh.setEnableRefresh(false)
        searchEdit = view.findViewById<ClearEditText>(R.id.searchEdit)
        searchEdit.setCancelCallBack(this)
        searchEdit.setOnEditorActionListener(this)
        searchEdit.requestFocus()
        placeHolder = view.findViewById(R.id.placeHolder)
        val refreshView = view.findViewById<RecyclerView>(R.id.refreshView)
        refreshView.adapter = searchUserListAdapter
        return view
    }

    override fun requestFilterFriendsSuccess(searchUserBo: SearchUserBo) {
        DialogShowUtils.loadDateDismiss()
        // The scan runs from the last index down and removes at most one entry: the highest-index
        // user whose userCode equals the logged-in user's.
        val userEntity = DataContans.userEntity
        // Drop the current user from the search results
        (searchUserBo.list.size - 1 downTo 0)
                .firstOrNull { searchUserBo.list.get(it).userCode.equals(userEntity?.userCode) }
                .let {
                    if (it != null) {
                        searchUserBo.list.removeAt(it)
                    }
                }
        if (isLoadMore) {
            addShowState(searchUserBo.list)
            userList.addAll(searchUserBo.list)
            searchUserListAdapter.notifyDataSetChanged()
            // On a load-more page, no-more-data is marked only once pageId is greater than
            // pageCount.
            if (pageId > searchUserBo.pageCount) {
                smtRefresh.finishLoadMoreWithNoMoreData()
            }
            smtRefresh.finishLoadMore(true)
            isLoadMore = false
        } else {
            userList.clear()
            addShowState(searchUserBo.list)
            userList.addAll(searchUserBo.list)
            searchUserListAdapter.notifyDataSetChanged()
            // Clears the no-more-data state left by an earlier search before checking again. For
            // example, a new search with pageCount 1 gives 1 >= 1, so load-more is turned off at
            // once.
            smtRefresh.setNoMoreData(false)
            if (pageId >= searchUserBo.pageCount) {
                smtRefresh.setNoMoreData(true)
            }

            smtRefresh.finishRefresh(true)
        }
        displayHolderView()
    }

    /**
     * Stamps each user's showState from BaseAddFriendView before the users enter the list, so rows
     * render the current apply state.
     */
    private fun addShowState(userList: List<SearchUserBo.SearchUser>){
        for (user in userList){
            user.showState = BaseAddFriendView.getUserApplyShowState(user.userCode)
        }
    }

    /**
     * An empty list shows the no-data holder, and any other list hides the placeholder. Having no
     * network then takes precedence: it clears the list and shows the network holder whatever the
     * result was.
     */
    private fun displayHolderView() {
        when {
            userList.size == 0 -> placeHolder.showAnimationHolder(9, StringUtil.getString(R.string.no_search_data_msg_text))
            else -> placeHolder.visibility = View.GONE
        }

        val context = context
        if (context != null&&!NetUtil.isNetworkConnected(context)) {
            userList.clear()
            searchUserListAdapter.notifyDataSetChanged()
            placeHolder.unavailableNetHolder()
        }
    }


    override fun requestFiltertFailure(msg: String?) {
        if (isLoadMore) {
            // Rolls pageId back so the next load-more asks for the same page again.
            pageId--
            smtRefresh.finishLoadMore(false)
            isLoadMore = false
            return
        }
        // A failed first-page search empties the results and lets displayHolderView show the empty
        // or no-network state.
        userList.clear()
        displayHolderView()
    }

    override fun hideLoadingDialog() {
        if (activity != null) {
            LoadingDialogHelper.hideLoadingDialog()
        }
    }

    /**
     * Always true, so replies are taken whatever the fragment's state.
     */
    override fun canReceiveResponse(): Boolean {
        return true
    }

    override fun showLoadingDialog(vararg setting: Boolean) {
        // The blocking dialog is shown only for first-page searches. Load-more requests rely on
        // the refresh footer instead.
        if (pageId == 1) {
            val lifecycleActivity = activity
            if (lifecycleActivity != null) {
                LoadingDialogHelper.showSimpleLoadingDialog(lifecycleActivity, true, true);
            }
        }
    }

    override fun showLoadingDialog(tips: String?, vararg setting: Boolean) {
    }

    override fun showLoadingDialogBySetting(vararg setting: Boolean) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.searchBack -> {
                val supportFragmentManager = activity?.supportFragmentManager
                supportFragmentManager?.popBackStack()
            }
            R.id.searchTv -> {
                // The trimmed text is used both as the adapter's highlight text and as the query.
                pageId = 1
                val str = searchEdit.text.toString()
                searchUserListAdapter.setSearchText(str.trim())
                searchEdit.clearFocus()
                searchPresenter.requestFilterFriends(str.trim(), pageId, ConstantPool.UCENTER_PAGESEZE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The keyboard is shown on start and hidden on stop, so it follows the fragment's
        // visibility.
        KeyboardUtils.showKeyboard(searchEdit)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideKeyboard(searchEdit)
    }

    /**
     * Does nothing unless the user is logged in and the trimmed text is not empty, in which case
     * pageId stays unchanged.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val str = searchEdit.text.toString()
        if (DataContans.isLogin && StringUtil.isNotEmpty(str.trim())) {
            isLoadMore = true
            pageId++
            searchPresenter.requestFilterFriends(str.trim(), pageId, ConstantPool.UCENTER_PAGESEZE)
        }
    }

    /**
     * Called when ClearEditText clears the field. It resets paging and empties the list, and its
     * last line hides whatever placeholder displayHolderView has just shown.
     */
    override fun cancel() {
        pageId = 1
        searchEdit.clearFocus()
        userList.clear()
        searchUserListAdapter.notifyDataSetChanged()
        displayHolderView()
        placeHolder.visibility = View.GONE
    }

    /**
     * Sends the text untrimmed, unlike the search button. Only SEARCH and SEND update the
     * adapter's highlight text. Returning false tells the framework the action was not consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val str = v?.text.toString()
        pageId = 1
        when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                searchPresenter.requestFilterFriends(str, 1, ConstantPool.UCENTER_PAGESEZE)
            }
            EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND -> {
                searchUserListAdapter.setSearchText(str)
                searchPresenter.requestFilterFriends(str, pageId, ConstantPool.UCENTER_PAGESEZE)
            }
            EditorInfo.IME_ACTION_NEXT -> {
                searchPresenter.requestFilterFriends(str, 1, ConstantPool.UCENTER_PAGESEZE)
            }
        }
        return false
    }

    companion object {

        /**
         * Paging is 1-based, and the other paths reset pageId with a literal 1 rather than with
         * this constant.
         */
        private val PAGE_START = 1

        fun newInstance(): SearchUserFragment {
            return SearchUserFragment()
        }
    }
}
