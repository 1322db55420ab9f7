/*
 * Fragment for the friend-search main screen, with two lists: users the current user has played
 * with and recommended friends. When the view is created for a logged-in user, it asks both
 * presenters for data. Their callbacks refill the backing lists shared with the adapters in place
 * and then notify those adapters. The loading dialog appears only on the first load, and only the
 * recommend-friends callbacks hide it. Tapping search swaps in SearchUserFragment with a
 * shared-element transition, and tapping the arrow opens PlayTogetherActivity.
 */
package com.zenranex.message.chat.friends

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Explode
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.component.constant.DataContans
import com.component.model.TProfileListEntity
import com.component.model.TogetherPlayerBo
import com.component.router.ArouterHelper
import com.component.util.LoadingDialogHelper
import com.component.util.StringUtil
import com.component.widget.BaseAddFriendView
import com.component.widget.HolderPlaceWrap
import com.core.logger.Logger
import com.core.recyclerview.listener.AddItemListener
import com.core.recyclerview.listener.ItemCallback
import com.zenranex.message.R
import com.zenranex.message.chat.PlayTogetherActivity
import com.zenranex.message.chat.bussiness.ChatSessionContract
import com.zenranex.message.chat.bussiness.ChatSessionPresenter
import com.zenranex.message.model.RecUserInfo
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder
import java.util.ArrayList

class SearchFriendMainFragment : Fragment(), ChatSessionContract.View, RecommendFriendsContract.View, View.OnClickListener {

