/*
 * Shows a single-choice list of Locale.US, Locale.TAIWAN and Locale.CHINA and marks the one
 * currently in use. Tapping a row makes it the only chosen item and remembers its locale. Confirm
 * is enabled only when that locale differs from the current one. Confirming shows a loading view,
 * disables the button, saves the choice, posts the chosen locale through EventBusHelper and clears
 * the top of the activity stack.
 */
package com.zenranex.restart.usercenter.activity

import android.view.View
import com.component.activity.BaseActivity
import com.component.activity.BaseApp
import com.component.activity.EventBusHelper
import com.component.util.LocaleUtil
import com.component.util.StringUtil
import com.core.frame.basis.ActivityStackManager
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.adapter.LanguageAdapter
import com.zenranex.restart.usercenter.databinding.UcenterActivityChoiceLanguageBinding
import com.zenranex.restart.usercenter.model.LanguageItem
import java.util.Locale

class ChoiceLanguageActivity : BaseActivity() {

    /**
     * Computed once, on first use, and compared against each tapped locale to decide whether
     * confirm is enabled.
     */
    private val firstLanguage: Locale by lazy { LocaleUtil.getLocalLanguage(BaseApp.mContext) }
    private val languages = mutableListOf(
        LanguageItem(StringUtil.getString(R.string.language_english), Locale.US),
        LanguageItem(StringUtil.getString(R.string.language_tw), Locale.TAIWAN),
        LanguageItem(StringUtil.getString(R.string.language_china), Locale.CHINA)
    )
    private lateinit var viewBing:UcenterActivityChoiceLanguageBinding
    val adapter: LanguageAdapter by lazy { LanguageAdapter() }
    private var choiceLocal: Locale? = null

    override fun initLayout() {
        super.initLayout()
        viewBing = UcenterActivityChoiceLanguageBinding.inflate(layoutInflater)
        setContentView(viewBing.root)
    }
    override fun initView() {
        super.initView()
        viewBing.recyclerLanguage.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        viewBing.tvConfirm.setOnClickListener {
            viewBing.viewLoading.visibility = View.VISIBLE
            viewBing.tvConfirm.isEnabled = false
            LocaleUtil.saveChoiceLanguageEvent(this)
            // choiceLocal stays null if no row was tapped before confirming.
            EventBusHelper.post(choiceLocal)
            ActivityStackManager.cleanStackTop()
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val clickItem = languages[position]
            // A tap on the row that is already chosen skips the loop and the refresh, but still
            // records its locale below.
            if (!clickItem.choice) {
                //只有当选中的item不是已经选中的item才遍历
                languages.forEach {
                    // Rows are compared by country only. US, TW and CN all differ, so exactly one
                    // item ends up chosen.
                    it.choice = clickItem.locale.country == it.locale.country
                }
                adapter.notifyDataSetChanged()
            }
            //这里须要保存一个值,保证进行语言切换
            this.choiceLocal = clickItem.locale
            // If the current locale is Locale.US, tapping English disables confirm, and tapping
            // either Chinese row enables it.
            viewBing.tvConfirm.isEnabled = clickItem.locale != firstLanguage
        }
    }

    override fun initValue() {
        super.initValue()
        //遍历当前使用的语言是否在集合中
        (languages.firstOrNull { it.locale == firstLanguage })?.choice = true
        // The list is handed to the adapter after marking, so the current language shows as
        // chosen. A current locale outside the three leaves no row chosen.
        adapter.setNewData(languages)
    }
}
