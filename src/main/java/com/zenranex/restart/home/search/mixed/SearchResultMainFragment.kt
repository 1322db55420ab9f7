/*
 * Hosts a three-page ViewPager of search results (mixed, game, user) and passes one search key to
 * every page. The pages are built once with the fragment and handed to a FragmentStatePagerAdapter
 * in onViewCreated. The initial key and an optional start tab come from the arguments bundle.
 * Child pages call checkTabIndex to switch tabs, so tab indices follow the order of fragmentPairs.
 */
package com.zenranex.restart.home.search.mixed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.component.activity.BaseFragment
import com.component.util.StringUtil
import com.zenranex.restart.home.R
import com.zenranex.restart.home.databinding.FragmentSearchResultMainBinding

class SearchResultMainFragment : BaseFragment(), ISearchFragment {

    private var binding: FragmentSearchResultMainBinding? = null
    /**
     * Order matters: index 1 is the game page and index 2 the user page, and the mixed page relies
     * on those indices when it jumps tabs.
     */
    private val fragmentPairs: Array<Pair<String, Fragment>> = arrayOf(
        StringUtil.getString(R.string.home_search_all_tab) to SearchResultMixedFragment(),
        StringUtil.getString(R.string.home_search_creat_tab) to SearchResultGameFragment(),
        StringUtil.getString(R.string.home_search_use_tab) to SearchResultUserFragment()

    )

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        inflater.run {
            binding = FragmentSearchResultMainBinding.inflate(this, null, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        binding?.vpSearch?.run {
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return fragmentPairs.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragmentPairs[position].second
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return fragmentPairs[position].first
                }
            }
            // With three pages this is 2, so from any page the other two stay within the retained
            // range.
            offscreenPageLimit = fragmentPairs.size - 1
            // newInstance stores no tab index, so this falls back to 0, the mixed page, unless a
            // caller puts CHECK_TAB into the arguments itself.
            currentItem = arguments?.getInt(KEY_CHECK_TAB, 0)?:0
        }
        // Runs after the adapter is attached and pushes the initial key, or an empty string when
        // none was given, to every page.
        setSearchKey(arguments?.getString(KEY_SEARCH).orEmpty())
    }

    fun checkTabIndex(index: Int){
        binding?.vpSearch?.setCurrentItem(index, true)
    }

    /**
     * Pages that do not implement ISearchFragment are skipped by the safe cast.
     */
    override fun setSearchKey(searchKey: String) {
        for (fragmentPair in fragmentPairs) {
            (fragmentPair.second as? ISearchFragment)?.setSearchKey(searchKey)
        }
    }

    companion object {
        private const val KEY_SEARCH = "SEARCH"
        private const val KEY_CHECK_TAB = "CHECK_TAB"
        fun newInstance(search: String): SearchResultMainFragment {
            return SearchResultMainFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SEARCH, search)
                }
            }
        }
    }
}
