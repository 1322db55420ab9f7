/*
 * Shows a paged, pull-to-refresh list of maps on a player's profile. An integer type from the
 * arguments picks the request URL, the empty-state text and whether requests are keyed by the
 * profile's userId or its userCode. Once the view exists, onActivityCreated reads the type and an
 * OtherProfileBo, stores the profile ids and asks PlayerCenterPresenter for page 1. Results return
 * through requestAuthorGamesSuccess or requestFailure, which update the shared list, pageId and
 * refresh-layout state, then the placeholder. A successful status check can start a game through
 * PlayGamePresenter and notify the host activity through CallBackTT.
 */
package com.zenranex.restart.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.BaseApp;
import com.component.activity.BaseFragment;
import com.component.activity.EventBusHelper;
import com.component.bussess.CheckGameStatuContract;
import com.component.bussess.CheckGameStatuPresenter;
import com.component.bussess.GetProfileByCodeContract;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.itface.CallBackTT;
import com.component.model.DataIngarlEntity;
import com.component.model.GameStatulEntity;
import com.component.model.OtherProfileBo;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.component.model.evenbus.CheckGameResource;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.CountUtil;
import com.component.util.DialogShowUtils;
import com.component.util.NetUtil;
import com.component.util.StringUtil;
import com.component.util.TimeStatisticsUtils;
import com.component.widget.HolderPlaceWrap;
import com.component.widget.RoundmageView;
import com.core.frame.basis.FramePresenter;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.bussess.PlayGameContract;
import com.zenranex.restart.home.bussess.PlayGamePresenter;
import com.zenranex.restart.home.bussess.PlayerCenterContract;
import com.zenranex.restart.home.bussess.PlayerCenterPresenter;
import com.dallafen.analytics.MobclickAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 玩家中心地图列表：根据type选择不同的请求url
 */
public class PlayerCenterComFragment extends BaseFragment implements PlayerCenterContract.View, OnRefreshLoadMoreListener, GetProfileByCodeContract.View, PlayGameContract.View, CheckGameStatuContract.View {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smtRefresh;
    /**
     * Page number of the last requested page, starting at 1. onLoadMore raises it before asking,
     * requestFailure lowers it again after a failed load-more, and refresh() sets it back to 1.
     */
    int pageId = 1;
    /**
     * Rows bound by the adapter. A refresh swaps in the server's list object and a load-more
     * appends to the current one, so each update hands the list to the adapter again with
     * setDatas.
     */
    private List<PlayedEntity> list = new ArrayList<>();
    /**
     * 上拉加载下拉刷新标志位
     */
    private boolean isLoadMore = false;
    private PlayerCenterPresenter playerCenterPresenter;
    /**
     * Row that toCheckGameStatuSuccess acts on; when it is null the status result is logged and
     * dropped.
     */
    private PlayedEntity mPlayerEntity;
    private SimpleAdapter<PlayedEntity> simpleAdapter;
    private HolderPlaceWrap placeHolder;
    private TextView txtHoldervalue;
    private String emptyValue = "";
    private String url = "";
    /**
     * Index read from the "p_paramter" argument. It selects the URL, the empty-state message, and
     * for value 3 a request keyed by userId instead of userCode.
     */
    private int type;

    private PlayGamePresenter playGamePresenter;

    private RelativeLayout rlHolder;
    private ImageView imgHolder;
    private OtherProfileBo otherProfileBo;

    private CheckGameStatuPresenter checkGameStatusPresenter;

    /**
     * Stays null unless the host context implements CallBackTT; superReadyAndEnterGame checks for
     * null, while PlayGameSuccess relies on its catch block.
     */
    private CallBackTT clickCallBack = null;

    //上次开始游戏的地图id
    private String lastPlayGameMapId = "0";

