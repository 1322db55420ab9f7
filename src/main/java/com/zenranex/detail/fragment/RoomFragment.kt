/*
 * Lists the public and private rooms of one map and lets the user create or enter a room.
 * updateView stores the map and, once the view exists, sets the map id and triggers a refresh. The
 * refresh fetches page 1 of public rooms and the full private room list through RoomPresenter, and
 * pulling up fetches later public pages. Tapping enter on a row records the chosen room and runs a
 * play check through CheckCanPlayPresenter. On success, a private room goes straight to the host's
 * RoomEnterGameCallBack, while a public room first gets a status request whose reply reaches the
 * same callback.
 */
package com.zenranex.detail.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.component.activity.AppConfig
import com.component.activity.SimpleBaseFragment
import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter
import com.component.constant.DataContans
import com.component.model.CheckCanPlayModel
import com.component.model.IdentityEntity
import com.component.model.UseOnlineStatus
import com.component.model.search.DetailModel
import com.component.router.ArouterHelper
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.component.widget.HolderPlaceWrap
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.retrofit.exception.HttpException
import com.core.toaster.ToastDuration
import com.core.toaster.Toaster
import com.zenranex.detail.R
import com.zenranex.detail.databinding.DetailRoomItemRecycleviewBinding
import com.zenranex.detail.databinding.DetailRoomPrivateRecycleviewItemBinding
import com.zenranex.detail.databinding.DetailRoomRecycleviewItemBinding
import com.zenranex.detail.databinding.FragmentRoomBinding
import com.zenranex.detail.model.PlayersEntity
import com.zenranex.detail.model.PrivateRoom
import com.zenranex.detail.model.PrivateRoomBo
import com.zenranex.detail.model.RoomInfoBo
import com.zenranex.detail.model.RoomListEntity
import com.zenranex.detail.mvp.RoomContract
import com.zenranex.detail.mvp.RoomPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

private val PAGESIZE = "10"

