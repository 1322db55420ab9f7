/*
 * Shows the signed-in user's own created maps in a paged pull-to-refresh list, and lets the user
 * start a public map, open a map's detail page or change its listing state. onRefresh and
 * onLoadMore set pageId and isLoadMore before asking creationPlayedPresenter for a page. The
 * presenter answers through playedListSuccess or requestFailure, which read those same fields to
 * decide between replacing or appending to list and which refresh indicator to close. A state
 * change answered by modifyStateSuccess reloads page one. StartGame events from the event bus and
 * onResume between them detach and reattach the shared Unity player view in the frame returned by
 * getUnityLayout.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.component.activity.EventBusHelper;
import com.component.activity.UnityToolbarBaseActivity;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.DataIngarlEntity;
import com.component.model.NullEntity;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.component.model.evenbus.StartGame;
import com.component.model.evenbus.UpdatePlayed;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.ScreenUtil;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.CreationPlayedContract;
import com.zenranex.restart.usercenter.activity.bussess.CreationPlayedPresenter;
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract;
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter;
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
 * 用户创作
 */

@Deprecated
public class CreationGameActivity extends UnityToolbarBaseActivity implements CreationPlayedContract.View, OnRefreshLoadMoreListener, PlayGameContract.View {
    private CreationPlayedPresenter creationPlayedPresenter;
    private PlayGamePresenter playGamePresenter;
    private SmartRefreshLayout smtRefresh;
    private RecyclerView recyclerView;
    private RelativeLayout rl_holder;
    private UnityPlayer mUnityPlayer;
    private FrameLayout unityGameFrameLayout;

    private SimpleAdapter<PlayedEntity> simpleAdapter;
    /**
     * One-based number of the page last requested; onLoadMore raises it before the request and
     * requestFailure lowers it again after a failed load-more.
     */
    int pageId = 1;
    /**
     * Rows shown by the adapter; a refresh replaces this reference with the response's own list,
     * while a load-more appends to it.
     */
    private List<PlayedEntity> list = new ArrayList<>(); //当前界面游戏列表
    /**
     * Marks whether the outstanding request is a load-more (true) or a refresh (false); both
     * response callbacks branch on it.
     */
    private boolean isLoadMore = false;
    /**
     * Holds the id of the map most recently started from this screen, kept as a string because it
     * is sent that way to playGamePresenter.
     */
    private String lastPlayGameMapId = "0";//上一次进入地图的mapid