    /**
     * Set by requestPlayerInformationSuccess and remain null until a profile arrives; every list
     * request sends one of them.
     */
    private String userCode;
    private String userId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity receives game-start and score callbacks only when it implements
        // CallBackTT.
        if (context instanceof CallBackTT) {
            this.clickCallBack = (CallBackTT) context;
        }
    }

    /**
     * Endpoints indexed by type. A type that is not below the array length of 3 falls back to
     * index 0 in initValue and refresh(int).
     */
    String[] requestUrls = new String[]{UrlConstans.BASE_URL + "game/v2/createrMapPlay",
            UrlConstans.BASE_URL + "game/v1/createrMap",
            UrlConstans.BASE_URL + "game/v2/createrCollectMap"};

    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        return inflater.inflate(R.layout.home_playercenter_com, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments type stays 0, so the first URL and the type 0 empty text are used.
        if (getArguments() != null) {
            type = getArguments().getInt("p_paramter");
        }

        checkGameStatusPresenter = new CheckGameStatuPresenter(PlayerCenterComFragment.this);
        playerCenterPresenter = new PlayerCenterPresenter(this);
        playGamePresenter = new PlayGamePresenter(this);
        addPresenters(new FramePresenter[]{playerCenterPresenter, playGamePresenter, playerCenterPresenter});
        // The loading dialog is dismissed in requestAuthorGamesSuccess, requestFailure or the
        // status-check callbacks.
        DialogShowUtils.loadDateShow(mActivity);

        // Order matters: initView finds the views that initListener and initValue use, and
        // initValue must set url and the adapter before the request made below can return.
        initView();
        initListener();
        initValue();
        // If no OtherProfileBo is stored under "OBJECT", no request is sent here and the list
        // stays empty until refresh(int) or a pull-to-refresh.
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("OBJECT");
            if (serializable instanceof OtherProfileBo) {
                otherProfileBo = (OtherProfileBo) serializable;
                requestPlayerInformationSuccess(otherProfileBo);
            }
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) getView(R.id.refreshView);
        placeHolder = (HolderPlaceWrap) getView(R.id.placeHolder);
        smtRefresh = (SmartRefreshLayout) getView(R.id.smtRefresh);
        txtHoldervalue = (TextView) getView(R.id.txt_holdervalue);
    }

    private void initListener() {
        smtRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onViewPagerFragmentFirstVisible() {
        super.onViewPagerFragmentFirstVisible();
    }

    private void initValue() {
        // Example: type 3 gives 3 < 3, which is false, so it loads requestUrls[0], the same URL as
        // type 0.
        url = type < requestUrls.length ? requestUrls[type] : requestUrls[0];
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built on the current list object. Refreshes replace that object later,
        // which is why requestAuthorGamesSuccess calls setDatas again.
        simpleAdapter = new SimpleAdapter<PlayedEntity>(R.layout.home_recycle_item_com_playrs_game, list) {
            @Override
            public void convert(ViewHolder viewHolder, final PlayedEntity item, final int position) {
                RoundmageView imgCover = (RoundmageView) viewHolder.getView(R.id.img_cover);
                RelativeLayout rlaContent = (RelativeLayout) viewHolder.getView(R.id.rla_content);
                TextView diyName = (TextView) viewHolder.getView(R.id.txt_diy_type);
                TextView txtState = (TextView) viewHolder.getView(R.id.txt_type);
                TextView favourCount = (TextView) viewHolder.getView(R.id.favourCount);
                TextView gamePlayNum = (TextView) viewHolder.getView(R.id.txt_num);
                TextView txtConfrim = (TextView) viewHolder.getView(R.id.txt_confirm);
                ImageView iVPlay = (ImageView) viewHolder.getView(R.id.iv_play);
                ImageView iVAuthorAvatar = (ImageView) viewHolder.getView(R.id.author_avtar);
                TextView iVAuthorName = (TextView) viewHolder.getView(R.id.author_name);
                CardView iVAuthorAvatarBg = (CardView) viewHolder.getView(R.id.user_avtar_bg);
                TextView txtOffShelf = (TextView) viewHolder.getView(R.id.tv_offshelf);
                //默认设为不显示（绑定数据后根据游戏状态来决定是否显示"已下架"）
                txtOffShelf.setVisibility(View.GONE);

                // Only the final row shows the bottom layout; with 5 rows, only position 4 shows
                // it.
                if (position == PlayerCenterComFragment.this.list.size() - 1) {
                    viewHolder.getView(R.id.id_bottom_layout).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.id_bottom_layout).setVisibility(View.GONE);
                }

                //头像
                Glide.with(mActivity).load(item.mapCreateUserHeadUrl).into(iVAuthorAvatar);
                //头像背景色
                if (item.headBackground != null) {
                    // When headBackground is null the card keeps whatever color the recycled view
                    // already had. A malformed color string makes Color.parseColor throw.
                    iVAuthorAvatarBg.setCardBackgroundColor(Color.parseColor(item.headBackground));
                }
                //昵称
                iVAuthorName.setText(StringUtil.isEmpty(item.mapCreateUserNickName) ? "" : item.mapCreateUserNickName);
                //收藏次数
                try{
                    // collectNum is a string; null counts as 0. A non-numeric value is caught
                    // below and leaves the recycled view's old text in place.
                    int num=Integer.parseInt(item.collectNum==null?"0": item.collectNum);
                favourCount.setText(CountUtil.format(num));
            } catch (Exception e) {
                e.printStackTrace();
            }
                //游戏游玩次数
                if (item.playNum > 0) {
                    gamePlayNum.setText(CountUtil.format(item.playNum));
                } else {
                    gamePlayNum.setText("0");
                }
                // A creator's own map always gets the playable style whatever its mapStatus. Other
                // maps look playable only when mapStatus is 2 and otherwise show the off-shelf
                // label and gray button.
                if (item.isCreater == 1) {
                    txtConfrim.setBackgroundResource(R.drawable.component_bg_theme_bd_border);

                    txtConfrim.setTextColor(getResources().getColor(R.color.base_blue1));
                    txtConfrim.setText(getResources().getString(R.string.game_start));
                    diyName.setTextColor(getResources().getColor(R.color.base_gray1));
                    txtState.setTextColor(Color.parseColor("#FF968BB0"));
                    gamePlayNum.setTextColor(getResources().getColor(R.color.base_gray2));
                    favourCount.setTextColor(getResources().getColor(R.color.base_gray2));
                    iVPlay.setImageResource(R.drawable.gray_user_icon);
                } else {//上架中/已下架中
                    if (item.mapStatus == 2) {
                        //上架中
                        txtConfrim.setBackgroundResource(R.drawable.component_bg_theme_bd_border);
                        txtConfrim.setTextColor(getResources().getColor(R.color.base_blue1));
                        txtConfrim.setText(getResources().getString(R.string.game_start));
                        diyName.setTextColor(getResources().getColor(R.color.base_gray1));
                        txtState.setTextColor(Color.parseColor("#FF968BB0"));
                        gamePlayNum.setTextColor(getResources().getColor(R.color.base_gray2));
                        favourCount.setTextColor(getResources().getColor(R.color.base_gray2));
                        iVPlay.setImageResource(R.drawable.gray_user_icon);
                    } else {
                        //已下架
                        txtOffShelf.setVisibility(View.VISIBLE);
                        txtConfrim.setBackgroundResource(R.drawable.component_bg_gray_border);
                        txtConfrim.setTextColor(getResources().getColor(R.color.text_un_play));
                        diyName.setTextColor(getResources().getColor(R.color.base_gray1));
                        txtState.setTextColor(Color.parseColor("#FF968BB0"));
                        gamePlayNum.setTextColor(getResources().getColor(R.color.base_gray2));
                        favourCount.setTextColor(getResources().getColor(R.color.base_gray2));
                        iVPlay.setImageResource(R.drawable.gray_user_icon);
                        txtConfrim.setText(getResources().getString(R.string.soldout_txt));
                    }
                }
                diyName.setText(item.mapName);
                Glide.with(mActivity).
                        load(item.imgUrl)
                        .placeholder(R.drawable.deflut_bg_icon_1_1)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(imgCover);
                // Opens the detail screen for the row at the position captured at bind time and
                // logs an analytics event with its map id. The size check skips both when the list
                // has been emptied, for example by the offline branch of displayHolderView.
                rlaContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PlayerCenterComFragment.this.list != null && PlayerCenterComFragment.this.list.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("p_paramter", String.valueOf(PlayerCenterComFragment.this.list.get(position).mapId));
                            ArouterHelper.startActivity("/detail/game_detail_activity", bundle);

                            HashMap map = new HashMap();
                            map.put("map_id", "" + (PlayerCenterComFragment.this.list.get(position).mapId));
                            MobclickAgent.onEvent(BaseApp.mContext, "e_006_003", map);
                        }
                    }
                });


            }
        };
        recyclerView.setAdapter(simpleAdapter);
    }

    /**
     * Acts only for a logged-in user with a userEntity. Creators always start; other users start
     * only when mapStatus is 2 and mapGameDevice is not 1. Device 1 shows a toast, and any other
     * status does nothing. lastPlayGameMapId is set before the play request so both use the same
     * id.
     */
    private void startGame(PlayedEntity item) {
        if (item.isCreater == 1) {
            if (DataContans.isLogin() && DataContans.userEntity != null) {
                lastPlayGameMapId = String.valueOf(item.mapId);
                playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode, lastPlayGameMapId);
                superReadyAndEnterGame(item);
            }
        } else {
            if (item.mapStatus == 2) {
                if (item.mapGameDevice != 1) {
                    if (DataContans.isLogin() && DataContans.userEntity != null) {
                        lastPlayGameMapId = String.valueOf(item.mapId);
                        playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode, lastPlayGameMapId);
                        superReadyAndEnterGame(item);
                    }
                } else {
                    Toaster.show(getResources().getString(R.string.ucenter_let_down_test));
                }
            }
        }
    }

    @Override
    public void requestAuthorGamesSuccess(UcenterListBo ucenterListBo) {
        DialogShowUtils.loadDateDismiss();
        if (isLoadMore) {
            list.addAll(ucenterListBo.list);
            if (pageId <= ucenterListBo.pageCount) {
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            } else {
                smtRefresh.finishLoadMoreWithNoMoreData();
            }
            smtRefresh.finishLoadMore(true);
        } else {
            // Cleared first so a no-more-data state left by an earlier load-more does not block
            // paging after a refresh.
            smtRefresh.setNoMoreData(false);
            if (pageId >= ucenterListBo.pageCount) {
                smtRefresh.setNoMoreData(true);
            }
            list = ucenterListBo.list;
            simpleAdapter.setDatas(list);
            simpleAdapter.notifyDataSetChanged();
            smtRefresh.finishRefresh(true);

        }
        displayHolderView();
    }

    /**
     * 展示页面的空view和断网页面
     */
    private void displayHolderView() {
        if (list != null && list.size() == 0) {
            placeHolder.setVisibility(View.VISIBLE);
            if (type == 1) {
                placeHolder.showAnimationHolder(3, getResources().getString(R.string.no_create_text));
            } else if (type == 0) {
                placeHolder.showAnimationHolder(3, getResources().getString(R.string.no_game_echo));
            } else if (type == 2) {
                placeHolder.showAnimationHolder(3, getResources().getString(R.string.no_recommend));
            } else if (type == 3) {
                placeHolder.showAnimationHolder(3, getResources().getString(R.string.no_like));
            }
        } else {
            placeHolder.setVisibility(View.GONE);
        }

        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (simpleAdapter != null) {
                list.clear();
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            }
            placeHolder.unavailableNetHolder();
        }
    }

    @Override
    public void requestPlayerInformationSuccess(OtherProfileBo profileData) {
        try {
            userCode = StringUtil.isEmpty(profileData.profile.userCode) ? "0" : String.valueOf(profileData.profile.userCode);
            userId = String.valueOf(profileData.profile.id);
        } catch (Exception e) {
        }

        if (type == 3) {
            playerCenterPresenter.requestAuthorGamesList(url, userId, "", pageId, "20");
        } else {
            playerCenterPresenter.requestAuthorGamesList(url, userCode, "comment", pageId, "20");
        }
    }

    @Override
    public void requestFailure() {
        DialogShowUtils.loadDateDismiss();
        if (smtRefresh != null) {
            if (isLoadMore) {
                pageId--;
                smtRefresh.finishLoadMore(false);
            } else {
                smtRefresh.finishRefresh(false);

            }
        }
        displayHolderView();
    }

    /**
     * The bundle is read in onActivityCreated: an int under "p_paramter" for type and an
     * OtherProfileBo under "OBJECT".
     */
    public static PlayerCenterComFragment getInstance(Bundle bundle) {
        PlayerCenterComFragment fragment = new PlayerCenterComFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        if (type == 3) {
            playerCenterPresenter.requestAuthorGamesList(url, userId, "", ++pageId, "20");
        } else {
            playerCenterPresenter.requestAuthorGamesList(url, userCode, "comment", ++pageId, "20");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Always asks for page 1 with the ids stored earlier; if no profile has arrived, those ids are
     * still null.
     */
    private void refresh() {
        isLoadMore = false;
        pageId = 1;
        if (type == 3) {
            playerCenterPresenter.requestAuthorGamesList(url, userId, "", 1, "20");
        } else {
            playerCenterPresenter.requestAuthorGamesList(url, userCode, "comment", 1, "20");
        }
    }

    @Override
    public void PlayGameSuccess(DataIngarlEntity datas) {
        if (!CheckTextUtil.getIsTourish()) {
            try {
                if (datas.data.getScore() > 0.0) {
                    clickCallBack.callBack2(datas.data.getScore());
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

    }


    /**
     * 开始计时并通知进入游戏
     *
     * @param item 游戏item
     */

    protected void superReadyAndEnterGame(PlayedEntity item) {
        TimeStatisticsUtils.getInstance().startTime();
        EventBusHelper.post(new CheckGameResource());

        if (ConstantPool.GAME_SWITCH) {
            if (clickCallBack != null) {
                clickCallBack.callBack(item);
            }
        }
    }

    @Override
    public void toCheckGameStatuSuccess(GameStatulEntity gameStatulEntity) {
        DialogShowUtils.loadDateDismiss();
        if (mPlayerEntity == null) {
            Logger.e("mPlayerEntity isNull");
            return;
        }
        if (gameStatulEntity.status == 2) {
            startGame(mPlayerEntity);
        } else {
            mPlayerEntity.mapStatus = gameStatulEntity.status;
            //更新单条数据
            simpleAdapter.notifyItemChanged(mPlayerEntity.position);
        }
    }

    @Override
    public void toCheckGameStatuFail(HttpException e) {
        Logger.d(e.getMessage());
        DialogShowUtils.loadDateDismiss();
    }

    /**
     * Lets the host switch type: recomputes url with the same fallback as initValue, then reloads
     * page 1. displayHolderView later uses the new type for the empty text.
     */
    public void refresh(int type) {
        this.type = type;
        url = type < requestUrls.length ? requestUrls[type] : requestUrls[0];
       refresh();
    }
}
