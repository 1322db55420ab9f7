/*
 * Shows the user's submitted styles on three review-status tabs (passed, pending and turned down)
 * in a ViewPager with a MagicIndicator tab strip, and starts the DIY style-creation flow.
 * initValue builds one fragment per title in title order, binds the pager and navigator, then
 * selects the tab given by the "p_paramter" extra; onNewIntent can reselect it later. Starting a
 * new style goes through showShopCaseDIalog, which either offers to resume a cached draft or opens
 * a type-picker dialog. The dialog's choice arrives in clickCallBack and is routed to an ARouter
 * path or an activity. The "fromMotionList" extra makes the back key and the back action close
 * this screen.
 */
package com.zenranex.restart.usercenter.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.activity.BaseFragment
import com.component.activity.ToolbarBaseActivity
import com.component.adapter.ShopCaseAdapter
import com.component.bussess.GeneralContract
import com.component.bussess.GuidePresenter
import com.component.constant.DataContans
import com.component.diy.DiyPhotoCacheTool
import com.component.diy.DiySPTool
import com.component.model.GuideBo
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.StatUtil
import com.component.widget.ClickCallBack2
import com.component.widget.ScaleTransitionPagerTitleView
import com.core.logger.Logger
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.fragment.ShopCaseCheckedFragment
import com.zenranex.restart.usercenter.showcase.MotionCaptureActivity
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils

import kotlinx.android.synthetic.main.activity_shop_case.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import unnamed.ShopCasePendingOrFrozenFragment

/**
 * 我的样式界面
 */
@Deprecated("replace mineDiy")
class ShopCaseActivity : ToolbarBaseActivity(), View.OnClickListener, GeneralContract.View {
    private lateinit var guidePresenter: GuidePresenter

    /**
     * Selected tab position from the "p_paramter" extra; initValue defaults it to 0, while
     * onNewIntent uses -1 so that a missing extra leaves the current page as it is.
     */
    private var index = 0
    private var titleList: List<String> = ArrayList()
    /**
     * Filled once in initValue; page i must line up with titleList[i], because tapping title i
     * selects pager item i.
     */
    private val fragments: MutableList<BaseFragment> = ArrayList()

