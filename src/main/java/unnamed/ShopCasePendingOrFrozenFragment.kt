/*
 * Shows a paged list of shop case items filtered by the check state given to newInstance, loaded
 * through ShopCaseStatusPresenter. A refresh, which also runs on resume while the fragment is
 * visible, resets to page 1 and replaces the list. A load-more advances the page and appends to
 * it. The presenter answers with requestSuccess or requestFailure, which use isLoadMore and pageId
 * to choose between replacing and appending, to stop paging, and to roll the page back after a
 * failure. Tapping a row opens DivInfoShowActivity for that item, and placeholders cover an empty
 * list or a lost connection.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.component.model.ShopCaseBo.ShopCaseBean
import com.component.util.CheckTextUtil
import com.component.util.DialogShowUtils
import com.component.util.NetUtil
import com.core.logger.Logger
import com.core.recyclerview.adapter.MultiItemTypeAdapter
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.recyclerview.listener.AddItemListener
import com.core.recyclerview.listener.ItemCallback
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.showcase.DivInfoShowActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_shop_case_status.*
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.ceil

/**
 * Bundle key under which newInstance stores the value that onCreate reads into type.
 */
private const val ARG_PARAM1 = "param1"

class ShopCasePendingOrFrozenFragment : BaseFragment(), OnRefreshListener, OnRefreshLoadMoreListener, ShopCaseStatusContract.View {
    private lateinit var mShopCaseBo: ShopCaseBo
    private lateinit var shopPresenter: ShopCaseStatusPresenter
    /**
     * Backing data for the adapter and for click lookups; a refresh replaces the reference and a
     * load-more appends to it, so the current reference is passed to setDatas after each change.
     */
    private var list: MutableList<ShopCaseBean> = ArrayList()
    private var simpleAdapter: MultiItemTypeAdapter<ShopCaseBean>? = null
    /**
     * Sent as checkState in each request and passed to the detail screen as status.
     */
    var type = 0
    /**
     * 1-based page number sent as pageNum; onLoadMore advances it before the request and
     * requestFailure steps it back.
     */
    private var pageId = 1
    /**
     * Set before every request so the callbacks know whether the response is appended (true) or
     * replaces the list (false).
     */
    private var isLoadMore = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Set by newInstance; without arguments, type keeps the value it was given.
            type = it.getInt(ARG_PARAM1)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        shopPresenter = ShopCaseStatusPresenter(this)
        addPresenters(shopPresenter!!)
        return inflater.inflate(R.layout.fragment_shop_case_status, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("init recycleView")
        initListener()
        initValue()
    }

    private fun initListener() {
        smtRefresh.setOnRefreshLoadMoreListener(this)
    }

    private fun initValue() {

        // A fresh list is made before the adapter is built, so the adapter and the click callback
        // start from the same empty instance.
        list = ArrayList()
        smtRefresh.setEnableRefresh(true)
        Logger.d("init list size " + list.size)
        val linearLayoutManager = LinearLayoutManager(mActivity)
        var itemCallback: ItemCallback
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recycle_shopcase.layoutManager = linearLayoutManager
        itemCallback = object : ItemCallback {
            override fun onClick(viewHolder: RecyclerView.ViewHolder, dataPosition: Int) {
                // 跳转到商品详情页面
                val intent = Intent(mActivity, DivInfoShowActivity::class.java)
                // Reads the fragment's current list, so the position only matches while that list
                // is the one last passed to setDatas.
                val bean = list[dataPosition]
                intent.putExtra("p_paramter", bean.resGuid)
                intent.putExtra("p_isgoods", bean.isGoods)
                intent.putExtra("status", type)
                startActivity(intent)
            }
        }
        val addItemListener = AddItemListener(recycle_shopcase,itemCallback)
        simpleAdapter = object : SimpleAdapter<ShopCaseBean>(R.layout.ucenter_fragment_mutiitem_shopcase_status, list) {
            override fun convert(viewHolder: ViewHolder, item: ShopCaseBean, dataPosition: Int) {
                val txtCount = viewHolder.getView(R.id.txt_count) as TextView
                // mShopCaseBo is assigned in requestSuccess before any items reach the list, so it
                // is set by the time a row is bound.
                txtCount.text = mActivity!!.getString(R.string.txt_shopcase_typecount, mShopCaseBo.count)
                val imgCover = viewHolder.getView(R.id.img_cover) as ImageView
                val txtDivType = viewHolder.getView(R.id.txt_diy_type) as TextView
                val txtDate = viewHolder.getView(R.id.txt_date) as TextView
                val txtGold = viewHolder.getView(R.id.txt_gold) as TextView
                val txtSaleCount = viewHolder.getView(R.id.txt_salecount) as TextView
                txtSaleCount.visibility = View.GONE
                // Only the first row shows the total count, so it works as a header for the list.
                if (dataPosition == 0) {
                    txtCount.visibility = View.VISIBLE
                } else {
                    txtCount.visibility = View.GONE
                }
                txtDivType.text = item.resName
                txtDate.text = item.createTime
                txtGold.text = CheckTextUtil.getDiyNunV2(item.price)
                // Glide is tied to the fragment's lifecycle; corners are rounded with an 8 px
                // radius, and the same drawable is shown while loading and on error.
                Glide.with(this@ShopCasePendingOrFrozenFragment).load(item.thumbName)
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                        .placeholder(R.drawable.component_glide_new_bg).error(R.drawable.component_glide_new_bg)
                        .into(imgCover)

            }
        }
        recycle_shopcase.adapter = simpleAdapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // Advanced before the request so requestParamter sends the next page.
        pageId++
        shopPresenter.requestShopCaseByType(requestParamter())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        pageId = 1
        shopPresenter.requestShopCaseByType(requestParamter())
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the fragment resumes while visible, dropping any pages
        // loaded before.
        if (isVisible) {
            onRefresh(smtRefresh)
        }
        Logger.d("shopcase refresh  frozen or pending type =$type")
    }

