/*
 * Builds the user-center "mine" screen: a collapsible header showing the current user from the
 * shared DataContans state, and four tabs in a ViewPager bound to a MagicIndicator title strip.
 * The tab pages are PlayedFragment at indexes 0 and 2, CreateFragment at index 1 and
 * UsercenterShopWindowFragment last. GuidePresenter3 fetches the GuideBo counts: requestSuccess2
 * refreshes the header, and requestSuccess picks the DIY screen after a button tap. EventBus
 * events for login, logout, name changes and the shop filter update the header and the tabs. The
 * app bar offset drives the host's status bar mode, and an over-scroll of the app bar refreshes
 * the visible tab.
 */
package com.zenranex.restart.usercenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.component.activity.AppConfig
import com.component.activity.BaseFragment
import com.component.activity.EventBusHelper
import com.component.activity.IStateBarHolder
import com.component.activity.SimpleBaseFragment
import com.component.adapter.GeneralAdapter
import com.component.bussess.GeneralContract3
import com.component.bussess.GuidePresenter3
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.itface.CallBackT
import com.component.model.GuideBo
import com.component.model.ScreenshotBo
import com.component.model.UnityTagsBo
import com.component.model.evenbus.LoginOut
import com.component.model.evenbus.LoginSuccess
import com.component.model.evenbus.MineFragmentBus
import com.component.model.evenbus.MinePlayedCreateBus
import com.component.model.evenbus.StartGame
import com.component.model.evenbus.TagTypeRefresh
import com.component.model.evenbus.UpdateName
import com.component.router.ArouterHelper
import com.component.router.delegate.ShopCaseFragmentDelegate
import com.component.stta.MmkvManager
import com.component.util.CheckTextUtil
import com.component.util.ComponentDialogUtils
import com.component.util.CountUtil
import com.component.util.DeviceUtil
import com.component.util.DialogShowUtils
import com.component.util.NetUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.widget.ScaleTransitionPagerTitleView
import com.component.widget.behavior.AppBarLayoutOverScrollViewBehavior
import com.component.widget.webview.DressActivity
import com.core.frame.utils.net.NetStatus
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.google.android.material.appbar.AppBarLayout
import com.zenranex.restart.usercenter.activity.AboutDiyActivity
import com.zenranex.restart.usercenter.activity.GetIntegralActivity
import com.zenranex.restart.usercenter.activity.SettingActivity
import com.zenranex.restart.usercenter.activity.ShopCaseActivity
import com.zenranex.restart.usercenter.activity.bussess.MineContract
import com.zenranex.restart.usercenter.activity.bussess.MinePresenter
import com.zenranex.restart.usercenter.activity.bussess.ProfileInitContract
import com.zenranex.restart.usercenter.model.ProfileBo
import com.dallafen.analytics.MobclickAgent

import kotlin.math.abs

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Argument key for the tab index; it has the same value as the "param1" literal that initValue
 * writes and that PlayedFragment reads in onCreate.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Acts as the view for three presenter contracts at once, so results from different presenters
 * land in requestSuccess, requestSuccess2, requestFailure and requestTakePhoto on this same
 * object.
 */
