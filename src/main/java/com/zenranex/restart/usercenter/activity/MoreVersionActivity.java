/*
 * Shows the version history of one game, passed in as a serialized PlayedEntity under "bean", as a
 * header card above an expandable list, and can start that game in an embedded Unity view.
 * initLayout reads the entity, initView builds the header and presenters and requests the record
 * list by mapId, and the list callback fills the shared list the adapter draws from. Starting a
 * game goes from the confirm button to a status check, then to a play request plus
 * superReadyAndEnterGame. The play callback stores a score in isShowDialog, which a later
 * StartGameVer event shows and clears.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.UnityToolbarBaseActivity;
import com.component.bussess.CheckGameStatuContract;
import com.component.bussess.CheckGameStatuPresenter;
import com.component.bussess.VerGameRecordListContract;
import com.component.bussess.VerGameRecordListPresenter;
import com.component.bussess.VerGameResionContract;
import com.component.bussess.VerGameResionPresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.DataIngarlEntity;
import com.component.model.FeedBackEnity;
import com.component.model.GameStatulEntity;
import com.component.model.MoreVerEnity;
import com.component.model.PlayedEntity;
import com.component.model.evenbus.StartGameVer;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract;
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MoreVersionActivity extends UnityToolbarBaseActivity implements View.OnClickListener, VerGameRecordListContract.View, PlayGameContract.View, VerGameResionContract.View, CheckGameStatuContract.View {
    private RecyclerView recycle_refresh;
    private SimpleAdapter<MoreVerEnity.DataBean> simpleAdapter;
    private ImageView iv_back;
    /**
     * Shared by reference with simpleAdapter, so getVerGameRecordListSuccess refills this list and
     * notifies instead of building a new adapter. Each DataBean also carries its own
     * expanded/collapsed flag here.
     */
    private List<MoreVerEnity.DataBean> list = new ArrayList<>();

    private VerGameRecordListPresenter verGameRecordListPresenter;
    private RecyclerView recyleInner;
    private SimpleAdapter<String> simpleAdapter_type;
    private RelativeLayout rl_top;
    private ImageView img_cover;
    private TextView txt_game_name;
    private TextView txt_game_type;
    private TextView txt_confirm;
    private TextView txt_version;
    private PlayedEntity playedEntity;
    private String lastPlayGameMapId = "0";
    private PlayGamePresenter playGamePresenter;
    private PlayedEntity mPlayedEntity;
    private VerGameResionPresenter verGameResionPresenter;
    private List<String> listTag = new ArrayList<>();
    private CheckGameStatuPresenter checkGameStatuPresenter;
    /**
     * Score waiting to be shown after entering a game, where 0 means nothing is pending. It is set
     * in PlayGameSuccess and consumed and reset to 0 by startGameVer for type 2.
     */
    private double isShowDialog = 0;

    @Override
    protected void initLayout() {
        super.initLayout();
        Bundle bundle = getBundle();
        // getSerializable yields null when the "bean" key is absent. That is why initTopView,
        // initView and onClick each check playedEntity before using it.
        playedEntity = (PlayedEntity) bundle.getSerializable("bean");
        setContentView(R.layout.activity_more_version);

    }

    @Override
    protected void init() {
        super.init();


    }

    @Override
    protected void initView() {
        super.initView();
        // initTopView runs before the presenters exist because it only binds views. The list
        // request is sent last, after all four presenters are registered through addPresenters.
        setDefaultTitle(getResources().getString(R.string.ucenter_more_version_text));
        recycle_refresh = (RecyclerView) getView(R.id.recycle_refresh);
        iv_back = (ImageView) getView(R.id.iv_back);
        iv_back.setOnClickListener(this);

        //top图
        initTopView();
        verGameResionPresenter = new VerGameResionPresenter(this);
        verGameRecordListPresenter = new VerGameRecordListPresenter(this);
        playGamePresenter = new PlayGamePresenter(this);
        checkGameStatuPresenter = new CheckGameStatuPresenter(this);
        addPresenters(verGameRecordListPresenter, playGamePresenter, verGameResionPresenter, checkGameStatuPresenter);
        if (playedEntity != null) {
            // mapId is sent as a string. Without an entity no request is made and the list stays
            // empty.
            verGameRecordListPresenter.getVerGameRecordList(String.valueOf(playedEntity.mapId));
        }
    }

    private void initTopView() {
        txt_version = (TextView) getView(R.id.txt_version);
        recyleInner = (RecyclerView) getView(R.id.recyleInner);
        rl_top = (RelativeLayout) getView(R.id.rl_top);
        rl_top.setOnClickListener(this);

        img_cover = (ImageView) getView(R.id.img_cover);
        txt_game_name = (TextView) getView(R.id.txt_game_name);
        txt_game_type = (TextView) getView(R.id.txt_game_type);
        txt_confirm = (TextView) getView(R.id.txt_confirm);
        img_cover.setOnClickListener(this);
        txt_confirm.setOnClickListener(this);


        // Each header field is filled only when its value is present. Otherwise the layout's
        // default text or image stays.
        if (playedEntity != null) {
            if (!TextUtils.isEmpty(playedEntity.icon)) {
                Glide.with(this).load(playedEntity.icon)
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .error(R.drawable.component_glide_new_bg)
                        .placeholder(R.drawable.component_glide_new_bg)
                        .into(img_cover);
            }
            if (!TextUtils.isEmpty(playedEntity.mapName)) {
                txt_game_name.setText(playedEntity.mapName);
            }
            if (!TextUtils.isEmpty(playedEntity.ver)) {
                // The version label is the more_version string with ver appended directly, or the
                // bare label when ver is empty.
                txt_version.setText(getResources().getString(R.string.more_version) + playedEntity.ver);
            } else {
                txt_version.setText(getResources().getString(R.string.more_version));
            }
            if (playedEntity.updateTime > 0) {
                // updateTime is multiplied by 1000, so it is taken as seconds and passed on as
                // milliseconds in string form. For example, 1700000000 becomes "1700000000000".
                // Only the text before the first space of the formatted result is kept.
                txt_game_type.setText(getResources().getString(R.string.last_edit_txt) + " " + TimeDateFormatUtils.getTimeRangeTop(TimeDateFormatUtils.longToDate("" + playedEntity.updateTime * 1000)).split(" ")[0]);
            } else {
                txt_game_type.setText(getResources().getString(R.string.last_edit_txt) + " ");
            }
            txt_confirm.setClickable(true);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Runs after initView, so recycle_refresh is already bound when the vertical layout
        // manager and adapter are attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_refresh.setLayoutManager(layoutManager);

        simpleAdapter = new SimpleAdapter<MoreVerEnity.DataBean>(R.layout.more_version_item, list) {
            @Override
            public void convert(ViewHolder holder, MoreVerEnity.DataBean dataBean, int dataPosition) {
                View line_one = holder.getView(R.id.line_one);
                View line_two = holder.getView(R.id.line_two);
                View line_three = holder.getView(R.id.line_three);
                View line_four = holder.getView(R.id.line_four);
                LinearLayout c_bottom = (LinearLayout) holder.getView(R.id.c_bottom);

                TextView tv_show = (TextView) holder.getView(R.id.tv_show);
                RelativeLayout c_top = (RelativeLayout) holder.getView(R.id.c_top);
                TextView tv_version = (TextView) holder.getView(R.id.tv_version);
                TextView time = (TextView) holder.getView(R.id.time);
                TextView stat = (TextView) holder.getView(R.id.stat);
                TextView duan = (TextView) holder.getView(R.id.duan);

                // For row 0 the two upper connector lines are hidden, so the timeline starts at
                // the first item. Every later row shows them.
                if (dataPosition >= 0) {
                    if (dataPosition == 0) {
                        line_one.setVisibility(View.INVISIBLE);
                        line_two.setVisibility(View.INVISIBLE);
                    } else {
                        line_one.setVisibility(View.VISIBLE);
                        line_two.setVisibility(View.VISIBLE);
                    }
                    // Rows are rebound from the DataBean's isShow flag rather than from view
                    // state. Because holders are recycled, the expanded state follows the item and
                    // not the reused view.
                    if (dataBean.isShow()) {
                        line_four.setVisibility(View.VISIBLE);
                        c_bottom.setVisibility(View.VISIBLE);
                        tv_show.setText(getResources().getString(R.string.more_ver_collapse));
                        tv_show.setCompoundDrawablePadding((int) dp2px(1));
                        tv_show.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.more_ver_shou, null), null);
                    } else {
                        c_bottom.setVisibility(View.GONE);
                        line_four.setVisibility(View.GONE);
                        tv_show.setText(getResources().getString(R.string.more_ver_expand));
                        tv_show.setCompoundDrawablePadding((int) dp2px(1));
                        tv_show.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.more_ver_zhan, null), null);
                    }
                    String isText = getResources().getString(R.string.ucenter_inter_txt);
                    // A mapRegion of 2 puts ucenter_inter_txt before the version label. A ver of 0
                    // or less shows the label with no number.
                    if (dataBean.getVer() > 0) {
                        tv_version.setText((dataBean.getMapRegion() == 2 ? isText : "") + getResources().getString(R.string.more_version) + dataBean.getVer());
                    } else {
                        tv_version.setText((dataBean.getMapRegion() == 2 ? isText : "") + getResources().getString(R.string.more_version));
                    }
                    if (dataBean.getTime() > 0) {
                        // Like the header date, getTime is treated as seconds, turned into
                        // milliseconds and cut at the first space.
                        time.setText(getResources().getString(R.string.more_status) + TimeDateFormatUtils.getTimeRangeTop(TimeDateFormatUtils.longToDate("" + dataBean.getTime() * 1000)).split(" ")[0]);
                    } else {
                        time.setText("" + getResources().getString(R.string.more_status));
                    }
                    // The listener is cleared first because a recycled holder could still carry
                    // the reason-click handler of a previous item. Only statuses 4 or 6 with a
                    // remark set it again.
                    stat.setOnClickListener(null);
                    if (dataBean.getMapStatus() > 0) {
                        // isShowRemark == 1 becomes the boolean flag for the styled status text. A
                        // null result falls back to create_state_txt.
                        SpannableString spannableString = CheckTextUtil.getSpannableVersionStr(MoreVersionActivity.this, dataBean.getMapStatus(), dataBean.getIsShowRemark() == 1 ? true : false);
                        if (spannableString != null) {
                            stat.setText(spannableString);
                        } else {
                            stat.setText(getResources().getString(R.string.create_state_txt));
                        }
                        if (dataBean.getMapStatus() == 6 || dataBean.getMapStatus() == 4) {
                            if (dataBean.getIsShowRemark() == 1) {
                                stat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The reason is fetched by this record's id, and
                                        // getVerGameResionSuccess opens it in EventDetailActivity.
                                        verGameResionPresenter.getVerGameResion("" + dataBean.getId());
                                    }
                                });
                            }
                        }
                    }
                    // A device value of 0 lists both PC and App, 1 lists PC and 2 lists App. A
                    // null value or any other number leaves the text unchanged.
                    if (dataBean.getMapGameDevice() != null) {
                        if (dataBean.getMapGameDevice().intValue() == 0) {  //双端
                            duan.setText(getResources().getString(R.string.more_port) + "PC 、App");
                        } else if (dataBean.getMapGameDevice().intValue() == 1) { //PC
                            duan.setText(getResources().getString(R.string.more_port) + "PC");
                        } else if (dataBean.getMapGameDevice().intValue() == 2) { //APP
                            duan.setText(getResources().getString(R.string.more_port) + "App");
                        }
                    }
                }
                // Toggling writes the new flag into list at dataPosition and updates this holder's
                // views directly, without notifying the adapter. The flag is what keeps the state
                // when the row is rebound later.
                c_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBean.isShow()) {
                            list.get(dataPosition).setShow(false);
                            line_four.setVisibility(View.GONE);
                            c_bottom.setVisibility(View.GONE);
                            tv_show.setCompoundDrawablePadding((int) dp2px(1));
                            tv_show.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.more_ver_zhan, null), null);
                            tv_show.setText(getResources().getString(R.string.more_ver_expand));
                        } else {
                            list.get(dataPosition).setShow(true);
                            line_four.setVisibility(View.VISIBLE);
                            c_bottom.setVisibility(View.VISIBLE);
                            tv_show.setText(getResources().getString(R.string.more_ver_collapse));
                            tv_show.setCompoundDrawablePadding((int) dp2px(1));
                            tv_show.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.more_ver_shou, null), null);

                        }
                    }
                });

            }
        };
        recycle_refresh.setAdapter(simpleAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_top || id == R.id.img_cover) {
            //跳转游戏介绍
            if (playedEntity != null) {
                // Both the header row and the cover open the game detail route with the mapId as a
                // string.
                ArouterHelper.startActivity("/detail/game_detail_activity", "" + playedEntity.mapId);
            }
        } else if (id == R.id.txt_confirm) {
            if (playedEntity!=null){
                // The entity is kept in mPlayedEntity so the status check's answer can enter the
                // same game.
                lastPlayGameMapId = String.valueOf(playedEntity.mapId);
                mPlayedEntity = playedEntity;
                checkGameStatuPresenter.toCheckGameStatu(mPlayedEntity.mapId);
            }

        }

    }

    //请求版本
    @Override
    public void getVerGameRecordListSuccess(MoreVerEnity moreVerEnity) {
        // The list is replaced only on a non-empty response. A null, data-less or empty result
        // keeps whatever the list already shows.
        if (moreVerEnity != null && moreVerEnity.getData() != null && moreVerEnity.getData().size() > 0) {
            list.clear();
            list.addAll(moreVerEnity.getData());
            simpleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getVerGameRecordListFail(HttpException e) {

    }

    @Override
    public void PlayGameSuccess(DataIngarlEntity dataIngarlEntity) {
        // A score is kept only when getIsTourish is false. Any exception, for example from a
        // missing data object, is swallowed, so isShowDialog keeps its previous value.
        if (!CheckTextUtil.getIsTourish()) {
            try {
                if (dataIngarlEntity.data.getScore() > 0) {
                    isShowDialog = dataIngarlEntity.data.getScore();
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * An EventBus subscriber whose body is moved to the UI thread with runOnUiThread. Only level 1
     * events are handled, and they also hide the loading dialog. Type 0 opens the start-game route
     * with screenType, type 1 does nothing, type 2 shows the pending score once, and any other
     * type empties the Unity container.
     */
    @Subscribe
    public void startGameVer(final StartGameVer startGame) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (startGame.level == 1) {
                    hideLoadingDialog();
                    if (startGame.type == 0) {
                        Logger.d("进入游戏界面");
                        ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType);
                    } else if (startGame.type == 1) {
                    } else if (startGame.type == 2) {
                        if (isShowDialog > 0) {
                            // isShowDialog is reset right after the dialog is shown, so the same
                            // score is not shown again by a repeated type 2 event.
                            DialogShowUtils.worldAdd(MoreVersionActivity.this, isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM);
                            isShowDialog = 0;
                        }

                    } else {
                        //退出正在加载的游戏
                        getUnityLayout().removeAllViews();
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared UnityPlayer view is re-added only when the game switch is on and the
        // container has no children, so a resume never adds it twice.
        if (ConstantPool.GAME_SWITCH) {
            if (getUnityLayout() != null && getUnityLayout().getChildCount() == 0) {
                UnityPlayer unityPlay = UnityPlayViewManager.getUnityPlay();
                if (unityPlay != null) {
                    getUnityLayout().addView(unityPlay);
                }
            }
        }
    }

    @Override
    protected boolean isRuningValue() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent now returns the newest intent. playedEntity is not re-read here, so the screen
        // keeps the game it was opened with.
        setIntent(intent);
    }

    @Override
    protected ViewGroup getUnityLayout() {
        // The container is looked up again on every call. onResume and startGameVer both go
        // through here.
        return (ViewGroup) getView(R.id.fra_unity);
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
    public int getActionBarId() {
        // Only the toolbar and title view ids are supplied. The container, icon and action ids are
        // returned as 0.
        return R.id.toolbar;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    //版本日至详情
    @Override
    public void getVerGameResionSuccess(FeedBackEnity feedBackEnity) {
        if (feedBackEnity != null && feedBackEnity.getData() != null) {
            Intent intent = new Intent(MoreVersionActivity.this, EventDetailActivity.class);
            // The detail URL is notifyUrl with "&token=" and the current token appended, passed as
            // the "weburl" extra.
            intent.putExtra("weburl", feedBackEnity.getData().getNotifyUrl() + "&token=" + CheckTextUtil.getToken());
            startActivity(intent);
        }
    }

    @Override
    public void getVerGameResionFail(HttpException e) {
        Toaster.show(e.getMsg());
    }

    @Override
    public void toCheckGameStatuSuccess(GameStatulEntity gameStatulEntity) {
        // Only status 2 lets the game start. A null entity or any other status shows the
        // game_taken_off message.
        if (gameStatulEntity != null && gameStatulEntity.status == 2) {
            if (mPlayedEntity != null) {
                // The play request and entering the game start together. The score from
                // PlayGameSuccess is shown only when a later level 1, type 2 StartGameVer event
                // arrives.
                playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode, mPlayedEntity.mapId);
                superReadyAndEnterGame(mPlayedEntity);
            }

        } else {
            Toaster.show(getResources().getString(R.string.game_taken_off));
        }
    }

    @Override
    public void toCheckGameStatuFail(HttpException e) {
        // Failures of the status check only show the server message, and mPlayedEntity stays set
        // until the next confirm tap replaces it.
        Toaster.show(e.getMsg());
    }
}
