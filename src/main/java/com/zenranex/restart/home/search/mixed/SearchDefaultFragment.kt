/*
 * Default search page showing history and recommended tag lists. On view creation it asks
 * SearchPresenter for hot and history words, and horOrHistoryData then fills both flow layouts.
 * The local historyList is the only source for the history tags. Clearing and addSearchKey change
 * that list and redraw it. Tapping any tag hands its text to the host activity's doSearch.
 */
package com.zenranex.restart.home.search.mixed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.component.activity.BaseFragment
import com.component.model.search.SearchClear
import com.component.model.search.SearchHotOrHisory
import com.component.model.search.SearchModel
import com.zenranex.restart.home.R
import com.zenranex.restart.home.databinding.FragmentSearchDefaultBinding
import com.zenranex.restart.home.search.SearchContract
import com.zenranex.restart.home.search.SearchPresenter

class SearchDefaultFragment : BaseFragment(), SearchContract.View {
    private var binding: FragmentSearchDefaultBinding? = null
    /**
     * The presenter is built with this fragment as its view when the fragment object is created.
     */
    private val presenter = SearchPresenter(this)
    private val historyList = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        binding = FragmentSearchDefaultBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getHotOrHisory()
        // Empties the local list and hides the history group right away, without waiting for
        // clearHisoryData.
        binding?.ivClean?.setOnClickListener {
            presenter.clearHistory()
            historyList.clear()
            refreshHistoryLayout()
        }
    }

    /**
     * Only a code of 1 hides the history group. Any other code changes nothing.
     */
    override fun clearHisoryData(flag: SearchClear) {
        if (flag.code == 1) {
            binding?.groupHistory?.visibility = View.GONE
        }
    }

    override fun horOrHistoryData(searchHotOrHisory: SearchHotOrHisory) {
        // A null or empty history list hides the group and leaves historyList unchanged.
        if (!searchHotOrHisory.searchHistoryWord.isNullOrEmpty()) {
            binding?.groupHistory?.visibility = View.VISIBLE
            historyList.clear()
            searchHotOrHisory.searchHistoryWord?.let {
                historyList.addAll(it)
            }
            refreshHistoryLayout()
        } else {
            binding?.groupHistory?.visibility = View.GONE
        }

        // the first three recommended words are marked as hot
        searchHotOrHisory.searchRecommendWord?.forEachIndexed { index, tag ->
            binding?.flowHot?.let {
                // Recommended tags are appended to flowHot without removing any it already holds.
                it.addView(createTagItemView(it.context, tag, index < 3))
            }
        }
    }

    override fun setSearchData(searchData: SearchModel) {

    }

    override fun notSearchData() {

    }

    override fun errorSearchRequest() {

    }

    private fun refreshHistoryLayout() {
        // Visibility follows the list, so an empty history always hides the group.
        binding?.groupHistory?.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
        binding?.flowHistory?.run {
            removeAllViews()
            historyList.forEach { tag ->
                addView(createTagItemView(context, tag))
            }
        }
    }

    /**
     * isHot defaults to false, so history tags never show the hot icon.
     */
    private fun createTagItemView(context: Context, tag: String, isHot: Boolean = false): View {
        val tagView = View.inflate(context, R.layout.item_search_tag, null)
        tagView.findViewById<TextView>(R.id.tv_tag).text = tag
        tagView.findViewById<View>(R.id.iv_hot).visibility = if (isHot) View.VISIBLE else View.GONE
        tagView.setOnClickListener {
            // Taps do nothing unless the fragment is attached to a SearchMixedActivity.
            lifecycleActivity?.let {
                if (it is SearchMixedActivity) {
                    it.doSearch(tag)
                }
            }
        }
        return tagView
    }

    companion object {
        fun newInstance() = SearchDefaultFragment()
    }

    /**
     * Puts txt at the front of the history. A duplicate is moved instead of repeated: ["a","b"]
     * plus "b" gives ["b","a"]. At exactly 11 entries the last one is dropped first, so 11 becomes
     * 10 and then 11 again.
     */
    fun addSearchKey(txt: String) {
        if (historyList.size == 11) {
            historyList.removeAt(historyList.size - 1)
        }
        if (historyList.contains(txt)) {
            historyList.remove(txt)
        }
        historyList.add(0, txt)
        refreshHistoryLayout()
    }
}