class MineFragment : SimpleBaseFragment(), ShopCaseFragmentDelegate, View.OnClickListener, GeneralContract3.View, ProfileInitContract.View, MineContract.View {
    /**
     * Shop filter type received through tagType; -1 and 0 both mean no filter, and any other value
     * marks the filter icon as pressed while the last tab is shown.
     */
    private var mFillterType = -1
    /**
     * Tab titles. The size of this list sets the page count, the offscreen limit and the navigator
     * count, and its order must match fragmentArray position by position.
     */
    private var mTitleDataList = java.util.ArrayList<String>()
    /**
     * Pages in tab order. The over-scroll refresh and loginIn cast entries by index, so the
     * CreateFragment must stay at 1, PlayedFragment at 0 and 2, and the shop window fragment last.
     */
    private var fragmentArray: MutableList<BaseFragment> = ArrayList()
    /**
     * Last status bar mode pushed to the host; it is true once the app bar is fully collapsed, and
     * it is compared before each push so that repeated offsets do not call the host again.
     */
    private var isLightMode = true
    /**
     * Assigned in initView; onHiddenChanged, onPause and onResume all touch it, so they must not
     * run before initView.
     */
    private lateinit var refreshLoading: LottieAnimationView
    /**
     * Inflates without a parent; every later lookup goes through requireView(), so that lookup
     * only works between this call and the destruction of the view.
     */
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        val rootView = inflater.inflate(R.layout.ucenter_fragment_mine, null)
        return rootView
    }

    override fun initView() {
        super.initView()
        refreshLoading = getView(R.id.refresh_loading) as LottieAnimationView
    }

    /**
     * Lets callers that only hold the ShopCaseFragmentDelegate interface get this fragment as a
     * BaseFragment.
     */
    override fun getFragment(): BaseFragment{
        return this
    }

    override fun setContainerId(id: Int) {

    }

    /**
     * Routes every header tap to onClick, then wires the app bar offset and over-scroll listeners.
     */
    override fun initListener() {
        super.initListener()
        requireView().findViewById<LinearLayout>(R.id.line_gold).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_setting).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.chip_integer).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_shopcase).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_diy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_des).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_scale).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.ll_mid).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.mineHeadFl).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fl).setOnClickListener(this)
        // The offset is 0 when the bar is expanded and -totalScrollRange when it is collapsed. For
        // a range of 300, an offset of -300 gives light mode true and -299 gives false; the host
        // is only told when the value flips.
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { it, offset ->
            val toolbarTotalScrollRange: Int = it.totalScrollRange
            val isLightMode = abs(offset) >= toolbarTotalScrollRange
            if (this@MineFragment.isLightMode != isLightMode) {
                this@MineFragment.isLightMode = isLightMode
                refreshStateBarShow()
            }
        })
        // The appbar_layout in the layout must use AppBarLayoutOverScrollViewBehavior, otherwise
        // these casts throw ClassCastException.
        val params: CoordinatorLayout.LayoutParams =   requireView().findViewById<AppBarLayout>(R.id.appbar_layout).layoutParams as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayoutOverScrollViewBehavior = params.behavior as AppBarLayoutOverScrollViewBehavior
        behavior.setOnProgressChangeListener { progress, isRefrese ->
            if (progress == 1f && isRefrese&& System.currentTimeMillis()-lasttime>1500) {
                Logger.d("isRefrese =$isRefrese progress =$progress")
                // The cast below depends on the page index: 1 is a CreateFragment, the last page
                // is a UsercenterShopWindowFragment, and every other page is a PlayedFragment.
                // Each page receives its own index in the bus object.
                val fragment = fragmentArray[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem]
                //刷新个人中心页面Fragment
                if (requireView().findViewById<ViewPager>(R.id.viewPager).currentItem == 1) {
                    (fragment as CreateFragment).refresh(MinePlayedCreateBus(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem))
                } else if (requireView().findViewById<ViewPager>(R.id.viewPager).currentItem == fragmentArray.size - 1) {
                    (fragment as UsercenterShopWindowFragment).refresh(MinePlayedCreateBus(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem))
                } else {
                    (fragment as PlayedFragment).refresh(MinePlayedCreateBus(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem))
                }
           // Stamped only when a refresh actually ran, so pulls that were throttled do not extend
           // the wait.
           lasttime= System.currentTimeMillis()
            }
        }
    }

    override fun init(context: Context) {

    }
    /**
     * Time in milliseconds of the last over-scroll refresh; it starts at 0 so the first pull
     * always passes the 1500 ms check.
     */
    var lasttime=   0L
    private lateinit var guidePresenter: GuidePresenter3
    private lateinit var minePresenter: MinePresenter
    /**
     * Creates both presenters and registers them with the base class; guidePresenter is lateinit,
     * so onResume and onHiddenChanged need this to have run first.
     */
    override fun init() {
        super.init()
        guidePresenter = GuidePresenter3(this)
        minePresenter = MinePresenter(this)
        addPresenters(guidePresenter, minePresenter)
    }

    /**
     * Fills zero counts first; feachInfoStatus and requestSuccess2 replace them with real GuideBo
     * numbers later.
     */
    override fun initValue() {
        super.initValue()
        initValue2()
        requireView().findViewById<TextView>(R.id.txt_online).text = StringUtil.getString(R.string.online, 0)
        requireView().findViewById<TextView>(R.id.chip_shopcase).text = StringUtil.getString(R.string.ucenter_mine_diy, 0)

        if (ConstantPool.FIRST_RED_MY) {
            requireView().findViewById<TextView>(R.id.get_ingral_red).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.get_ingral_red).visibility = View.GONE
        }

        // The order of these four adds fixes the tab positions 0 to 3 that the fragment casts, the
        // analytics in onPageSelected and the title click handling rely on.
        mTitleDataList.add(StringUtil.getString(R.string.component_played))
        mTitleDataList.add(StringUtil.getString(R.string.create_txt))
        mTitleDataList.add(StringUtil.getString(R.string.component_love))
        mTitleDataList.add(StringUtil.getString(R.string.component_shopcase))
        // The limit equals the tab count, so all four pages stay created and the direct refresh
        // calls always reach a live fragment.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = mTitleDataList.size
        // For four titles, i=1 gets a CreateFragment, i=3 gets
        // UsercenterShopWindowFragment.newInstance(-1), and i=0 and i=2 get a PlayedFragment.
        for (i in 0 until mTitleDataList.size) {
            if (i == 1) {
                fragmentArray.add(CreateFragment())
            } else if (i == mTitleDataList.size - 1) {
                // At this point i equals the current list size, so inserting at i is the same as
                // appending.
                fragmentArray.add(i, UsercenterShopWindowFragment.newInstance(-1))
            } else {
                val bundle = bundle
                // PlayedFragment reads this index in onCreate: 0 loads the played-map list and any
                // other value loads the collected-map list.
                bundle.putInt("param1", i)
                val fraggeme = PlayedFragment()
                fraggeme.arguments = bundle
                fragmentArray.add(fraggeme)
            }
        }
        val generalAdapter = GeneralAdapter(mActivity as FragmentActivity, fragmentArray)
        requireView().findViewById<ViewPager>(R.id.viewPager).setAdapter(generalAdapter)
        val commonNavigator = CommonNavigator(mActivity)
        // Keeps the selection in the pager; ViewPagerHelper.bind below mirrors scrolling and
        // selection into the indicator.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(pageChangeListener)
        // Adjust mode spreads the titles evenly across the navigator width, which
        // compatPaddingRight assumes when it divides the screen into quarter slots.
        commonNavigator.adjustMode=true
        commonNavigator.adapter = commonNavigatorAdapter
        requireView().findViewById<MagicIndicator>(R.id.magic_player).setNavigator(commonNavigator)
        // Must run after setNavigator, because attaching the navigator is what builds the
        // title_container that compatPaddingRight measures.
        compatPaddingRight(commonNavigator)
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_player), requireView().findViewById<ViewPager>(R.id.viewPager))
    }
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Selects the page without animation, reports the offline state to the base class when
        // there is no network, and logs a click event for pages 0 to 2; the last page logs nothing
        // here.
        override fun onPageSelected(position: Int) {
            requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position,false)
            if (!NetUtil.isNetworkConnected(mActivity)) {
                onNetStatusChange(NetStatus.No)
            }
            if (position == 0) {
                StatUtil.clickEvent(mActivity, "e_004_06", "")
            } else if (position == 1) {
                StatUtil.clickEvent(mActivity, "e_004_05", "")
            } else if (position == 2) {
                StatUtil.clickEvent(mActivity, "e_004_03", "")
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    //计算两个tab 的距离 动态设置 padding
    private fun compatPaddingRight(commonNavigator: CommonNavigator) {
        // Measures the text of the last tab title and pads the filter icon to fit that tab's slot.
        // Taking the first value of getScreenPx as 1080, a slot is 1080/4 = 270; with a text width
        // of 100 this gives (270-100)/2 = 85, and at dp2px(15f) = 45 the right padding is 40 px.
        val titleContainer = commonNavigator.findViewById<LinearLayout>(R.id.title_container)
        val textView: TextView = titleContainer.getChildAt(titleContainer.childCount - 1) as TextView
        val paint = textView.paint
        val textWidth = paint.measureText(textView.text.toString())
        val densityDpi =  (DeviceUtil.getScreenPx(mActivity)[0]/(2*2)-textWidth)/2- dp2px(15f)
        requireView().findViewById<ImageView>(R.id.img_filtter).setPadding(0, requireView().findViewById<ImageView>(R.id.img_filtter).paddingTop, densityDpi.toInt(), requireView().findViewById<ImageView>(R.id.img_filtter).paddingTop)
    }

    /**
     * Supplies one scaling title view per entry in mTitleDataList, plus a single line indicator.
     */
    var commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mTitleDataList.size
        }

        // Builds a title that stays at full size and changes color on selection. The analytics
        // events below are sent when the view is built, with one id for index 0 and another for
        // all other indexes.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
            // 初始大小缩放比
            commonPagerTitleView.setMinScale(1f)
            commonPagerTitleView.normalColor = resources.getColor(R.color.base_gray2)
            commonPagerTitleView.selectedColor = resources.getColor(R.color.base_blue1)
            commonPagerTitleView.setTfEnter(Typeface.DEFAULT)
            if (index == 0) {
                MobclickAgent.onEvent(mActivity, "e_006_001", "创造者-推荐的游戏栏目点击")
                commonPagerTitleView.gravity = Gravity.CENTER
            } else {
                MobclickAgent.onEvent(mActivity, "e_006_002", "创造者-创造的游戏栏目点击")
                commonPagerTitleView.gravity = Gravity.CENTER
            }
            commonPagerTitleView.setTextSize(15f)
            commonPagerTitleView.text = mTitleDataList[index]
            // Tapping the last tab while it is already selected opens the filter dialog; any other
            // tap only switches page, and taps on the other tabs also report when the device is
            // offline.
            commonPagerTitleView.setOnClickListener {
                if (index == mTitleDataList.size - 1) {
                    if (requireView().findViewById<ViewPager>(R.id.viewPager).getCurrentItem() == index) {
                        // limitClick comes from the base class; when it returns true the tap is
                        // dropped and no dialog opens.
                        if (limitClick()) {
                            return@setOnClickListener
                        }
                        // The dialog starts from the page's current type. callBackSelectLevel3
                        // overwrites mTempLevel3Id when the user picks an item, and the confirm
                        // listener posts whatever value it holds at that moment. For example, with
                        // outGetType 5 and a pick of ID 8 the post carries 8, and confirming
                        // without a pick posts 5.
                        mTempLevel3Id = -1
                        val outGetType = (fragmentArray[index] as UsercenterShopWindowFragment).outGetType()
                        ComponentDialogUtils.showRightSlideDialog(mActivity as Activity?, outGetType, -1, callBackSelectLevel3, View.OnClickListener { EventBusHelper.post(TagTypeRefresh(mTempLevel3Id, true)) }, null)
                        mTempLevel3Id = outGetType
                    } else {
                        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index,false)
                    }
                } else {
                    requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index,false)
                    if (!NetUtil.isNetworkConnected(mActivity)) {
                        onNetStatusChange(NetStatus.No)
                    }
                }
            }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY makes the line exactly lineWidth (30dp) wide under each title, whatever
            // the title's width.
            indicator.lineWidth = dp2px(30f)
            indicator.lineHeight = dp2px(3f)
            indicator.roundRadius = 6f
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.setColors(resources.getColor(R.color.base_blue1))
            return indicator
        }
    }
    /**
     * Level-3 tag id shared between the filter dialog's selection callback and its confirm
     * listener.
     */
    private var mTempLevel3Id = -1
    private val callBackSelectLevel3: CallBackT<UnityTagsBo.Level3Entity> = object : CallBackT<UnityTagsBo.Level3Entity> {
        override fun callBack(level3Entity: UnityTagsBo.Level3Entity) {
            mTempLevel3Id = level3Entity.ID
        }
    }

    /**
     * Uses reflection on Toolbar's private mNavButtonView to shrink the navigation button and give
     * it a 12dp left inset. If the field is missing, the exception is caught and logged and the
     * toolbar keeps its default layout; if the button does not exist yet, mBottom stays null and
     * nothing changes.
     */
    private fun initValue2() {
        try {
            val mNavButtonView = Toolbar::class.java.getDeclaredField("mNavButtonView")
            if (mNavButtonView != null) {
                mNavButtonView.setAccessible(true)
                val imageView = mNavButtonView.get(requireView().findViewById<View>(R.id.toolbar))
                var mBottom: AppCompatImageButton? = null
                if (imageView is AppCompatImageButton) {
                    //初始化左右间距
                    mBottom = imageView
                }
                mBottom?.minimumWidth = dp2px(5f).toInt()
                mBottom?.setPadding(dp2px(12f).toInt(), 0, 0, 0)
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestFailure() {}
    /**
     * When the fragment is shown, it redraws the header from DataContans, asks for fresh counts
     * for signed-in non-tourist users (the answer arrives in requestSuccess2), and reloads and
     * loops the refresh animation from assets. When it is hidden, it only pauses the animation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            feachInfoStatus()
            if (DataContans.userEntity != null && DataContans.isLogin && !DataContans.userEntity.isTourist) {
                val params: MutableMap<String, String> = HashMap()
                params["account"] = DataContans.userEntity.openId
                Logger.d("account =" + DataContans.userEntity.openId)
                guidePresenter.requestGeneral2(params)
            }

            refreshLoading.imageAssetsFolder = "reworld_anime/refresh/images"
            refreshLoading.setAnimation("reworld_anime/refresh/component_refresh_write_data.json")
            refreshLoading.loop(true)
            refreshLoading.playAnimation()
        } else {
            refreshLoading.pauseAnimation()
        }
    }

    /**
     * Per-user MMKV key for the setting dot; with no user entity the string template inserts
     * "null", so all users without an entity share one key.
     */
    private val pointIdKey: String
        private get() = "uc_set_point_" + DataContans.userEntity?.userCode

    /**
     * Shows the dot only for a user who has an account but no email and has not yet opened
     * settings. onClick saves true under pointIdKey, which hides the dot for good.
     */
    private val isShowSettingRedDot: Boolean
        private get() {
            if (!TextUtils.isEmpty(DataContans.userEntity?.account) && TextUtils.isEmpty(DataContans.userEntity?.email)) {
                return !MmkvManager.getBooleanValue(pointIdKey)
            }
            return false
        }

    override fun onPause() {
        super.onPause()
        refreshLoading.pauseAnimation()
    }

    /**
     * Resumes the animation and repeats the count request made in onHiddenChanged, so the counts
     * are fetched on both resume and unhide.
     */
    override fun onResume() {
        super.onResume()
        refreshLoading.resumeAnimation()
        if (DataContans.userEntity != null && DataContans.isLogin && !DataContans.userEntity.isTourist) {
            val params: MutableMap<String, String> = HashMap()
            params["account"] = DataContans.userEntity.openId
            Logger.d("account =" + DataContans.userEntity.openId)
            guidePresenter.requestGeneral2(params)
        }
        requireView().findViewById<ImageView>(R.id.img_sex).setImageResource(sexyIcon)
        requireView().findViewById<ImageView>(R.id.iv_set_dot).visibility = if (isShowSettingRedDot) View.VISIBLE else View.GONE
    }

    /**
     * Redraws the header in one of three states: signed out (prompt texts, gray avatar background,
     * no score card), tourist (fixed texts and male icon), or member (gender icon, intro and the
     * counts cached in DataContans.guideBo). A blank nickname falls back to the account id.
     */
    private fun feachInfoStatus() {
        val isLogin = DataContans.isLogin
        if (isLogin) {
            requireView().findViewById<CardView>(R.id.fra_integer).visibility = View.VISIBLE
            val userEntity = DataContans.userEntity
            if (userEntity?.nick.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.txt_name).text = textLimit(userEntity.accountId.toString())
                CheckTextUtil.setNickNameStyles(requireView().findViewById(R.id.txt_name), userEntity.nickDress)
                requireView().findViewById<TextView>(R.id.txt_name_top).text = textLimit(userEntity.accountId.toString())
            } else {
                requireView().findViewById<TextView>(R.id.txt_name).text = textLimit(userEntity.nick)
                requireView().findViewById<TextView>(R.id.txt_name_top).text = textLimit(userEntity.nick)
                CheckTextUtil.setNickNameStyles(requireView().findViewById(R.id.txt_name), userEntity.nickDress)
            }
            if (!DataContans.userEntity.isTourist) {
                requireView().findViewById<ImageView>(R.id.img_sex).setImageResource(sexyIcon)
                requireView().findViewById<TextView>(R.id.txt_des).text = if (DataContans.userEntity?.introduction.isNullOrBlank()) StringUtil.getString(R.string.component_psign) else DataContans.userEntity.introduction
                requireView().findViewById<TextView>(R.id.txt_online).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_online).text = StringUtil.getString(R.string.online, DataContans.guideBo.onSaleCount)
                requireView().findViewById<TextView>(R.id.chip_shopcase).text = StringUtil.getString(R.string.ucenter_mine_diy, DataContans.guideBo.diyCount)
            } else {
                requireView().findViewById<TextView>(R.id.chip_shopcase).text = StringUtil.getString(R.string.ucenter_mine_diy_no)
                requireView().findViewById<TextView>(R.id.txt_des).text = StringUtil.getString(R.string.ucenter_psign_tourist)
                requireView().findViewById<TextView>(R.id.txt_online).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.img_sex).setImageResource(R.drawable.home_detail_male)
            }
            // A formatted score of 5 or more characters shrinks the chip to 11sp; nothing here
            // sets the size back, so it stays small while the view lives.
            var scoreString = CountUtil.mineFormat(DataContans.userEntity.scoreTotal)
            if (scoreString.length >= 5) {
                requireView().findViewById<TextView>(R.id.chip_integer).textSize = 11f
            }
            requireView().findViewById<TextView>(R.id.chip_integer).text = scoreString
            // The same URL fills both the collapsed toolbar avatar and the header avatar; without
            // a URL only the toolbar avatar gets the placeholder.
            if (!DataContans.userEntity?.headUrl.isNullOrBlank()) {
                Glide.with(mActivity as FragmentActivity).load(DataContans.userEntity.headUrl).placeholder(R.drawable.comm_shape_transport_normal).into(requireView().findViewById<ImageView>(R.id.img_header_top))
                Glide.with(mActivity as FragmentActivity).load(DataContans.userEntity.headUrl).placeholder(R.drawable.comm_shape_transport_normal).into(requireView().findViewById<ImageView>(R.id.img_header))
            } else {
                Glide.with(mActivity as FragmentActivity).load(R.drawable.comm_shape_transport_normal).into(requireView().findViewById<ImageView>(R.id.img_header_top))
            }
            if (!DataContans.userEntity?.headBackground.isNullOrBlank()) {
                // headBackground must be a string that Color.parseColor accepts, such as
                // "#RRGGBB", or parseColor throws IllegalArgumentException.
                requireView().findViewById<CardView>(R.id.user_avtar_bg_top).setCardBackgroundColor(Color.parseColor(DataContans.userEntity.headBackground))
                requireView().findViewById<CardView>(R.id.user_avtar_bg).setCardBackgroundColor(Color.parseColor(DataContans.userEntity.headBackground))
            }
        } else {
            requireView().findViewById<CardView>(R.id.fra_integer).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txt_name).text = StringUtil.getString(R.string.ucenter_conpont_loginregister)
            requireView().findViewById<TextView>(R.id.txt_name_top).text = requireView().findViewById<TextView>(R.id.txt_name).text
            requireView().findViewById<TextView>(R.id.txt_des).text = StringUtil.getString(R.string.ucenter_logintodes)
            requireView().findViewById<CardView>(R.id.user_avtar_bg_top).setCardBackgroundColor(resources.getColor(R.color.color_e8e7e7))
            requireView().findViewById<CardView>(R.id.user_avtar_bg).setCardBackgroundColor(resources.getColor(R.color.color_e8e7e7))
            requireView().findViewById<TextView>(R.id.get_ingral_red).visibility = View.GONE
        }
    }

    /**
     * A gender of "f" gives the female icon; any other value, including a null user, gives the
     * male icon.
     */
    private val sexyIcon: Int
        private get() = if ("f" == DataContans.userEntity?.getGender()) R.drawable.home_detail_female else R.drawable.home_detail_male

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_setting -> {
                startActivity(SettingActivity::class.java)
                StatUtil.clickEvent(mActivity, "e_004_07", "个人中心-设置点击")
                // Opening settings while the dot is visible stores the per-user flag, so
                // isShowSettingRedDot stays false afterwards.
                if (requireView().findViewById<ImageView>(R.id.iv_set_dot).getVisibility() == View.VISIBLE) {
                    MmkvManager.saveBoolean(pointIdKey, true)
                    requireView().findViewById<ImageView>(R.id.iv_set_dot).setVisibility(View.GONE)
                }
            }
            R.id.ll_shopcase, R.id.btn_diy -> {
                // Signed-out and tourist users are sent to the DataContans login helper; members
                // start the guide request, whose answer comes back in requestSuccess.
                if (!DataContans.isLogin || DataContans.userEntity.tourist) {
                    DataContans.compatibleBottomLoginForChinaMarket()
                } else {
                    diyGuideWithLoading()
                    StatUtil.clickEvent(mActivity, "c_01", AppConfig.getParamter(mActivity))
                }
            }
            // Taps on the name, the description or either avatar frame are forwarded to img_scale,
            // so they all open the same dress page.
            R.id.txt_name, R.id.txt_des, R.id.fl, R.id.mineHeadFl -> if (DataContans.userEntity != null && !CheckTextUtil.getIsTourish()) {
                requireView().findViewById<ImageView>(R.id.img_scale).performClick()
            } else {
                requireView().findViewById<ImageView>(R.id.img_scale).performClick()
            }
            R.id.img_scale -> {
                StatUtil.clickEvent(mActivity, "ea_060", "进入形象页")
                // Opens the dress web page with the user's openId, the dress home URL and the
                // "mine" source marker.
                val mineIntent = Intent(mActivity, DressActivity::class.java)
                mineIntent.putExtra("p_paramter", DataContans.userEntity?.openId)
                mineIntent.putExtra("weburl", UrlConstans.getDressHomeUrl())
                mineIntent.putExtra("from", "mine")
                startActivity(mineIntent)
            }
            R.id.chip_integer -> {
                // Both a failed login check and a tourist account lead to the login route with
                // "focuselogin"; only members reach the score screen, which gets scoreTotal under
                // "ingarl".
                if (!DataContans.checkLogin(this)) {
                    ArouterHelper.startActivity("/login/login_activity", "focuselogin")
                    return
                }
                if (CheckTextUtil.getIsTourish()) {
                    ArouterHelper.startActivity("/login/login_activity", "focuselogin")
                } else {
                    StatUtil.pageEvent(mActivity, "P_010_01", AppConfig.getParamter(mActivity))
                    val scoreActivity = Intent(lifecycleActivity, GetIntegralActivity::class.java)
                    scoreActivity.putExtra("ingarl", DataContans.userEntity.scoreTotal)
                    startActivity(scoreActivity)
                }
            }
            R.id.line_gold -> Toaster.show(getString(R.string.ucenter_nouser))
            else -> {
            }
        }
    }

    /**
     * Shows a blocking loading dialog before the request; requestSuccess or requestFailure(msg)
     * must dismiss it.
     */
    private fun diyGuideWithLoading() {
        val params: MutableMap<String, String> = HashMap()
        params["account"] = DataContans.userEntity.openId
        Logger.d("account =" + DataContans.userEntity.openId)
        DialogShowUtils.loadDateShow(lifecycleActivity as Activity?)
        guidePresenter.requestGeneral(params)
    }

    /**
     * A payload that is not a GuideBo is replaced by a new GuideBo() and is not cached. A diyCount
     * of 0 opens AboutDiyActivity, and any other count opens ShopCaseActivity.
     */
    override fun requestSuccess(pData: Any?) {
        DialogShowUtils.loadDateDismiss()
        val entity = if(pData is GuideBo){
            DataContans.guideBo = pData
            pData
        }else  GuideBo()
        if (entity.diyCount == 0) {
            startActivity(AboutDiyActivity::class.java)
        } else {
            startActivity(ShopCaseActivity::class.java)
        }
    }

    /**
     * Answer to requestGeneral2: it caches the GuideBo and refreshes the intro and both counts;
     * other payload types are ignored.
     */
    override fun requestSuccess2(pData: Any?) {
        if(pData is GuideBo){
            DataContans.guideBo = pData
            requireView().findViewById<TextView>(R.id.txt_des).text = if (DataContans.userEntity?.introduction.isNullOrBlank()) StringUtil.getString(R.string.component_psign) else DataContans.userEntity.introduction
            requireView().findViewById<TextView>(R.id.txt_online).text = StringUtil.getString(R.string.online, DataContans.guideBo.onSaleCount)
            requireView().findViewById<TextView>(R.id.chip_shopcase).text = StringUtil.getString(R.string.ucenter_mine_diy, DataContans.guideBo.diyCount)
        }

    }

    /**
     * Shared failure path for the guide requests: it closes the loading dialog opened in
     * diyGuideWithLoading and shows the server message.
     */
    override fun requestFailure(msg: String) {
        DialogShowUtils.loadDateDismiss()
        Toaster.show(msg)
    }

    /**
     * Default EventBus delivery runs on the posting thread. The isAdded guard skips events that
     * arrive while the fragment is detached, and feachInfoStatus then takes its signed-out branch
     * once isLogin is false.
     */
    @Subscribe
    fun loginOut(logiinout: LoginOut) {
        if (isAdded) {
            Logger.d("loginOut success")
            feachInfoStatus()
        }
    }

    override fun profileSuccess(userEntity: ProfileBo) {}
    /**
     * Replaces the header avatar with the screenshot cover, but only when the info and a non-empty
     * cover are both present.
     */
    override fun requestTakePhoto(screenshotBo: ScreenshotBo) {
        if (screenshotBo.info != null && !TextUtils.isEmpty(screenshotBo.info.cover)) {
            Glide.with(this).load(screenshotBo.info.cover).into(requireView().findViewById<ImageView>(R.id.img_header))
        }
    }

    private fun changeSelectedStatus() {
        // The filter icon is pressed only when a real filter type is set and the shop tab is
        // current. For example, type 3 on tab 3 shows the pressed icon, while type 3 on tab 0, or
        // type 0 on any tab, shows the default icon.
        if (mFillterType != 0 && mFillterType != -1) {
            if (requireView().findViewById<ViewPager>(R.id.viewPager).getCurrentItem() == fragmentArray.size - 1) {
                requireView().findViewById<ImageView>(R.id.img_filtter).setImageResource(R.drawable.compont_sidebar_switch_press)
                return
            }
        }
        requireView().findViewById<ImageView>(R.id.img_filtter).setImageResource(R.drawable.compont_sidebar_switch_default)
    }

    /**
     * Delivered on the main thread. It redraws the header and reloads pages 0 and 2
     * (PlayedFragment) and page 1 (CreateFragment), each with its own index; the shop tab is not
     * reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginIn(login: LoginSuccess) {
        if (isAdded) {
            Logger.d("loginIn success")
            feachInfoStatus()
            for ((i, fragment) in fragmentArray.withIndex()){
                if(i==0||i==2){
                    if (fragment is PlayedFragment) {
                        (fragment as PlayedFragment).refresh(MinePlayedCreateBus(i))
                    }
                }else{
                    if (i == 1) {
                        if (fragment is CreateFragment) {
                            (fragment as CreateFragment).refresh(MinePlayedCreateBus(i))
                        }
                    }
                }

            }
        }
    }

    //记录启动游戏时所在的页签
    @Subscribe
    fun startGame(startGame: StartGame) {
        // Writes the current tab index into the event object; PlayedFragment.startGame compares it
        // with its own param1 to decide whether it reacts.
        startGame.viewPagerIndex = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
    }

    //更新个人中心名字或简介
    @Subscribe
    fun updateName(updateName: UpdateName?) {
        // Type 1 replaces the name on both the header and the toolbar but ignores an empty name;
        // type 2 replaces the intro, and an empty intro is accepted.
        if (updateName != null && updateName.type == 1 && !TextUtils.isEmpty(updateName.name)) {
            requireView().findViewById<TextView>(R.id.txt_name).text = textLimit(updateName.name)
            requireView().findViewById<TextView>(R.id.txt_name_top).text = requireView().findViewById<TextView>(R.id.txt_name).text
        }
        if (updateName != null && updateName.type == 2) {
            requireView().findViewById<TextView>(R.id.txt_des).text = updateName.introduction
        }
    }

    /**
     * Every nickname and account id written to the header passes through here; it returns its
     * input unchanged.
     */
    fun textLimit(str: String): String{
        return str
    }
    //刷新个人中心昵称和头像
    @Subscribe
    fun mineEvenBus(even: MineFragmentBus) {
        // Only acts when signed in. When refreshCover is false, a non-blank nickname is also
        // rewritten; both avatars are reloaded in every signed-in case.
        if (DataContans.isLogin) {
            if (!even.refreshCover) {
                if (!DataContans.userEntity?.nick.isNullOrBlank()) {
                    view?.findViewById<TextView>(R.id.txt_name)?.text = DataContans.userEntity?.nick
                    requireView().findViewById<TextView>(R.id.txt_name_top).text = requireView().findViewById<TextView>(R.id.txt_name).text
                }
            }
            Logger.d("cover  " + DataContans.userEntity?.headUrl)
            Glide.with(mActivity as FragmentActivity).load(DataContans.userEntity.headUrl).placeholder(R.drawable.comm_shape_transport_normal).into(requireView().findViewById<ImageView>(R.id.img_header))
            Glide.with(mActivity as FragmentActivity).load(DataContans.userEntity.headUrl).placeholder(R.drawable.comm_shape_transport_normal).into(requireView().findViewById<ImageView>(R.id.img_header_top))
        }
    }


    //筛选类型变化
    @Subscribe
    fun tagType(tagType: TagTypeRefresh) {
        // Only events flagged isMine change the stored filter type and the icon.
        if (tagType.isMine) {
            mFillterType = tagType.type
            changeSelectedStatus()
        }
    }

    /**
     * Pushes the current isLightMode to the host only when the host implements IStateBarHolder;
     * otherwise it does nothing.
     */
    fun refreshStateBarShow() {
        if(lifecycleActivity is IStateBarHolder) {
            (lifecycleActivity as IStateBarHolder).setStateBarMode(isLightMode)
        }
    }
}
