package com.zenranex.restart.home.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.component.activity.BaseApp
import com.component.activity.BaseFragment
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.game.UnityBridgeActivity
import com.component.model.CheckExchangeCodeModel
import com.component.model.NoticeRedPointByHttp
import com.component.model.NoticyRedCircleMsg
import com.component.model.evenbus.LoginSuccess
import com.component.model.evenbus.SendMsgModel
import com.component.mqtt.util.InitCacheDataUtil
import com.component.router.ArouterHelper
import com.component.stta.MmkvManager
import com.component.util.APPInfoUtil
import com.component.util.ClipboardHelper
import com.component.util.ComponentDialogUtils
import com.component.util.StatUtil
import com.component.util.Track
import com.zenranex.restart.home.R
import com.zenranex.restart.home.activity.QuestionActivity
import com.zenranex.restart.home.model.FindModel
import com.zenranex.restart.home.model.HistoryModel
import com.zenranex.restart.home.model.RankModel
import com.zenranex.restart.home.model.RecommendModel
import com.zenranex.restart.home.model.SearchRecommentModel
import com.zenranex.restart.home.mvp.HomeContract
import com.zenranex.restart.home.mvp.HomePresenter
import com.zenranex.restart.home.table.NotifaceMsg
import kotlinx.android.synthetic.main.home2_newmian_layout.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeFragment:
    BaseFragment(),
    HomeContract.View, CoroutineScope by MainScope(){
    val titleLists by lazy {
        listOf(mActivity.getString(R.string.recomment_txt),mActivity.getString(R.string.new_create_txt))
    }
    var homeTitle:RelativeLayout?=null
    var flags=false
    var searchDeta:SearchRecommentModel?=null
    var list:ArrayList<String>?=null
    var postions=0


    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(R.layout.home2_newmian_layout,null)
    }

    val recommendFragment: HomeRecommendFragment by lazy {
        HomeRecommendFragment()
    }
        val newGameFragment: HomeNewGameFragment by lazy {
            HomeNewGameFragment()
    }

    private val homePresenter: HomePresenter by lazy {
        HomePresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addPresenters(homePresenter)
        home2Page.adapter = MyPagerAdapter(childFragmentManager)
        homeTitle=home2Title
        home2Page.offscreenPageLimit=2
        sliding.setViewPager(home2Page)
        StatUtil.clickEvent(
            mActivity,
            "e_002_04",
            "message按钮点击"
        )
        home2Page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                postions=position
                if (position != 0) {
                    Track.reportLog("ea_029")
                }
            }

        })
        home2TitleSearchIm.setOnClickListener{
            searchDeta?.let {
                bundle.putStringArrayList("searchRecommendWord", it.searchRecommendWord as ArrayList<String>)
                bundle.putStringArrayList("searchHistoryWord", it.searchHistoryWord as ArrayList<String>)
            }
            bundle.putInt("position",0)
            ArouterHelper.startActivity(
                "/search/search_activity_mixed",
                bundle
            )

            lifecycleActivity?.overridePendingTransition(R.anim.search_anim_in, R.anim.home_anim_out)
        }
        fra_use_ist.setOnClickListener(){
            val   intent =  Intent(mActivity, QuestionActivity::class.java)
            intent.putExtra("weburl", UrlConstans.H5_USE_LIST)
            startActivityForResult(intent, 100)
        }
        fra_use_ist.syncStateFromNet()
    }
    fun getUnreadCount() {
        if (DataContans.isLogin()) {
            homePresenter.requestHomeMsgData(
                DataContans.userEntity.userCode,
                APPInfoUtil.getVersionName(BaseApp.mContext)
            )
        }
    }
    override fun onResume() {
        super.onResume()
        if (DataContans.isLogin()) {
            homePresenter.requestHomeMsgData(
                DataContans.userEntity.userCode,
                APPInfoUtil.getVersionName(BaseApp.mContext)
            )
        }
    }



    //检查剪切板
    @Subscribe
    public fun verifyExchangeCode(code: CheckExchangeCodeModel){
        if(lifecycleActivity!=null && isVisible && !ConstantPool.isOversean){
            lifecycleActivity?.window?.decorView?.post{
                if(!UnityBridgeActivity.isReleased){
                    return@post
                }
                ClipboardHelper.addExchangeCodeListener { code ->
                    ComponentDialogUtils.disPlayDialog(
                        lifecycleActivity,
                        DialogInterface.OnClickListener { dialog, which ->
                            when (which) {
                                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                                DialogInterface.BUTTON_POSITIVE -> {
                                    dialog.dismiss()
                                    ArouterHelper.startActivity(
                                        "/ucenter/exchange_activity"
                                    )
                                }
                            }
                            MmkvManager.saveKeyValue(
                                "mk_exchangecode",
                                code
                            )
                        },
                        getString(R.string.component_go_exchangecode),
                        getString(R.string.component_yes),
                        getString(R.string.component_no)
                    )
                }
            }
        }
    }




    override fun respondRecommendData(pData: RecommendModel) {
    }

    override fun respondNoPlayData() {
    }

    override fun respondFindData(findModel: FindModel) {
    }




    override fun respondNoRankData() {
    }

    override fun respondRankData(pData: RankModel) {
    }

    override fun respondSearchData(pData: SearchRecommentModel) {
    }

    override fun respondNoSearchData() {
    }

    override fun respondHistoryData(pData: HistoryModel) {
    }

    override fun respondNotifyData(count: Int, systenCount: Int) {
        launch(Dispatchers.Default) {
            InitCacheDataUtil.commentUnreadCount=count
            InitCacheDataUtil.systemUnreadCount=systenCount
            val i = InitCacheDataUtil.getAllUnreadCount() + InitCacheDataUtil.getTotalUnreadCount()
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(NoticeRedPointByHttp())
                EventBus.getDefault().post(NoticyRedCircleMsg(i))
            }

        }

    }

    override fun respondNoData(code: Int) {
    }

    @Subscribe
    fun sendMsgHttp(goHttp: SendMsgModel) {
    }


    inner class MyPagerAdapter(fm: FragmentManager?):FragmentPagerAdapter(fm!!){
        override fun getCount(): Int = titleLists.size

        override fun getItemPosition(obj: Any): Int {
            val view = obj as View
            return view.tag as Int
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titleLists.get(position)
        }



        override fun getItem(i:Int): Fragment {
           return if(i==0){
               recommendFragment.p1 = i
               recommendFragment
            }else {
               newGameFragment.p1 = i
               return newGameFragment
           }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==100){
            fra_use_ist.syncStateFromNet()
        }
    }
    @Subscribe
    public fun show(flag: NotifaceMsg){
        flags=flag.isCheng
        searchDeta=flag.searchRecommentModel
        list=flag.stringArrayList

    }
    @Subscribe
    fun loginSuccess(loginSuccess: LoginSuccess) {
        recommendFragment.outRefresh()
        newGameFragment.outRefresh()
    }
    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

}
