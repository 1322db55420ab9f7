/*
 * Shows the signed-in user's shop-window items in a three-column grid, with pull-to-refresh and
 * load-more. Lifecycle callbacks and EventBus events each lead to either a page-1 refresh or a
 * next-page request. Each request is built from the shared type, pageId and mOpenId fields. The
 * presenter answers through requestSuccess or requestFailure, which use isLoadMore to choose
 * between appending to list and replacing it, and then close the matching refresh-layout state.
 * displayHolderView finally picks the placeholder from login state, list size and network
 * availability.
 */
package com.zenranex.restart.usercenter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.component.activity.BaseFragment
import com.component.bussess.ShopCaseStatusContract
import com.component.bussess.ShopCaseStatusPresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.model.ShopCaseBo
import com.component.model.evenbus.LoginOut
import com.component.model.evenbus.MinePlayedCreateBus
import com.component.model.evenbus.TagTypeRefresh
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.DialogShowUtils
import com.component.util.GridSpaceItemDecoration
import com.component.util.NetUtil
import com.component.util.SizeUtils
import com.core.logger.Logger
import com.core.recyclerview.adapter.MultiItemTypeAdapter
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.recyclerview.listener.AddItemListener
import com.core.recyclerview.listener.ItemCallback
import com.core.toaster.Toaster
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_shop_case_status.*
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import kotlin.math.ceil

private const val OPENID = "param2"
/**
 * Bundle key under which newInstance stores the tag type that onCreate reads back into type.
 */
private const val Type = "param1"

/**
 * 我的商品橱窗列表页
 */
