/*
 * Lets the user pick a role's head, body and foot pieces from two five-item drawable sets, then
 * hands the choice either to a bridged web page or directly to the presenter. Three ViewPagers
 * hold one clothing view per drawable. Touching a region calls changeShowBody, so only that slot's
 * pager is shown and the other slots show a static image. Each page listener copies the chosen
 * drawable into its ImageView and *IvRes field. Pressing next starts a background loop that asks
 * uiHandler every 200 ms to ping the web view, plus a 10 second timer that opens an error dialog
 * if the page never answers. The page replies through DMQK_JSTO_GetUserSet, which reads the pager
 * positions, and DMQK_JSTO_FinishLoaded, which stops the loop and timer and switches the host to
 * showRoleFragment; the shared mLooper flag and mTimer tie these paths together.
 */
package com.zenranex.restart.home.initrole.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.component.activity.EventBusHelper
import com.component.activity.SimpleBaseFragment
import com.component.bussess.GeneralContract2
import com.component.constant.DataContans
import com.component.model.evenbus.JsShowRole
import com.component.router.ArouterHelper
import com.component.util.Track
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.restart.home.R
import com.zenranex.restart.home.bussess.InitRolePresenter
import com.zenranex.restart.home.initrole.InitRoleActivity
import com.zenranex.restart.home.initrole.ProvideWebCallBack
import com.zenranex.restart.home.initrole.adapter.ClothingAdapter
import com.zenranex.restart.home.widget.HomeDialogUtil
import com.zenranex.restart.home.widget.InitRoleConstraintLayout
import com.zenranex.restart.webview.BridgeHandler
import com.zenranex.restart.webview.BridgeWebView
import org.json.JSONObject
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Presenter view for the role request: requestSuccess and requestFailure receive the result of the
 * InitRolePresenter.requestGeneral call made by roleInsertComplete.
 */
class InitRoleFragment : SimpleBaseFragment(), GeneralContract2.View {

