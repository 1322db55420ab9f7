/*
 * Shows the signed-in user's own DIY works in a paged two-column grid that ShopCaseStatusPresenter
 * loads and DivDeletePresenter can shrink. A pull-to-refresh sets pageId to 1 and replaces the
 * list. A load-more raises pageId and appends to the list. Both build their query in
 * requestParamter from the committed filter fields. The filter dialog writes only into the temp
 * fields, and callBackConfirm copies those into the committed fields before it starts a refresh.
 * Two item delegates split rows by resTags, and event bus messages remove one item by id or reload
 * the first page.
 */
package com.zenranex.restart.usercenter.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.component.activity.AppConfig
import com.component.activity.FragmentContainerActivity
import com.component.activity.UnityBaseActivity
import com.component.bussess.ShopCaseStatusContract
import com.component.bussess.ShopCaseStatusPresenter
import com.component.bussess.div.DivDeleteContract
import com.component.bussess.div.DivDeletePresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.diy.DiyPhotoCacheTool
import com.component.diy.DiySPTool
import com.component.itface.CallBackT
import com.component.model.NullEntity
import com.component.model.ShopCaseBo
import com.component.model.ShopCaseBo.ShopCaseBean
import com.component.model.UnityTagsBo
import com.component.model.evenbus.DeleteDiyBus
import com.component.model.evenbus.RefreshDiyBus
import com.component.router.ArouterHelper
import com.component.unitybo.UnityForVideoUploadData
import com.component.util.CheckTextUtil
import com.component.util.ColorUtils
import com.component.util.CountUtil
import com.component.util.DialogShowUtils
import com.component.util.NetUtil
import com.component.util.ScreenUtil
import com.component.util.SizeUtils
import com.component.util.SpaceItemDecorationVertical
import com.component.util.StatUtil
import com.component.util.UnityHelper
import com.core.logger.Logger
import com.core.recyclerview.adapter.MultiItemTypeAdapter
import com.core.recyclerview.delegate.ItemDelegate
import com.core.recyclerview.delegate.ViewHolder
import com.core.retrofit.exception.HttpException
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.databinding.ActivityMineDiyBinding
import com.zenranex.restart.usercenter.databinding.UcenterItemDiyBinding
import com.zenranex.restart.usercenter.databinding.UcenterItemDiyVideoBinding
import com.zenranex.restart.usercenter.showcase.DivInfoShowActivity
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class MineDiyActivity : UnityBaseActivity(), View.OnClickListener, OnRefreshLoadMoreListener, ShopCaseStatusContract.View, DivDeleteContract.View {
    private lateinit var binding: ActivityMineDiyBinding
    /**
     * Pixel width of one grid cover, set in init as (screen width − 36dp) / 2. For example, a
     * 1080px screen at density 3 gives (1080 − 108) / 2 = 486.
     */
    private var halfItemWidth = 0
    private lateinit var shopPresenter: ShopCaseStatusPresenter
    private var mShopCaseBo: ShopCaseBo? = null
    /**
     * Records whether onRefresh or onLoadMore sent the pending request. Both use the same
     * presenter callbacks, so requestSuccess and requestFailure branch on this flag.
     */
    private var isLoadMore = false

    private lateinit var simpleAdapter: MultiItemTypeAdapter<ShopCaseBean>
    /**
     * Sale-state value sent as saleState when the third radio button is chosen.
     */
    private var SALE_OUT = 0
    /**
     * Adapter position of the row whose delete request is in flight, or -1 when there is none.
     * Only one position is held, so a second failure-row tap before the first reply replaces it.
     */
    private var mDeleteTempPosition = -1

    /**
     * Default for both filters. requestParamter sends a -1 type as "0" but sends a -1 sale state
     * unchanged.
     */
    private val ALL = -1
    private val ON_SALE = 1

    /**
     * The list the adapter shows. A refresh replaces this reference, so every replacement is
     * followed by reassigning simpleAdapter.datas.
     */
    private var list: MutableList<ShopCaseBean> = mutableListOf()
    /**
     * One-based page number sent as pageNum. onLoadMore raises it before requesting, and
     * requestFailure lowers it again.
     */
    private var pageId: Int = 1
    /**
     * Committed filters read by requestParamter. Only callBackConfirm changes them.
     */
    private var filterConditionDiyTypeId = -1
    private var filterConditionSaleStatus = -1


    /**
     * Built lazily, so it is created only on the first delete tap. Unlike shopPresenter, it is not
     * passed to addPresenters.
     */
    private val deletePresenter by lazy {
        DivDeletePresenter(this)
    }

    override fun init() {
        super.init()
        halfItemWidth = (ScreenUtil.getScreenWidth(this) - SizeUtils.dp2px(36f)) / 2
        shopPresenter = ShopCaseStatusPresenter(this)
        // onRefresh and onLoadMore use shopPresenter, so it has to be set before any refresh
        // starts.
        addPresenters(shopPresenter)
    }

    override fun initLayout() {
        super.initLayout()
        binding = ActivityMineDiyBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initListener() {
        super.initListener()
        binding.imgFinish.setOnClickListener(this)
        binding.lineDiy.setOnClickListener(this)
        binding.llFilter.setOnClickListener(this)
        binding.smtRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initValue() {
        super.initValue()
        binding.actionbarTitle.text = getString(R.string.ucenter_mine_diy_no)

        // Two columns with 12dp spacing. The spacing, together with halfItemWidth, sizes each
        // square cover.
        val manager = GridLayoutManager(this, 2)
        manager.orientation = GridLayoutManager.VERTICAL
        binding.refreshView.layoutManager = manager
        val decoration = (SpaceItemDecorationVertical((dp2px(12f)).toInt(), 2) as SpaceItemDecorationVertical?)
        binding.refreshView.addItemDecoration(decoration as RecyclerView.ItemDecoration)
        // With no item animator, the removal and range notifications in divDeleteSuccess change
        // rows without animation.
        binding.refreshView.itemAnimator = null
        simpleAdapter = MultiItemTypeAdapter(list)
        // resTags decides the delegate: only 120001 uses the video layout, and every other value
        // uses the plain DIY layout, so exactly one delegate matches each item.
        simpleAdapter.addItemViewDelegate(videoItemDelegate)
        simpleAdapter.addItemViewDelegate(diyItemDelegate)

        binding.refreshView.adapter = simpleAdapter

        // Fires onRefresh through the listener set in initListener, which loads page 1 with the
        // current filters.
        binding.smtRefresh.autoRefresh()
    }


    override fun getUnityLayout(): ViewGroup {
        return getView(R.id.fra_unity) as ViewGroup
    }

    /**
     * Choices made in the dialog are held here and are not applied until callBackConfirm runs.
     */
    private var tempFilterConditionDiyTypeId = -1
    private var tempFilterConditionSaleStatus = -1


    override fun onClick(v: View) {
        if (v == binding.imgFinish) {
            back()
        } else if (v == binding.llFilter) {
            if (limitClick()) return
            tempFilterConditionDiyTypeId = ALL
            tempFilterConditionSaleStatus = ALL
            UserCenterDialogUtils.showRightSlideDialog(this, filterConditionDiyTypeId
                    , filterConditionSaleStatus, callbackT, callBackConfirm, radioChangeListener)
            // The temp fields are copied from the committed filters after the dialog is shown, so
            // confirming with no change re-sends the current filter.
            tempFilterConditionDiyTypeId = filterConditionDiyTypeId
            tempFilterConditionSaleStatus = filterConditionSaleStatus
        } else if (v == binding.lineDiy) {
            if (limitClick()) return
            // When a DIY draft is cached, the user is asked whether to continue it. Otherwise the
            // type picker opens directly.
            if (DiyPhotoCacheTool.isCache()) {
                dialogWithDiyCache()
            } else {
                UserCenterDialogUtils.showDiyDialog2(this, clickCallBack2)
            }
        }
    }

    private fun dialogWithDiyCache() {
        // The positive button reopens the DIY route with backState "120". Any other button clears
        // the cached draft, opens the type picker and logs the c_02 stat event.
        UserCenterDialogUtils.showTwoDialog(this, getString(R.string.component_hava_cache)) { _, i ->
            if (i == DialogInterface.BUTTON_POSITIVE) {//继续上次
                ArouterHelper.startActivity("/diy/diy_activity", "backState", "120")
            } else {//开始新的创作
                DiySPTool.clearCache()
                UserCenterDialogUtils.showDiyDialog2(this, clickCallBack2)
                //埋点
                StatUtil.pageEvent(context, "c_02"
                        , AppConfig.getParamter(context))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // pageId is raised before the request. requestFailure lowers it again, so a retry asks for
        // the same page.
        pageId++
        shopPresenter.requestShopCaseByTypeV3(requestParamter())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        pageId = 1
        shopPresenter.requestShopCaseByTypeV3(requestParamter())

    }

    override fun requestSuccess(shopCasePageBo: ShopCaseBo) {
        // pageCount is the ceiling of count divided by the page size. For example, if the page
        // size is 10 and count is 23, then 2.3 rounds up to 3. A count of 0 gives a pageCount of
        // 0.
        shopCasePageBo.pageCount = Math.ceil((shopCasePageBo.count.toFloat() / ConstantPool.UCENTER_PAGESEZE_10.toFloat()).toDouble()).toFloat().toInt()
        Logger.d(" isLoadMore = " + isLoadMore + " currentPage=" + pageId + " pageSize = " + shopCasePageBo.pageCount + "  dataCount = " + shopCasePageBo.count)
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // A load-more inside the page range appends that page. When pageId reaches the last
            // page, loading stops. With 23 items, page 3 appends three items and sets
            // no-more-data. A page past the end, which includes every page when pageCount is 0,
            // appends nothing and stops loading.
            if (pageId <= shopCasePageBo.pageCount) {
                this.mShopCaseBo = shopCasePageBo
                list.addAll(shopCasePageBo.getList())
                simpleAdapter.datas = list
                simpleAdapter.notifyDataSetChanged()
                if (pageId == shopCasePageBo.pageCount) {
                    binding.smtRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.smtRefresh.finishLoadMoreWithNoMoreData()
            }
            // Ends the load-more animation in both branches above.
            binding.smtRefresh.finishLoadMore(true)
        } else {
            // A refresh first clears the no-more-data flag. It sets the flag again when page 1 is
            // already the last page, or when pageCount is 0.
            binding.smtRefresh.setNoMoreData(false)
            if (pageId >= shopCasePageBo.pageCount) {
                binding.smtRefresh.setNoMoreData(true)
            }
            if (shopCasePageBo.list == null) {
                shopCasePageBo.list = shopCasePageBo.getList()
            }
            this.mShopCaseBo = shopCasePageBo
            // The list reference is replaced by the new page. This discards earlier appended
            // pages, and the adapter is pointed at the new list.
            list = shopCasePageBo.getList()
            simpleAdapter.datas = list
            simpleAdapter.notifyDataSetChanged()
            binding.smtRefresh.finishRefresh(true)
        }
        // Runs after both paths so the placeholder follows the list's new size.
        displayHolderView()

    }

    override fun requestFailure(msg: String) {
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            // Rolls back the page raised in onLoadMore.
            pageId--
            binding.smtRefresh.finishLoadMore(false)
        }
        // Called on both paths, so a failed refresh or a failed load-more both end the refresh
        // state.
        binding.smtRefresh.finishRefresh(false)
        displayHolderView()
    }


    private val callBackConfirm = View.OnClickListener {
        //点击确定，更新筛选条件并刷新
        filterConditionDiyTypeId = tempFilterConditionDiyTypeId
        filterConditionSaleStatus = tempFilterConditionSaleStatus
        binding.imgFiltter.isPressed = true
        requestFilter(filterConditionSaleStatus, filterConditionDiyTypeId)
    }

    /**
     * 设置出售状态
     */
    private val radioChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
        if (i == R.id.rb_1) {
            // rb_1, rb_2 and rb_3 map to ALL, ON_SALE and SALE_OUT. Any other id leaves the temp
            // sale status unchanged.
            tempFilterConditionSaleStatus = ALL
        } else if (i == R.id.rb_2) {
            tempFilterConditionSaleStatus = ON_SALE
        } else if (i == R.id.rb_3) {
            tempFilterConditionSaleStatus = SALE_OUT
        }
    }
    private val callbackT = CallBackT<UnityTagsBo.Level3Entity> {
        // Choosing the dialog's default level-3 entry means no type filter: the filter icon is
        // unselected and the subtitle is gray. Any other entry turns both blue and selected. The
        // icon changes at once, but the type id is applied only on confirm.
        if (it.ID == DataContans.unityTagsBo.defaultLevel3ForSlideRightDialog.ID) {
            binding.imgFiltter.isSelected = false
            binding.txtFilterSubtitle.setTextColor(ColorUtils.getColor(R.color.base_gray2))
        } else {
            binding.txtFilterSubtitle.setTextColor(ColorUtils.getColor(R.color.base_blue1))
            binding.imgFiltter.isSelected = true
        }
        tempFilterConditionDiyTypeId = it.ID
    }

    private fun requestFilter(saleStatus: Int, diyTypeId: Int) {
        Logger.d("filterConditionSaleStatus =$saleStatus")
        Logger.d("filterConditionSaleStatus =$diyTypeId")
        // Both arguments are only logged. autoRefresh leads to onRefresh, which builds the query
        // from the committed fields.
        binding.smtRefresh.autoRefresh()
    }

    // 列表请求参数
    private fun requestParamter(): Map<String, String> {
        // LinkedHashMap keeps the parameters in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["account"] = "${DataContans.userEntity.openId}"
        params["checkState"] = "${ConstantPool.DIY_CHECKSTATE.All}"
        // A type of -1 (no filter) is sent as "0". Any other id is sent as its number, so type 5
        // is sent as "5".
        params["resTags"] = if (filterConditionDiyTypeId == -1) "0" else "$filterConditionDiyTypeId"
        // Sent as stored: -1 for all, 1 for on sale, 0 for sold out.
        params["saleState"] = "${filterConditionSaleStatus}"// 出售状态
        params["pageNum"] = "$pageId"// 页码
        params["pageSize"] = "${ConstantPool.UCENTER_PAGESEZE_10}"// 每页条数
        params["resName"] = ""// 搜索的关键字
        return params
    }

    /**
     * Shared by both paths that open the DIY type picker: onClick and dialogWithDiyCache.
     */
    private val clickCallBack2 = UserCenterDialogUtils.DefaultDiyTypeClickCallback(this)


    private fun displayHolderView() {
        // An empty list shows the animated empty-content holder, and a non-empty list hides the
        // holder.
        if (list.size == 0) {
            binding.placeHolder.showAnimationHolder(3, getString(R.string.component_no_diy_content))
        } else {
            binding.placeHolder.visibility = View.GONE
        }
        // When offline, the list is cleared and the no-network holder is shown. This comes after
        // the empty check, so it overrides that result.
        if (!NetUtil.isNetworkConnected(this)) {
            list.clear()
            simpleAdapter.datas = list
            simpleAdapter.notifyDataSetChanged()
            binding.placeHolder.unavailableNetHolder()
        }
    }

    private val diyItemDelegate: ItemDelegate<ShopCaseBean> = object : ItemDelegate<ShopCaseBean>() {
        override fun isItemViewType(data: ShopCaseBean, dataPosition: Int): Boolean {
            // Takes every item whose resTags is not 120001. This is the opposite of
            // videoItemDelegate's test.
            return data.resTags != 120001
        }

        override fun getItemViewLayoutId(): Int {
            return R.layout.ucenter_item_diy
        }

        override fun convert(viewHolder: ViewHolder, item: ShopCaseBean, dataPosition: Int) {
            val viewBinding = UcenterItemDiyBinding.bind(viewHolder.itemView)

            val params = viewBinding.imgCover.layoutParams
            params.height = params.width
            viewBinding.txtTitle.text = item.name
            viewBinding.txtDiyType.text = item.tagTitle
            viewBinding.txtGold.text = CheckTextUtil.getDiyNunV2(item.price)
            // Hidden first, so a recycled row does not keep an earlier count. Only an approved
            // item that is on sale shows the count again.
            viewBinding.txtSalecount.visibility = View.GONE
            // Pending and approved rows hide both badges, and a not-approved row shows the
            // not-passed card. The onSale check below runs last and wins: it hides the not-passed
            // card and shows llMagic.
            val checkState = item.checkState
            if (checkState == ConstantPool.DIY_CHECKSTATE.PENDING) {
                viewBinding.llMagic.visibility = View.GONE
                viewBinding.cardNopass.visibility = View.GONE
            } else if (checkState == ConstantPool.DIY_CHECKSTATE.APPROVED) {
                viewBinding.llMagic.visibility = View.GONE
                viewBinding.cardNopass.visibility = View.GONE
                if (item.onSale) {
                    viewBinding.txtSalecount.visibility = View.VISIBLE
                    viewBinding.txtSalecount.text = getString(R.string.ucenter_salecount,
                            CountUtil.count(item.sales))
                }
            } else if (checkState == ConstantPool.DIY_CHECKSTATE.NO_APPROVED) {
                viewBinding.cardNopass.visibility = View.VISIBLE
                viewBinding.llMagic.visibility = View.GONE
            }
            if (item.onSale) {
                viewBinding.cardNopass.visibility = View.GONE
                viewBinding.llMagic.visibility = View.VISIBLE
            }


            val coverImg = viewBinding.imgCover.layoutParams
            // The cover becomes a square halfItemWidth wide, so both columns line up.
            coverImg.width = halfItemWidth
            coverImg.height = coverImg.width
            viewBinding.imgCover.layoutParams = coverImg
            // The thumbnail is fitted and drawn with 8px rounded corners. The same drawable is
            // shown while loading and on error.
            Glide.with(this@MineDiyActivity).load(item.thumbName).fitCenter()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .placeholder(R.drawable.component_glide_new_bg)
                    .error(R.drawable.component_glide_new_bg)
                    .into(viewBinding.imgCover)
            viewBinding.root.setOnClickListener {
                // The item is read from list at tap time rather than at bind time. The size check
                // keeps a tap on a row bound before the list shrank from indexing past the end.
                if (dataPosition < list.size) {
                    val intent = Intent(this@MineDiyActivity, DivInfoShowActivity::class.java)
                    intent.putExtra("p_paramter", list[dataPosition].id)
                    intent.putExtra("p_isgoods", list[dataPosition].isGoods)
                    intent.putExtra("p_dist", list[dataPosition].dist)
                    intent.putExtra("status", list[dataPosition].checkState)
                    startActivity(intent)
                }

            }
        }
    }

    //视频类型条目
    private val videoItemDelegate: ItemDelegate<ShopCaseBean> = object : ItemDelegate<ShopCaseBean>() {
        override fun isItemViewType(data: ShopCaseBean, dataPosition: Int): Boolean {
            // Only items with resTags 120001 use the video layout.
            return data.resTags == 120001
        }

        override fun getItemViewLayoutId(): Int {
            return R.layout.ucenter_item_diy_video
        }

        override fun convert(viewHolder: ViewHolder, item: ShopCaseBean, dataPosition: Int) {
            val viewBinding = UcenterItemDiyVideoBinding.bind(viewHolder.itemView)
            viewBinding.txtDiyType.text = item.tagTitle
            viewBinding.txtTitle.text = item.name
            viewBinding.txtGold.text = CheckTextUtil.getDiyNunV2(item.price)
            val coverImg = viewBinding.imgCover.layoutParams
            coverImg.height = coverImg.width
            // xkStatus decides the overlays. -1 and 0 show the loading overlay over the dancer
            // holder. 1 hides both overlays and loads the thumbnail. -2, 2 and 3 show the failure
            // overlay, and tapping it deletes the item. Any other value leaves the overlays as the
            // recycled view had them.
            when (item.xkStatus) {
                -1 -> {
                    viewBinding.rlLoading.visibility = View.VISIBLE
                    viewBinding.imgCover.setImageDrawable(getDrawable(R.drawable.component_holder_dancer))
                    viewBinding.rlFailure.visibility = View.GONE
                }
                0 -> {
                    viewBinding.rlLoading.visibility = View.VISIBLE
                    viewBinding.rlFailure.visibility = View.GONE
                    viewBinding.imgCover.setImageDrawable(getDrawable(R.drawable.component_holder_dancer))
                    // 将视频上传数据交给unity处理
                    superSetUnityPlayerResume()
                    // Built from the item's name, an empty second field, resTags as text,
                    // xk_call_back's file_id and action_url, and resGuid as text.
                    val vehicle = UnityForVideoUploadData(item.name, "", "${item.resTags}", item.xk_call_back.file_id,
                            item.xk_call_back.action_url, "${item.resGuid}")
                    UnityHelper.toUnityForVideoUploadDataV2(vehicle)
                }
                1 -> {
                    viewBinding.rlLoading.visibility = View.GONE
                    viewBinding.rlFailure.visibility = View.GONE
                    Glide.with(this@MineDiyActivity).load(item.thumbName).into(viewBinding.imgCover)
                }
                -2, 2, 3 -> {
                    viewBinding.rlLoading.visibility = View.GONE
                    viewBinding.rlFailure.visibility = View.VISIBLE
                    viewBinding.imgCover.setImageDrawable(getDrawable(R.drawable.component_holder_failure))
                    viewBinding.rlFailure.setOnClickListener {
                        if (DataContans.isLogin) {
                            val userEntity = DataContans.userEntity
                            if (userEntity != null) {
                                // The position is stored before the request so that
                                // divDeleteSuccess knows which row to remove. The delete is sent
                                // only when a user is logged in and userEntity is not null.
                                mDeleteTempPosition = dataPosition
                                deletePresenter.toDivDelete(userEntity.openId, item.resGuid.toString())
                            }
                        }
                    }
                }
            }
            // Review state sets the badges first. The onSale block below runs after it and
            // overrides them.
            val state = item.checkState
            when {
                state == ConstantPool.DIY_CHECKSTATE.PENDING || state == ConstantPool.DIY_CHECKSTATE.APPROVED -> {
                    //待审核和审核通过
                    viewBinding.cardNopass.visibility = View.GONE
                    viewBinding.llMagic.visibility = View.GONE
                    viewBinding.txtSalecount.visibility = View.GONE
                }
                state == ConstantPool.DIY_CHECKSTATE.NO_APPROVED -> {
                    viewBinding.cardNopass.visibility = View.VISIBLE
                    viewBinding.llMagic.visibility = View.GONE
                    viewBinding.txtSalecount.visibility = View.GONE
                }
            }

            val coverImgEntity = viewBinding.imgCover.layoutParams

            coverImgEntity.width = halfItemWidth
            coverImgEntity.height = coverImgEntity.width
            viewBinding.imgCover.layoutParams = coverImgEntity

            // For an item on sale, llMagic and the sales count are shown, the not-passed card is
            // hidden, and the cover is reloaded with rounded corners. This replaces whatever image
            // the xkStatus branch set.
            if (item.onSale) {
                viewBinding.llMagic.visibility = View.VISIBLE
                viewBinding.txtSalecount.visibility = View.VISIBLE
                viewBinding.cardNopass.visibility = View.GONE
                viewBinding.txtSalecount.text = getString(R.string.ucenter_salecount,
                        CountUtil.count(item.sales))
                Glide.with(this@MineDiyActivity).load(item.thumbName).fitCenter()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                        .placeholder(R.drawable.component_glide_new_bg)
                        .error(R.drawable.component_glide_new_bg)
                        .into(viewBinding.imgCover)
            }
            viewBinding.root.setOnClickListener {
                val intent = Intent(this@MineDiyActivity, DivInfoShowActivity::class.java)
                if (dataPosition < list.size) {
                    val bean = list[dataPosition]
                    intent.putExtra("p_paramter", bean.id)
                    intent.putExtra("p_isgoods", bean.isGoods)
                    intent.putExtra("p_dist", bean.dist)
                    intent.putExtra("status", bean.checkState)
                    // xk_status comes from the bound item, while the other extras come from list
                    // at tap time.
                    intent.putExtra("xk_status", item.xkStatus)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.d("hasFocus" + hasFocus)
    }

    override fun isRuningValue(): Boolean {
        return true
    }


    override fun divDeleteSuccess(nullEntity: NullEntity?, resid: String) {
        // The bounds check covers a list that was replaced or shortened while the delete was in
        // flight.
        if (mDeleteTempPosition >= 0 && mDeleteTempPosition < list.size) {
            list.remove(list[mDeleteTempPosition])
            simpleAdapter.notifyItemRemoved(mDeleteTempPosition)
            // Rows after the removed one are rebound, which refreshes the dataPosition their click
            // listeners captured. For example, deleting position 1 from 5 items leaves 4 and
            // rebinds positions 1 to 3.
            simpleAdapter.notifyItemRangeChanged(mDeleteTempPosition, list.size - mDeleteTempPosition)
            // Reset only after a removal. If the position is out of range, the old value stays.
            mDeleteTempPosition = -1
        }
    }

    private fun replaceGoDiyLead() {
        //列表为空时打开创作引导页并关闭当前页
        if (list.size == 0) {
            FragmentContainerActivity.startFragmentActivity(this, "com.zenranex.restart.usercenter.showcase.DiyDrawLeadFragment")
            back()
        }
    }

    override fun divDeleteFail(pE: HttpException?) {
        // A failed delete is only logged, and the row stays in the list.
        pE?.let { Logger.e(it) }
    }

    @Subscribe
    fun delete(delete: DeleteDiyBus) {
        // Events arriving while the activity is finishing are ignored.
        if (isFinishing) {
            return
        }
        // Scans from the end and removes only the first item whose resGuid equals the event's
        // resId as a Long. Then it returns.
        var i = list.size - 1

        while (i >= 0) {
            val b = list[i]
            if (b.resGuid == delete.resId.toLong()) {
                list.remove(b)
                simpleAdapter.datas = list
                simpleAdapter.notifyDataSetChanged()
                return
            }
            i--
        }
    }

    @Subscribe
    fun fetchDiyList(refreshLayout: RefreshDiyBus) {
        // Reloads page 1 directly through onRefresh, without autoRefresh. It uses the current
        // committed filters.
        binding.smtRefresh.let { onRefresh(it) }
    }
}
