/*
 * Runs a search screen with one input field and one content container: a default page shows first,
 * and each search stacks a result page over it. The result fragment is cached in searchFragment
 * while it is stacked, and popping its back-stack entry, through back() or by emptying the input,
 * discards it.
 */
package com.zenranex.restart.home.search.mixed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.component.activity.BaseActivity
import com.component.util.KeyboardUtils
import com.zenranex.restart.home.R
import com.zenranex.restart.home.databinding.ActivitySearchBinding

class SearchMixedActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchBinding
    private var searchFragment: SearchResultMainFragment? = null
    /**
     * Created once per activity and compared by identity with the container's current fragment to
     * tell whether the default page or a result page is showing.
     */
    internal val defaultFragment = SearchDefaultFragment.newInstance()
    override fun initLayout() {
        super.initLayout()
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initListener() {
        super.initListener()
        with(binding) {
            ivBack.setOnClickListener {
                // Calls the base back() directly, so this button skips the back-stack pop done by
                // the override below.
                super.back()
                overridePendingTransition(R.anim.home_anim_in, R.anim.search_anim_out)
            }
            ivClean.setOnClickListener {
                etInput.setText("")
                if (supportFragmentManager.findFragmentById(R.id.fl_content) != defaultFragment)
                    back()
            }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val searchText = s?.toString() ?: ""
                    if (TextUtils.isEmpty(searchText)) {
                        ivClean.visibility = View.GONE
                        if (supportFragmentManager.findFragmentById(R.id.fl_content) != defaultFragment)
                            back()
                    } else
                        ivClean.visibility = View.VISIBLE
                }

            })
            // Every editor action starts a search (a hardware key only on key down); returning true consumes it.
            etInput.setOnEditorActionListener { _, _, event ->
                if (event == null || event.action == KeyEvent.ACTION_DOWN) doSearch()
                true
            }
            etInput.requestFocus()
            etInput.postDelayed({ KeyboardUtils.showKeyboard(etInput) }, 100)
        }
    }

    override fun back() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            searchFragment = null
        } else {
            super.back()
            overridePendingTransition(R.anim.home_anim_in, R.anim.search_anim_out)
        }
    }

    /**
     * The default argument reads the current input, so the editor action can call doSearch() with
     * no argument. Empty or null text returns before anything changes.
     */
    fun doSearch(searchText: String? = binding.etInput.text.toString()) {
        if (TextUtils.isEmpty(searchText)) return

        // Writing the key back re-runs afterTextChanged with non-empty text, which only makes the
        // clean button visible.
        binding.etInput.setText(searchText)
        binding.etInput.setSelection(searchText!!.length)
        defaultFragment.addSearchKey(searchText)
        if (null == searchFragment)
            searchFragment = SearchResultMainFragment.newInstance(searchText)
        // If the result page is already on top, a repeat search only resets its key; otherwise it
        // is added over the default page, which stays underneath for back().
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == searchFragment) {
            searchFragment!!.setSearchKey(searchText)
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, searchFragment!!)
                .addToBackStack("result")
                .commit()
        }
    }

    override fun initValue() {
        super.initValue()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, defaultFragment)
            .commit()
    }
}
