/*
 * Shows a two-column recommendation list with pull-to-refresh and load-more, fetching pages of ten
 * items through HomePresenter and rendering them with HomeHistoryRecommentAdapter. onViewCreated
 * creates the presenter, wires the list and requests page 1. onRefresh and outRefresh reset pageId
 * to 1, and onLoadMore advances it before asking. The presenter answers through
 * respondRecommendData or respondNoData, which replace or append adapter data, close the refresh
 * header or footer and call displayHolderView. A shop button slides mostly off screen while the
 * list is dragged and slides back 100 ms after scrolling stops.
 */
package com.zenranex.restart.home.fragment

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.constant.UrlConstans
import com.component.model.evenbus.SendMsgModel
import com.component.network.HttpCode
import com.component.util.DeviceUtil
import com.component.util.NetUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.zenranex.restart.home.R
import com.zenranex.restart.home.activity.ShopActivity
import com.zenranex.restart.home.fragment.adapter.HomeHistoryRecommentAdapter
import com.zenranex.restart.home.model.FindModel
import com.zenranex.restart.home.model.HistoryModel
import com.zenranex.restart.home.model.RankModel
import com.zenranex.restart.home.model.RecommendModel
import com.zenranex.restart.home.model.SearchRecommentModel
import com.zenranex.restart.home.mvp.HomeContract
import com.zenranex.restart.home.mvp.HomePresenter
import com.zenranex.restart.home.widget.NoScrollGridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.home2_history_layout.*
import org.greenrobot.eventbus.EventBus