class UsercenterShopWindowFragment : BaseFragment(),
    OnRefreshListener, OnRefreshLoadMoreListener, ShopCaseStatusContract.View {
    private val ALL = "0" //标签分类：全部
    private var mCurrentIndex = 3 // 橱窗编号 0：全部 3：橱窗
    private lateinit var shopPresenter: ShopCaseStatusPresenter
    private var mShopCaseBo: ShopCaseBo? = null
    private lateinit var list: MutableList<ShopCaseBo.ShopCaseBean>
    /**
     * Tag type sent as resTags; it stays -1 until the arguments or a TagTypeRefresh event set it.
     */
    private var type = -1
    /**
     * Account the current list was loaded for; onResume compares it with the signed-in user to
     * notice an account switch.
     */
    private var mOpenId = ""
    /**
     * 1-based page number of the latest request; raised before a load-more request and lowered
     * again if that request fails.
     */
    private var pageId = 1

    /**
     * Tells the shared response callbacks whether the pending request appends a page or replaces
     * the whole list.
     */
    private var isLoadMore = false
    private var simpleAdapter: MultiItemTypeAdapter<ShopCaseBo.ShopCaseBean>? = null

    private val TYPESIGNB = "b" //商品橱窗的标识符号

    private val onItemClick = object : ItemCallback {
        override fun onClick(viewHolder: RecyclerView.ViewHolder, dataPosition: Int) {
            // Taps are ignored while logged out, so the detail screen only opens with an account.
            if (!DataContans.isLogin) {
                return
            }
            try {
                // dataPosition indexes the same list the adapter renders, so list and the
                // adapter's data must stay in step.
                val shopCaseBean = list[dataPosition]
                val robotPostcard = ArouterHelper.getPostcard("/home/PlayerShopCaseDetailActivity")
                robotPostcard.withString("open_id", mOpenId)
                robotPostcard.withString("p_paramter", shopCaseBean.id.toString())
                robotPostcard.withInt("p_dist", shopCaseBean.dist)
                robotPostcard.navigation()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(Type, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        // Created here because initValue, called later from onViewCreated, may request data
        // through the presenter straight away.
        shopPresenter = ShopCaseStatusPresenter(this)
        addPresenters(shopPresenter)
        return inflater.inflate(R.layout.fragment_shop_case_status, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initValue()
    }

    private fun initListener() {
        smtRefresh.setOnRefreshLoadMoreListener(this)
        AddItemListener(recycle_shopcase, onItemClick)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the logged-in account differs from mOpenId. Right after initValue the
        // two match, so the first resume does not request twice; returning after logging in or
        // switching accounts does reload.
        if (DataContans.isLogin && !TextUtils.equals(DataContans.userEntity.openId, mOpenId)) {
            onrefresh()
        }
    }

    private fun initValue() {
        if (DataContans.isLogin) {
            mOpenId = DataContans.userEntity.openId
            shopPresenter.requestShopWindowList(requestParameter())
        } else {
            // Runs before list and the adapter are created. It avoids reading the uninitialised
            // list only because, without a login, the list-size branch is skipped and the
            // still-null adapter skips the offline clear.
            displayHolderView()
        }
        // The adapter keeps this instance until requestSuccess replaces it with the response's own
        // list.
        list = ArrayList()
        val spaceItemDecoration = GridSpaceItemDecoration(SizeUtils.dp2px(12f))
        recycle_shopcase.addItemDecoration(spaceItemDecoration)
        // Three columns, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(mActivity, 3)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recycle_shopcase.layoutManager = gridLayoutManager
        simpleAdapter = object : SimpleAdapter<ShopCaseBo.ShopCaseBean>(R.layout.compont_recycle_item_shopwindow, list) {
            override fun convert(viewHolder: ViewHolder, item: ShopCaseBo.ShopCaseBean, dataPosition: Int) {
                val img_cover = viewHolder.getView<ImageView>(R.id.img_cover)
                val txt_diy_type = viewHolder.getView<TextView>(R.id.txt_diy_type)
                val txt_gold = viewHolder.getView<TextView>(R.id.txt_gold)
                txt_diy_type.text = item.tagTitle
                txt_gold.text = CheckTextUtil.getDiyNunV2(item.price)
                Glide.with(this@UsercenterShopWindowFragment)
                    .load(item.thumbName)
                    .fitCenter()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .placeholder(R.drawable.component_glide_new_bg)
                    .error(R.drawable.component_glide_new_bg)
                    .into(img_cover)
            }
        }
        recycle_shopcase.adapter = simpleAdapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // Incremented before the request so requestParameter sends the next page; requestFailure
        // undoes this.
        pageId++
        shopPresenter.requestShopWindowList(requestParameter())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onrefresh()
    }

    /**
     * Requests nothing while logged out; the shown items are cleared and the logged-out
     * placeholder shown before the refresh ends.
     */
    private fun onrefresh() {
        if (DataContans.isLogin) {
            mOpenId = DataContans.userEntity.openId
            // A refresh always restarts at page 1 and switches the callbacks to replace mode.
            isLoadMore = false
            pageId = 1
            shopPresenter.requestShopWindowList(requestParameter())
        } else {
            list.clear()
            simpleAdapter!!.notifyDataSetChanged()
            displayHolderView()
            smtRefresh.finishRefresh()
        }
    }


    override fun requestSuccess(shopCasePageBo: ShopCaseBo) {
        // Page count is the total item count divided by the page-size constant, rounded up. A
        // count of 25 over a divisor of 10 gives 2.5, stored as 3; a count of 0 gives 0.
        shopCasePageBo.pageCount = ceil(shopCasePageBo.count.toFloat() / ConstantPool.UCENTER_PAGESEZE_10.toFloat()).toInt()
        Logger.d(" isLoadMore = $isLoadMore currentPage=$pageId pageSize = ${shopCasePageBo.pageCount}  pageCount = ${shopCasePageBo.count}")
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // A page past the last one appends nothing. With pageCount 3, for example, pageId 4
            // only marks that there is no more data.
            if (pageId <= shopCasePageBo.pageCount) {
                mShopCaseBo = shopCasePageBo
                list.addAll(shopCasePageBo.list)
                simpleAdapter!!.setDatas(list)
                simpleAdapter!!.notifyDataSetChanged()
                // Landing exactly on the last page turns off further load-more.
                if (pageId == shopCasePageBo.pageCount) {
                    smtRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                smtRefresh.finishLoadMoreWithNoMoreData()
            }
            smtRefresh.finishLoadMore(true)
        } else {
            // Load-more is first re-enabled, then turned off again when page 1 already covers
            // every page, which includes a pageCount of 0 for an empty result.
            smtRefresh.setNoMoreData(false)
            if (pageId >= shopCasePageBo.pageCount) {
                smtRefresh.setNoMoreData(true)
            }
            mShopCaseBo = shopCasePageBo
            // list now refers to the response's list, so later load-more pages are appended to
            // that object.
            list = shopCasePageBo.list
            simpleAdapter!!.setDatas(list)
            simpleAdapter!!.notifyDataSetChanged()
            smtRefresh.finishRefresh(true)
        }
        // Runs after both branches so the placeholder follows the new list size.
        displayHolderView()
    }

    private fun displayHolderView() {
        // Tourist accounts get the same login prompt as logged-out users.
        if (DataContans.isLogin && !DataContans.userEntity.isTourist) {
            if (list.size != 0) {
                placeHolder.visibility = View.GONE
            } else {
                placeHolder.showAnimationHolder(3, getString(R.string.not_shop_data_text))
            }
        } else {
            placeHolder.showAnimationHolder(3, getString(R.string.login_toread))
        }
        // Checked last so that, with no network, the list is emptied and the offline placeholder
        // replaces whatever was chosen above.
        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (simpleAdapter != null) {
                list.clear()
                simpleAdapter!!.setDatas(list)
                simpleAdapter!!.notifyDataSetChanged()
            }
            placeHolder.unavailableNetHolder()
        }
    }

    override fun requestFailure(msg: String) {
        Toaster.show(msg)
        if (isLoadMore) {
            // Rolls back the increment from onLoadMore so the next load-more asks for the same
            // page again.
            pageId--
            smtRefresh.finishLoadMore(false)
        } else {
            smtRefresh.finishRefresh(false)
        }
        displayHolderView()
    }

    private fun requestParameter(): Map<String, String> {
        // Insertion-ordered map, so the keys reach the presenter in the order resTags, pageNum,
        // pageSize, account.
        val map = LinkedHashMap<String, String>()
        map["resTags"] = type.toString()
        map["pageNum"] = pageId.toString()
        map["pageSize"] = ConstantPool.UCENTER_PAGESEZE_12.toString()
        map["account"] = mOpenId
        return map
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment UsercenterShopWindowFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int): UsercenterShopWindowFragment {
            return UsercenterShopWindowFragment().apply {
                arguments = Bundle().apply {
                    putInt(Type, param1)
                }
            }
        }
    }

    //接受宝贝分类标签
    @Subscribe
    fun tagType(tagType: TagTypeRefresh) {
        // Only events marked as mine, and only while the fragment is attached, change the tag type
        // and reload from page 1.
        if (isAdded && tagType.isMine) {
            type = tagType.type
            onrefresh()
        }
    }

    fun outGetType(): Int {
        // Returns the tag type currently sent with requests.
        return type
    }

    /**
     * 我的橱窗刷新数据
     */
    fun refresh(currentIndex: Int) {
        // currentIndex is not used; every call does the same page-1 refresh, or the logged-out
        // clear.
        onrefresh()
    }

    @Subscribe
    fun refresh(mineFragmentBus: MinePlayedCreateBus) {
        val refreshIndex = mineFragmentBus.refreshIndex
        // Only index 3, the shop-window index per mCurrentIndex, triggers a reload; other indexes
        // are ignored.
        if (refreshIndex == 3) {
            mCurrentIndex = refreshIndex
            refresh(refreshIndex)
        }
    }

    @Subscribe
    fun loginOut(login: LoginOut) {
        Logger.d("我的：退出登录橱窗刷新：" + isAdded)
        // After logout, onrefresh takes its logged-out branch, which clears the grid and shows the
        // login placeholder.
        if (isAdded) {
            onrefresh()
        }
    }

}
