/*
 * Hosts account-based and mail-based registration as two pages of a ViewPager with a tab
 * indicator, and owns the shared register button. The base activity's hooks build the layout,
 * adjust the header margin and agreement text, wire the button and page listener, then fill the
 * titles, indicator and fragments. A button click or a page change is forwarded to the current
 * fragment if it implements ActivityFragmentBridge, while isMatchCondition switches the button's
 * look and clickability.
 */
package com.zenranex.restart.loginandreg

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.component.activity.AppConfig
import com.component.activity.BaseFragment
import com.component.activity.ToolbarBaseActivity
import com.component.adapter.GeneralAdapter
import com.component.util.AgreementAndPolicyUntil
import com.component.util.CheckTextUtil
import com.component.util.StringUtil
import com.component.widget.ScaleTransitionPagerTitleView
import com.zenranex.restart.loginandreg.databinding.LoginActivityRegisterAccountBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RegisterActivity : ToolbarBaseActivity(), TextWatcherCallBack {
    private var baseFragment: BaseFragment? = null
    private lateinit var mBinding: LoginActivityRegisterAccountBinding
    /**
     * Starts as SCROOL_CAN (-1), so initValue takes the branch that keeps the indicator visible
     * and stores REGISTER_ACCOUNT (0).
     */
    private var mPageType = -1
    private lateinit var mTitleDataList: List<String>
    /**
     * Pages in tab order: index i must match mTitleDataList[i], because clicks and page changes
     * look fragments up by the pager's current item.
     */
    private val mFragmentList: MutableList<BaseFragment> = mutableListOf()
    private var mFragmentTag: String? = null
    override fun initLayout() {
        super.initLayout()
        mBinding = LoginActivityRegisterAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun init() {
        super.init()
        // The header's end margin is 120dp on tablets and 40dp otherwise, converted to px; the
        // cast assumes headMan sits in a RelativeLayout.
        val padSideDp = if (AppConfig.isPad) 120 else 40
        val layoutParams =
            mBinding.padHeadLayout.headMan.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = dp2px(padSideDp.toFloat()).toInt()
        val text = StringUtil.getString(R.string.user_agreement_and_policy_hint)
        AgreementAndPolicyUntil.spanText(text,mBinding.tvRegisterHint)
    }
    override fun initListener() {
        super.initListener()
        mBinding.txtRegister.setOnClickListener {
            // Lookup by current page index makes the button act on the visible form; a fragment
            // not implementing ActivityFragmentBridge ignores the click.
            val clickBaseFragment = mFragmentList[mBinding.loginView1.currentItem]
            if(clickBaseFragment is ActivityFragmentBridge){
                // The debounce runs only for bridge fragments, so rapid taps send one
                // verify-and-request, passing the fragment's own class simple name.
                if(CheckTextUtil.isFastDoubleClick()){
                    return@setOnClickListener
                }
                clickBaseFragment.verifyAndRequest(clickBaseFragment.javaClass.simpleName)
            }
        }
        mBinding.loginView1.addOnPageChangeListener(pageChangeListener)
    }

    private val pageChangeListener = object :ViewPager.OnPageChangeListener{
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            val currentPageFragment = mFragmentList[mBinding.loginView1.currentItem]
            if(currentPageFragment is ActivityFragmentBridge){
                // When the user switches tabs, the newly shown form re-checks its input, so the
                // shared button can follow the visible page rather than the previous one.
                currentPageFragment.verifyInputStatus(currentPageFragment.javaClass.simpleName)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun initValue() {
        mActivityParent.fitsSystemWindows = false
        super.initValue()
        mToolbar.setBackgroundColor(getColor(R.color.transparent))
        // Username title at index 0 and mail title at index 1, matching the order in which the
        // fragments are added below.
        mTitleDataList = listOf(resources.getString(R.string.login_username), resources.getString(R.string.login_mail))
        // An unset page type keeps the tab indicator; any preset type hides it
        mPageType = when(mPageType) {
            SCROOL_CAN -> {
                // Swiping is disabled on both branches, so pages change only through title clicks.
                mBinding.loginView1.setNoScroll(true)
                REGISTER_ACCOUNT
            }
            else -> {
                mBinding.indicatorContainer.visibility = View.GONE
                mBinding.loginView1.setNoScroll(true)
                mPageType
            }
        }
        // Must come after mTitleDataList is set, because the navigator's getCount reads it.
        setIndicator()
        mFragmentList.add(AccountRegisterFragment.newInstance("",""))
        mFragmentList.add(MailRegisterFragment.newInstance("",""))
        val mAdapter = GeneralAdapter(this, mFragmentList)
        // The limit equals the page count (2), so both forms stay alive and keep typed input when
        // tabs switch.
        mBinding.loginView1.offscreenPageLimit = mFragmentList.size
        mBinding.loginView1.adapter = mAdapter
    }

    private fun setIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // With minScale 1f unselected titles keep full size, and only the color differs
                // between states.
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.normalColor = (resources.getColor(R.color.base_gray2))
                simplePagerTitleView.selectedColor = (resources.getColor(R.color.base_blue1))
                simplePagerTitleView.setTfEnter(Typeface.DEFAULT)
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.setOnClickListener { mBinding.loginView1.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = dp2px(3f)
                indicator.roundRadius = 6f
                // The underline width follows the title text instead of filling the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(resources.getColor(R.color.base_blue1))
                return indicator
            }
        }
        // Adjust mode spreads the two titles evenly across the container width.
        commonNavigator.isAdjustMode = true
        mBinding.indicatorContainer.navigator = commonNavigator
        mBinding.indicatorContainer.navigator = commonNavigator
        // Pager scroll and selection drive the indicator; title clicks set the pager's page
        // directly.
        ViewPagerHelper.bind(mBinding.indicatorContainer, mBinding.loginView1)
    }

    override fun provideNavigationIcon(): Int {
        return R.drawable.back_white_icon
    }

    /**
     * Clickability is cleared on a mismatch, so the register listener does not fire until the
     * input matches again.
     */
    override fun isMatchCondition(isMatch: Boolean) {
        if(isMatch){
            mBinding.txtRegister.setBackgroundResource(R.drawable.login_choose_login_shape)
            mBinding.txtRegister.isClickable = true
        }else{
            mBinding.txtRegister.setBackgroundResource(R.drawable.login_unchoose_login_shape)
            mBinding.txtRegister.isClickable = false
        }
    }

}