    override fun requestSuccess(shopCasePageBo: ShopCaseBo) {
        // Page count comes from the total count, e.g. count 23 with a page size of 10 gives
        // ceil(2.3) = 3, and count 0 gives 0.
        shopCasePageBo.pageCount = (ceil(shopCasePageBo.count / ConstantPool.UCENTER_PAGESEZE_10.toFloat())).toInt()
       DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // Within range, the page is appended, and reaching the last page stops further
            // loading; past the last page nothing is appended and pageId stays advanced.
            if (pageId <= shopCasePageBo.pageCount) {
                mShopCaseBo = shopCasePageBo
                list.addAll(shopCasePageBo.getList())
                simpleAdapter?.setDatas(list)
                simpleAdapter?.notifyDataSetChanged()
                if (pageId == shopCasePageBo.pageCount) {
                    smtRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                smtRefresh.finishLoadMoreWithNoMoreData()
            }
            smtRefresh.finishLoadMore(true)
        } else {
            // Clears a no-more flag that an earlier load-more may have set, then sets it again
            // when the first page already covers everything, including an empty result where
            // pageCount is 0.
            smtRefresh.setNoMoreData(false)
            if (pageId >= shopCasePageBo.pageCount) {
                smtRefresh.setNoMoreData(true)
            }
            if (shopCasePageBo.list == null)
                shopCasePageBo.list = shopCasePageBo.getList()
            mShopCaseBo = shopCasePageBo
            // Takes the response's list itself rather than a copy, so later load-more pages are
            // appended into that list.
            list = shopCasePageBo.getList()
            simpleAdapter?.setDatas(list)
            simpleAdapter?.notifyDataSetChanged()
            smtRefresh.finishRefresh(true)
        }
        displayHolderView()
    }

    private fun displayHolderView() {
        // An empty list shows the no-data placeholder; the network check below runs in either case
        // and, when offline, clears the list and swaps in the no-network placeholder.
        if (list.size == 0) {
            placeHolder.showAnimationHolder(3, getString(R.string.not_data_text))
        } else {
            placeHolder.visibility = View.GONE
        }
        val isConnected = NetUtil.isNetworkConnected(mActivity)
        if (!isConnected) {
            if (simpleAdapter != null) {
                list.clear()
                simpleAdapter!!.setDatas(list)
                simpleAdapter!!.notifyDataSetChanged()
            }
            placeHolder.unavailableNetHolder()
        }
    }

    override fun requestFailure(msg: String) {
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            pageId--
            smtRefresh.finishLoadMore(false)
        } else {
            smtRefresh.finishRefresh(false)
        }
        displayHolderView()
    }

    fun requestParamter(): MutableMap<String, String> {
        // LinkedHashMap keeps the parameters in insertion order.
        val paramert: MutableMap<String, String> = LinkedHashMap()
        paramert["account"] = DataContans.userEntity.openId.toString()
        paramert["checkState"] = type.toString()
        paramert["pageNum"] = pageId.toString()
        paramert["pageSize"] = ConstantPool.UCENTER_PAGESEZE_10.toString()
        return paramert
    }



    /**
     * newInstance stores param1 in the arguments, and onCreate reads it back into type, which each
     * request sends as checkState.
     */
    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ShopCasePendingOrFrozenFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
                ShopCasePendingOrFrozenFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }
}
