/*
 * Shows a paged two-column grid of items that HomePresenter loads, with pull-down refresh, pull-up
 * paging and a shop button that slides aside while the list is dragged. pageId is the shared
 * paging state: refresh, login and the no-network retry reset it to 1, load-more raises it, and a
 * failure with code 10000 steps it back. respondFindData either replaces or extends historyList
 * depending on that page, then closes the refresh or load-more state and decides whether the
 * placeholder shows. initValue registers the presenter and binds the grid before the first request
 * goes out.
 */
package com.zenranex.restart.home.fragment

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.activity.SimpleBaseFragment
import com.component.constant.UrlConstans
import com.component.model.evenbus.LoginSuccess
import com.component.model.evenbus.SendMsgModel
import com.component.util.DeviceUtil
import com.component.util.GsonHelper
import com.component.util.NetUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.widget.HolderPlaceWrap
import com.core.sptool.SpManager
import com.core.sptool.SpTool
import com.zenranex.restart.home.R
import com.zenranex.restart.home.activity.ShopActivity
import com.zenranex.restart.home.fragment.adapter.HomeNewGameAdapter
import com.zenranex.restart.home.model.FindModel
import com.zenranex.restart.home.model.HistoryModel
import com.zenranex.restart.home.model.RankModel
import com.zenranex.restart.home.model.RecommendModel
import com.zenranex.restart.home.model.SearchRecommentModel
import com.zenranex.restart.home.mvp.HomeContract
import com.zenranex.restart.home.mvp.HomePresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeNewGameFragment : SimpleBaseFragment(), HomeContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Set to 0 when page 1 returns items and to 1 when page 1 comes back empty or a failure ends
     * paging.
     */
    private var noDataFlag = 0

    override fun respondHistoryData(pData: HistoryModel) {
    }

    override fun respondRankData(pData: RankModel) {
    }

    override fun respondNoSearchData() {
    }

    override fun respondNoRankData() {
    }

    override fun respondNoPlayData() {
    }

    override fun respondRecommendData(pData: RecommendModel) {
    }

    override fun respondNotifyData(count: Int, systenCount: Int) {
    }

    /**
     * Stored as the root view's tag in initValue.
     */
    var p1 = 0
    //搜索
    private var pData: SearchRecommentModel? = null

    private var spTool: SpTool? = null

    /**
     * Backing list handed to the adapter; it is cleared and refilled whenever page 1 arrives.
     */
    private val historyList = ArrayList<FindModel.ListBeanX.ListBean>()
    /**
     * Page number sent with every request; it starts at 1, and the second argument is always "10".
     */
    private var pageId = 1 //页数

    private val homePresenter: HomePresenter by lazy {
        HomePresenter(this)
    }

    /**
     * True from the start to the end of the slide-out animation.
     */
    private var isScrolling = false

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        val view = inflater.inflate(R.layout.home2_find_layout, null)
        return view
    }

    override fun initValue() {
        super.initValue()

        // Registers the presenter before it sends the first request below.
        addPresenters(homePresenter)
        lifecycleActivity?.let {
            StatUtil.pageEvent(it, "p_004_02", AppConfig.getParamter(it))
        }
        view?.tag = p1

        // Preferences store where respondSearchData caches the search model.
        spTool = SpManager.getCommonSp(AppConfig.config.SP_User)

        initRecommendView()

        homePresenter.requestFindData(pageId.toString(), "10")

    }

    /**
     * Built on first access in initRecommendView, sharing historyList with this fragment.
     */
    private val homeFindAdapter: HomeNewGameAdapter by lazy {
        HomeNewGameAdapter(lifecycleActivity, historyList)
    }

    override fun initListener() {
        view?.findViewById<RecyclerView>(R.id.home2FindReycler)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Waits 100 ms after scrolling stops before sliding the shop button back
                        // into place.
                        Handler().postDelayed({
                            view?.findViewById<LinearLayout>(R.id.ll_shopView)?.let { animateIn(it) }
                        }, 100)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Slides the shop button partly off screen as soon as a drag begins.
                        animateOut(view?.findViewById<LinearLayout>(R.id.ll_shopView)!!)
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                }
            }
        })
        // Opens ShopActivity with the shop page URL and title as extras, then records two
        // statistics events.
        view?.findViewById<LinearLayout>(R.id.ll_shopView)!!.setOnClickListener {
            val toPage = Intent(lifecycleActivity, ShopActivity::class.java)
            toPage.putExtra("weburl", UrlConstans.H5_SHOP)
            toPage.putExtra("webTitle", "魔方商城")
            startActivity(toPage)
            StatUtil.stat(BaseApp.mContext, "e_007_01", "商城按钮点击")
            StatUtil.pageEvent(BaseApp.mContext, "P_010_00", AppConfig.getParamter(lifecycleActivity))
        }
    }

    /**
     * Reloads from page 1 whenever a LoginSuccess event is delivered.
     */
    @Subscribe
    fun LoginIn(msg: LoginSuccess) {
        pageId = 1
        homePresenter.requestFindData(pageId.toString(), "10")
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request, so after page 1 a pull-up asks for "2"; a code-10000 failure
        // lowers it again.
        pageId++
        homePresenter.requestFindData(pageId.toString(), "10")

    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //fragment刷新
        pageId = 1
        homePresenter.requestFindData(pageId.toString(), "10")

        // Each refresh, including one started through outRefresh, also posts SendMsgModel(true) on
        // the default bus.
        EventBus.getDefault().post(SendMsgModel(true))
    }

    private fun initRecommendView() {
        view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.setOnRefreshListener(this);
        view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.setOnLoadMoreListener(this);
        // Two items per row.
        val layoutManager = GridLayoutManager(lifecycleActivity, 2);
        view?.findViewById<RecyclerView>(R.id.home2FindReycler)!!.layoutManager = layoutManager;
        view?.findViewById<RecyclerView>(R.id.home2FindReycler)!!.adapter = homeFindAdapter;
    }


    override fun respondSearchData(pData: SearchRecommentModel) {
        this.pData = pData
        // Serialises the whole model to JSON under the "hot_data" key.
        spTool?.putString("hot_data", GsonHelper.getGsonInstance().toJson(pData))
    }

    override fun respondFindData(findModel: FindModel) {
        // Decides below whether the placeholder replaces the grid.
        var isEmpty = false
        // Page 1 replaces the list, so a refresh never keeps stale rows.
        if (pageId == 1) {
            historyList.clear()
            if (findModel.list?.list?.size!! > 0) {
                historyList.addAll(findModel.list.list)
                homeFindAdapter.setNewData(historyList)
                noDataFlag = 0
            } else {
                isEmpty = true
                noDataFlag = 1
                homeFindAdapter.setNewData(historyList)
            }
            view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishRefresh()
        } else {
            // True only when a list arrives with zero items; a null list also falls to the else
            // branch. For example, an empty page 3 ends paging, and the placeholder appears only
            // if the adapter holds nothing.
            var endView = (findModel.list != null && findModel.list?.list?.size == 0)
            if (!endView && findModel.list != null) {
                homeFindAdapter.addData(findModel.list?.list!!)
                view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishLoadMore()

            } else {
                // A later page being empty shows the placeholder only when no earlier rows exist.
                isEmpty = homeFindAdapter.data.size == 0
                view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishLoadMoreWithNoMoreData()
            }
        }
        displayHolderView(isEmpty)
    }

    override fun respondNoData(code: Int) {
        view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishLoadMore()
        // With code 10000, the failed page is asked for again on the next pull-up, and paging is
        // marked finished only when the adapter holds nothing; any other code always ends paging.
        if (code == 10000) {
            // If page 3 fails, pageId becomes 2, so the next pull-up asks for "3" again; page 1
            // stays 1.
            if (pageId > 1) pageId--
            if (homeFindAdapter.data != null && homeFindAdapter.data.size == 0) {
                noDataFlag = 1
                //加载数据为空
                view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishLoadMoreWithNoMoreData()
            }
        } else {
            noDataFlag = 1
            //加载失败
            view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)?.finishLoadMoreWithNoMoreData()
        }

        // Whatever the code, an empty adapter shows the placeholder.
        if (homeFindAdapter.data != null && homeFindAdapter.data.size == 0) {
            displayHolderView(true)
        }
    }

    /**
     * 占位图设置和无网络View的刷新点击回调

     */
    private fun displayHolderView(isEmpty: Boolean) {
        // Returns early when the layout has no placeholder view.
        if (view?.findViewById<HolderPlaceWrap>(R.id.home_history_placeHolder) == null) {
            return
        }
        view?.findViewById<HolderPlaceWrap>(R.id.home_history_placeHolder)?.hidePlaceHolderView()
        // The same text is used whenever the empty placeholder shows.
        val emptyDesc = StringUtil.getString(R.string.default_notnet)
        if (isEmpty) {
            view?.findViewById<HolderPlaceWrap>(R.id.home_history_placeHolder)?.showAnimationHolder(3, emptyDesc)
        } else {
            view?.findViewById<HolderPlaceWrap>(R.id.home_history_placeHolder)?.visibility = View.GONE
        }
        // With no network and nothing to show, the placeholder's retry action reloads page 1.
        if (!NetUtil.isNetworkConnected(requireContext()) && isEmpty) {
            view?.findViewById<HolderPlaceWrap>(R.id.home_history_placeHolder)?.noNetAndRefreshHolder({ v ->
                pageId = 1
                homePresenter.requestFindData(pageId.toString(), "10")
            })
        }
    }

    /**
     * Needs CoordinatorLayout layout params to read the right margin. It shifts the button right
     * by half its width plus that margin plus 6 dp. With a width of 120 px, a margin of 30 px and
     * 6 dp as 18 px, it moves 108 px, so 60 − 18 = 42 px stay visible.
     */
    private fun animateOut(fab: LinearLayout?) {
        if (fab == null) return
        val lp = fab.getLayoutParams()
        val rightMargin = (lp as CoordinatorLayout.LayoutParams).rightMargin
        fab.animate()
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isScrolling = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    isScrolling = false
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            .translationX((fab.width / 2 + rightMargin + DeviceUtil.dip2px(lifecycleActivity, 6f)).toFloat())
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Returns the button to its resting position, undoing animateOut.
     */
    private fun animateIn(fab: LinearLayout) {
        fab.animate().translationX(0f).setInterpolator(LinearInterpolator()).start()
    }

    /**
     * For callers outside the fragment: it runs the same reload as a pull-down by calling
     * onRefresh directly, and only once the refresh layout exists.
     */
    fun outRefresh() {
        if (view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh) != null) {
            onRefresh(view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)!!)
        }
    }
}