    /**
     * Set to 120 only when the user chooses to resume a cached draft, and then sent as the
     * "backState" route extra.
     */
    var type = 0
    /**
     * mResIdType and mResName keep the last level2 id and name picked in the type dialog.
     */
    var mResIdType = 0

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_shop_case)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            index = intent.getIntExtra("p_paramter", -1)
            Logger.d("public index=$index")
            if (vp != null) {
                if (index >= 0) {
                    vp.currentItem = index
                }
            }
        }
        // Logs the pager's current item even when no valid index was applied.
        Logger.d("public onNewIntent " + vp.currentItem)
    }


    var mResName = ""
    override fun initListener() {
        super.initListener()
        llhistory_shopView.setOnClickListener(this)
        img_finish.setOnClickListener(this)

    }


    override fun initValue() {
        guidePresenter = GuidePresenter(this)
        addPresenters((guidePresenter))
        super.initValue()

        val passed = resources.getString(R.string.ucenter_examinationPassed)
        val pendingReview = resources.getString(R.string.ucenter_pending_review)
        val turnDown = resources.getString(R.string.ucenter_turn_down)
        titleList = listOf(
            passed,
            pendingReview,
            turnDown
        )
        // Position 0 gets the checked fragment, position 1 a ShopCasePendingOrFrozenFragment with
        // type 0, and every later position one with type 2, so a fourth title would add another
        // type-2 page.
        for (i in titleList.indices) {
            if (i == 0) {
                val shopCaseChecked = ShopCaseCheckedFragment()
                fragments.add(shopCaseChecked)
            } else if (i == 1) {
                val shopCasePending = ShopCasePendingOrFrozenFragment()
                shopCasePending.type = 0

                fragments.add(shopCasePending)
            } else {
                val shopCasePending = ShopCasePendingOrFrozenFragment()
                shopCasePending.type = 2
                fragments.add(shopCasePending)
            }
        }

        // The limit equals the tab count (3), so all three pages are kept once created and are not
        // rebuilt when swiping between them.
        vp.setOffscreenPageLimit(titleList.size)
        val adapter = ShopCaseAdapter(this, fragments)
        vp.setAdapter(adapter)

        // The right toolbar button opens AboutDiyActivity with "p_paramter" set to 1.
        setRightBtn(R.drawable.ucenter_diy_explain, { v: View? ->
            val intent = Intent(
                this@ShopCaseActivity,
                AboutDiyActivity::class.java
            )
            intent.putExtra("p_paramter", 1)
            startActivity(intent)
        })

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the indicator width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                commonPagerTitleView.minScale = 1f
                commonPagerTitleView.setNormalColor(resources.getColor(R.color.base_gray1))
                commonPagerTitleView.setSelectedColor(resources.getColor(R.color.base_blue1))
                commonPagerTitleView.setTfEnter(Typeface.DEFAULT)

                if (index == 0)
                    commonPagerTitleView.gravity = Gravity.CENTER
                else
                    commonPagerTitleView.gravity = Gravity.CENTER
                commonPagerTitleView.textSize = 15f
                commonPagerTitleView.text = titleList[index]
                // Tapping a title moves the pager; swipes reach the indicator through the
                // ViewPagerHelper.bind call below.
                commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        vp.setCurrentItem(index)
                    }
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = LinePagerIndicator(context)
                // The line is a fixed 30dp by 3dp in MODE_EXACTLY, so its width does not follow
                // the width of the title text.
                indicator.lineWidth = dp2px(30f).toFloat()
                indicator.lineHeight = dp2px(3f).toFloat()
                indicator.roundRadius = 6f
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(resources.getColor(R.color.base_blue1))
                return indicator

            }
        })
        fra_indicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(fra_indicator, vp)
        val intent = intent
        if (intent != null) {
            // Defaults to 0 here, so opening without the extra shows the passed tab first.
            index = intent.getIntExtra("p_paramter", 0)
            Logger.d("public index=$index")
            if (vp != null) {
                vp.setCurrentItem(index)
            }
        }

        // The "preclick" extra opens the creation flow as soon as the screen is set up, as if the
        // history button had been tapped.
        if (intent.getBooleanExtra("preclick", false)) {
            showShopCaseDIalog()
        }
        StatUtil.pageEvent(context, "c_05", AppConfig.getParamter(context))
    }


    /**
     * Receives the choice from showDiyDialog3: level2 picks the style category and the route,
     * level3 is forwarded as "diy_type", and name as "diy_classes".
     */
    private val clickCallBack = object : ClickCallBack2 {
        override fun clickType(
            level2: Int,
            level3: Int,
            name: String
        ) {
            // level2 12 named "close" only records the close tag and launches nothing, and it
            // skips the click event below.
            if (level2 == 12 && "close" == name) {
                CheckTextUtil.setArgoDIYCloseTags(this@ShopCaseActivity)
                return
            }
            CheckTextUtil.setArgoDIYTags(level2, this@ShopCaseActivity)
            mResIdType = level2
            mResName = name
            Logger.d("level2 id=$level2")
            val bundle2 = Bundle()

            //埋点
            val option: HashMap<String, String> = HashMap()

            // Maps the four known level2 ids to ext03 values 1 to 4 for the ea_017 event; for
            // example, 110 gives "2". Any other id sends an empty option map.
            when (level2) {
                109 -> option["ext03"] = 1.toString()
                110 -> option["ext03"] = 2.toString()
                111 -> option["ext03"] = 3.toString()
                120001 -> option["ext03"] = 4.toString()
            }
            StatUtil.clickEvent(BaseApp.mContext, "ea_017", "click_DIY_me_btn", option)
            // For 120001 the target depends on DataContans.guideBo.xkCount: at zero it opens
            // "/ucenter/diy_video", otherwise MotionCaptureActivity. Every other id opens
            // "/diy/diy_activity" with backState set to the id as text; for example, 109 gives
            // "109".
            if (level2 == 120001) {
                if (DataContans.guideBo.xkCount == 0) {

                    bundle2.putInt("diy_type", level3)
                    bundle2.putString("diy_classes", mResName)
                    ArouterHelper.startActivity("/ucenter/diy_video", bundle2)
                } else {
                    startActivity(MotionCaptureActivity::class.java)
                }
            } else {
                bundle2.putString("backState", level2.toString())
                bundle2.putInt("diy_type", level3)
                bundle2.putString("diy_classes", name)
                ArouterHelper.startActivity("/diy/diy_activity", bundle2)
            }
        }
    }


    override fun onClick(v: View) {
        // When limitClick() returns true the tap is dropped before any event or dialog.
        if (limitClick()) return
        when (v.id) {
            R.id.llhistory_shopView -> {

                StatUtil.clickEvent(context, "ea_016", "start_DIY_me")
                showShopCaseDIalog()

            }

            R.id.img_finish -> finish()

        }
    }


    private fun showShopCaseDIalog() {
        Logger.d("show 1 enter")
        // With a cached draft, the two-button dialog decides: BUTTON2 clears the cache through
        // DiySPTool and opens the type picker, and any other button resumes the draft by opening
        // "/diy/diy_activity" with backState "120". With no cache, the picker opens only when
        // checkLogin passes.
        if (DiyPhotoCacheTool.isCache()) {
            UserCenterDialogUtils.showTwoDialog(
                this,
                getString(R.string.component_hava_cache)
            ) { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON2) {
                    DiySPTool.clearCache()
                    UserCenterDialogUtils.showDiyDialog3(
                        this@ShopCaseActivity,
                        clickCallBack,
                    )
                    StatUtil.pageEvent(
                        context,
                        "c_06",
                        AppConfig.getParamter(context)
                    )
                } else {
                    type = 120
                    ArouterHelper.startActivity(
                        "/diy/diy_activity",
                        "backState",
                        type.toString()
                    )
                }
            }
        } else {
            if (DataContans.checkLogin(this)) {
                UserCenterDialogUtils.showDiyDialog3(
                    this@ShopCaseActivity,
                    clickCallBack,
                )
                StatUtil.pageEvent(
                    context,
                    "c_06",
                    AppConfig.getParamter(context)
                )
                Logger.d("show dialog")
            }
        }
    }


    override fun requestSuccess(pData: Any?) {
        // pData must be a GuideBo, or the cast throws. A positive diyCount opens the type picker;
        // zero or less opens the AboutDiyActivity explanation.
        val guideBo = pData as GuideBo
        if (guideBo.diyCount > 0) {
            UserCenterDialogUtils.showDiyDialog3(
                this@ShopCaseActivity, clickCallBack
            )
        } else {
            startActivity(AboutDiyActivity::class.java)
        }
    }

    /**
     * A failed request falls back to AboutDiyActivity, the same screen as a zero diyCount.
     */
    override fun requestFailure(msg: String?) {
        Logger.e("msg = $msg")
        startActivity(AboutDiyActivity::class.java)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key after finishing, so the base handling in
        // super.onKeyDown is skipped for this case.
        if (keyCode == KeyEvent.KEYCODE_BACK && intent.getBooleanExtra("fromMotionList", false)) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPress() {
        super.onBackPress()
        // The base back handling runs first, then the screen is finished when it was opened from
        // the motion list.
        if (intent.getBooleanExtra("fromMotionList", false)) {
            finish()
        }

    }

    override fun provideNavigationIcon(): Int = 0
}
