/*
 * Runs a search screen that switches between a tag pane (searchTag, with recommended and history
 * words) and a result pane (searchRefreh, a pull-to-refresh list inside SmartStateView). Queries
 * typed, submitted or tapped as tags go to SearchPresenter.searchData, and the presenter answers
 * through setSearchData, notSearchData or errorSearchRequest. Word lists come back through
 * horOrHistoryData, and a history clear comes back through clearHisoryData. The shared `state`
 * flag records which pane is showing, and the shared `pageNo` lets the paging callbacks and
 * setSearchData tell a first page from an appended one. When the user is not logged in, history
 * lives in the shared BaseApp.historys list, newest first and capped near eleven entries; when
 * logged in, it comes from the intent or the presenter.
 */
package com.zenranex.restart.home.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.component.activity.AppConfig
import com.component.activity.BaseActivity
import com.component.activity.BaseApp
import com.component.constant.DataContans
import com.component.model.search.SearchClear
import com.component.model.search.SearchHotOrHisory
import com.component.model.search.SearchModel
import com.component.util.StatUtil
import com.zenranex.restart.home.R
import com.zenranex.restart.home.search.widget.SmartStateView
import com.zenranex.restart.home.search.widget.flagView.FlowTagAdapter
import com.zenranex.restart.home.search.widget.flagView.FlowTagView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the presenter's view, the tag click target for both FlowTagAdapters, the refresh and
 * load-more listener for searchRefreh, and the IME action listener for searchEdit.
 */
