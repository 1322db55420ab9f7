/*
 * Hosts a 3D model web view together with three shop tabs (finery, body and props) for dressing a
 * character, and decides when the save button is enabled. The presenter loads and saves worn goods
 * and reports back through the WearGoodImpl.V callbacks, and ChangeDecorationHelp handles setup,
 * clicks and the dispatch of worn goods. Behaviour splits on the host: inside
 * ChangeDecorationActivity the screen opens straight into the shop and going back finishes the
 * activity. Elsewhere it starts on the home panel and slides between home and dress with timed
 * animations. The web view comes from BridgeWebViewFactory's cache and is attached again whenever
 * the fragment is resumed or shown.
 */
package com.zenranex.restart.shopwindow

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import com.component.activity.FragmentContainerActivity
import com.component.activity.SimpleBaseFragment
import com.component.constant.DataContans
import com.component.constant.H5PageStatus
import com.component.constant.UrlConstans
import com.component.model.GuideBo
import com.component.model.bean.SkinColor
import com.component.router.ArouterHelper
import com.component.util.DialogShowUtils
import com.component.util.LocaleUtil
import com.component.util.Model3DBridgeWebView
import com.component.util.StringUtil
import com.component.util.jsResource.JsResource
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.restart.localserver.LocalServerManager
import com.zenranex.restart.shopwindow.bean.ResInfo
import com.zenranex.restart.shopwindow.bean.SaveWearGood
import com.zenranex.restart.shopwindow.bean.ScaleData
import com.zenranex.restart.shopwindow.bean.WearGood
import com.zenranex.restart.shopwindow.inter.WearGoodImpl
import com.zenranex.restart.shopwindow.mvp.BodyShopFragment
import com.zenranex.restart.shopwindow.mvp.FineryShopFragment
import com.zenranex.restart.shopwindow.mvp.PropsShopFragment
import com.zenranex.restart.shopwindow.mvp.WearGoodPresenter
import com.zenranex.restart.shopwindow.util.ChangeDecorationHelp
import com.zenranex.restart.shopwindow.util.ConversionUtil
import com.zenranex.restart.webview.BridgeWebViewFactory
import com.lzy.okgo.OkGo
import java.io.File
import kotlinx.android.synthetic.main.fragment_change_decoration.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Presenter callbacks (getWearGoods, saveSuccess, requestSuccess, requestFailure) arrive here.
 * ChangeDecorationHelp receives this instance and works on its fields.
 */
