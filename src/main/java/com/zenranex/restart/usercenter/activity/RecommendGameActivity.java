/*
 * Shows a paged, pull-to-refresh list of the user's recommended games and starts a selected game
 * inside an embedded Unity view after the server confirms the game is still playable. initValue
 * builds the list adapter and calls loadDate. The presenter answers through playedListSuccess or
 * requestFailure, which read pageId and isLoadMore, set beforehand by loadDate, onRefresh or
 * onLoadMore, to decide whether to replace or append rows. Tapping start stores the row in
 * mPlayedEntity and requests a status check; a status of 2 in toCheckGameStatuSuccess records the
 * play and enters the game. EventBus events either reload or remove rows, and StartGame events
 * open the game screen, show a reward dialog using the score kept by PlayGameSuccess, or detach
 * the Unity view.
 */
package com.zenranex.restart.usercenter.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.AppConfig;
import com.component.activity.UnityToolbarBaseActivity;
import com.component.bussess.CheckGameStatuContract;
import com.component.bussess.CheckGameStatuPresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.DataIngarlEntity;
import com.component.model.GameStatulEntity;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.component.model.evenbus.NotityStateChange;
import com.component.model.evenbus.StartGame;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.CountUtil;
import com.component.util.DialogShowUtils;
import com.component.util.NetUtil;
import com.component.util.StatUtil;
import com.component.widget.HolderPlaceWrap;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract;
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter;
import com.zenranex.restart.usercenter.activity.bussess.RecommendPlayedContract;
import com.zenranex.restart.usercenter.activity.bussess.RecommendPlayedPresenter;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;
import com.dallafen.analytics.MobclickAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的推荐界面
 */
public class RecommendGameActivity extends UnityToolbarBaseActivity implements RecommendPlayedContract.View, OnRefreshLoadMoreListener, PlayGameContract.View,CheckGameStatuContract.View {