class SearchActivity : BaseActivity(), SearchContract.View, SearchTagClickListen,
    OnRefreshListener, OnRefreshLoadMoreListener, TextView.OnEditorActionListener {
    // 1 once the history adapter has been attached to the history tag view
    var isSet: Int = 0
    /**
     * Index into searchRecommendWord that picks the word shown as the edit box hint.
     */
    var position = 0
    /**
     * Created in initView; every use goes through ?. so calls made while it is null do nothing.
     */
    private var sPresenter: SearchPresenter? = null
    /**
     * True while the result pane is showing; the searchRl2 click only restores the tag pane and
     * records history when this is true.
     */
    var state = false
    /**
     * Type 0 marks the hot-word adapter and type 1 the history adapter; both route tag taps to
     * click(). Being lazy, they are built on first use, after their backing lists exist.
     */
    val tagHotAdapter by lazy { FlowTagAdapter(this, 0, hotLists, this) }
    val historyHotAdapter by lazy { FlowTagAdapter(this, 1, historyLists, this) }
    /**
     * One-based page counter; goSearch, onRefresh and every text change reset it to 1, and
     * onLoadMore increments it.
     */
    var pageNo = 1
    var pageSize = 20
    /**
     * Filled once in initValue and used as the initial data of the two adapters.
     */
    val hotLists = ArrayList<String>()
    val historyLists = ArrayList<String>()
    /**
     * Raw lists read from the launching intent's extras in initValue.
     */
    var searchHistoryWord: ArrayList<String> = ArrayList()
    var searchRecommendWord: ArrayList<String> = ArrayList()
    val inputMethodManager by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    override fun initLayout() {
        setContentView(R.layout.home_search_layout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whatever the presenter subscribed to, so no callbacks reach this activity after
        // it is destroyed.
        sPresenter?.unSubscribe()
    }

    override fun initView() {
        super.initView()
        StatUtil.pageEvent(this, "e_006_01", AppConfig.getParamter(this))
        StatUtil.pageEvent(this, "p_008_00", AppConfig.getParamter(this))
        sPresenter = SearchPresenter(this)
        // Pull-down on the same layout is routed to onRefresh and pull-up to onLoadMore.
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).setOnRefreshLoadMoreListener(this)
        // Asks for hot and history words; the answer arrives in horOrHistoryData.
        sPresenter?.getHotOrHisory()
    }

    override fun initListener() {
        super.initListener()
        // searchRl2 is only visible while the edit box holds text (see textChangedListen). The
        // text is read before it is cleared so that it can still be recorded as history.
        findViewById<RelativeLayout>(R.id.searchRl2).setOnClickListener {
            val typedInput = findViewById<EditText>(R.id.searchEdit).text.toString()
            findViewById<EditText>(R.id.searchEdit).setText("")
            findViewById<EditText>(R.id.searchEdit).isCursorVisible = true
            // From the result pane, this returns to the tags, puts the cleared query into history
            // and brings the keyboard back.
            if (state) {
                findViewById<View>(R.id.searchTag).visibility = View.VISIBLE
                findViewById<FlowTagView>(R.id.searchHistoryTag).visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.searchRefreh).visibility = View.GONE
                state = false
                val editInput = typedInput
                // Local history update. For example, with ["a","b"] and input "b", the entry
                // already exists, so it is removed and reinserted first, giving ["b","a"]. An
                // input of only spaces is never added.
                if (!DataContans.isLogin) {
                    if (BaseApp.historys.size == 0) {
                        if (editInput.replace(" ", "").isNotEmpty()) {
                            BaseApp.historys.add(editInput)
                        }
                    } else {
                        val isExist = BaseApp.historys.contains(editInput)
                        // Cap step: at 11 entries, a new non-blank word drops the oldest (last)
                        // entry before the insert at index 0, so the list stays at 11.
                        if (BaseApp.historys.size == 11 && !isExist && editInput.replace(" ", "").isNotEmpty()) {
                            BaseApp.historys.removeAt(BaseApp.historys.size - 1)
                        }
                        if (isExist) {
                            BaseApp.historys.remove(editInput)
                            BaseApp.historys.add(
                                0,
                                editInput
                            )
                        } else {
                            if (editInput.replace(" ", "").isNotEmpty()) {
                                BaseApp.historys.add(
                                    0,
                                    editInput
                                )
                            }
                        }
                    }
                    findViewById<RelativeLayout>(R.id.searchHistoryRl).visibility = View.VISIBLE
                    // An isSet of 0 means the history adapter has not been attached to
                    // searchHistoryTag yet, so it is attached before being given BaseApp.historys.
                    if (isSet == 0) {
                        findViewById<FlowTagView>(R.id.searchHistoryTag).setAdapter(
                            historyHotAdapter
                        )
                        historyHotAdapter.setNewData(BaseApp.historys)
                    } else {
                        historyHotAdapter.setNewData(BaseApp.historys)
                    }
                } else {
                    // A logged-in user's history is held server-side, so it is fetched again
                    // instead of being edited locally.
                    sPresenter?.getHotOrHisory()
                }
                findViewById<EditText>(R.id.searchEdit).requestFocus()
                // The keyboard is shown 100 ms after focus is requested on the edit box.
                findViewById<EditText>(R.id.searchEdit).postDelayed({
                    val inputManager: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(
                        findViewById<EditText>(
                            R.id.searchEdit
                        ), InputMethodManager.SHOW_IMPLICIT
                    )
                }, 100)
            }
        }
        findViewById<ImageView>(R.id.searchBack).setOnClickListener {
            StatUtil.pageEvent(context, "e_006_02", AppConfig.getParamter(context))
            back()
        }
        // Submit button: it switches to the result pane, hides the keyboard, drops focus, records
        // local history, and then searches.
        findViewById<TextView>(R.id.searchTv).setOnClickListener {
            state = true
            findViewById<SmartRefreshLayout>(R.id.searchRefreh).visibility = View.VISIBLE
            findViewById<View>(R.id.searchTag).visibility = View.GONE
            inputMethodManager.hideSoftInputFromWindow(
                findViewById<TextView>(R.id.searchTv).windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            var editInput =
                findViewById<EditText>(R.id.searchEdit).text.toString()
            clearFocus()
            // An empty box falls back to the hint, which holds a recommended word. For example, an
            // empty box with hint "shoes" searches "shoes" and writes it into the box. If the hint
            // is the default prompt string, the query becomes "" instead.
            if (editInput.isEmpty()) editInput =
                findViewById<EditText>(R.id.searchEdit).hint.toString()
            if (editInput == resources.getString(R.string.home_input_search_content_txt)) {
                editInput = ""
            }
            findViewById<EditText>(R.id.searchEdit).setText(editInput)
            // Uses the current pageNo as both the page argument and its string form, alongside
            // pageSize 20.
            sPresenter?.searchData(pageNo, editInput, pageNo.toString(), pageSize.toString())

            if (!DataContans.isLogin) {
                if (BaseApp.historys.size == 0) {
                    if (editInput.replace(" ", "").isNotEmpty()) {
                        BaseApp.historys.add(editInput)
                    }
                } else {
                    val isExist = BaseApp.historys.contains(editInput)
                    // Keeps local history within the 11-entry cap before inserting the new word at
                    // the front.
                    if (BaseApp.historys.size == 11) {
                        BaseApp.historys.removeAt(BaseApp.historys.size - 1)
                    }
                    if (isExist) {
                        BaseApp.historys.remove(editInput)
                        BaseApp.historys.add(0, editInput)
                    } else {
                        if (editInput.replace(" ", "").isNotEmpty()) {
                            BaseApp.historys.add(0, editInput)
                        }
                    }

                }
            }
        }
        // Clears history on the presenter and in BaseApp.historys, then posts the string
        // "updateData" on the default EventBus for any subscriber. The history section is hidden
        // later, in clearHisoryData, only if the presenter reports code 1.
        findViewById<ImageView>(R.id.searchHistoryDelete).setOnClickListener {
            StatUtil.pageEvent(context, "e_006_06", AppConfig.getParamter(context))
            sPresenter?.clearHistory()
            BaseApp.historys.clear()
            EventBus.getDefault().post("updateData")
        }
        findViewById<EditText>(R.id.searchEdit).setOnEditorActionListener(this)
    }


    override fun initValue() {
        super.initValue()
        // A missing extra yields an empty list, and an out-of-range position makes the index
        // throw. Both cases land in the catch, which falls back to the default prompt hint. For
        // example, position 3 with two words gives the prompt hint.
        try {
            searchRecommendWord =
                intent.getStringArrayListExtra("searchRecommendWord") ?: ArrayList()
            position = intent.getIntExtra("position", 0)
            findViewById<EditText>(R.id.searchEdit).setHint(searchRecommendWord[position])
        } catch (e: java.lang.Exception) {
            findViewById<EditText>(R.id.searchEdit).setHint(getString(R.string.home_input_search_content_txt))
        }


        // A failure here leaves searchHistoryWord as the empty list it already holds.
        try {
            searchHistoryWord =
                intent.getStringArrayListExtra("searchHistoryWord") ?: ArrayList()
        } catch (e: java.lang.Exception) {
        }

        // Reports the number of recommended words as recommend_location_index. With no words, the
        // hot title is hidden.
        if (searchRecommendWord.size > 0) {
            hotLists.addAll(searchRecommendWord)
            val params = HashMap<String, String>()
            params["recommend_location_index"] = searchRecommendWord.size.toString()
            StatUtil.clickEvent(this, "p_008_01", params)
        } else {
            findViewById<TextView>(R.id.searchHotTitle).visibility = View.GONE
        }

        // Logged-out users see the shared local history, and logged-in users see the list passed
        // in the intent.
        if (!DataContans.isLogin) {
            historyLists.addAll(BaseApp.historys)
        } else {
            if (searchHistoryWord.size > 0) {
                historyLists.addAll(searchHistoryWord)
            }
        }

        // The hot adapter is attached only when there are words to show; otherwise the tag view
        // keeps its layout visibility.
        if (hotLists.size > 0) {
            findViewById<FlowTagView>(R.id.searchHotTag).setAdapter(tagHotAdapter)
            findViewById<TextView>(R.id.searchHotTitle).visibility = View.VISIBLE
            findViewById<FlowTagView>(R.id.searchHotTag).visibility = View.VISIBLE
        }

        if (historyLists.size > 0) {
            // Marks the history adapter as attached, so later updates in the listener, goSearch
            // and horOrHistoryData go straight to setNewData.
            isSet = 1
            findViewById<FlowTagView>(R.id.searchHistoryTag).setAdapter(historyHotAdapter)
            findViewById<RelativeLayout>(R.id.searchHistoryRl).visibility = View.VISIBLE
            findViewById<FlowTagView>(R.id.searchHistoryTag).visibility = View.VISIBLE
        }

        findViewById<EditText>(R.id.searchEdit).requestFocus()

        // Registers the watcher that toggles the clear control and resets paging on each edit.
        textChangedListen()

        // Forces the soft keyboard to show when the screen opens.
        openKeymap()

        // setSearchData hides the cursor, and any later re-layout of the edit box makes it visible
        // again.
        findViewById<EditText>(R.id.searchEdit).addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            findViewById<EditText>(R.id.searchEdit).isCursorVisible = true

        }


    }

    /**
     * Any of the three listed action IDs starts a search. Returning false leaves the event
     * unconsumed, so the default editor handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 2 || actionId == 4 || actionId == 5) {
            goSearch()
        }
        return false
    }

    /**
     * Search from the keyboard action. It starts from page 1, applies the same hint fallback as
     * the submit button, updates local history and its tag view, and then queries. The pane switch
     * is left to the presenter callbacks.
     */
    private fun goSearch() {
        StatUtil.pageEvent(context, "e_006_01", AppConfig.getParamter(context))
        state = true
        pageNo = 1
        var editInput =
            findViewById<EditText>(R.id.searchEdit).text.toString()
        if (editInput.isEmpty()) editInput =
            findViewById<EditText>(R.id.searchEdit).hint.toString()
        if (editInput == resources.getString(R.string.home_input_search_content_txt)) {
            editInput = ""
        }
        if (!DataContans.isLogin) {
            if (BaseApp.historys.size == 0) {
                if (editInput.replace(" ", "").isNotEmpty()) {
                    BaseApp.historys.add(editInput)
                }
            } else {
                val isExist = BaseApp.historys.contains(editInput)
                if (BaseApp.historys.size == 11) {
                    BaseApp.historys.removeAt(BaseApp.historys.size - 1)
                }
                if (isExist) {
                    BaseApp.historys.remove(editInput)
                    BaseApp.historys.add(
                        0,
                        editInput
                    )
                } else {
                    if (editInput.replace(" ", "").isNotEmpty()) {
                        BaseApp.historys.add(
                            0,
                            editInput
                        )
                    }
                }
            }
            // Attaches the history adapter on first use, then shows the updated local list in the
            // history tags.
            if (isSet == 0) {
                findViewById<FlowTagView>(R.id.searchHistoryTag).setAdapter(
                    historyHotAdapter
                )
                historyHotAdapter.setNewData(BaseApp.historys)
            } else {
                historyHotAdapter.setNewData(BaseApp.historys)
            }
        }
        sPresenter?.searchData(pageNo, editInput, pageNo.toString(), pageSize.toString())
    }

    /**
     * Reloads page 1 for the current text or hint. Unlike the submit paths, this does not turn the
     * default prompt hint into an empty query.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        var editInput =
            findViewById<EditText>(R.id.searchEdit).text.toString()
        if (editInput.isEmpty()) editInput =
            findViewById<EditText>(R.id.searchEdit).hint.toString()
        sPresenter?.searchData(pageNo, editInput, pageNo.toString(), pageSize.toString())
    }

    /**
     * Requests the next page with the same query rule as onRefresh; setSearchData then sees pageNo
     * above 1 and appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        var editInput =
            findViewById<EditText>(R.id.searchEdit).text.toString()
        if (editInput.isEmpty()) editInput =
            findViewById<EditText>(R.id.searchEdit).hint.toString()
        sPresenter?.searchData(pageNo, editInput, pageNo.toString(), pageSize.toString())
    }

    /**
     * Handles a page of results. On page 1, it ends the refresh and replaces the content. On later
     * pages, it flags no more data once pageNo reaches pageCount. An empty list ends loading with
     * no more data; otherwise the page is appended and loading ends. For example, with pageCount 3
     * and pageNo 3, the third page is still appended, and further pull-ups are disabled.
     */
    override fun setSearchData(searchData: SearchModel) {
        var params = HashMap<String, String>()
        params["result"] = "1"
        StatUtil.clickEvent(this, "e_006_03", params)
        val editInput = findViewById<EditText>(R.id.searchEdit).text.toString()
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).visibility = View.VISIBLE
        findViewById<View>(R.id.searchTag).visibility = View.GONE
        findViewById<EditText>(R.id.searchEdit).isCursorVisible = false
        // pageNo here is whatever value the requesting call left, so a refresh or new query
        // (pageNo 1) replaces the content rather than appending.
        if (pageNo == 1) {
            findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishRefresh()
            findViewById<SmartStateView>(R.id.searchSmart).showContentView(
                editInput,
                searchData
            )
        } else {
            if (pageNo >= searchData.pageCount) {
                findViewById<SmartRefreshLayout>(R.id.searchRefreh).setNoMoreData(
                    true
                )
            }
            // Any exception while appending is swallowed, leaving the load-more indicator as it
            // was.
            try {
                if (searchData.list?.size == 0) {
                    findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartStateView>(R.id.searchSmart).moreData(
                        editInput,
                        searchData
                    )
                    findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishLoadMore()
                }
            } catch (e: java.lang.Exception) {
            }
        }
        // Sends one of two statistics events, chosen by whether the result total is above zero.
        if (searchData.total > 0) {
            StatUtil.clickEvent(this,"p_008_02")
        } else {
            StatUtil.clickEvent(this,"p_008_01")
        }
    }

    override fun back() {
        super.back()
        // Replaces the default exit animation with the module's own pair.
        overridePendingTransition(R.anim.home_anim_in,R.anim.search_anim_out)
    }

    /**
     * Drops focus from the edit box; used after a submitted or tapped search.
     */
    fun clearFocus() {
        findViewById<EditText>(R.id.searchEdit).clearFocus()
    }

    /**
     * No-result callback: it reports result "0", shows the empty view, and stops both the refresh
     * and load-more indicators, whichever was running.
     */
    override fun notSearchData() {
        var params = HashMap<String, String>()
        params["result"] = "0"
        StatUtil.clickEvent(this, "e_006_03", params)
        StatUtil.pageEvent(this, "p_008_03", AppConfig.getParamter(this))
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).visibility = View.VISIBLE
        findViewById<View>(R.id.searchTag).visibility = View.GONE
        findViewById<SmartStateView>(R.id.searchSmart).showEmptyView()
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishLoadMore()

    }

    /**
     * Request failure shows the same empty view as no results, but it sends no statistics.
     */
    override fun errorSearchRequest() {
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).visibility = View.VISIBLE
        findViewById<View>(R.id.searchTag).visibility = View.GONE
        findViewById<SmartStateView>(R.id.searchSmart).showEmptyView()
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).finishLoadMore()
    }

    override fun clearHisoryData(flag: SearchClear) {
        // Only a code of 1 hides the history section; any other code leaves it visible.
        if (flag.code == 1) {
            findViewById<RelativeLayout>(R.id.searchHistoryRl).visibility = View.GONE
            findViewById<FlowTagView>(R.id.searchHistoryTag).visibility = View.GONE
        }
    }

    /**
     * A null word list leaves its section untouched. An empty history list hides the history
     * section, and an empty hot list hides the hot tags but not their title.
     */
    override fun horOrHistoryData(searchHotOrHisory: SearchHotOrHisory) {
        if (searchHotOrHisory.searchHistoryWord != null) {
            if (searchHotOrHisory.searchHistoryWord!!.size > 0) {
                findViewById<RelativeLayout>(R.id.searchHistoryRl).visibility = View.VISIBLE
                findViewById<FlowTagView>(R.id.searchHistoryTag).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.searchHistoryRl).visibility = View.GONE
                findViewById<FlowTagView>(R.id.searchHistoryTag).visibility = View.GONE
            }
            // The history adapter is attached first if it was never attached, then given the
            // server's history list.
            if (isSet == 0) {
                findViewById<FlowTagView>(R.id.searchHistoryTag).setAdapter(
                    historyHotAdapter
                )
                historyHotAdapter.setNewData(searchHotOrHisory.searchHistoryWord)
            } else {
                historyHotAdapter.setNewData(searchHotOrHisory.searchHistoryWord)
            }

        }
        if (searchHotOrHisory.searchRecommendWord != null) {
            // If updating the hot tags throws, the hot tag view is hidden instead.
            try {
                if (searchHotOrHisory.searchRecommendWord!!.size > 0) {
                    findViewById<TextView>(R.id.searchHotTitle).visibility = View.VISIBLE
                    findViewById<FlowTagView>(R.id.searchHotTag).visibility = View.VISIBLE
                    findViewById<FlowTagView>(R.id.searchHotTag).setAdapter(tagHotAdapter)
                    tagHotAdapter.setNewData(searchHotOrHisory.searchRecommendWord)
                } else {
                    findViewById<FlowTagView>(R.id.searchHotTag).visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                findViewById<FlowTagView>(R.id.searchHotTag).visibility = View.GONE
            }
        }

    }

    /**
     * Tap on a hot or history tag, where id is the tag's text. It becomes the query, is searched
     * with the current pageNo, and then hot and history words are fetched again so the tags
     * reflect the new search.
     */
    override fun click(id: String) {
        state = true
        findViewById<SmartRefreshLayout>(R.id.searchRefreh).visibility = View.VISIBLE
        findViewById<View>(R.id.searchTag).visibility = View.GONE
        findViewById<EditText>(R.id.searchEdit).setText(id)
        inputMethodManager.hideSoftInputFromWindow(
            findViewById<TextView>(R.id.searchTv).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        sPresenter?.searchData(pageNo, id, pageNo.toString(), pageSize.toString())
        sPresenter?.getHotOrHisory()
        clearFocus()

    }

    /**
     * Focuses the edit box and sets the window's soft input mode so the keyboard is shown.
     */
    private fun openKeymap() {
        findViewById<EditText>(R.id.searchEdit).requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun textChangedListen() {
        findViewById<EditText>(R.id.searchEdit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every edit starts paging again, so the next search or refresh asks for page 1.
                pageNo = 1
                // The clear control appears only while there is text to clear.
                if (s != null && s.isEmpty()) {
                    findViewById<RelativeLayout>(R.id.searchRl2).visibility =
                        View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.searchRl2).visibility =
                        View.VISIBLE
                }
                // Keeps the caret at the end of the text after each change, including text set
                // through setText.
                findViewById<EditText>(R.id.searchEdit).setSelection(s!!.length)
            }
        })
    }
}
