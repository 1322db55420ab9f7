/*
 * Shows one player's shop-case items, filtered by a tag type, as a three-column grid with
 * pull-to-refresh and paged load-more. Requests go through ShopCaseStatusPresenter with the
 * parameters built from the current type, page and player id, and the presenter answers through
 * requestSuccess or requestFailure. Before each request, the callers set the shared pageId and
 * isLoadMore fields, and those two fields decide whether a reply replaces or extends the list.
 * After each reply, the placeholder is updated, and a tap on an item opens the detail screen for
 * logged-in users.
 */
package com.zenranex.restart.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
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
import com.component.model.ShopCaseBo.ShopCaseBean
import com.component.model.evenbus.TagTypeRefresh
import com.component.util.CheckTextUtil
import com.component.util.DialogShowUtils
import com.component.util.GridSpaceItemDecoration
import com.component.util.NetUtil
import com.component.util.SizeUtils
import com.component.widget.HolderPlaceWrap
import com.core.logger.Logger
import com.core.recyclerview.adapter.MultiItemTypeAdapter
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.recyclerview.listener.AddItemListener
import com.core.recyclerview.listener.ItemCallback
import com.core.toaster.Toaster
import com.zenranex.restart.home.R
import com.zenranex.restart.home.activity.PlayerShopCaseDetailActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe

import kotlin.math.ceil