    /**
     * Created in onCreate and registered through addPresenters; roleInsertComplete sends the role
     * request through it.
     */
    lateinit var initRolePresenter: InitRolePresenter
    /**
     * The host activity, cast in onAttach; its provide() supplies the BridgeWebView used by
     * uiHandler and onHiddenChanged.
     */
    private lateinit var mProvideWebCallBack: ProvideWebCallBack
    /**
     * Stays null until onHiddenChanged or the first uiHandler poll fetches it; while it is null,
     * uiHandler registers the bridge handlers instead of calling JavaScript.
     */
    private var mWebView: BridgeWebView? = null
    /**
     * Read from the "type" argument in onCreate, and 0 when the argument is absent; initValue uses
     * 0, 1 or 2 to choose the back-button visibility and title, and any other value leaves both as
     * laid out.
     */
    var type: Int = 0

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity must implement ProvideWebCallBack; otherwise the safe cast yields null
        // and !! throws a NullPointerException during attach.
        mProvideWebCallBack = (activity as? ProvideWebCallBack)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            type = args.getInt("type")
        }

        // Built here, before any view callback can run, and registered with the base class through
        // addPresenters.
        initRolePresenter = InitRolePresenter(this)
        addPresenters(initRolePresenter)
    }

    /**
     * Inflates without a parent container, so the root's layout params are not resolved against a
     * parent here.
     */
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): android.view.View {
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(R.layout.fragment_init_role, null, false)
    }

    /**
     * initData must run first because each ClothingAdapter is built from the lists it fills.
     * changeShowBody(3) then shows the header pager; since bodyType starts at 0, the equality
     * check does not skip this call.
     */
    override fun initView() {
        super.initView()
        initData()
        headerAdapter = ClothingAdapter(mActivity, headerViews)
        bodyAdapter = ClothingAdapter(mActivity, bodyViews)
        legAdapter = ClothingAdapter(mActivity, legViews)
        // dp_12 in pixels becomes the gap between pages, and 3 the offscreen limit, so up to three
        // pages on each side of the current one stay attached.
        val itemWidth = resources.getDimensionPixelSize(R.dimen.dp_12)
        setViewPager(requireView().findViewById(R.id.vp_header), headerAdapter, headerCallBack, itemWidth, 3)
        setViewPager(requireView().findViewById(R.id.vp_body), bodyAdapter, bodyCallBack, itemWidth, 3)
        setViewPager(requireView().findViewById(R.id.vp_leg), legAdapter, legCallback, itemWidth, 3)
        requireView().findViewById<InitRoleConstraintLayout>(R.id.header_layout).setTouchListener(touchListener)
        // The Int.MIN_VALUE tag holds the slot index (0 header, 1 body, 2 leg);
        // touchListener.onDown reads it back and passes it to changeShowBody.
        requireView().findViewById<InitRoleConstraintLayout>(R.id.header_layout).setTag(Int.MIN_VALUE, 0)
        requireView().findViewById<InitRoleConstraintLayout>(R.id.body_layout).setTouchListener(touchListener)
        requireView().findViewById<InitRoleConstraintLayout>(R.id.body_layout).setTag(Int.MIN_VALUE, 1)
        requireView().findViewById<InitRoleConstraintLayout>(R.id.leg_layout).setTouchListener(touchListener)
        requireView().findViewById<InitRoleConstraintLayout>(R.id.leg_layout).setTag(Int.MIN_VALUE, 2)
        changeShowBody(3)
    }

    /**
     * Wires one pager with its adapter, page listener, margin and offscreen limit, then starts it
     * at page 0; initValue and setAdapterData can later move it to a saved index.
     */
    private fun setViewPager(viewpager: ViewPager, adapter: PagerAdapter,
                             pageChangeListener: ViewPager.OnPageChangeListener, pageMargin: Int, limit: Int) {
        viewpager.adapter = adapter
        viewpager.addOnPageChangeListener(pageChangeListener)
        viewpager.pageMargin = pageMargin
        viewpager.offscreenPageLimit = limit
        viewpager.currentItem = 0
    }

    /**
     * One inflated clothing view per drawable, filled once by initData from the headerRes set; the
     * page listeners keep only the entry at the selected position visible.
     */
    var headerViews: MutableList<android.view.View> = mutableListOf()
    var bodyViews: MutableList<android.view.View> = mutableListOf()
    var legViews: MutableList<android.view.View> = mutableListOf()

    /**
     * Built in initView from the view lists; setAdapterData hands them freshly inflated views
     * whenever the clothing set changes.
     */
    lateinit var headerAdapter: ClothingAdapter
    lateinit var bodyAdapter: ClothingAdapter
    lateinit var legAdapter: ClothingAdapter

    val selectVpIvBg: Int = R.drawable.shape_init_select_bg
    val unselectedVpIvBg: Int = R.drawable.shape_init_unselect_bg

    /**
     * Fills each list from headerRes, bodyRes and legRes, so every pager starts with five pages.
     */
    private fun initData() {
        headerViews.addAll(getView(headerRes))
        bodyViews.addAll(getView(bodyRes))
        legViews.addAll(getView(legRes))
    }

    /**
     * Delegates with a defIndex of 1.
     */
    fun getView(list: List<Int>): List<android.view.View> {
        return getView(list, 1)
    }

    /**
     * Inflates item_init_role_clothing once per drawable id and sets that id as the item image.
     * Views are returned in list order, so a page index matches a list index. If setImageResource
     * fails, the error is logged and the view is still added without that image.
     */
    fun getView(list: List<Int>, defIndex: Int): List<android.view.View> {
        var ivView: ImageView
        var tempList: MutableList<android.view.View> = mutableListOf()
        for (value in list) {
            val view = android.view.View.inflate(context, R.layout.item_init_role_clothing, null)
            ivView = view.findViewById(R.id.iv_item_show)
            try {
                ivView.setImageResource(value)
            } catch (e: Exception) {
                Logger.e("$e")
            }
            tempList.add(view)
        }
        return tempList
    }

    /**
     * All click targets live in the inflated layout; requireView() throws if this runs before a
     * view exists.
     */
    override fun initListener() {
        super.initListener()
        requireView().findViewById<FrameLayout>(R.id.iv_boy).setOnClickListener { changeShowClothing(0) }
        requireView().findViewById<FrameLayout>(R.id.iv_girl).setOnClickListener { changeShowClothing(1) }
        // Skip bypasses the web page: it stops the polling thread and the timeout, then sends the
        // role request directly.
        requireView().findViewById<TextView>(R.id.txt_skip).setOnClickListener {
            Track.reportLogToThirdPart("ea_022")
            view?.findViewById<ProgressBar>(R.id.init_role_pgb)?.visibility = GONE
            mLooper = false
            mTimer?.cancel()
            roleInsertComplete()
        }
        // Returning true consumes every touch, so while the mask is visible, touches do not reach
        // the views beneath it.
        view?.findViewById<FrameLayout>(R.id.fra_mask)?.setOnTouchListener { _, _ -> true }
        requireView().findViewById<TextView>(R.id.tv_init_back).setOnClickListener {
            Track.reportLogToThirdPart("ea_009")
        }
        // Next starts two paths side by side: a 10 second timeout on mTimer and a polling thread
        // that runs while mLooper is true. The bridge callbacks, the timeout dialog, skip and
        // requestFailure each clear mLooper and cancel the timer to end them.
        requireView().findViewById<RelativeLayout>(R.id.ll_next).setOnClickListener {
            // The timer and timerTask getters build a new instance on every read, so each press
            // schedules a fresh task on a fresh timer.
            mTimer = timer
            mTimer?.schedule(timerTask, delay)
            Track.reportLogToThirdPart("ea_008")
            view?.findViewById<ProgressBar>(R.id.init_role_pgb)?.visibility = VISIBLE
            view?.findViewById<FrameLayout>(R.id.fra_mask)?.visibility = VISIBLE
            mLooper = true
            // Runs off the main thread and only posts what=1 messages, so all web view work
            // happens in uiHandler. With the 200 ms sleep it posts about five messages per second
            // until mLooper is cleared; an interrupt ends the loop through the catch.
            Thread {
                try {
                    while (mLooper) {
                        val msg = Message.obtain()
                        msg.what = 1
                        uiHandler.sendMessage(msg)
                        Thread.sleep(200)
                        Logger.d("lopper request H5")
                    }
                } catch (e: Exception) {
                    Logger.e("$e")
                }
            }.start()
        }
    }

    /**
     * Timeout before timerTask runs: 10000 ms, that is 10 seconds.
     */
    private val delay = 10000L

    /**
     * Sends the logged-in user's userCode to the presenter; the answer arrives in requestSuccess
     * or requestFailure.
     */
    private fun roleInsertComplete() {
        val userEntity = DataContans.userEntity

        if (userEntity != null && DataContans.isLogin) {
            val userCode = userEntity.userCode
            val map: MutableMap<String, String> = HashMap()
            map["userCode"] = userCode
            initRolePresenter.requestGeneral(map)
        } else {
            // No request is sent in this case, so neither requestSuccess nor requestFailure is
            // called; only a tracking event and a log line record it.
            Track.reportLogToThirdPart("CUSTOM", mapOf("page" to "InitRoleFragment", "state" to "UnLogin"))

            Logger.e("check login status !!!")
        }
    }

    private fun closeTimer() {
        Logger.d("close timer =$mTimer")
        mTimer?.cancel()
    }

    /**
     * Hiding clears the progress bar and mask. Showing again re-enables next, fetches the web view
     * anew and registers both bridge handlers on it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            view?.findViewById<ProgressBar>(R.id.init_role_pgb)?.visibility = GONE
            view?.findViewById<FrameLayout>(R.id.fra_mask)?.visibility = GONE
            return
        }

        // uiHandler disables next on every poll, so next must be re-enabled when this fragment
        // comes back into view.
        view?.findViewById<RelativeLayout>(R.id.ll_next)?.isClickable = true

        mWebView = mProvideWebCallBack.provide()
        mWebView?.registerHandler("DMQK_JSTO_GetUserSet", callBackUserSet)
        mWebView?.registerHandler("DMQK_JSTO_FinishLoaded", callBackFinishLoaded)
    }

    /**
     * Shows the headerRes set at the saved indices, which start at 1, so the second drawable of
     * each slot is the one first shown and selected.
     */
    override fun initValue() {
        super.initValue()
        requireView().findViewById<ImageView>(R.id.iv_header).setImageResource(headerRes[boyLastChangeHeader])
        requireView().findViewById<ImageView>(R.id.iv_body).setImageResource(bodyRes[boyLastChangeBody])
        requireView().findViewById<ImageView>(R.id.iv_leg).setImageResource(legRes[boyLastChangeLeg])
        requireView().findViewById<ViewPager>(R.id.vp_header).currentItem = boyLastChangeHeader
        requireView().findViewById<ViewPager>(R.id.vp_body).currentItem = boyLastChangeBody
        requireView().findViewById<ViewPager>(R.id.vp_leg).currentItem = boyLastChangeLeg
        // Only the back button's visibility and the title depend on type: 1 and 2 both show back,
        // and only 2 uses the create-role title.
        when (type) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tv_init_back).visibility = GONE
                requireView().findViewById<TextView>(R.id.tv_init_title).text = getString(R.string.home_init_role_text)
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_init_back).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.tv_init_title).text = getString(R.string.home_init_role_text)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_init_back).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.tv_init_title).text = getString(R.string.home_create_role_title)

            }
        }

    }

    /**
     * Slot that currently shows its pager: 0 header, 1 body, 2 leg, and 3 the initial header
     * layout set by initView.
     */
    var bodyType: Int = 0

    /**
     * In each case one slot shows its ViewPager together with its background, select background
     * and cover, while the other slots show only their static ImageView. Selecting the slot that
     * is already active returns early.
     */
    private fun changeShowBody(type: Int) {
        if (bodyType == type) {
            return
        }
        bodyType = type
        when (type) {
            0 -> {
                requireView().findViewById<ViewPager>(R.id.vp_header).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_header).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_header_select_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_header_select_cover).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_body_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_select_cover).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body).visibility = VISIBLE
                requireView().findViewById<ViewPager>(R.id.vp_body).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg).visibility = VISIBLE
                requireView().findViewById<ViewPager>(R.id.vp_leg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_cover).visibility = GONE
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_header).visibility = VISIBLE
                requireView().findViewById<ViewPager>(R.id.vp_header).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_select_cover).visibility = GONE
                requireView().findViewById<ViewPager>(R.id.vp_body).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_body).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_body_select_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_body_select_cover).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_leg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_leg_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_cover).visibility = GONE
                requireView().findViewById<ViewPager>(R.id.vp_leg).visibility = GONE
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_header).visibility = VISIBLE
                requireView().findViewById<ViewPager>(R.id.vp_header).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_header_select_cover).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_body_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_select_cover).visibility = GONE
                requireView().findViewById<ViewPager>(R.id.vp_body).visibility = GONE
                requireView().findViewById<ViewPager>(R.id.vp_leg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_leg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_cover).visibility = VISIBLE
            }
            // Same as case 0 except that iv_header keeps whatever visibility it already had.
            3 -> {
                requireView().findViewById<ViewPager>(R.id.vp_header).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_header_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_header_select_bg).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_header_select_cover).visibility = VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_body_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body_select_cover).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_body).visibility = VISIBLE
                requireView().findViewById<ViewPager>(R.id.vp_body).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg).visibility = VISIBLE
                requireView().findViewById<ViewPager>(R.id.vp_leg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_bg).visibility = GONE
                requireView().findViewById<ImageView>(R.id.iv_leg_select_cover).visibility = GONE
            }
        }
    }

    /**
     * 0 selects the headerRes, bodyRes and legRes set and 1 selects the Girl set; the value also
     * decides the "sex" value sent to the web page.
     */
    var clothingType: Int = 0

    /**
     * Before switching, the pagers' current positions are saved for the set being left, and
     * setAdapterData then loads the new set. For example, in set 0 with the header pager at 3,
     * pressing iv_girl stores boyLastChangeHeader = 3 and shows
     * headerGirlRes[girlLastChangeHeader]. Pressing the active set returns early.
     */
    private fun changeShowClothing(type: Int) {
        if (clothingType == type) {
            return
        }
        clothingType = type
        when (type) {
            1 -> {
                boyLastChangeHeader = requireView().findViewById<ViewPager>(R.id.vp_header).currentItem
                boyLastChangeBody = requireView().findViewById<ViewPager>(R.id.vp_body).currentItem
                boyLastChangeLeg = requireView().findViewById<ViewPager>(R.id.vp_leg).currentItem
                requireView().findViewById<FrameLayout>(R.id.iv_boy)
                        .setBackgroundResource(R.drawable.init_detail_name_999999_bg)
                requireView().findViewById<TextView>(R.id.tv_boy).setTextColor(resources.getColor(R.color.color_999999))
                requireView().findViewById<FrameLayout>(R.id.iv_girl)
                        .setBackgroundResource(R.drawable.init_detail_name_red_bg)
                requireView().findViewById<TextView>(R.id.tv_girl).setTextColor(resources.getColor(R.color.base_red3))
            }
            0 -> {
                girlLastChangeHeader = requireView().findViewById<ViewPager>(R.id.vp_header).currentItem
                girlLastChangeBody = requireView().findViewById<ViewPager>(R.id.vp_body).currentItem
                girlLastChangeLeg = requireView().findViewById<ViewPager>(R.id.vp_leg).currentItem
                requireView().findViewById<FrameLayout>(R.id.iv_boy)
                        .setBackgroundResource(R.drawable.init_detail_name_bule18_radius15_bg)
                requireView().findViewById<TextView>(R.id.tv_boy).setTextColor(resources.getColor(R.color.color_527AFF))
                requireView().findViewById<FrameLayout>(R.id.iv_girl)
                        .setBackgroundResource(R.drawable.init_detail_name_999999_bg)
                requireView().findViewById<TextView>(R.id.tv_girl).setTextColor(resources.getColor(R.color.color_999999))
            }
        }
        setAdapterData()

    }


    /**
     * Replaces the static images, the adapter views and the *IvRes fields from the set chosen by
     * clothingType, then moves each pager to the saved index without animation.
     */
    private fun setAdapterData() {
        when (clothingType) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_header)
                        .setImageResource(headerGirlRes[girlLastChangeHeader])
                requireView().findViewById<ImageView>(R.id.iv_body)
                        .setImageResource(bodyGirlRes[girlLastChangeBody])
                requireView().findViewById<ImageView>(R.id.iv_leg)
                        .setImageResource(legGirlRes[girlLastChangeLeg])
                headerAdapter.setData(getView(headerGirlRes, girlLastChangeHeader))
                bodyAdapter.setData(getView(bodyGirlRes, girlLastChangeBody))
                legAdapter.setData(getView(legGirlRes, girlLastChangeLeg))
                headerIvRes = headerGirlRes[girlLastChangeHeader]
                bodyIvRes = bodyGirlRes[girlLastChangeBody]
                legIvRes = legGirlRes[girlLastChangeLeg]
                // When the target index differs from the current page, setCurrentItem fires the
                // page listener, which sets the same drawable again.
                requireView().findViewById<ViewPager>(R.id.vp_header)
                        .setCurrentItem(girlLastChangeHeader, false)
                requireView().findViewById<ViewPager>(R.id.vp_body)
                        .setCurrentItem(girlLastChangeBody, false)
                requireView().findViewById<ViewPager>(R.id.vp_leg)
                        .setCurrentItem(girlLastChangeLeg, false)
            }
            0 -> {
                requireView().findViewById<ImageView>(R.id.iv_header)
                        .setImageResource(headerRes[boyLastChangeHeader])
                requireView().findViewById<ImageView>(R.id.iv_body)
                        .setImageResource(bodyRes[boyLastChangeBody])
                requireView().findViewById<ImageView>(R.id.iv_leg)
                        .setImageResource(legRes[boyLastChangeLeg])
                headerAdapter.setData(getView(headerRes, boyLastChangeHeader))
                bodyAdapter.setData(getView(bodyRes, boyLastChangeBody))
                legAdapter.setData(getView(legRes, boyLastChangeLeg))
                headerIvRes = headerRes[boyLastChangeHeader]
                bodyIvRes = bodyRes[boyLastChangeBody]
                legIvRes = legRes[boyLastChangeLeg]
                requireView().findViewById<ViewPager>(R.id.vp_header)
                        .setCurrentItem(boyLastChangeHeader, false)
                requireView().findViewById<ViewPager>(R.id.vp_body)
                        .setCurrentItem(boyLastChangeBody, false)
                requireView().findViewById<ViewPager>(R.id.vp_leg)
                        .setCurrentItem(boyLastChangeLeg, false)
            }
        }
    }

    /**
     * Stops the poll loop, the timeout and any queued what=1 messages before the view goes away,
     * because uiHandler, timerTask and the listeners all look up views. requireView() is still
     * valid here, before super.onDestroyView().
     */
    override fun onDestroyView() {
        mLooper = false
        mTimer?.cancel()
        uiHandler.removeMessages(1)
        with(requireView()) {
            findViewById<ViewPager>(R.id.vp_header).removeOnPageChangeListener(headerCallBack)
            findViewById<ViewPager>(R.id.vp_body).removeOnPageChangeListener(bodyCallBack)
            findViewById<ViewPager>(R.id.vp_leg).removeOnPageChangeListener(legCallback)
        }
        super.onDestroyView()
    }

    /**
     * Returns a new Timer on each read; each Timer owns its own background thread.
     */
    val timer: Timer
        get() = Timer()
    private var mTimer: Timer? = null
    /**
     * Returns a new task on each read. It runs once on the timer thread after delay. If the
     * activity is already destroyed, it only stops the loop and the timer; otherwise it moves to
     * the UI thread to show the error dialog.
     */
    val timerTask: TimerTask
        get() = object : TimerTask() {
            override fun run() {
                // isDestroyed is read on the timer thread, and no view is touched on this branch.
                if (mActivity.isDestroyed) {
                    mLooper = false
                    this.cancel()
                    mTimer?.purge()
                    mTimer?.cancel()
                } else {
                    mActivity.runOnUiThread {
                        view?.findViewById<ProgressBar>(R.id.init_role_pgb)?.visibility = GONE
                        view?.findViewById<FrameLayout>(R.id.fra_mask)?.visibility = GONE
                        mLooper = false
                        // The first lambda handles the dialog's click: it reports a tracking event
                        // and sends the role request directly. The second lambda re-enables next
                        // and stops the timer without sending a request. Inside both lambdas, this
                        // refers to the TimerTask.
                        HomeDialogUtil.guideSetError(mActivity,
                                { di: DialogInterface?, i: Int ->
                                    Track.reportLogToThirdPart("ea_023")
                                    di?.dismiss()
                                    view?.findViewById<RelativeLayout>(R.id.ll_next)?.isClickable = true
                                    this.cancel()
                                    mTimer?.purge()
                                    mTimer?.cancel()
                                    view?.findViewById<ProgressBar>(R.id.init_role_pgb)?.visibility = GONE
                                    view?.findViewById<FrameLayout>(R.id.fra_mask)?.visibility = GONE
                                    roleInsertComplete()
                                },
                                { di: DialogInterface? ->
                                    view?.findViewById<RelativeLayout>(R.id.ll_next)?.isClickable = true
                                    mLooper = false
                                    this.cancel()
                                    mTimer?.purge()
                                    mTimer?.cancel()
                                }, false)
                    }
                }
            }
        }

    /**
     * Reached once the presenter accepts the role request: opens the main activity route and
     * finishes this activity.
     */
    override fun requestSuccess(pData: Any?) {
        Logger.d("set body complete")
        Track.reportLog("ea_027")
        ArouterHelper.startActivity("/main/main_activity")
        mActivity.finish()
    }

    override fun requestSuccess2(pData: Any?) {

    }

    /**
     * Resets the screen so next can be pressed again: shows the message, stops polling and the
     * timeout, and hides the progress bar and mask.
     */
    override fun requestFailure(msg: String?) {
        Toaster.show(msg)
        Logger.e("set body failure $msg")
        mLooper = false
        view?.findViewById<RelativeLayout>(R.id.ll_next)?.isClickable = true
        view?.findViewById<ProgressBar>(R.id.init_role_pgb)?.visibility = GONE
        view?.findViewById<FrameLayout>(R.id.fra_mask)?.visibility = GONE
        mTimer?.purge()
        mTimer?.cancel()
    }

    /**
     * Each InitRoleConstraintLayout passes itself to onDown, so the slot index comes from the tag
     * set in initView. A missing tag would become the string "null", and toInt() would throw
     * NumberFormatException.
     */
    var touchListener = object : InitRoleConstraintLayout.TouchListener {

        override fun onUp(v: android.view.View) {
        }

        override fun onDown(v: android.view.View) {
            changeShowBody((v.getTag(Int.MIN_VALUE)).toString().toInt())
        }
    }

    /**
     * Answers the page's request for the chosen role. sex is "1" for set 0 and "0" for set 1, and
     * each piece is the pager position plus 1, so positions 0 to 4 become 1 to 5. For example, set
     * 1 with pagers at 0, 2 and 4 replies with params sex "0", head 1, body 3 and foot 5. The
     * handler also clears mLooper, which ends the poll loop.
     */
    private val callBackUserSet = BridgeHandler { data, function ->
        mLooper = false
        val jsonObject = JSONObject()
        val jsonObjectpa = JSONObject()
        jsonObjectpa.put("sex", if (clothingType == 0) "1" else "0")
        jsonObjectpa.put("head", requireView().findViewById<ViewPager>(R.id.vp_header).currentItem + 1)
        jsonObjectpa.put("body", requireView().findViewById<ViewPager>(R.id.vp_body).currentItem + 1)
        jsonObjectpa.put("foot", requireView().findViewById<ViewPager>(R.id.vp_leg).currentItem + 1)
        jsonObject.put("params", jsonObjectpa)
        Logger.d("initRole:$jsonObject")
        function.onCallBack(jsonObject.toString())
    }

    /**
     * Moves its work to the main looper because it touches views. It stops polling and the
     * timeout, and only while the view still exists does it post the role string and switch the
     * host to showRoleFragment.
     */
    private val callBackFinishLoaded = BridgeHandler { data, function ->
        Handler(Looper.getMainLooper()).post {
            mLooper = false
            mTimer?.cancel()
            mTimer?.purge()
            if (view?.findViewById<ViewPager>(R.id.vp_header) != null) {
                // Joins sex and the three 1-based positions with underscores; set 0 with pagers at
                // 0, 2 and 4 gives "1_1_3_5".
                EventBusHelper.post(JsShowRole((if (clothingType == 0) "1" else "0") + "_"
                        + (requireView().findViewById<ViewPager>(R.id.vp_header).currentItem + 1) + "_"
                        + (requireView().findViewById<ViewPager>(R.id.vp_body).currentItem + 1) + "_"
                        + (requireView().findViewById<ViewPager>(R.id.vp_leg).currentItem + 1)))
                // The host must be an InitRoleActivity here, or the cast throws
                // ClassCastException.
                val activity = mActivity as InitRoleActivity
                activity.switchTo(activity.showRoleFragment)
            }
        }
    }

    /**
     * Shared between the UI thread and the poll thread; the loop started by next runs while this
     * is true.
     */
    private var mLooper: Boolean = true

    /**
     * Saved pager positions per clothing set, written by changeShowClothing and read by
     * setAdapterData and initValue. They start at 1 and must stay within 0 to 4 to index the
     * five-item lists.
     */
    private var boyLastChangeHeader: Int = 1
    private var boyLastChangeBody: Int = 1
    private var boyLastChangeLeg: Int = 1
    private var girlLastChangeHeader: Int = 1
    private var girlLastChangeBody: Int = 1
    private var girlLastChangeLeg: Int = 1
    /**
     * Keeps only the header view at the selected position visible and clears each view's
     * background. It then mirrors the chosen drawable into iv_header and headerIvRes, indexing
     * headerRes or headerGirlRes according to clothingType.
     */
    var headerCallBack: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // indexOf returns the first match, which equals the loop position here because each
        // inflated view is a distinct object.
        override fun onPageSelected(position: Int) {
            for (view in headerViews) {
                val index = headerViews.indexOf(view)
                view.background = null
                if (index == position) {
                    view.visibility = VISIBLE
                } else {
                    view.visibility = GONE
                }
            }
            when (clothingType) {
                1 -> {
                    headerIvRes = headerGirlRes[position]
                }
                0 -> {
                    headerIvRes = headerRes[position]
                }
            }
            requireView().findViewById<ImageView>(R.id.iv_header)
                    .setImageResource(headerIvRes)
        }

    }
    /**
     * Same as headerCallBack, but for the body slot, writing iv_body and bodyIvRes.
     */
    var bodyCallBack: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            for (view in bodyViews) {
                val index = bodyViews.indexOf(view)
                view.background = null
                if (index == position) {
                    view.visibility = VISIBLE
                } else {
                    view.visibility = GONE
                }
            }
            when (clothingType) {
                1 -> {
                    bodyIvRes = bodyGirlRes[position]
                }
                0 -> {
                    bodyIvRes = bodyRes[position]
                }
            }
            requireView().findViewById<ImageView>(R.id.iv_body).setImageResource(bodyIvRes)
        }

    }
    /**
     * Same pattern for the leg slot, except that view backgrounds are left as they are.
     */
    var legCallback: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            for (view in legViews) {
                val index = legViews.indexOf(view)
                if (index == position) {
                    view.visibility = VISIBLE
                } else {
                    view.visibility = GONE
                }
            }
            when (clothingType) {
                1 -> {
                    legIvRes = legGirlRes[position]
                }
                0 -> {
                    legIvRes = legRes[position]
                }
            }
            requireView().findViewById<ImageView>(R.id.iv_leg).setImageResource(legIvRes)
        }

    }

    /**
     * Five drawables per slot for set 0; pager positions 0 to 4 index these lists directly.
     */
    val headerRes: MutableList<Int> = mutableListOf(R.drawable.man_h_1, R.drawable.man_h_2, R.drawable.man_h_3, R.drawable.man_h_4, R.drawable.man_h_5)
    val bodyRes: MutableList<Int> = mutableListOf(R.drawable.man_b_1, R.drawable.man_b_2, R.drawable.man_b_3, R.drawable.man_b_4, R.drawable.man_b_5)
    val legRes: MutableList<Int> = mutableListOf(R.drawable.man_f_1, R.drawable.man_f_2, R.drawable.man_f_3, R.drawable.man_f_4, R.drawable.man_f_5)

    /**
     * The matching five drawables per slot for set 1, indexed the same way.
     */
    val headerGirlRes: MutableList<Int> = mutableListOf(R.drawable.woman_h_1, R.drawable.woman_h_2, R.drawable.woman_h_3, R.drawable.woman_h_4, R.drawable.woman_h_5)
    val bodyGirlRes: MutableList<Int> = mutableListOf(R.drawable.woman_b_1, R.drawable.woman_b_2, R.drawable.woman_b_3, R.drawable.woman_b_4, R.drawable.woman_b_5)
    val legGirlRes: MutableList<Int> = mutableListOf(R.drawable.woman_f_1, R.drawable.woman_f_2, R.drawable.woman_f_3, R.drawable.woman_f_4, R.drawable.woman_f_5)

    /**
     * Drawable currently chosen per slot, kept in step with iv_header, iv_body and iv_leg. These
     * are declared after the resource lists because property initializers run in declaration
     * order; placed earlier, they would read lists that are not yet set.
     */
    var headerIvRes: Int = headerRes[0]
    var bodyIvRes: Int = bodyRes[0]
    var legIvRes: Int = legRes[0]

    /**
     * Handler() with no argument binds to the looper of the thread that creates the fragment; it
     * handles the what=1 poll messages sent by the thread that next starts.
     */
    private val uiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("funcName", "DMQK_APPTO_FinishDefault")
                    // The first poll made without a web view only fetches it and registers the two
                    // bridge handlers. Later polls call DMQKAppCallJs with funcName
                    // DMQK_APPTO_FinishDefault and no response callback.
                    if (mWebView == null) {
                        mWebView = mProvideWebCallBack.provide()
                        mWebView?.registerHandler("DMQK_JSTO_GetUserSet", callBackUserSet)
                        mWebView?.registerHandler("DMQK_JSTO_FinishLoaded", callBackFinishLoaded)
                    } else {
                        mWebView?.callHandler("DMQKAppCallJs", jsonObject.toString(), null)
                    }
                    // Next stays disabled during polling so it cannot be pressed again;
                    // onHiddenChanged, requestFailure and the timeout dialog re-enable it.
                    view?.findViewById<RelativeLayout>(R.id.ll_next)?.isClickable = false
                }
            }
        }
    }

}
