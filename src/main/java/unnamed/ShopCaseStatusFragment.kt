/*
 * Shows one type of shop cases as a paged list with pull-to-refresh and load-more. Data comes
 * through ShopCaseStatusPresenter and is drawn by a SimpleAdapter. The refresh and load-more
 * callbacks set pageId and isLoadMore, then send the request. requestSuccess or requestFailure
 * reads the same fields to decide whether to replace or append the list and how to close the
 * refresh widget. mShopCaseBo holds the latest response so each row can read the total count.
 * onResume and outerRequest both restart from page one.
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
import com.component.util.CheckTextUtil
import com.component.util.CountUtil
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
 * Bundle key written by newInstance and read back in onCreate to get the type.
 */
private const val ARG_PARAM1 = "param1"

class ShopCaseStatusFragment : BaseFragment(), OnRefreshListener, OnRefreshLoadMoreListener, ShopCaseStatusContract.View {
    /**
     * Sent as resTags in every request; stays 0 when the fragment has no arguments.
     */
    private var type = 0
    /**
     * One-based page number sent as pageNum. onLoadMore advances it before requesting, and
     * requestFailure rolls it back.
     */
    private var pageId = 1
    /**
     * Set by onRefresh and onLoadMore so the response handlers know whether to replace or append
     * the list.
     */
    private var isLoadMore = false
    private lateinit var shopPresenter: ShopCaseStatusPresenter
    private var simpleAdapter: MultiItemTypeAdapter<ShopCaseBo.ShopCaseBean>? = null
    /**
     * Backs both the adapter and the click handler. A refresh replaces it and a load-more appends
     * to it.
     */
    private lateinit var list: MutableList<ShopCaseBo.ShopCaseBean>
    /**
     * convert reads its count for every row, so requestSuccess assigns it before giving the
     * adapter new data.
     */
    private lateinit var mShopCaseBo: ShopCaseBo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, which matches the field's default.
        arguments?.let {
            type = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        // The presenter must exist before onViewCreated or onResume can trigger a request.
        shopPresenter = ShopCaseStatusPresenter(this)
        addPresenters(shopPresenter)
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
        smtRefresh.setEnableRefresh(true)
        list = ArrayList()
        Logger.d("init list size " + list.size)
        recycle_shopcase.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        // dataPosition indexes the fragment's list, so that field must hold the same items the
        // adapter shows. The status extra is always 1.
        AddItemListener(recycle_shopcase, object : ItemCallback {
            override fun onClick(viewHolder: RecyclerView.ViewHolder, dataPosition: Int) {
                val intent = Intent(mActivity, DivInfoShowActivity::class.java)
                list[dataPosition].run {
                    intent.putExtra("p_paramter", id)
                    intent.putExtra("p_isgoods", isGoods)
                    intent.putExtra("status", 1)
                }
                startActivity(intent)
            }
        })
        simpleAdapter = object : SimpleAdapter<ShopCaseBo.ShopCaseBean>(
                R.layout.ucenter_fragment_mutiitem_shopcase_status,
                list) {
            override fun convert(viewHolder: ViewHolder, item: ShopCaseBo.ShopCaseBean, dataPosition: Int) {
                val model =  viewHolder.getView<TextView>(R.id.txt_count)
                model.text = mActivity.getString(R.string.txt_shopcase_typecount, mShopCaseBo.count)
                val cover = viewHolder.getView<ImageView>(R.id.img_cover)
                val title = viewHolder.getView<TextView>(R.id.txt_diy_type)
                val txt_date = viewHolder.getView<TextView>(R.id.txt_date)
                val txt_price = viewHolder.getView<TextView>(R.id.txt_gold)
                val img_onsale = viewHolder.getView<ImageView>(R.id.img_onsale)
                val num = viewHolder.getView<TextView>(R.id.txt_salecount)

                // The total-count header is shown only above the first row and hidden on the rest,
                // so it appears once.
                if (dataPosition == 0) {
                    model.visibility = View.VISIBLE
                } else {
                    model.visibility = View.GONE
                }

                title.text = item.name
                txt_date.text = item.createTime
                txt_price.text = CheckTextUtil.getDiyNunV2(item.price)
                num.text = mActivity.getString(R.string.ucenter_salecount, CountUtil.count(item.sales))
                img_onsale.visibility = if (item.onSale) View.VISIBLE else View.GONE //上架状态
                if (ConstantPool.isOversean) {
                    img_onsale.setImageResource(R.drawable.compont_onsale_en)
                }
                // The cover gets 8-pixel rounded corners, and the same drawable is used while
                // loading and on error.
                Glide.with(this@ShopCaseStatusFragment).load(item.thumbName).fitCenter().apply(RequestOptions.bitmapTransform(RoundedCorners(8))).placeholder(R.drawable.component_glide_new_bg).error(R.drawable.component_glide_new_bg).into(cover)
            }
        }
        recycle_shopcase.adapter = simpleAdapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        pageId += 1
        shopPresenter.requestShopCaseByType(false, requestParamter())
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        pageId = 1
        shopPresenter.requestShopCaseByType(false, requestParamter())
    }