class ChangeDecorationFragment : SimpleBaseFragment(), View.OnClickListener,
    WearGoodImpl.V {
    /**
     * The attached model view. initWebView replaces it when the container is empty or the cached
     * instance for the dress URL has changed.
     */
    var webView: Model3DBridgeWebView? = null
    /**
     * Must be assigned before requestFailure, getWearGoods, reStartRequest's default argument,
     * setSkinView or querySaveViewByProps run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currFragment:ShopBaseFragment
    var scaleData:ScaleData?=null
    /**
     * Goods the user already owns or wears. Selections are compared against it to decide whether
     * they count as changes.
     */
    var wearGoods:List<ResInfo>?=null
    val fineryFragment: FineryShopFragment by lazy { FineryShopFragment() }
    val bodyFragment:BodyShopFragment by lazy { BodyShopFragment() }
    val propsFragment:PropsShopFragment by lazy { PropsShopFragment() }
    val presenter: WearGoodPresenter by lazy { WearGoodPresenter(this) }
    /**
     * Baseline equipment for props type 120001, compared slot by slot in hasEquipPositionChange.
     */
    val danceGoods: MutableList<ResInfo> =mutableListOf()
    /**
     * Baseline equipment for props type 120000, compared the same way.
     */
    val bubbleGoods: MutableList<ResInfo> =mutableListOf()
    /**
     * Cleared and rebuilt on every getSaveGoods call, keyed by the tab fragments' preChoiceItemMap
     * keys.
     */
    val saveNormalGoods:ArrayMap<String,MutableList<ResInfo>> by lazy { ArrayMap() }
    /**
     * Holds an entry for each props tag key whose equipment positions currently differ from the
     * baseline.
     */
    val savePropsGoods:ArrayMap<String,Boolean> by lazy { ArrayMap() }
    /**
     * Passed to transferResourceToJS and cancelled in onDestroy, which stops any transfer still
     * running.
     */
    val manScope:CoroutineScope by lazy { MainScope() }
    val baseConfigHelp = ChangeDecorationHelp(this)
    /**
     * Only the key true is used. It counts selections that differ from what is owned, and the
     * decrement path never stores a value below 0.
     */
    val choiceCount:ArrayMap<Boolean,Int> by lazy { ArrayMap() }
    /**
     * Captured when the fragment is built and compared in initWebView to detect a user switch.
     */
    private var currentOpenId: String? = DataContans.userEntity?.openId

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.fragment_change_decoration)
        if (lifecycleActivity is ChangeDecorationActivity){
            baseConfigHelp.initValue()
        }else{
            baseConfigHelp.initFragments()
        }
        // Runs after setContentView so that decelerate_web_view exists.
        initWebView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val isFromHome = lifecycleActivity is ChangeDecorationActivity
        // From the activity the shop is already showing, so the home panel is pushed 800px down
        // and the dress widgets are put at their resting place.
        if (isFromHome){
            ll_animal?.translationY = 800F
            rl_shop.translationY = 0F
            rl_middle.alpha = 1F
            layout_model_tab.translationX = 0F
            iv_close.translationY = 0F
        }else{
            ll_animal?.translationY = 0F
        }
    }

    override fun initValue() {
        super.initValue()
        addPresenters(presenter)
        presenter.requestWearGoods()
        presenter.requestDefaultActionResource(4)
        setViewByLanguage()
    }

    private fun setViewByLanguage(){
        val skinAndBodyStr = StringUtil.getString(R.string.thickness)
        val rectBody = Rect()
        tv_body_thickness.paint.getTextBounds(skinAndBodyStr,0,skinAndBodyStr.length,rectBody)
        // Width is 1.2 times the measured text of the thickness label, shared by all four labels.
        // For example, 100px of text gives 120px each.
        setSkinAndBodyWidth((rectBody.width()*1.2).toInt())
        // The tab captions are shown only for a Chinese locale.
        if (LocaleUtil.isZh()) {
            tv_finery.visibility = View.VISIBLE
            tv_body.visibility = View.VISIBLE
            tv_props.visibility = View.VISIBLE
        } else {
            tv_finery.visibility = View.GONE
            tv_body.visibility = View.GONE
            tv_props.visibility = View.GONE
        }
    }

    private fun setSkinAndBodyWidth(width:Int){
        tv_body_height.layoutParams.apply {
            this.width = width
        }
        tv_body_thickness.layoutParams.apply {
            this.width = width
        }
        tv_body_width.layoutParams.apply {
            this.width = width
        }
        tv_body_head.layoutParams.apply {
            this.width = width
        }
    }

    override fun initListener() {
        super.initListener()
        baseConfigHelp.setInitClick()
    }

    override fun onClick(v: View) {
        baseConfigHelp.setOnClick(v)
        // Any click also hides the creator label.
        hideWriteView()
    }

    /**
     * Resets props and body selections and restores the model's default action, then closes the
     * skin panel before either finishing the activity or sliding back home.
     */
    fun doBack(){
        propsFragment.resetBaseInfo()
        bodyFragment.resetBaseInfo()
        webView?.setDefaultActionToJs()
        baseConfigHelp.closeSkinAndBodyModel()
        if (lifecycleActivity is ChangeDecorationActivity){
            lifecycleActivity?.finish()
        }else{
            translateBackHome()
        }
    }

    fun resetHome(){
        // A non-zero offset means the home panel is moved away, so dress mode is showing. A null
        // ll_animal also compares unequal to 0F and leads to doBack.
        val height = ll_animal?.translationY
        if (height != 0F){
            doBack()
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.apply {
            // The cached web view can be attached to another parent meanwhile. In that case it is
            // attached here again and rendering is turned back on.
            if (this.parent!=  this@ChangeDecorationFragment.decelerate_web_view){
                initWebView()
                webView?.enableRender(true,true)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            initWebView()
        }
        // Rendering only runs while the fragment is visible.
        webView?.enableRender(!hidden)
    }

    private fun setModelDefaultSize(){
        val isFromHome = lifecycleActivity is ChangeDecorationActivity
        // The page state name is sent to the page: showWindow when opened from the activity,
        // setDefault otherwise. Rendering is enabled here only in the first case.
        webView?.setPageState(if (isFromHome) H5PageStatus.showWindow.name else H5PageStatus.setDefault.name)
        if (isFromHome){
            webView?.setRefreshToJs()
            webView?.enableRender(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops rendering once the view is gone. The web view itself stays in the factory cache.
        webView?.enableRender(false)
    }

    fun initWebView() {
        //进入此界面，默认就开始加载模型
        val url = UrlConstans.getDressHomeUrl()
        val webV = BridgeWebViewFactory.getCacheWebView(url)
        // Rebuilds when nothing is attached, no view is cached for the URL, or the cached one is
        // not the view held here.
        if (decelerate_web_view.childCount == 0 || null == webV || webView != webV) {
            webView = BridgeWebViewFactory.getUsableWebView(url) {
                Model3DBridgeWebView(mActivity)
            } as Model3DBridgeWebView
            // Rendering is switched on explicitly later, by setModelDefaultSize, onResume,
            // onHiddenChanged or the server listener.
            webView!!.setAutoEnableRender(false)
            // The container holds only the model view, so anything left over is removed first.
            decelerate_web_view.removeAllViews()
            decelerate_web_view.addView(
                webView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            setModelDefaultSize()
        } else {
            // 换用户 拿起时刷新Webview
            if (!TextUtils.equals(currentOpenId, DataContans.userEntity?.openId)) {
                // TextUtils.equals treats two nulls as equal, so staying logged out triggers no
                // changeUser.
                webView?.changeUser()
                currentOpenId = DataContans.userEntity?.openId
            }
        }
        // When the local server is not running, it is started and the page is reloaded and
        // rendered as soon as the server reports Running.
        if (LocalServerManager.serverState != LocalServerManager.ServerState.Running){
            LocalServerManager.startServer(requireContext(), stateListener = object : LocalServerManager.LocalServerStateListener{
                override fun onServerStateChange(state: LocalServerManager.ServerState) {
                    if (state == LocalServerManager.ServerState.Running){
                        webView?.reload()
                        webView?.enableRender(true)
                    }
                }
            })
        }
    }

    /**
     * Two phases: the home panel leaves first, and after TRANSITION_DURATION (400ms) the dress
     * widgets come in. The view is checked again because the fragment may have lost it meanwhile.
     */
    fun translateToDress(){
        doHomeTranslation(true)
        view?.postDelayed({
            if (view != null) {
                doDressTranslation(false)
            }
        }, TRANSITION_DURATION)
    }

    /**
     * The reverse of translateToDress: the dress widgets leave first, and the home panel returns
     * 400ms later.
     */
    private fun translateBackHome(){
        doDressTranslation(true)
        view?.postDelayed({
            if (view != null) {
                doHomeTranslation(false)
            }
        }, TRANSITION_DURATION)
    }

    /**
     * On exit the panel moves down by its own on-screen Y, for example 1200px when it starts at
     * y=1200, which pushes it below the screen. The host activity can follow along through
     * DressAnimateFollower.
     */
    private fun doHomeTranslation(isExit:Boolean) {
        val locationArray = IntArray(2)
        ll_animal.getLocationOnScreen(locationArray)
        val location = locationArray[1].toFloat()
        webView?.setPageState(if (isExit) H5PageStatus.setWindow3.name else H5PageStatus.backDefault4.name)
        ll_animal
            ?.animate()
            ?.translationY(if (isExit) location else 0f)
            ?.setDuration(TRANSITION_DURATION)
            ?.start()
        (lifecycleActivity as? DressAnimateFollower)?.doFollowAnimation(isExit)
    }

    private fun doDressTranslation(isExit: Boolean){
        val locationArray = IntArray(2)
        rl_shop.getLocationOnScreen(locationArray)
        val location = locationArray[1].toFloat()
        rl_shop
            .animate()
            .translationY(if (isExit) location else 0f)
            .setDuration(TRANSITION_DURATION)
            .setStartDelay(TRANSITION_DELAY)
            .start()

        // The fade lasts 100ms. When entering it waits the full 400ms, so it starts only after the
        // slides have finished.
        rl_middle
            .animate()
            .alpha(if (isExit) 0F else 1F)
            .setDuration(100)
            .setStartDelay(if (isExit) TRANSITION_DELAY else TRANSITION_DURATION)
            .start()

        // On exit the model tab slides 100dp right and the close button 100dp up. Both return to 0
        // when entering.
        layout_model_tab
            .animate()
            .translationX(if (isExit) dp2px(100F) else 0F)
            .setDuration(TRANSITION_DURATION)
            .setStartDelay(TRANSITION_DELAY)
            .start()
        iv_close
            .animate().translationY(if (isExit) -dp2px(100F) else 0F)
            .setDuration(TRANSITION_DURATION)
            .setStartDelay(TRANSITION_DELAY)
            .start()
        // Posted, so the page state is sent after the animations have been started in this frame.
        view?.post{
            webView?.setPageState(if (isExit) H5PageStatus.backDefault3.name else H5PageStatus.setWindow4.name)
        }
    }

    /**
     * The loading dialog is closed in requestSuccess or requestFailure.
     */
    fun diyGuideWithLoading(){
        presenter.requestGeneral()
        DialogShowUtils.loadDateShow(lifecycleActivity)
    }

    override fun requestSuccess(pData: GuideBo?) {
        DialogShowUtils.loadDateDismiss()
        pData?.let {
            DataContans.guideBo = it
        }
        // A null result or a non-zero diyCount opens the DIY list. Only a diyCount of 0 opens the
        // lead-in page.
        if (pData != null && pData.diyCount == 0) {
            context?.let {
                FragmentContainerActivity.startFragmentActivity(
                    it,
                    "com.zenranex.restart.usercenter.showcase.DiyDrawLeadFragment"
                )
            }
        } else {
            ArouterHelper.startActivity("/ucenter/mine_diy")
        }
    }

    override fun requestFailure(msg: String?) {
        // Depends on currFragment having been assigned.
        currFragment.dialog.dismiss()
        DialogShowUtils.loadDateDismiss()
        Toaster.show(msg)
    }

    fun transferResourceToJS(jsResource: JsResource, curFile: File?) {
        webView?.transferResourceToJS(jsResource, curFile,manScope)
    }

    fun setDefaultActionToJs(){
        webView?.setDefaultActionToJs()
    }

    fun setColorToJs(color: SkinColor){
        webView?.setColorToJs(color)
    }

    /**
     * Restarts paging at 0 with the new sort, rewrites the tag key for it, clears the loaded items
     * and fetches again.
     */
    fun reStartRequest(sort: Int,fragment: ShopBaseFragment = currFragment) {
        fragment.pageIndex = 0
        fragment.sortValue = sort
        fragment.currChoiceTagKey = ConversionUtil.resetChoiceKey(fragment.currChoiceTagKey,sort)
        fragment.cleanCurrPageData()
        fragment.getCommodityByCacheOrNetwork()
    }

    /**
     * The skin panel and the shop swap places. On the body tab the model shows the default action
     * while editing and returns to the selected tag's action when the panel closes.
     */
    fun setSkinView(show: Boolean){
        rl_middle.visibility = ConversionUtil.transform(!show)
        animateView(rl_shop, !show)
        animateView(ll_set_skin_body, show)
        if (currFragment is BodyShopFragment){
            if (show){
                setDefaultActionToJs()
            }else{
                bodyFragment.loadActionResource(bodyFragment.currSecondTagPosition)
            }
        }
    }

    /**
     * Hides a view by moving it down by its own height over 200ms. A view with height 0 does not
     * move.
     */
    private fun animateView(animateView: View, isShow:Boolean) {
        val endShot = animateView.height
        animateView.animate()
            .translationY(if (isShow) 0f else endShot.toFloat())
            .setDuration(TRANSITION_DURATION/2)
            .start()
    }

    fun showWriteView(name: String,userId:String) {
        tv_diy_write.visibility = View.VISIBLE
        tv_diy_write.text = StringUtil.getString(R.string.shop_crater)+name
        tv_diy_write.setOnClickListener {
            hideWriteView()
            actionToPlayerCenterActivity(userId)
        }
    }

    fun hideWriteView(){
        tv_diy_write.visibility = View.GONE

    }

    private fun actionToPlayerCenterActivity(userId: String?) {
        val bundle = Bundle()
        bundle.putString("p_paramter", userId)
        bundle.putString("fromData", "ChangDecorationActivity")
        ArouterHelper.startActivity("/home/players_activity", bundle)
    }

    /**
     * Closes currFragment's dialog, so currFragment must be set before the first response.
     */
    override fun getWearGoods(wearGood: WearGood,isRefresh:Boolean) {
        baseConfigHelp.dispatchWearGood(wearGood,isRefresh)
        currFragment.dialog.dismiss()
        Logger.d("=========getWearGoods request==: $wearGood")
    }

    /**
     * Tells the page to take a photo and shows the toast for 2000ms. Save stays disabled until a
     * new change, and worn goods are reloaded with the refresh flag.
     */
    override fun saveSuccess(pData: SaveWearGood) {
        webView?.savePhotoToJs()
        tv_save_toast.visibility = View.VISIBLE
        tv_save_toast.postDelayed({
            tv_save_toast?.visibility = View.GONE
        },2000)
        tv_shop_save.isEnabled = false
        tv_shop_save.alpha = 0.5F
        presenter.requestWearGoods(true)
    }

    fun queryEnableSaveView(item: ResInfo){
        // Action packages are checked against owned packages, and other goods individually.
        val hasInclude = if (item.animationsData.isNullOrEmpty()){
            ConversionUtil.hasBuy(item,wearGoods)
        }else{
            ConversionUtil.hasBuyInActionPackage(item,wearGoods)
        }
        val count = choiceCount[true] ?: 0
        val tvSave = tv_shop_save
        // A selection differs from what is owned when it is chosen but not owned, or owned but
        // unchosen. Such a change adds one to the counter.
        if ((item.isChoice && !hasInclude) || (!item.isChoice && hasInclude)) {
            tvSave.isEnabled = true
            tvSave.alpha = 1f
            choiceCount[true] = count + 1
        } else {
            // Otherwise the click reverts a change. For example, with a count of 3 the sum is 2
            // and save stays enabled; with a count of 1 the sum is 0, so only a props position
            // change for 120000 or 120001 keeps it enabled.
            val sum = count - 1
            if (sum > 0) {
                tvSave.isEnabled = true
                tvSave.alpha = 1f
            } else {
                val hasChangeBubble = hasEquipPositionChange(120000)
                val hasChangeHow = hasEquipPositionChange(120001)
                if (hasChangeBubble || hasChangeHow) {
                    tvSave.isEnabled = true
                    tvSave.alpha = 1f
                } else {
                    tvSave.isEnabled = false
                    tvSave.alpha = 0.5f
                }
            }
            choiceCount[true] = sum.coerceAtLeast(0)
        }
        Logger.d("=========queryEnableSaveView ==2==:hasInclude: $hasInclude,count:${choiceCount[true]}")
    }

    fun querySaveViewByProps(item: ResInfo){
        // A position change for the item's type enables save by itself. Without one, save depends
        // on the choice counter.
        val hasChange = hasEquipPositionChange(item.scendMenu)
        val tvSave = tv_shop_save
        var saveBg = false
        if (hasChange){
            tvSave.isEnabled = true
            tvSave.alpha = 1f
            saveBg = true
        }else{
            val count = choiceCount[true] ?: 0
            if (count > 0){
                tvSave.isEnabled = true
                tvSave.alpha = 1f
            }else{
                tvSave.isEnabled = false
                tvSave.alpha = 0.5f
            }
        }
        // Only types 120000 and 120001 are tracked per tag key: a change is recorded, and no
        // change removes the entry.
        item.scendMenu?.run {
            if (this == 120000 || this == 120001){
                if (saveBg){
                    savePropsGoods[currFragment.currChoiceTagKey] = hasChange
                }else{
                    savePropsGoods.remove(currFragment.currChoiceTagKey)
                }
            }
        }
    }

    /**
     * Collects the finery and body selections that are not already owned. Owned but unchosen goods
     * are then added for slots not yet covered.
     */
    fun getSaveGoods():MutableList<ResInfo>{
        saveNormalGoods.clear()
        addNormalShop(fineryFragment.preChoiceItemMap)
        addNormalShop(bodyFragment.preChoiceItemMap)
        val wears = saveNormalGoods.values.flatten().toMutableList()
        // When an action-package item is present, items whose actBelong equals its id are dropped.
        // The block returns the list, so hasAction is null only when no item has animations.
        val hasAction = wears.firstOrNull { !it.animationsData.isNullOrEmpty() }?.run {
            val actionsWear = mutableListOf<ResInfo>()
            wears.forEach {
                if (it.actBelong != this.id){
                    actionsWear.add(it)
                }
            }
            addOffShop(actionsWear,wearGoods?.toMutableList())
            wears.apply {
                clear()
                addAll(actionsWear)
            }
        }

        if (hasAction == null){
            addOffShop(wears,wearGoods?.toMutableList())
        }

        return wears
    }

    /**
     * Type 120000 reads props title 0 and type 120001 reads title 1. Only entries that hold
     * equipment count, and any other type returns false.
     */
    private fun hasEquipPositionChange(type:Int?): Boolean {
        val list = when(type){
            120000->{
                propsFragment.getEquipmentsByTitle(0)
            }
            120001->{
                propsFragment.getEquipmentsByTitle(1)
            }
            else -> null
        }
            ?.filter { it.equipment != null }
        val proEquips = when(type){
            120000 ->{
                bubbleGoods
            }
            120001 -> danceGoods
            else->null
        }
        if (list == null || proEquips == null){
            return false
        }
        // Different counts count as a change. Otherwise every baseline item must sit at a slot
        // whose index equals its equipNum.
        if (list.size != proEquips.size){
            return true
        }
        var hasChange = false
        proEquips.forEach {p->
            val current =  list.firstOrNull {
                p.id == it.equipment?.id
            }?.run {
                p.equipNum != this.index
            }
            // A null result means the baseline item is missing from the current slots, which also
            // counts as a change.
            hasChange = if (null == current || current){
                true
            }else{
                false
            }
            if (hasChange)
                return hasChange
        }
        return hasChange
    }

    /**
     * With nothing selected, all unchosen owned goods are added. Otherwise an owned item is added
     * only when no selection matches it.
     */
    fun addOffShop(saveGoods:MutableList<ResInfo>,hasBuyList:MutableList<ResInfo>?){
        val offGoods = hasBuyList?.filter { !it.isChoice }
        if (saveGoods.isEmpty()){
            if (offGoods != null) {
                saveGoods.addAll(offGoods)
            }
        }else{
            offGoods?.forEach off@ { offItem ->
                var has = false
                saveGoods.forEach inner@ { saveItem ->
                    val same = if (saveItem.animationsData.isNullOrEmpty()){
                        saveItem.scendMenu == offItem.scendMenu
                    }else{
                        !offItem.actBelong.isNullOrBlank()
                    }
                    if (same){
                        has = true
                        // This ends only the current iteration of the lambda. has stays true, so
                        // the item is skipped.
                        return@inner
                    }
                }
                if (!has){
                    saveGoods.add(offItem)
                }
            }
        }
    }

    fun addNormalShop(arrayMap: ArrayMap<String, ArrayMap<String, ResInfo>>){
        // In each group, owned goods are dropped. Groups left empty get no key in saveNormalGoods.
        arrayMap.forEach inner@{
            val typeList = it.value.values.filter {info->
                val hasFind = if (info.animationsData.isNullOrEmpty()){
                    ConversionUtil.hasBuy(info,wearGoods)
                }else{
                    ConversionUtil.hasBuyInActionPackage(info,wearGoods)
                }
                !hasFind
            }.toMutableList()
            if (typeList.isNotEmpty()){
                saveNormalGoods[it.key] = typeList
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        manScope.cancel()
        // Cancels all pending requests in OkGo's shared instance, not only those started here.
        OkGo.getInstance().cancelAll()
    }

    fun showTranslateToDress(){
        baseConfigHelp.showTranslateToDressHelp()
    }

    companion object{
        /**
         * Used for the slides and as the gap between the two phases of a transition. animateView
         * uses half of it.
         */
        const val TRANSITION_DURATION = 400L
        const val TRANSITION_DELAY = 0L
    }
}