class RoomFragment : SimpleBaseFragment(), OnRefreshLoadMoreListener, RoomContract.View, View.OnClickListener,
        CheckCanPlayContract.View {
    companion object {
        fun getInstance() = RoomFragment()
    }

    /**
     * Holds the view binding from onCreateView to onDestroyView. Access goes through binding,
     * which throws while this field is null.
     */
    private var _binding: FragmentRoomBinding? = null

    /**
     * True while the outstanding room-info request is a load-more. respondRoomInfoSuccess and
     * respondRoomInfoFail branch on it to append or replace, and to finish either the load-more or
     * the refresh.
     */
    private var isLoadMore = false
    private var mDetailModel: DetailModel? = null

    /**
     * Last non-empty private room response. biggerFourToDisplayMoreBtn and its more-button
     * listener page through its data, so it must be set before that method runs.
     */
    private lateinit var mPrivateRoomRespondBo: PrivateRoomBo
    /**
     * Private room picked by the last enter tap, kept until checkCanPlaySuccess consumes it.
     * roomListEntity plays the same part for public rooms.
     */
    private var privateRoom: PrivateRoom? = null

    private var roomEnterGameCallBack: RoomEnterGameCallBack? = null
    private var roomListEntity: RoomListEntity? = null
    /**
     * Map id sent with room requests. updateView sets it before triggering the refresh, and it is
     * empty until then.
     */
    private var mMapId: String = ""

    /**
     * Public rooms on display, replaced by the response list on refresh and appended to on
     * load-more. The adapter also reads it at bind time to find the last row.
     */
    private var commonRoomList: MutableList<RoomListEntity> = mutableListOf()
    /**
     * Private rooms revealed so far: a prefix of mPrivateRoomRespondBo's data that the more button
     * grows.
     */
    private val mPrivateRoomList: MutableList<PrivateRoom> = mutableListOf()
    /**
     * Public page number. It is 1 after a refresh, raised before each load-more and lowered again
     * when that load-more fails.
     */
    private var pageId = 1
    private val checkCanPlayPresenter: CheckCanPlayPresenter by lazy { CheckCanPlayPresenter(this) }
    private val roomInfoPresenter by lazy {
        RoomPresenter(this)
    }

    // Private rooms
    private val privateRoomCallAdapter = object : SimpleAdapter<PrivateRoom>(
            R.layout.detail_room_private_recycleview_item, mPrivateRoomList
    ) {
        // Binds one private room row: the enter tap, the owner title, occupancy as "[cur/max]",
        // the own-room state and a six-column grid of player avatars.
        @SuppressLint("SetTextI18n")
        override fun convert(viewHolder: ViewHolder, item: PrivateRoom, dataPosition: Int) {
            val binding = DetailRoomPrivateRecycleviewItemBinding.bind(viewHolder.itemView)
            // Stores this room and starts the play check; the actual entry happens in
            // checkCanPlaySuccess.
            binding.llEnter.setOnClickListener {
                mActivity.viewTimeClickable(it, 1500L)
                privateRoom = item
                checkCanPlayPresenter.requestRealNameResult()
                addPresenters(checkCanPlayPresenter)
                Logger.d("roomId=" + item.roomId)
            };

            binding.incliudeFlagMyself.txtRoomTitle.text = StringUtil.getString(R.string.detail_roomname, item.ownerName)
            binding.txtRoomCount.text = "[" + item.curNum + "/" + item.maxNum + "]"
            // The current user's own room
            if (item.mine) {
                // An own room with no players shows the empty-room cover instead of the flagged
                // title. In both cases the fragment's create-room entry is hidden, because the
                // user already has a room.
                if (item.players.size == 0) {
                    binding.incliudeFlagMyself.root.visibility = View.GONE
                    binding.llNullroomCover.visibility = View.VISIBLE
                    binding.txtNullroomTitle.text = StringUtil.getString(R.string.detail_roomname, item.ownerName)
                } else {
                    binding.incliudeFlagMyself.root.visibility = View.VISIBLE
                    binding.llNullroomCover.visibility = View.GONE
                    binding.incliudeFlagMyself.llMyselfFlag.visibility = View.VISIBLE
                }
                this@RoomFragment.binding.incliudeCreatroom.root.visibility = View.GONE
            }

            // A new layout manager and adapter are built on every bind, so a recycled row always
            // shows the players of the room now bound to it.
            val manager = GridLayoutManager(mActivity, 6)
            manager.orientation = GridLayoutManager.VERTICAL
            binding.refreshViewItem.layoutManager = manager
            binding.refreshViewItem.itemAnimator = null
            binding.refreshViewItem.adapter = object : SimpleAdapter<PlayersEntity>(
                    R.layout.detail_room_item_recycleview, item.players
            ) {
                @SuppressLint("SetTextI18n")
                override fun convert(chindViewHolder: ViewHolder, item: PlayersEntity, dataPosition: Int) {
                    val binding = DetailRoomItemRecycleviewBinding.bind(chindViewHolder.itemView)
                    // An empty background falls back to a fixed light gray. A non-empty one must
                    // be a color string that Color.parseColor accepts.
                    if (StringUtil.isNotEmpty(item.headBackground)) {
                        binding.userAvtarBg.setCardBackgroundColor(Color.parseColor(item.headBackground))
                    } else {
                        binding.userAvtarBg.setCardBackgroundColor(Color.parseColor("#e8e7e7"))
                    }
                    Glide.with(this@RoomFragment).load(item.cover).into(binding.imgUsericon)
                    binding.imgRoomFriendFlag.visibility = if (item.isFriend) View.VISIBLE else View.GONE
                }
            }

            // The bottom margin is set in both branches because rows are recycled. A row that was
            // last and is later rebound at another position must lose the extra margin.
            val params = binding.llParent.getLayoutParams() as RecyclerView.LayoutParams

            // Extra bottom margin for the last item
            if (dataPosition == mPrivateRoomList.size - 1) {
                params.bottomMargin = dp2px(20.0f).toInt()
            } else {
                params.bottomMargin = 0
            }

        }
    }

    // Public rooms
    private val commonRoomCallAdapter = object : SimpleAdapter<RoomListEntity>(
            R.layout.detail_room_recycleview_item, commonRoomList
    ) {
        // Binds a public room row like a private one, with three differences. It has no own-room
        // handling, it uses 12 avatar columns on tablets instead of 6, and it shows the friend
        // flag only when isFriend equals "1".
        @SuppressLint("SetTextI18n")
        override fun convert(viewHolder: ViewHolder, item: RoomListEntity, dataPosition: Int) {
            val binding = DetailRoomRecycleviewItemBinding.bind(viewHolder.itemView)
            // Stores this public room and starts the play check; checkCanPlaySuccess then requests
            // the room's status.
            binding.llEnter.setOnClickListener {
                mActivity.viewTimeClickable(it, 1500L)
                roomListEntity = item
                checkCanPlayPresenter.requestRealNameResult()
                addPresenters(checkCanPlayPresenter)
            };

            binding.txtRoomCount.text = "[" + item.curNum + "/" + item.maxNum + "]"

            // Wider grid on tablets
            val manager: GridLayoutManager = if (AppConfig.isPad) {
                GridLayoutManager(lifecycleActivity, 12)
            } else {
                GridLayoutManager(lifecycleActivity, 6)
            }


            manager.orientation = GridLayoutManager.VERTICAL
            binding.refreshViewItem.layoutManager = manager
            binding.refreshViewItem.itemAnimator = null
            binding.refreshViewItem.adapter = object : SimpleAdapter<RoomListEntity.AccountListEntity>(
                    R.layout.detail_room_item_recycleview, item.accountList
            ) {
                @SuppressLint("SetTextI18n")
                override fun convert(chindViewHolder: ViewHolder, item: RoomListEntity.AccountListEntity, dataPosition: Int) {
                    val avatarBg: CardView = chindViewHolder.getView(R.id.user_avtar_bg)
                    val icon: ImageView = chindViewHolder.getView(R.id.img_usericon)
                    val friendFlag = chindViewHolder.getView<ImageView>(R.id.img_room_friend_flag)
                    if (StringUtil.isNotEmpty(item.headBackground)) {
                        avatarBg.setCardBackgroundColor(Color.parseColor(item.headBackground))
                    } else {
                        avatarBg.setCardBackgroundColor(Color.parseColor("#e8e7e7"))
                    }
                    Glide.with(this@RoomFragment).load(item.cover).into(icon)
                    friendFlag.visibility = if (item.isFriend.equals("1")) View.VISIBLE else View.GONE
                }
            }

            val layoutParams: ViewGroup.LayoutParams = binding.llParent.getLayoutParams()
            val params = layoutParams as RecyclerView.LayoutParams

            // Extra bottom margin for the last item
            if (dataPosition == commonRoomList.size - 1) {
                params.bottomMargin = dp2px(20.0f).toInt()
            } else {
                params.bottomMargin = 0
            }

        }
    }

    private val binding get() = _binding!!

    /**
     * Keeps the host activity as the room-entry callback only when it implements
     * RoomEnterGameCallBack. Otherwise the field stays null and respondRoomStatus only logs.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is RoomEnterGameCallBack?) {
            roomEnterGameCallBack = activity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        _binding = FragmentRoomBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Registers this fragment for pull-to-refresh, load-more and clicks on the create-room entry.
     */
    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setOnRefreshLoadMoreListener(this)
        binding.incliudeCreatroom.llCreateRoom.setOnClickListener(this)
    }

    /**
     * Sets up both vertical lists and their adapters. It then replays a model that updateView
     * stored before the fragment was added.
     */
    override fun initValue() {
        super.initValue()
        addPresenters(roomInfoPresenter)
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recycleView.layoutManager = manager
        binding.scrollLayout.isNestedScrollingEnabled = true
        val manager1 = LinearLayoutManager(mActivity)
        manager1.orientation = LinearLayoutManager.VERTICAL
        binding.recycleViewPrivateRoom.layoutManager = manager1
        binding.recycleViewPrivateRoom.adapter = privateRoomCallAdapter
        binding.recycleView.adapter = commonRoomCallAdapter
        mDetailModel?.let { updateView(it) }
    }

    /**
     * Does nothing when there is no user entity. Otherwise it resets to page 1, fetches that page
     * with page size "10" and reloads the private rooms. The two replies arrive separately, and
     * each one calls displayHolderView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (DataContans.userEntity != null) {
            this.isLoadMore = false
            pageId = 1
            roomInfoPresenter.requestRoomInfo(mMapId, pageId, "10")
            requestRoomList()
        }
    }

    /**
     * Needs a stored model for the map name and max players, and reads the user's nickname from
     * DataContans.userEntity. Without a model, no request is sent.
     */
    private fun requestRoomList() {
        mDetailModel?.run {
            roomInfoPresenter.requestRoomList(mMapId, mapName, DataContans.userEntity.nick, mapMaxPlayer.toString())
        }

    }

    /**
     * Raises pageId before requesting, so the reply handler compares the page just fetched against
     * the total. Unlike onRefresh, this path has no user check.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.isLoadMore = true
        pageId++
        roomInfoPresenter.requestRoomInfo(mMapId, pageId, "10")
    }

    /**
     * Load-more appends the page, then refreshes the adapter while pageId is within allRoomCount /
     * 10 + 1 and marks no more data past that limit; 25 rooms give a limit of 3, so page 4 ends
     * paging. Refresh replaces the list and sets no-more-data when pageId reaches the limit or the
     * count is 0; 5 rooms give a limit of 1, which page 1 already meets.
     */
    override fun respondRoomInfoSuccess(roomInfoBo: RoomInfoBo) {
        if (this.isLoadMore) {
            val roomList = roomInfoBo.roomList
            commonRoomList.addAll(roomList)
            if (pageId <= roomInfoBo.allRoomCount / "10".toInt() + 1) {
                commonRoomCallAdapter.setDatas(commonRoomList)
                commonRoomCallAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMoreWithNoMoreData()
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(true)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).isNoMoreData = false
            if (pageId >= roomInfoBo.allRoomCount / 10 + 1 || roomInfoBo.allRoomCount == 0L) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).isNoMoreData = true
            }
            commonRoomList.clear()
            // The response list becomes the backing list, so later load-more pages are appended to
            // it.
            commonRoomList = roomInfoBo.roomList
            commonRoomCallAdapter.setDatas(roomInfoBo.roomList)
            commonRoomCallAdapter.notifyDataSetChanged()
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(true)
        }
        displayHolderView()
    }

    /**
     * Hides the public section when it is empty and updates the placeholder. When the device
     * reports no network, it clears the public list and shows the no-network holder over whatever
     * the lists showed.
     */
    private fun displayHolderView() {
        requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).setBackgroundColor(resources.getColor(R.color.base_gray6))

        if (commonRoomList.size == 0) {
            binding.llCommmRoom.visibility = View.GONE
        } else {
            binding.llCommmRoom.visibility = View.VISIBLE
        }

        if (commonRoomList.size == 0 && mPrivateRoomList.size == 0) {
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.GONE
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(3, StringUtil.getString(R.string.detail_room_holder))
        } else {
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.GONE
        }

        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (commonRoomCallAdapter != null) {
                commonRoomList.clear()
                commonRoomCallAdapter.notifyDataSetChanged()
            }
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).unavailableNetHolder()
        }
    }

    /**
     * A failed load-more lowers pageId so the next pull-up asks for the same page again: a failure
     * on page 3 goes back to 2, and the retry requests 3. Finishing is skipped once the view is
     * gone.
     */
    override fun respondRoomInfoFail(msg: String) {
        Logger.e(msg)
        if (view?.findViewById<SmartRefreshLayout>(R.id.smtRefresh) != null) {
            if (isLoadMore) { // Roll back the page that failed to load
                pageId--
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(false)
            }
        }
        displayHolderView()
    }

    override fun respondOnlineStatusSuccess(useOnlineStatus: UseOnlineStatus) {

    }

    override fun respondOnlineStatusFail(msg: String) {
        Logger.e(msg)
    }

    /**
     * Reply to requestCheckRoomStatus for a public room. The room id goes to the host with an
     * empty owner id, and value is not read.
     */
    override fun respondRoomStatus(value: String, roomId: String) {
        if (roomEnterGameCallBack == null) {
            Logger.e("roomEnterGameCallBack is Null")
        } else {
            roomEnterGameCallBack?.let {
                it.enterGameRoom(roomId, "")
            }
        }
    }

    /**
     * Reloads the private rooms so the new room appears.
     */
    override fun createRoomSuccess() {
        Toaster.show(ToastDuration.mk(2000), mActivity.getString(R.string.detail_creat_success))
        requestRoomList()
    }


    /**
     * An empty reply clears the private list. Otherwise the response is kept and the revealed list
     * starts again from its first entries.
     */
    override fun requestRoomListSuccess(pData: PrivateRoomBo) {
        if (pData.data.size == 0) {
            mPrivateRoomList.clear()
            privateRoomCallAdapter.setDatas(mPrivateRoomList)
            privateRoomCallAdapter.notifyDataSetChanged()
        } else {
            mPrivateRoomRespondBo = pData
            mPrivateRoomList.clear()
            biggerFourToDisplayMoreBtn()
        }
        displayHolderView()
    }


    // Shows the first four private rooms and a "more" button that reveals ten more per click
    private fun biggerFourToDisplayMoreBtn() {
        // With 17 rooms, the first 4 are shown. One tap adds entries 4 to 13, since 4 + 10 < 17,
        // reaching 14; the next tap adds the remaining 3 and hides the button. With 4 or fewer
        // rooms, all are shown at once and the button is hidden.
        if (mPrivateRoomRespondBo.data.size > 4) {
            val list: MutableList<PrivateRoom> = ArrayList()
            list.addAll(mPrivateRoomRespondBo.data.subList(0, 4))
            binding.llMore.visibility = View.VISIBLE
            mPrivateRoomList.addAll(list)
            privateRoomCallAdapter.setDatas(list)
            privateRoomCallAdapter.notifyDataSetChanged()
            // The listener is replaced on each response and uses mPrivateRoomList.size as the next
            // start index. This works because requestRoomListSuccess clears that list first.
            binding.llMore.setOnClickListener {
                val list: MutableList<PrivateRoom> = ArrayList()
                if (mPrivateRoomList.size + 10 < mPrivateRoomRespondBo.data.size) {
                    list.addAll(mPrivateRoomRespondBo.data.subList(mPrivateRoomList.size, mPrivateRoomList.size + 10))
                } else {
                    list.addAll(mPrivateRoomRespondBo.data.subList(mPrivateRoomList.size, mPrivateRoomRespondBo.data.size))
                }
                mPrivateRoomList.addAll(list)
                privateRoomCallAdapter.setDatas(mPrivateRoomList)
                privateRoomCallAdapter.notifyDataSetChanged()
                if (mPrivateRoomList.size >= mPrivateRoomRespondBo.data.size) {
                    binding.llMore.setVisibility(View.GONE)
                }
            }
        } else {
            mPrivateRoomList.addAll(mPrivateRoomRespondBo.data);
            binding.llMore.setVisibility(View.GONE);
            privateRoomCallAdapter.setDatas(mPrivateRoomList);
            privateRoomCallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Logs and stores the model. When the fragment is added, it also sets the map id and
     * refreshes.
     */
    fun updateView(detailModel: DetailModel) {
        Logger.d("DetailModel\uff1a" + detailModel)
        // If the fragment is not added, the model is kept and shown once initValue runs, because
        // requireView would throw.
        mDetailModel = detailModel
        if (!isAdded) return
        // mMapId must be set before onRefresh, since both room requests send it.
        mMapId = detailModel.mapId.orEmpty()
        onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh))

    }

    /**
     * Drops the binding so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Create-room taps are ignored until a model is stored, and a logged-out user is sent to login
     * instead.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.incliudeCreatroom.llCreateRoom -> {
                mDetailModel?.run {
                    if (DataContans.isLogin) {
                        roomInfoPresenter.createRoom(mapId, mapName, DataContans.userEntity.nick)
                    } else {
                        ArouterHelper.startActivity("/login/login_activity")
                    }
                }
            }

        }
    }

    /**
     * The play check passed. A pending private room goes straight to the host with the map id and
     * the room owner. A pending public room triggers a status check that reaches the host through
     * respondRoomStatus. Each pending selection is cleared once used, while a failed check leaves
     * it set.
     */
    override fun checkCanPlaySuccess(pData: CheckCanPlayModel) {
        privateRoom?.run {
            roomEnterGameCallBack?.let {
                it.enterGameRoom(mDetailModel?.mapId.toString(), this.owner.orEmpty())
            }
            privateRoom = null
        }

        roomListEntity?.run {
            this.roomId?.let {
                roomInfoPresenter.requestCheckRoomStatus(mMapId, it)
            }
            roomListEntity = null
        }
    }

    override fun checkCanPlayFailed(pE: HttpException) {
    }

    override fun realNameAndReceiveSuccess(dataGetRedEntity: IdentityEntity?) {
    }

    override fun realNameAndReceiveFailed(e: HttpException?) {
    }
}