    private RecyclerView recyclerView;
    /**
     * Page most recently requested, starting at 1; onLoadMore pre-increments it and requestFailure
     * decrements it after a failed load-more, so the next attempt asks for the same page again.
     */
    int pageId = 1;
    private SmartRefreshLayout smtRefresh;
    private RecommendPlayedPresenter userCenterGamesPresenter;
    private SimpleAdapter<PlayedEntity> simpleAdapter;
    /**
     * Backing list handed to the adapter; a refresh replaces it with the response's list object,
     * so later appends and removals act on that new list.
     */
    private List<PlayedEntity> list = new ArrayList<>();
    private HolderPlaceWrap rl_holder;
    /**
     * Set before every list request so the shared success and failure callbacks know whether the
     * reply is an appended page or a fresh first page.
     */
    private boolean isLoadMore = false;
    private UnityPlayer mUnityPlayer;
    private FrameLayout unityGameFrameLayout;
    private String lastPlayGameMapId="0";
    private PlayGamePresenter playGamePresenter;
    private CheckGameStatuPresenter checkGameStatuPresenter;
    /**
     * Row whose start button was tapped last; it is read only when the status check replies, so a
     * second tap before the reply replaces which game is entered.
     */
    private PlayedEntity mPlayedEntity;
    /**
     * Score returned by the last play call, kept until a type-2 StartGame event shows it; zero
     * means there is nothing to show.
     */
    private double isShowDialog = 0;

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    @Override
    protected boolean isRuningValue() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared UnityPlayer is attached only when the game switch is on and the frame is
        // still empty, so repeated resumes never add it twice; a null player leaves the frame
        // empty.
        if(ConstantPool.GAME_SWITCH) {
            if (0 == unityGameFrameLayout.getChildCount()) {
                mUnityPlayer = UnityPlayViewManager.getUnityPlay();
                if (null != mUnityPlayer)
                    unityGameFrameLayout.addView(mUnityPlayer);
            }
        }
        // Page timing starts here and is closed by onPageEnd in onPause with the same page key.
        MobclickAgent.onPageStart("p_016_03");
    }

    @Override
    protected void init() {
        super.init();

        StatUtil.INSTANCE.pageEvent(this,"p_007_04",AppConfig.getParamter(this));
        userCenterGamesPresenter = new RecommendPlayedPresenter(this);
        playGamePresenter = new PlayGamePresenter(this);
        checkGameStatuPresenter=new CheckGameStatuPresenter(this);
        // loadDate, the refresh callbacks and the click handlers all call these presenters, which
        // receive this activity as their view for the callbacks below.
        addPresenters(userCenterGamesPresenter,playGamePresenter,checkGameStatuPresenter);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_activity_recommond_game);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = getView(R.id.recycle_refresh);
        smtRefresh = getView(R.id.line_refresh);
        rl_holder = getView(R.id.placeHolder);
        unityGameFrameLayout = getView(R.id.fra_unity);
    }

    @Override
    protected void initListener() {
        super.initListener();
        smtRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initValue() {
        super.initValue();

        superInitUnityPlay();

        setDefaultTitle(getString(R.string.ucenter_rcommond));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        simpleAdapter = new SimpleAdapter<PlayedEntity>(R.layout.game_item_play_center, list) {

            @Override
            public void convert(ViewHolder holder, final PlayedEntity data, int position) {
                // Negative positions are ignored, so such a row is left unbound.
                if (position < 0) return;
                final ImageView img_cover = holder.getView(R.id.img_cover);
                TextView txt_name = holder.getView(R.id.txt_game_name);
                TextView txt_type = holder.getView(R.id.txt_game_type);
                TextView txt_confirm = holder.getView(R.id.txt_confirm);
                TextView txt_num = holder.getView(R.id.txt_num);
                RelativeLayout container = holder.getView(R.id.ll_container);
                ImageView iv_play = holder.getView(R.id.iv_play);
                iv_play.setVisibility(View.VISIBLE);
                txt_num.setVisibility(View.VISIBLE);
                // Counts of zero or below show a plain "0" instead of being passed to
                // CountUtil.format.
                if (data.playNum > 0) {
                    txt_num.setText(CountUtil.format(data.playNum));
                } else {
                    txt_num.setText("0");
                }


                txt_name.setText(data.mapName);
                StringBuilder stringBuilder = new StringBuilder();
                // Type names are joined with the divider string and no divider after the last one;
                // for ["A", "B"] the text is "A", divider, "B". An empty typeList gives an empty
                // label.
                for (int i = 0; i < data.typeList.size(); i++) {
                    if (i == (data.typeList.size() - 1)) {
                        stringBuilder.append(data.typeList.get(i).name);
                    } else {
                        stringBuilder.append(data.typeList.get(i).name + getString(R.string.component_dividing_line));
                    }
                }
                txt_type.setText(stringBuilder.toString());

                txt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rapid repeated taps are dropped before any request is made.
                        if (CheckTextUtil.isFastDoubleClick()) {
                            return;
                        }

                        // Creators may start their own game whatever its mapStatus; other users
                        // may start only when mapStatus is 2, and a mapGameDevice of 1 shows a
                        // toast instead. Without a login and user entity the tap does nothing.
                        if (data.isCreater == 1) {
                            if (DataContans.isLogin() && DataContans.userEntity != null) {
                                lastPlayGameMapId = String.valueOf(data.mapId);
                                mPlayedEntity=data;
                                checkGameStatuPresenter.toCheckGameStatu(data.mapId);
                            }
                        } else if (data.mapStatus == 2) {

                            if (data.mapGameDevice == 1) {
                                Toaster.show(getResources().getString(R.string.ucenter_let_down_test));
                            } else {
                                if (DataContans.isLogin() && DataContans.userEntity != null) {
                                    lastPlayGameMapId = String.valueOf(data.mapId);
                                    mPlayedEntity=data;
                                    checkGameStatuPresenter.toCheckGameStatu(data.mapId);
                                }
                            }
                        }
                    }
                });

                // Styling follows the same branches as the click handler: creator rows and
                // status-2 rows look active, every other row is greyed and labelled as sold out.
                if (data.isCreater == 1) {
                    txt_confirm.setBackgroundResource(R.drawable.ranking_enter_shape);
                    txt_confirm.setTextColor(getResources().getColor(R.color.white));
                    txt_confirm.setText(getString(R.string.game_start));
                    txt_name.setTextColor(Color.parseColor("#FF230D5A"));
                    txt_type.setTextColor(Color.parseColor("#FF968BB0"));
                    txt_num.setTextColor(Color.parseColor("#FF5F4F87"));
                    iv_play.setImageResource(R.drawable.home2_hot_icon);
                } else if (data.mapStatus == 2) {
                    txt_confirm.setBackgroundResource(R.drawable.ranking_enter_shape);
                    txt_confirm.setTextColor(getResources().getColor(R.color.white));
                    txt_confirm.setText(getString(R.string.game_start));
                    txt_name.setTextColor(Color.parseColor("#FF230D5A"));
                    txt_type.setTextColor(Color.parseColor("#FF968BB0"));
                    txt_num.setTextColor(Color.parseColor("#FF5F4F87"));
                    iv_play.setImageResource(R.drawable.home2_hot_icon);
                } else {
                    txt_confirm.setBackgroundResource(R.drawable.ranking_unenter_shape);
                    txt_confirm.setTextColor(getResources().getColor(R.color.white));
                    txt_name.setTextColor(getResources().getColor(R.color.text_un_play));
                    txt_type.setTextColor(getResources().getColor(R.color.text_un_play));
                    txt_num.setTextColor(getResources().getColor(R.color.text_un_play));
                    iv_play.setImageResource(R.drawable.home2_unhot_icon);
                    txt_confirm.setText(getString(R.string.soldout_txt));
                }

                // Both the row container and the cover image open the detail screen with the map
                // id as a string.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArouterHelper.startActivity(
                                "/detail/game_detail_activity",
                                String.valueOf(data.mapId));
                    }
                });

                img_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArouterHelper.startActivity(
                                "/detail/game_detail_activity",
                                String.valueOf(data.mapId));
                    }
                });
                // Icons load with 8-pixel rounded corners, and the same drawable serves as
                // placeholder and error image.
                Glide.with(RecommendGameActivity.this)
                        .load(data.icon)
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .error(R.drawable.component_glide_new_bg)
                        .placeholder(R.drawable.component_glide_new_bg)
                        .into(img_cover);
            }
        };
        recyclerView.setAdapter(simpleAdapter);
        // Requests the first page as soon as the adapter is attached.
        loadDate();
    }

    @Override
    public void playedListSuccess(UcenterListBo ucenterListBo) {
        DialogShowUtils.loadDateDismiss();
        // Load-more branch: the page is appended, and the adapter is refreshed only while pageId
        // is within pageCount; for example, with pageCount 3 a reply for page 4 marks the list as
        // having no more data.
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
            // Refresh branch: the no-more flag is cleared first, then set again when the first
            // page is already the last one, e.g. pageId 1 with pageCount 1.
            smtRefresh.setNoMoreData(false);
            if (pageId >= ucenterListBo.pageCount) {
                smtRefresh.setNoMoreData(true);
            }
            // The response list becomes the backing list, replacing any earlier rows.
            this.list = ucenterListBo.list;
            simpleAdapter.setDatas(this.list);
            simpleAdapter.notifyDataSetChanged();
            smtRefresh.finishRefresh(true);
        }
        displayHolderView();
    }

    @Override
    public void requestFailure() {
        DialogShowUtils.loadDateDismiss();
        if (null != smtRefresh) {
            if (isLoadMore) {
                // Undoes the pre-increment from onLoadMore so the failed page is requested again
                // next time.
                pageId--;
                smtRefresh.finishLoadMore(false);
            } else {
                smtRefresh.finishRefresh(false);
            }
        }
        displayHolderView();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Without a user entity no request is sent, so the footer is closed directly; otherwise it
        // stays open until a presenter callback closes it.
        if (DataContans.userEntity != null) {
            userCenterGamesPresenter.requestPlayGameList(DataContans.userEntity.userCode,
                    ConstantPool.UCENTER_PAGESEZE, ++pageId);
        } else {
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity != null) {
            userCenterGamesPresenter.requestPlayGameList(DataContans.userEntity.userCode,
                    ConstantPool.UCENTER_PAGESEZE, pageId);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Resets to page 1 and shows the loading dialog only when a request is actually sent; both
     * presenter callbacks dismiss it.
     */
    public void loadDate() {
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity != null) {
            userCenterGamesPresenter.requestPlayGameList(DataContans.userEntity.userCode,
                    ConstantPool.UCENTER_PAGESEZE, pageId);
            DialogShowUtils.loadDateShow(this);
        }
    }



    private void displayHolderView() {
        // An empty list shows the empty-state holder with its message; the network check below
        // runs afterwards, so when offline it clears the rows and shows the offline holder
        // instead.
        if (list != null && list.size() == 0) {
            rl_holder.showAnimationHolder(View.GONE,
                    getString(R.string.ucenter_no_recommend));
        } else {
            rl_holder.setVisibility(View.GONE);
        }

        if (!NetUtil.isNetworkConnected(this)) {
            if (simpleAdapter != null) {
                list.clear();
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            }
            rl_holder.unavailableNetHolder();
        }
    }

    @Subscribe
    public void NotityStateChange(NotityStateChange mNotityStateChange) {
        // Action 2 reloads from page 1; any other action removes every row with the event's map
        // id, walking backwards so removals do not shift indices still to be checked.
        if (mNotityStateChange.getAction() == 2) {
            loadDate();
        } else{
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).mapId.equals(mNotityStateChange.getMapId())) {
                    list.remove(i);
                }
            }
            simpleAdapter.setDatas(list);
            simpleAdapter.notifyDataSetChanged();
            displayHolderView();
        }
        Logger.d("notifyStateChange" + mNotityStateChange.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dialogs from UserCenterDialogUtils are dismissed only while the activity is not yet
        // destroyed.
        if (!isDestroyed()) {
            UserCenterDialogUtils.dimiss();
        }
        MobclickAgent.onPageEnd("p_016_03");
    }

    @Override
    public void PlayGameSuccess(DataIngarlEntity data) {
        // The score is stored only for non-tourist users and only when positive; a score of zero
        // or less keeps the earlier value, and any exception while reading it is swallowed,
        // leaving the value unchanged.
        if (!CheckTextUtil.getIsTourish()) {
            try {
                if (data.data.getScore() > 0) {
                    isShowDialog = data.data.getScore();
                }
            } catch (Exception e) {

            }
        }
    }

    @Subscribe
    public void startGame(final StartGame startGame) {
        // EventBus delivers on the posting thread by default, so view work is moved to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only level-1 events act: type 0 opens the game screen with its screen type, type
                // 1 does nothing, type 2 shows the reward dialog once and resets the score, and
                // any other type detaches the Unity view.
                if (startGame.level == 1) {
                    if (startGame.type == 0) {
                        Logger.d("进入游戏界面");
                        ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType);
                    } else if (startGame.type == 1) {
                    } else if (startGame.type == 2) {
                        if (isShowDialog > 0) {
                            DialogShowUtils.worldAdd(RecommendGameActivity.this, isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM);
                            isShowDialog = 0;
                        }
                    } else {
                        unityGameFrameLayout.removeAllViews();
                    }
                }
            }
        });
    }

    @Override
    protected ViewGroup getUnityLayout() {
        return unityGameFrameLayout;
    }

    @Override
    protected void onBackPress() {
        super.onBackPress();
        // The click statistic is sent after the base class has handled the back press.
        StatUtil.INSTANCE.clickEvent(this,"e_004_12","我的页面推荐点击后页面返回按钮");
    }

    @Override
    public void toCheckGameStatuSuccess(GameStatulEntity playEntity) {

            // Only status 2 enters the game, using the row stored at tap time; a null reply or any
            // other status shows the taken-off toast. The user entity was checked at tap time
            // before the request was sent.
            if(playEntity!=null&&playEntity.status==2){
                if(mPlayedEntity!=null){
                    playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode,mPlayedEntity.mapId);
                    superReadyAndEnterGame(mPlayedEntity);
                }

            }else {
                Toaster.show(getResources().getString(R.string.game_taken_off));
            }

    }

    @Override
    public void toCheckGameStatuFail(HttpException pE) {
        // Shows the server's error message; no game is entered.
        Toaster.show(pE.getMsg());
    }
}