    /**
     * recFriendsAdapter receives this instance when it is built, so updates clear and refill it
     * rather than assigning a new list.
     */
    private var recUserList: MutableList<RecUserInfo.UserInfo> = ArrayList()
    private val recFriendsAdapter: AddFriendListAdapter = AddFriendListAdapter(recUserList)
    private var groupTogetherPlay: View? = null
    private var arrowView : View? = null
    private var viewEmpty: HolderPlaceWrap? = null
    /**
     * Built in onCreateView around togetherPlayerList. It stays null until then, and
     * requestPlayerListSuccess checks for that.
     */
    private var playerAdapter: PlayedTogetherAdapter? = null
    /**
     * Shared with playerAdapter and the click callback, and refilled in place for the same reason
     * as recUserList.
     */
    private var togetherPlayerList: MutableList<TProfileListEntity> = ArrayList()
    private var chatSessionPresenter = ChatSessionPresenter(this)
    private val recommendFriendsPresenter = RecommendFriendsPresenter(this)
    /**
     * Limits the loading dialog to the first onViewCreated of this instance. The view is recreated
     * when the user comes back from the search fragment on the back stack, and the dialog is not
     * shown again then.
     */
    private var isInit = true


    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the toolbar explodes, over 200 ms, when this fragment is replaced, for example by
        // the search transaction in onClick.
        exitTransition = Explode().apply {
            duration = 200
            addTarget(R.id.toolbar)
        }
        super.onCreate(savedInstanceState)
    }

    private val togetherItemClickCallBack: ItemCallback = object : ItemCallback {
        override fun onClick(viewHolder: RecyclerView.ViewHolder, dataPosition: Int) {
            // Bounds check because the list can be cleared and refilled between layout and click.
            // The tapped user's code is passed to the players route.
            if (dataPosition< togetherPlayerList.size){
                val bundle = Bundle()
                bundle.putString("user_code", togetherPlayerList[dataPosition].userCode)
                bundle.putString("VIEW_TRACK_SRC", "8")
                ArouterHelper.startActivity("/home/players_activity", bundle)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_search_friend_main, container, false)
        view.findViewById<View>(R.id.tv_search).setOnClickListener(this)
        arrowView = view.findViewById<View>(R.id.chatArrowIv).apply {
            setOnClickListener(this@SearchFriendMainFragment)
        }
        groupTogetherPlay = view.findViewById(R.id.group_together_play)
        val playerRecycleView: RecyclerView = view.findViewById(R.id.rv_together)
        // Routes item clicks on the together-played list to togetherItemClickCallBack.
        AddItemListener(playerRecycleView, togetherItemClickCallBack)
        playerAdapter = PlayedTogetherAdapter(togetherPlayerList)
        playerRecycleView.adapter = playerAdapter

        val recFriendsView: RecyclerView = view.findViewById(R.id.rvRecFriends)
        recFriendsView.adapter = recFriendsAdapter

        viewEmpty = view.findViewById(R.id.placeHolder)


        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is requested unless the user is logged in and has a non-null user code. In that
        // case the placeholder and groups keep their layout defaults.
        if (DataContans.isLogin) {
            DataContans.userEntity?.userCode?.let { userCode ->
                chatSessionPresenter.requestPlayerList(userCode)
                recommendFriendsPresenter.loadRecommendFriends(userCode)

                if (isInit) {
                    activity?.let { activity ->
                        LoadingDialogHelper.showSimpleLoadingDialog(activity)
                    }
                    isInit = false
                }
            }
        }
    }


    /**
     * The loading hooks from the presenter contracts below are left empty. This screen drives its
     * dialog directly through LoadingDialogHelper.
     */
    override fun canReceiveResponse(): Boolean = true
    override fun showLoadingDialog(vararg setting: Boolean) {}
    override fun hideLoadingDialog() {}
    override fun showLoadingDialog(tips: String?, vararg setting: Boolean) {}
    override fun showLoadingDialogBySetting(vararg setting: Boolean) {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                // Replaces the activity's container, so SearchUserFragment takes the whole area.
                // The back stack entry lets Back return here. The tapped tv_search view is the
                // shared element, under the name taken from share_element_search.
                activity?.supportFragmentManager?.beginTransaction()?.replace(
                        R.id.container,
                        SearchUserFragment.newInstance().apply {
                            // 执行一个 Fade 动画
                            enterTransition = Fade()

                            // 允许重叠
                            allowReturnTransitionOverlap = true

                            // 共享元素使用 ChangeBounds
                            sharedElementEnterTransition = ChangeBounds()
                        })?.addToBackStack(null)?.addSharedElement(v, getString(R.string.share_element_search))?.commit()
            }

            R.id.chatArrowIv -> {

                startActivity(Intent(activity, PlayTogetherActivity::class.java))
            }
        }
    }

    /**
     * A null profileList hides the whole together-played group. If the view was never created,
     * playerAdapter is null and nothing changes.
     */
    override fun requestPlayerListSuccess(playersEntity: TogetherPlayerBo.PlayersEntity) {
        if (playersEntity.profileList == null) {
            groupTogetherPlay?.visibility = View.GONE
        } else if (playerAdapter != null) {
            groupTogetherPlay?.visibility = View.VISIBLE
            togetherPlayerList.clear()
            togetherPlayerList.addAll(playersEntity.profileList)
            // The "more" arrow appears only with at least 10 players: 9 entries hide it, and 10
            // show it.
            arrowView?.visibility = if (togetherPlayerList.size >= 10) View.VISIBLE else View.GONE
            playerAdapter?.notifyDataSetChanged()
            Logger.d("together player size = " + togetherPlayerList.size);
        }
    }

    override fun requestPlayerListFailure(msg: String?) {
        groupTogetherPlay?.visibility = View.GONE
    }

    override fun showFriendDetailUi(user: RecUserInfo.UserInfo?) {
    }

    override fun showChatUi(user: RecUserInfo.UserInfo?) {
    }

    /**
     * Any non-null list counts as success here, so the placeholder is hidden even when the list is
     * empty.
     */
    override fun showRecommendFriends(users: MutableList<RecUserInfo.UserInfo>) {
        LoadingDialogHelper.hideLoadingDialog()
        viewEmpty?.visibility = View.GONE

        recUserList.clear()
        recUserList.addAll(users)
        // Sets showState on each user object received. A status of "1" means already a friend. Any
        // other status falls back to whatever apply state BaseAddFriendView holds for that
        // userCode.
        recUserList.forEach {userApply ->
            if("1" == userApply.status){
                userApply.showState = BaseAddFriendView.ShowState.FRIEND
            }
            else{
                userApply.showState = BaseAddFriendView.getUserApplyShowState(userApply.userCode)
            }
        }
        recFriendsAdapter.notifyDataSetChanged()

        Logger.d("recommend friends size = " + recUserList.size);
    }

    override fun showNoRecommendFriends() {
        LoadingDialogHelper.hideLoadingDialog()
        // Shows the same placeholder content as the error callback below, so the user cannot tell
        // an empty result from a failure.
        viewEmpty?.showAnimationHolder(3, StringUtil.getString(R.string.not_data_msg_text))
    }

    override fun showLoadingRecommendFriendsError(msg: String) {
        LoadingDialogHelper.hideLoadingDialog()
        // msg is not displayed. Only the hidden dialog and the placeholder change.
        viewEmpty?.showAnimationHolder(3, StringUtil.getString(R.string.not_data_msg_text))
    }

    override fun showSuccessfullyAddFriend() {
    }

    override fun showFailureAddFriend() {
    }

    /**
     * Binds each row's avatar with a circular crop through Glide, the nickname, and the card's
     * background color.
     */
    class PlayedTogetherAdapter(list: List<TProfileListEntity>) :
        BaseQuickAdapter<TProfileListEntity?, BaseViewHolder>(R.layout.chat_plat_item, list) {
        override fun convert(helper: BaseViewHolder?, item: TProfileListEntity?) {
            helper?.getView<ImageView?>(R.id.userIcon)?.let {
                Glide.with(this.mContext).load(item?.headUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(it)
            }
            helper?.getView<TextView?>(R.id.chatUserName)?.let {
                it.text = item?.nick
            }

            helper?.getView<CardView?>(R.id.user_avtar_bg)?.let {
                // The background is set only when headBackground is non-null. In that case it must
                // be a string Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
                // IllegalArgumentException.
                item?.headBackground?.let { colorValue ->
                    it.setCardBackgroundColor(
                        Color.parseColor(colorValue)
                    )
                }
            }
        }

    }
}
