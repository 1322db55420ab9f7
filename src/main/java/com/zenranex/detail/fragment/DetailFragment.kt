/*
 * Shows one map's details from a DetailModel: device type and player count, name, counters, dates,
 * the creator's avatar with background and pendant, recommendation rate, profile text and a
 * horizontal list of related maps. A model can arrive before the view exists, so updateView stores
 * it and initView replays it after the related-map adapter is attached. Taps on the creator row or
 * on a related map open other screens through ArouterHelper with Bundle arguments. Related-map
 * taps, and the display of the first two related entries, also report stat events.
 */
package com.zenranex.detail.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.component.activity.SimpleBaseFragment
import com.component.model.search.DetailModel
import com.component.router.ArouterHelper
import com.component.util.CountUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.util.TimeDateFormatUtils
import com.core.logger.Logger
import com.zenranex.detail.R
import com.zenranex.detail.adapter.RelevantGameAdapter
import com.zenranex.detail.weight.DetailMoreTextView

class DetailFragment : SimpleBaseFragment() {
    /**
     * Last model passed to updateView. initView reads it to replay the model, and gotoUser and
     * onItemClick read it to build navigation arguments, so it is null until the first updateView.
     */
    var mDetailModel: DetailModel? = null

    /**
     * Inflates fragment_detail without a parent. The base call runs first and its return value is
     * discarded.
     */
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        val layoutId = R.layout.fragment_detail
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(layoutId, null, false)
    }

    /**
     * Attaches the related-map adapter before replaying a stored model, because updateView feeds
     * that adapter and reads the inflated views.
     */
    override fun initView() {
        super.initView()
        initRelevanAdapter()
        view!!.findViewById<RelativeLayout>(R.id.userIcLl)!!.setOnClickListener {
            gotoUser()
        }
        mDetailModel?.let { updateView(it) }
    }

    /**
     * Opens the players screen for the map creator. It passes the creator code, avatar background,
     * pendant URL and nickname from the current model, plus a view-track source of "1". With no
     * model these strings are null.
     */
    private fun gotoUser(){
        val bundle = Bundle().apply {
            putString("user_code",mDetailModel?.mapCreateUserCode)
            putString("bg_color",mDetailModel?.mapCreateUserHeadBackground)
            putString("guajian_icon",mDetailModel?.mapCreateUserHeadUrlDress)
            putString("name_color",mDetailModel?.mapCreateUserNickName)
            putString("name_color",mDetailModel?.mapCreateUserNickName)
            putString("VIEW_TRACK_SRC", "1")
        }
        ArouterHelper.startActivity("/home/players_activity", bundle)
    }

    private val relevantList = mutableListOf<DetailModel.RelevantMapListBean>()
    /**
     * Created on first use over relevantList. updateView later replaces its data with the model's
     * related maps.
     */
    val relevantAdapter  by lazy { RelevantGameAdapter(relevantList) }

    /**
     * Gives the related-map RecyclerView a horizontal linear layout and sends item taps to
     * onItemClick with the gameBottom tag.
     */
    @SuppressLint("CheckResult")
    private fun initRelevanAdapter() {
        val linearLayoutManager = LinearLayoutManager(lifecycleActivity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        view!!.findViewById<RecyclerView>(R.id.recyclerview_xg)!!.layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.recyclerview_xg)!!.adapter = relevantAdapter
        relevantAdapter.setOnItemClickListener { _, _, position ->
            onItemClick("gameBottom",position)
        }
    }
    /**
     * Acts only for the gameBottom source and only when position is below the list size; for
     * example, position 2 in a three-entry list opens the third map. It opens the game detail
     * screen with the map id, then reports a stat event with the map id, business type and model
     * type, using empty strings for null types.
     */
    private fun onItemClick(where: String,position: Int) {
        if(where == "gameBottom"){
            if(mDetailModel?.relatedMapList?.size!! > position){
                val bean = mDetailModel?.relatedMapList!![position]
                val bundle = Bundle().apply {
                    putString("p_paramter", bean.mapId)
                }
                ArouterHelper.startActivity("/detail/game_detail_activity", bundle)
                val map = mutableMapOf<String, String>()
                map["map_id"] =  bean.mapId
                map["biz_type"] =  bean.bizType?:""
                map["ml_type"] =  bean.modelType?:""
                lifecycleActivity?.let { context ->
                    StatUtil.stat(context, "e_012_002" , map)
                }
            }
        }
    }

    /**
     * Binds the views from detailModel and replaces the related-map data on each call.
     */
    @SuppressLint("SetTextI18n")
    fun updateView(detailModel: DetailModel) {
        // If the fragment is not attached, the model is kept and shown once initView runs.
        Logger.d("GameDetailActivity:DetailFragment:updateView:" + isAdded())
        this.mDetailModel = detailModel
        if (!isAdded()) {
            return
        }
        // A negative maximum gives "--" and exactly 1 gives the singular string. Any other value,
        // including 0, gives the formatted plural string; for example, 4 gives text_maxplayer_more
        // with 4. The result is null when no activity is attached.
        val maxNum: String? = when {
            detailModel.mapMaxPlayer < 0 -> {"--"}
            detailModel.mapMaxPlayer == 1 -> {lifecycleActivity?.resources?.getString(R.string.text_maxplayer_one)}
            else -> {
                lifecycleActivity?.resources?.getString(R.string.text_maxplayer_more, detailModel.mapMaxPlayer)
            }
        }
        // Device codes 0, 1 and 2 map to "PC/APP", "PC" and "APP", and any other code gives an
        // empty string. So device 1 with a negative player count reads "PC · --".
        val gameType = when (detailModel.mapGameDevice) {
            0 -> {
                "PC/APP"
            }
            1 -> {
                "PC"
            }
            2 -> {
                "APP"
            }
            else -> {""}
        }

        try{
            view?.findViewById<TextView>(R.id.gameType)?.text = "$gameType · $maxNum"
        }catch(e:Exception){
            e.printStackTrace()
        }

        view?.findViewById<TextView>(R.id.txtGameName)?.text = detailModel.mapName
        view?.findViewById<TextView>(R.id.tvCommentsCount)?.text = CountUtil.format7(detailModel.commentNum)
        view?.findViewById<TextView>(R.id.tvLoveCount)?.text = CountUtil.format7(detailModel.collectNum)
        view?.findViewById<TextView>(R.id.tvVisitCount)?.text = CountUtil.format7(detailModel.playNum)
        view?.findViewById<TextView>(R.id.creatorName)?.text = detailModel.mapCreateUserNickName

        // Unset publish dates fall back to the creation time, and the fallback is written into the
        // model itself. A create time of 1000 with both publish times at 0 sets both to 1000. A
        // non-positive create time leaves the zeros, which show as empty dates.
        if (detailModel.mapCreateTime > 0) {
            if (detailModel.firstMapPublicTime == 0L) {
                detailModel.firstMapPublicTime = detailModel.mapCreateTime
            }
            if (detailModel.lastMapPublicTime == 0L) {                detailModel.lastMapPublicTime = detailModel.mapCreateTime
            }
        }
        //最后更新时间
        view?.findViewById<TextView>(R.id.tvDetailLastDate)?.text = StringUtil.getString(R.string.text_last_update_time, if (detailModel.lastMapPublicTime > 0) TimeDateFormatUtils.getGameDetailTime(detailModel.lastMapPublicTime) else "")
        //发布日期
        view?.findViewById<TextView>(R.id.tvDetailFirstDate)?.text = StringUtil.getString(R.string.text_first_publish_date, if (detailModel.firstMapPublicTime > 0) TimeDateFormatUtils.getGameDetailTime(detailModel.firstMapPublicTime) else "")
        //游戏创建者
        Glide.with(this).load(detailModel.mapCreateUserHeadUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(view!!.findViewById<ImageView>(R.id.userIcon)!!)
        //游戏创建者头像背景
        if(detailModel.mapCreateUserHeadBackground != null){
            // Color.parseColor throws on a string it cannot parse, and the catch then leaves the
            // card's previous color in place.
            try {
                view?.findViewById<CardView>(R.id.user_avtar_bg)?.setCardBackgroundColor(Color.parseColor(detailModel.mapCreateUserHeadBackground))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //游戏创建者头像挂件
        if(detailModel.mapCreateUserHeadUrlDress != null && detailModel.mapCreateUserHeadUrlDress.isNotEmpty()){
            // The pendant is shown only for a non-empty URL and hidden otherwise, so rebinding
            // with a model that has no pendant clears the old one.
            try {
                Glide.with(this).load(detailModel.mapCreateUserHeadUrlDress).into(view!!.findViewById<ImageView>(R.id.userIconGl)!!)
            }catch (e: Exception){
                e.printStackTrace()
            }
            view?.findViewById<ImageView>(R.id.userIconGl)?.visibility = View.VISIBLE
        }else{
            view?.findViewById<ImageView>(R.id.userIconGl)?.visibility = View.GONE
        }


        // A blank value leaves the text unchanged, and "0.0" shows "--". Any other value is
        // multiplied by 10 and truncated, so "8.57" gives "85%". A value that does not parse as a
        // number lands in the catch and shows "--".
        if (!TextUtils.isEmpty(detailModel.recommendValue)) {
            try {
                if (detailModel.recommendValue == "0.0") {
                    view?.findViewById<TextView>(R.id.recommendedRate)?.text="--"
                } else {
                    view?.findViewById<TextView>(R.id.recommendedRate)?.text = (detailModel.recommendValue.toDouble() * 10).toInt().toString() + "%"
                }

            } catch (e: Exception) {
                e.printStackTrace()
                view?.findViewById<TextView>(R.id.recommendedRate)?.text="--"
            }
        }

        view?.findViewById<DetailMoreTextView>(R.id.tvDetailMoreText)?.setText(detailModel.mapProfile)

        // With related maps, the adapter takes the new list and the empty marker is hidden. With a
        // null or empty list, the whole bottom section is hidden.
        if( detailModel.relatedMapList != null && detailModel.relatedMapList.size>0 ) {
            relevantAdapter.setNewData(detailModel.relatedMapList)
            view?.findViewById<View>(R.id.noDataControl1)?.visibility = View.GONE
            var i = 0 //上报前两个
            detailModel.relatedMapList.forEach{
                // This return is non-local: it leaves updateView itself once two entries are
                // reported. Any code placed after this loop would therefore not run for lists of
                // three or more entries.
                if(i>1) return //只上报前两个
                i += 1
                val map = HashMap<String, String>()
                map["map_id"] =  it?.mapId!!
                map["biz_type"] =  it.bizType?:""
                map["ml_type"] =  it.modelType?:""
                lifecycleActivity?.let { context ->
                    StatUtil.stat(context, "e_012_001" , map)
                }
            }
        }
        else
            view?.findViewById<LinearLayout>(R.id.ll_bottom_list)?.visibility = View.GONE
    }

    /**
     * Updates only the collect counter, using CountUtil.format rather than the format7 that
     * updateView uses for the same view.
     */
    fun updateCollectNum(collectNum: Long) {
        view?.findViewById<TextView>(R.id.tvLoveCount)?.text = CountUtil.format(collectNum)
    }
}