/**
 * Argument keys written by newInstance and read back in onCreate: the first holds the tag type and
 * the second holds the player's open id.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PlayerShopCaseStatusFragment : BaseFragment(), OnRefreshListener,
    OnRefreshLoadMoreListener, ShopCaseStatusContract.View {
    /**
     * Backs the adapter; it is created in initValue and then replaced by the item list of each
     * refresh reply, so later load-more pages are appended to that reply's list.
     */
    private lateinit var list: MutableList<ShopCaseBean>
    private var mShopCaseBo: ShopCaseBo? = null
    private lateinit var shopPresenter: ShopCaseStatusPresenter
    /**
     * Set before every request so that requestSuccess and requestFailure know whether the reply
     * belongs to a refresh or to a load-more.
     */
    private var isLoadMore = false
    /**
     * One-based number of the page last requested; a refresh resets it to 1 and each load-more
     * advances it.
     */
    private var pageId = 1
    private var simpleAdapter: MultiItemTypeAdapter<ShopCaseBean>? = null

    /**
     * Tag type sent as resTags; -1 stays in place when no argument was given, and a TagTypeRefresh
     * event can change it.
     */
    private var type = -1
    private var mPlayerOpenId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_PARAM1, -1)
            // If the argument is missing, getString gives null and toString turns that into the
            // text "null", which is then sent as the account.
            mPlayerOpenId = it.getString(ARG_PARAM2).toString()
            Logger.d("openId = $mPlayerOpenId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        shopPresenter = ShopCaseStatusPresenter(this)
        addPresenters(shopPresenter)
        // The first page is requested here with pageId 1 and isLoadMore false, so its reply takes
        // the refresh branch of requestSuccess.
        shopPresenter.requestShopWindowList(requestParameter())
        var view = inflater.inflate(R.layout.fragment_shop_case_status, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("init recycleView")
        initListener()
        initValue()
    }

    private fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setOnRefreshLoadMoreListener(this)
        // Routes item taps to onItemClick, which reads from list by data position.
        AddItemListener(requireView().findViewById<RecyclerView>(R.id.recycle_shopcase), onItemClick)
    }

    private fun initValue() {
        list = mutableListOf()
        val decoration = GridSpaceItemDecoration(SizeUtils.dp2px(12f))
        requireView().findViewById<RecyclerView>(R.id.recycle_shopcase).addItemDecoration(decoration)
        val manager = GridLayoutManager(mActivity, 3)
        manager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recycle_shopcase).setLayoutManager(manager)
        val compont_recycle_item_shopwindow: Int = R.layout.compont_recycle_item_shopwindow
        // Each cell shows the tag title, the formatted price and the thumbnail with rounded
        // corners, and uses the same drawable while loading and on error.
        simpleAdapter = object : SimpleAdapter<ShopCaseBean>(compont_recycle_item_shopwindow, list) {
            override fun convert(viewHolder: ViewHolder, item: ShopCaseBean, dataPosition: Int) {
                val imageView = viewHolder.getView<ImageView>(R.id.img_cover)
                val txtDiyType = viewHolder.getView<TextView>(R.id.txt_diy_type)
                val txtGold = viewHolder.getView<TextView>(R.id.txt_gold)
                txtDiyType.text = item.tagTitle
                txtGold.text = CheckTextUtil.getDiyNunV2(item.price)
                Glide.with(this@PlayerShopCaseStatusFragment)
                    .load(item.thumbName).fitCenter()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .placeholder(R.drawable.component_glide_new_bg).error(R.drawable.component_glide_new_bg)
                    .into(imageView)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_shopcase).adapter = simpleAdapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // If this request fails, requestFailure takes the page number back down, so the next
        // load-more asks for the same page again.
        ++pageId
        shopPresenter.requestShopWindowList(requestParameter())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onrefresh()
    }

    private fun onrefresh() {
        isLoadMore = false
        pageId = 1
        shopPresenter.requestShopWindowList(requestParameter())
    }

    override fun requestSuccess(shopCasePageBo: ShopCaseBo) {
        // The page count comes from the total count divided by UCENTER_PAGESEZE_10 and rounded up;
        // for example, a count of 25 over a divisor of 10 gives ceil(2.5) = 3.
        shopCasePageBo.pageCount = ceil(shopCasePageBo.count / ConstantPool.UCENTER_PAGESEZE_10.toFloat()).toInt()
        Logger.d(" isLoadMore = " + isLoadMore + " currentPage=" + pageId + " pageSize = " + shopCasePageBo.pageCount + "  pageCount = " + shopCasePageBo.count)
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // A page within the count is appended, and the footer is closed for good once the last
            // page arrives; a page past the count is dropped and only marks that there is no more
            // data.
            if (pageId <= shopCasePageBo.pageCount) {
                mShopCaseBo = shopCasePageBo
                list.addAll(shopCasePageBo.list)
                simpleAdapter!!.datas = list
                simpleAdapter!!.notifyDataSetChanged()
                if (pageId == shopCasePageBo.pageCount) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMoreWithNoMoreData()
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMoreWithNoMoreData()
            }
            // Ends the load-more animation in both cases, whether or not the page was kept.
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(true)
        } else {
            // The no-more-data flag is cleared first so that a refresh reopens load-more; it is
            // set again at once when the first page is also the last one, including when the count
            // is zero.
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(false)
            if (pageId >= shopCasePageBo.pageCount) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(true)
            }
            mShopCaseBo = shopCasePageBo
            list = shopCasePageBo.list
            simpleAdapter!!.datas = list
            simpleAdapter!!.notifyDataSetChanged()
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(true)
        }
        displayHolderView()
    }

    private fun displayHolderView() {
        // The empty-list placeholder is decided first; the offline check below runs afterwards, so
        // when there is no connection the list is cleared and the no-network view takes its place.
        if (list.size == 0) {
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(3, getString(R.string.not_sale_data_text))
        } else {
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.GONE
        }
        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (simpleAdapter != null) {
                list.clear()
                simpleAdapter!!.datas = list
                simpleAdapter!!.notifyDataSetChanged()
            }
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).unavailableNetHolder()
        }
    }

    override fun requestFailure(msg: String) {
        Toaster.show(msg)
        if (isLoadMore) {
            // Undoes the increment from onLoadMore so that the failed page is asked for again next
            // time.
            --pageId
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(false)
        }
        displayHolderView()
    }

    private val onItemClick: ItemCallback = object : ItemCallback {
        override fun onClick(viewHolder: RecyclerView.ViewHolder, dataPosition: Int) {
            // Taps are ignored when the user is not logged in.
            if (!DataContans.isLogin) {
                return
            }
            val bean = list[dataPosition]
            val intent = Intent(mActivity, PlayerShopCaseDetailActivity::class.java)
            intent.putExtra("open_id", mPlayerOpenId)
            // The detail screen gets the player's open id, the item id as a string and the item's
            // dist value.
            intent.putExtra("p_paramter", bean.id.toString())
            intent.putExtra("p_dist", bean.dist)
            startActivity(intent)
        }
    }

    private fun requestParameter(): Map<String, String> {
        // Keys keep their insertion order; pageSize is UCENTER_PAGESEZE_12, and account carries
        // the player's open id.
        val map = LinkedHashMap<String, String>()
        map["resTags"] = type.toString()
        map["pageNum"] = pageId.toString()
        map["pageSize"] = ConstantPool.UCENTER_PAGESEZE_12.toString()
        map["account"] = mPlayerOpenId
        return map
    }

    /**
     * Event-bus handler: while the fragment is added, it switches to the tag type in the event and
     * reloads from page 1.
     */
    @Subscribe
    fun tagType(tagType: TagTypeRefresh) {
        if (isAdded) {//页面已经加载
            type = tagType.type
            onrefresh()
        }
    }

    /**
     * Returns the tag type currently used for requests, which may have been changed by an event.
     */
    fun outGetType(): Int {
        return type
    }

    /**
     * The index is not used; this always reloads from the first page.
     */
    fun refresh(currentIndex: Int) {
        onrefresh()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PlayerShopCaseStatusFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            PlayerShopCaseStatusFragment().apply {
                // These are the values that onCreate reads into type and mPlayerOpenId.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