class HomeRecommendFragment : Fragment(), HomeContract.View, OnRefreshListener,
    OnRefreshLoadMoreListener {

    /**
     * 是否出现无数据的情况
     */
    var noDataFlag = 0
    /**
     * Handed to the adapter as its starting list when the adapter is first built.
     */
    var historyList = arrayListOf<RecommendModel.ListBean>()
    /**
     * The adapter is built on first access in initWidget, so activity must be non-null by
     * then.
     */
    private val historyRecommendAdapter by lazy {
        HomeHistoryRecommentAdapter(activity, historyList)
    }

    var homePresenter: HomePresenter? = null
    /**
     * One-based page number, sent to the presenter as a string; it stays advanced after a
     * successful load-more and is stepped back by respondNoData when a later page fails.
     */
    var pageId = 1
    /**
     * Holds the delayed slide-in of the shop button; it is cleared on every drag, on every idle
     * event and in onDestroyView.
     */
    private val slideInHandler = Handler()
    var p1 = 0
    var total = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home2_history_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homePresenter = HomePresenter(this)
        // p1 is 0 unless it is assigned from outside before the view is created.
        view.tag = p1;
        initWidget()
        // The result comes back through respondRecommendData, or through respondNoData on failure.
        homePresenter?.requestRecommendData(pageId.toString(), "10")
        home2HistoryRecucler2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //滚动停止
                        slideInHandler.removeCallbacksAndMessages(null)
                        // Clearing first leaves at most one pending slide-in, so a burst of idle
                        // events brings the button back once.
                        slideInHandler.postDelayed({ animateIn(llhistory_shopView) }, 100);
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {                       //手指拖动滑动
                        // Dropping the pending slide-in keeps the button hidden while the finger
                        // is still moving the list.
                        slideInHandler.removeCallbacksAndMessages(null)
                        animateOut(llhistory_shopView)
                    }
                }
            }
        })


        llhistory_shopView.setOnClickListener {
            val intent = Intent(this@HomeRecommendFragment.activity, ShopActivity::class.java)
            intent.putExtra("weburl", UrlConstans.H5_SHOP)
            intent.putExtra("webType", "web_shop_type")
            intent.putExtra("webTitle", "魔方商城")
            this@HomeRecommendFragment.startActivity(intent)
            //点击商城按钮
            StatUtil.stat(BaseApp.mContext, "e_007_01", "商城按钮点击")
            //商城页
            StatUtil.pageEvent(BaseApp.mContext, "P_010_00", AppConfig.getParamter(BaseApp.mContext))
        }
    }


    /**
     * Page 1 replaces the adapter data and later pages append to it; lastPage here only means
     * nothing is on screen, which makes displayHolderView show the placeholder. Example: page 3
     * returns an empty list while 20 items are shown, so the footer reports no more data and the
     * placeholder stays hidden.
     */
    override fun respondRecommendData(pData: RecommendModel) {
        var lastPage = false
        if (1 == pageId) {
            if (null != pData?.list && pData?.list!!.size > 0) {
                historyRecommendAdapter.setNewData(pData?.list!!)
                home2HistoryRecucler2?.visibility = View.VISIBLE
                noDataFlag = 0

            } else {
                lastPage = true
                noDataFlag = 1
            }
            home2Refreh?.finishRefresh()
        } else {
            if (null != pData?.list && pData?.list!!.size != 0) {
                historyRecommendAdapter.addData(pData?.list!!)
                home2Refreh?.finishLoadMore()

            } else {
                // An empty later page counts as empty only if nothing at all has been loaded.
                if (historyRecommendAdapter.data.size == 0) {
                    lastPage = true
                }
                home2Refreh?.finishLoadMoreWithNoMoreData()
            }

        }
        displayHolderView(lastPage)
    }

    override fun respondFindData(findModel: FindModel) {

    }

    override fun respondRankData(pData: RankModel) {

    }

    /**
     * Example: the page 2 request fails, pageId goes back to 1, and the next load-more asks for
     * page 2 again. Code 10000 marks no more data only when the list is empty and the fragment is
     * attached, LOGIN_LOSE just closes the refresh states, and any other code marks no more data.
     */
    override fun respondNoData(code: Int) {
        if (pageId > 1) {
            pageId--
        }
        home2Refreh?.finishRefresh()
        home2Refreh?.finishLoadMore()
        when (code) {
            10000 -> {
                if (historyRecommendAdapter.data?.size == 0) {
                    if (isAdded) {
                        noDataFlag = 1
                        home2Refreh?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            HttpCode.LOGIN_LOSE -> {
            }
            else -> {
                noDataFlag = 1
                home2Refreh?.finishLoadMoreWithNoMoreData()
            }
        }
        // Items that are already shown stay visible after a failure; the placeholder appears only
        // over an empty list.
        val isEmpty = historyRecommendAdapter.data != null && historyRecommendAdapter.data.size == 0
        if (isEmpty) {
            displayHolderView(true)
        }

        home2Refreh?.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so respondNoData can step it back if this page fails.
        pageId++
        homePresenter?.requestRecommendData(pageId.toString(), "10")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageId = 1
        homePresenter?.requestRecommendData(pageId.toString(), "10")

        // Every pull-to-refresh also posts SendMsgModel(true) on the default EventBus.
        EventBus.getDefault().post(SendMsgModel(true))
    }

    //初始化 列表
    private fun initWidget() {
        home2Refreh?.setOnRefreshListener(this)
        home2Refreh?.setOnLoadMoreListener(this)
        // Two spans, so items sit in two columns.
        val manager =
            NoScrollGridLayoutManager(
                this@HomeRecommendFragment.activity,
                2
            )
        home2HistoryRecucler2?.layoutManager = manager
        home2HistoryRecucler2?.adapter = historyRecommendAdapter
    }

    /**
     * 显示placeHolderView
     */
    fun displayHolderView(isEmpty: Boolean) {
        // requireContext below throws when the fragment is detached, so late network answers stop
        // here.
        if (!isAdded) {
            return
        }

        // Hidden first so that each call starts from a cleared placeholder before choosing the
        // empty or the content state.
        home_history_placeHolder?.hidePlaceHolderView()
        val manTxt = StringUtil.getString(R.string.default_notnet)
        if (isEmpty) {
            home_history_placeHolder?.showAnimationHolder(3, manTxt)
        } else {
            home_history_placeHolder?.visibility = View.GONE
        }

        // Only when the device is offline and the list is empty is a retry attached, and that
        // retry reloads page 1.
        if (!NetUtil.isNetworkConnected(requireContext()) && isEmpty) {
            home_history_placeHolder?.noNetAndRefreshHolder {
                pageId = 1
                homePresenter?.requestRecommendData(pageId.toString(), "10")
            }
        }

    }

    override fun respondNoSearchData() {

    }

    override fun respondSearchData(pData: SearchRecommentModel) {
    }

    override fun respondNoRankData() {
    }

    override fun respondNoPlayData() {
    }

    override fun canReceiveResponse(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        // Stops a pending slide-in from touching the shop button after the view is gone.
        slideInHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun respondHistoryData(pData: HistoryModel) {
    }

    override fun respondNotifyData(count: Int, systenCount: Int) {
    }

    /**
     * 商城按钮收起动画是否进行中
     */
    private var isScrolling = false

    /**
     * Shifts the button right by half its width plus its right margin plus 6 dp. Example: a width
     * of 120 px, a margin of 30 px and 6 dp at density 3 (18 px) give 60 + 30 + 18 = 108 px. The
     * layout params must be CoordinatorLayout.LayoutParams, or the cast throws.
     */
    private fun animateOut(fab: LinearLayout) {
        val lp = fab.layoutParams as CoordinatorLayout.LayoutParams
        val fabMargin = lp.rightMargin
        fab.animate().setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isScrolling = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isScrolling = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
            .translationX((fab.width / 2 + fabMargin + DeviceUtil.dip2px(this@HomeRecommendFragment.activity, 6f)).toFloat())
            .setInterpolator(LinearInterpolator()).start()


    }

    private fun animateIn(fab: LinearLayout) {
        // Returns the button to its resting position at translation 0.
        fab.animate().translationX(0f).setInterpolator(LinearInterpolator()).start()
    }

    /**
     * Does the same reload as onRefresh, for callers that have no RefreshLayout; the refresh
     * header is not shown.
     */
    fun outRefresh() {
        pageId = 1
        homePresenter?.requestRecommendData(pageId.toString(), "10")
        EventBus.getDefault().post(SendMsgModel(true))
    }

    /**
     * The loading-dialog hooks of HomeContract.View do nothing in this fragment.
     */
    override fun showLoadingDialog(vararg setting: Boolean) {

    }

    override fun showLoadingDialog(tips: String?, vararg setting: Boolean) {

    }

    override fun hideLoadingDialog() {

    }

    override fun showLoadingDialogBySetting(vararg setting: Boolean) {

    }

}