    @Override
    protected void init() {
        super.init();
        // Each presenter gets this activity as its view so its results come back through the
        // contract callbacks below, and is registered through addPresenters.
        this.creationPlayedPresenter = new CreationPlayedPresenter(this);
        addPresenters(creationPlayedPresenter);
        playGamePresenter = new PlayGamePresenter(this);
        addPresenters(playGamePresenter);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_activity_creation_game);
    }

    @Override
    protected void initView() {
        super.initView();
        this.recyclerView = (RecyclerView) getView(R.id.recycle_refresh);
        this.smtRefresh = (SmartRefreshLayout) getView(R.id.smtRefresh);
        rl_holder = (RelativeLayout) getView(R.id.rl_holder);
        // This frame hosts the embedded Unity view and is the container handed out by
        // getUnityLayout.
        unityGameFrameLayout = (FrameLayout) getView(R.id.fra_unity);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The activity handles both pull-down refresh and pull-up load-more for the list.
        smtRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
        setDefaultTitle(getString(R.string.ucenter_creation));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds each PlayedEntity in list to one row, setting labels, colours, click handlers and
        // device tags from the entity's fields.
        simpleAdapter = new SimpleAdapter<PlayedEntity>(R.layout.item_creation_game, list) {

            @Override
            public void convert(ViewHolder viewHolder, final PlayedEntity item, final int dataPosition) {

                if (dataPosition < 0) {
                    return;
                }

                ImageView imgCover = (ImageView) viewHolder.getView(R.id.img_cover);
                TextView txtGameName = (TextView) viewHolder.getView(R.id.txt_game_name);
                TextView txtGameType = (TextView) viewHolder.getView(R.id.txt_game_type);
                TextView txtConfirm = (TextView) viewHolder.getView(R.id.txt_confirm);
                ImageView ivReport = (ImageView) viewHolder.getView(R.id.iv_report);
                TextView txtCreationState = (TextView) viewHolder.getView(R.id.txt_creation_state);

                // mapStatus chooses the state label: 1 shows auditing and is not clickable, 2
                // public and 3 private are clickable, and any other value clears the text and
                // icon.
                if (item.mapStatus == 1) {
                    txtGameName.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                    txtGameType.setTextColor(getResources().getColor(R.color.color_acacac));
                    txtCreationState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ucenter_ic_audit, 0, 0, 0);
                    txtCreationState.setText(getString(R.string.ucenter_auditing));
                    txtCreationState.setClickable(false);
                } else if (item.mapStatus == 2) {
                    txtCreationState.setClickable(true);
                    txtCreationState.setText(getString(R.string.ucenter_public));
                    txtCreationState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ucenter_ic_public, 0, 0, 0);
                } else if (item.mapStatus == 3) {
                    txtCreationState.setClickable(true);
                    txtCreationState.setText(getString(R.string.ucenter_private));
                    txtCreationState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ucenter_ic_private, 0, 0, 0);
                } else {
                    txtCreationState.setClickable(false);
                    txtCreationState.setText("");
                    txtCreationState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // Only status 2 gets the start icon, theme background and padding; every other
                // status, including 1 and 3, gets grey name and type text and the sold-out label,
                // so a status-1 row ends up grey.
                if (item.mapStatus == 2) { //上架状态:可玩
                    txtGameName.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                    txtGameType.setTextColor(getResources().getColor(R.color.color_acacac));
                    txtConfirm.setCompoundDrawablePadding((int) dp2px(5f));
                    txtConfirm.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_start, null), null, null, null);
                    txtConfirm.setTextColor(getResources().getColor(R.color.white));
                    txtConfirm.setBackground(getResources().getDrawable(R.drawable.component_bg_theme_yello_border));
                    txtConfirm.setText(getString(R.string.start_txt));
                    txtConfirm.setGravity(Gravity.CENTER_VERTICAL);
                    txtConfirm.setPadding((int) ScreenUtil.dpToPixel(7.5f, CreationGameActivity.this), 0, 0, 0);
                    txtConfirm.setClickable(true);
                } else {
                    txtGameName.setTextColor(getResources().getColor(R.color.color_bdbdbd));
                    txtGameType.setTextColor(getResources().getColor(R.color.color_bdbdbd));
                    txtConfirm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    txtConfirm.setBackground(getResources().getDrawable(R.drawable.component_corf1f1_theme_gray));
                    txtConfirm.setText(getString(R.string.ucenter_saleout));
                    txtConfirm.setTextColor(getResources().getColor(R.color.color_bdbdbd));
                    txtConfirm.setGravity(Gravity.CENTER);//居中即可
                    txtConfirm.setPadding(0, 0, 0, 0);
                }

                // updateTime is treated as seconds: it is multiplied by 1000 and turned into a
                // string for longToDate, e.g. 90 becomes "90000", which getTimeRangeTop then turns
                // into relative text.
                if (item.updateTime > 0) {
                    String lastEdit = TimeDateFormatUtils.longToDate(item.updateTime * 1000L + "");
                    lastEdit = TimeDateFormatUtils.getTimeRangeTop(lastEdit);
                    txtGameType.setText(getResources().getString(R.string.ucenter_last_edit_txt) + " " + lastEdit);
                }

                if (!TextUtils.isEmpty(item.mapName)) {
                    txtGameName.setText(item.mapName);
                }

                // Joins the type names with the divider string and none after the last, e.g. names
                // A, B, C give A, divider, B, divider, C; no types gives empty text.
                if (item.typeList != null && item.typeList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < item.typeList.size(); i++) {
                        if (i == item.typeList.size() - 1) {
                            builder.append(item.typeList.get(i).name);
                        } else {
                            builder.append(item.typeList.get(i).name + getString(R.string.component_dividing_line));
                        }
                    }
                    txtGameType.setText(builder.toString());
                } else {
                    txtGameType.setText("");
                }

                // Glide loads the cover centre-cropped with 10-pixel rounded corners and shows the
                // holder image while loading or on error; an empty icon skips loading.
                if (!TextUtils.isEmpty(item.icon)) {
                    Glide.with(CreationGameActivity.this).load(item.icon).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).
                            error(R.drawable.component_glide_holder1).placeholder(R.drawable.component_glide_holder1).
                            into(imgCover);
                }

                //开始玩
                txtConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Because a reused row keeps whatever clickability it had, the handler
                        // checks the status itself and also drops rapid repeated taps.
                        if (CheckTextUtil.isFastDoubleClick())
                            return;
                        // Only public maps (status 2) can be started.
                        if (item.mapStatus != 2)
                            return;
                        // Nothing happens unless logged in with a user entity; after
                        // superReadyAndEnterGame(item) the map id is stored and sent with the
                        // user's code to playGamePresenter, whose success callback ignores the
                        // reply.
                        if (DataContans.isLogin() && DataContans.userEntity != null) {
                            superReadyAndEnterGame(item);
                            lastPlayGameMapId = String.valueOf(item.mapId);
                            playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode, lastPlayGameMapId);
                        }
                    }
                });

                viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //查看游戏详情
                        // The map id is read from list at click time by position, so it follows
                        // the current list contents rather than the entity bound to the row.
                        Bundle bundle = new Bundle();
                        bundle.putString("p_paramter", String.valueOf(list.get(dataPosition).mapId));
                        ArouterHelper.startActivity("/detail/game_detail_activity", bundle);
                    }
                });

                //创作状态点击
                ivReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 1 is ignored; ciitcal is true only for status 2 and tells
                        // showReport which choice to offer. Tapping txt_public sends state 1 at
                        // once, while any other view asks for confirmation and then sends state 3.
                        if (item.mapStatus == 1)// 审核中
                            return;
                        boolean ciitcal = false; //上架下架状态
                        if (item.mapStatus == 2)
                            ciitcal = true;
                        UserCenterDialogUtils.showReport(CreationGameActivity.this, ciitcal, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.txt_public) {//上架
                                    creationPlayedPresenter.modifyGameState(String.valueOf(item.mapId), 1);
                                } else {
                                    UserCenterDialogUtils.showTwoDialog(CreationGameActivity.this, getResources().getString(R.string.removed_from_the_list_of_game),
                                            new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // The dialog closes on any button, but only the
                                                    // positive button sends the state change.
                                                    if (which == DialogInterface.BUTTON_POSITIVE) creationPlayedPresenter.modifyGameState(String.valueOf(item.mapId), 3);
                                                }
                                            });
                                }
                            }
                        });
                    }

                });

                TextView tvDuan = (TextView) viewHolder.getView(R.id.tv_duan);
                TextView tvShou = (TextView) viewHolder.getView(R.id.tv_shou);
                // Both tags are hidden first, so a value other than 0, 1 or 2 leaves them hidden;
                // 0 shows both, 1 only tvDuan, 2 only tvShou.
                tvDuan.setVisibility(View.GONE);
                tvShou.setVisibility(View.GONE);
                if (item.mapGameDevice == 0) {
                    tvDuan.setVisibility(View.VISIBLE);
                    tvShou.setVisibility(View.VISIBLE);
                } else if (item.mapGameDevice == 1) {
                    tvDuan.setVisibility(View.VISIBLE);
                    tvShou.setVisibility(View.GONE);
                } else if (item.mapGameDevice == 2) {
                    tvDuan.setVisibility(View.GONE);
                    tvShou.setVisibility(View.VISIBLE);
                }
            }
        };
        recyclerView.setAdapter(simpleAdapter);
        // Starts a refresh, which reaches onRefresh through the listener set in initListener and
        // loads page one.
        smtRefresh.autoRefresh();
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    /**
     * Zero ids mean no icon, container or action view is given to the toolbar set-up.
     */
    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public void playedListSuccess(UcenterListBo ucenterListBo) {

        // For a load-more, rows are appended only while pageId is within pageCount; with pageCount
        // 3, pages 2 and 3 append and a request for page 4 only marks no more data.
        if (isLoadMore) { //加载
            if (pageId <= ucenterListBo.pageCount) {
                list.addAll(ucenterListBo.list);
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            } else {
                this.smtRefresh.finishRefreshWithNoMoreData();
            }
            smtRefresh.finishLoadMore(true);
        } else { //刷新
            smtRefresh.setNoMoreData(false);
            // After a refresh, load-more is disabled when page one already reaches pageCount, e.g.
            // a pageCount of 1 or 0.
            if (pageId >= ucenterListBo.pageCount) {
                smtRefresh.setNoMoreData(true);
            }
            // The field now refers to the response list, which later load-mores append to and row
            // clicks read from.
            list = ucenterListBo.list;
            simpleAdapter.setDatas(list);
            simpleAdapter.notifyDataSetChanged();
            smtRefresh.finishRefresh(true);
        }
        // Called after both success and failure so the empty holder always matches the current
        // list.
        displayHolderView();

    }

    @Override
    public void modifyStateSuccess(NullEntity nullEntity) {

        // Posts UpdatePlayed on the event bus, then reloads from page one as a refresh so the
        // changed state is shown; without a user entity it stops after the post.
        if (creationPlayedPresenter != null) {
            EventBusHelper.post(new UpdatePlayed(1, "1"));
            isLoadMore = false;
            pageId = 1;
            if (DataContans.userEntity == null) {
                return;
            }
            creationPlayedPresenter.requestPlayGameList(String.valueOf(DataContans.userEntity.accountId), ConstantPool.UCENTER_PAGESEZE, pageId);
        }
    }

    @Override
    public void requestFailure() {
        if (this.smtRefresh != null) {
            if (isLoadMore) {
                // Undoes the increment from onLoadMore, e.g. a failed request for page 2 sets
                // pageId back to 1 so the next pull asks for page 2 again.
                --pageId;
                smtRefresh.finishLoadMore(false);
            } else
                smtRefresh.finishRefresh(false);
        }
        displayHolderView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the user check so the response is treated as an append; the page
        // number is raised before it is sent.
        isLoadMore = true;
        if (DataContans.userEntity == null) {
            return;
        }
        creationPlayedPresenter.requestPlayGameList(String.valueOf(DataContans.userEntity.accountId), ConstantPool.UCENTER_PAGESEZE, ++pageId);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page one and replaces the list on success.
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity == null) {
            return;
        }
        creationPlayedPresenter.requestPlayGameList(String.valueOf(DataContans.userEntity.accountId), ConstantPool.UCENTER_PAGESEZE, pageId);

    }

    /**
     * The holder is shown only when list exists and is empty; a null list hides it.
     */
    private void displayHolderView() {
        if (list != null && list.size() == 0) {
            rl_holder.setVisibility(View.VISIBLE);
        } else {
            rl_holder.setVisibility(View.GONE);
        }
    }

    /**
     * The start request's reply needs no handling here.
     */
    @Override
    public void PlayGameSuccess(DataIngarlEntity entity) {
    }

    @Subscribe
    public void startGame(final StartGame startGame) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only level 1 events act. Type 0 hides the frame, removes the Unity view and
                // opens the start-game screen with the event's screen type; every other type only
                // removes the view.
                if (startGame.level == 1) {

                    if (startGame.type == 0) {

                        unityGameFrameLayout.setVisibility(View.GONE);
                        if (unityGameFrameLayout.getChildCount() > 0) {
                            unityGameFrameLayout.removeAllViews();
                        }
                        ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType);

                    } else if (startGame.type == 1) {
                        unityGameFrameLayout.removeAllViews();
                    } else {
                        unityGameFrameLayout.removeAllViews();
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reattaches the shared UnityPlayer when the frame is empty, such as after a type 0
        // StartGame removed it, and does nothing if the manager has none.
        if (unityGameFrameLayout != null && unityGameFrameLayout.getChildCount() == 0) {
            UnityPlayer unityPlay = UnityPlayViewManager.getUnityPlay();
            if (unityPlay != null) {
                unityGameFrameLayout.addView(unityPlay);
            }
        }
        // Starts page statistics under a name that onPause ends with the matching call.
        MobclickAgent.onPageStart("p_016_04");//统计页面
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player when one is set, ends the page statistics and, unless the activity is
        // already destroyed, closes dialogs opened through UserCenterDialogUtils.
        if (mUnityPlayer != null)
            mUnityPlayer.pause();
        Logger.d("unity_ 停止消息接收 " + 3 + " ...");

        MobclickAgent.onPageEnd("p_016_04");

        if (!this.isDestroyed()) {
            UserCenterDialogUtils.dimiss();
        }
    }

    @Override
    protected ViewGroup getUnityLayout() {
        // Gives the base class the frame that hosts the Unity view.
        return unityGameFrameLayout;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes low-memory notices on to the player when one is set.
        if (mUnityPlayer != null)
            mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Of the trim levels, only TRIM_MEMORY_RUNNING_CRITICAL is forwarded to the player as low
        // memory.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL && mUnityPlayer != null)
            mUnityPlayer.lowMemory();
    }
}