    override fun requestSuccess(shopCasePageBo: ShopCaseBo) {
        shopCasePageBo.run {
            // Converts the total item count into a page count, rounding up. For example, a count
            // of 23 with a page size of 10 gives ceil(2.3) = 3.
            pageCount = ceil((count / ConstantPool.UCENTER_PAGESEZE_10.toFloat())).toInt()
            Logger.d(" isLoadMore = " + isLoadMore + " currentPage=" + pageId + " pageSize = " + pageCount + "  dataCount = " + count)
            DialogShowUtils.loadDateDismiss()
            if (isLoadMore) {
                // A pageId past pageCount means the server has no further pages, so nothing is
                // appended.
                if (pageId <= pageCount) {
                    this@ShopCaseStatusFragment.mShopCaseBo = shopCasePageBo
                    this@ShopCaseStatusFragment.list.addAll(shopCasePageBo.getList())
                    simpleAdapter!!.setDatas(this@ShopCaseStatusFragment.list)
                    simpleAdapter?.notifyDataSetChanged()

                    // Reaching the last page disables further load-more gestures.
                    if (pageId == pageCount) {
                        smtRefresh.finishLoadMoreWithNoMoreData()
                    }

                } else {
                    smtRefresh.finishLoadMoreWithNoMoreData()
                }
                smtRefresh.finishLoadMore(true)
            } else {
                // Clears any earlier no-more-data state. It is set again when the first page is
                // already the last, e.g. a count of 0 gives pageCount 0 and 1 >= 0.
                smtRefresh.setNoMoreData(false)
                if (pageId >= pageCount) {
                    smtRefresh.setNoMoreData(true)
                }
                if (shopCasePageBo.list == null) {
                    shopCasePageBo.list = shopCasePageBo.getList()
                }
                this@ShopCaseStatusFragment.mShopCaseBo = shopCasePageBo
                // The field now refers to the response's own list, so later load-more pages are
                // appended into it.
                this@ShopCaseStatusFragment.list = shopCasePageBo.getList()
                simpleAdapter!!.setDatas(this@ShopCaseStatusFragment.list)
                simpleAdapter?.notifyDataSetChanged()
                smtRefresh.finishRefresh(true)
            }
            // Runs after both branches so the placeholder matches the list that was just set.
            displayHolderView()
        }
    }

    private fun displayHolderView() {
        // An empty list shows the no-data placeholder with animation type 3. Otherwise the
        // placeholder is hidden.
        if (list.size == 0) {
            placeHolder.showAnimationHolder(3, getString(R.string.not_data_text))
        } else {
            placeHolder.visibility = View.GONE
        }
        // Without a connection, the shown items are cleared and the offline placeholder replaces
        // the no-data one, even after a successful response.
        if (!NetUtil.isNetworkConnected(mActivity)) {
            simpleAdapter?.run {
                list.clear()
                setDatas(list)
                notifyDataSetChanged()
            }
            placeHolder.unavailableNetHolder()
        }
    }


    override fun requestFailure(msg: String) {
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            pageId -= 1
            smtRefresh.finishLoadMore(false)
        } else {
            smtRefresh.finishRefresh(false)
        }
        displayHolderView()
    }

    fun requestParamter(): MutableMap<String, String> {
        // LinkedHashMap keeps the parameters in insertion order: account, resTags, pageNum,
        // pageSize.
        return LinkedHashMap<String, String>().apply {
            this["account"] = DataContans.userEntity.openId.toString()
            this["resTags"] = type.toString()
            this["pageNum"] = pageId.toString()
            this["pageSize"] = ConstantPool.UCENTER_PAGESEZE_10.toString()
        }
    }

    /**
     * Stores the new type first, because the refresh this starts builds its request from the type
     * field.
     */
    fun outerRequest(id: Int) {
        this.type = id
        // Starting the widget's refresh reaches onRefresh through the listener set in
        // initListener, which resets to page one.
        smtRefresh.autoRefresh()
    }

    fun outerGetType(): Int {
        return this.type
    }
    override fun onResume() {
        super.onResume()
        // Reloads page one each time the fragment resumes while it is visible.
        if (isVisible) {
            // 第一次可见或者再次可见时重新加载
            onRefresh(smtRefresh as RefreshLayout)
        }
        Logger.d("shopcase refresh type =" + type)
    }
    companion object {

        /**
         * Lets Java callers use ShopCaseStatusFragment.newInstance directly. The type passed in is
         * the one onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
                ShopCaseStatusFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }
}
