/*
 * Shows one ranking list of game maps in a vertical list whose first row is a header, and lets the
 * user open a map's details or start playing it. The intent extras read in initLayout fix the rank
 * id, type, name and update time that every later step uses. initView builds the presenters, the
 * two-delegate adapter and a scroll listener, then sends the first page request. Results come back
 * through rankingMapList or rankingListFail, which rebuild the shared list and switch an
 * empty-state holder on or off. Tapping a row's enter button stores the map in mPlayedEntity and
 * checks its status; a status of 2 starts play, and EventBus StartGame events then drive
 * navigation and a reward dialog.
 */
package com.zenranex.restart.usercenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.AppConfig;
import com.component.activity.UnityToolbarBaseActivity;
import com.component.bussess.CheckGameStatuContract;
import com.component.bussess.CheckGameStatuPresenter;
import com.component.bussess.RankingListContract;
import com.component.bussess.RankingListPresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.DataIngarlEntity;
import com.component.model.GameStatulEntity;
import com.component.model.PlayedEntity;
import com.component.model.RankingEnity;
import com.component.model.evenbus.StartGame;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.CountUtil;
import com.component.util.DialogShowUtils;
import com.component.util.ScreenUtil;
import com.component.util.StatUtil;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.MultiItemTypeAdapter;
import com.core.recyclerview.delegate.ItemDelegate;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract;
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen that acts as the view for three presenters (ranking list, play game, game status) and as
 * the listener for refresh and load-more, clicks and StartGame events.
 */
@Deprecated
public class NewRankingActivity extends UnityToolbarBaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener, RankingListContract.View, PlayGameContract.View,CheckGameStatuContract.View {
    private RecyclerView recyclerView;


    private SmartRefreshLayout smtRefresh;
    private RelativeLayout rl_top;
    private RelativeLayout rl_back;
    private ImageView iv_back;
    private TextView tv_title;


    private RankingListPresenter rankingListPresenter;
    private PlayGamePresenter playGamePresenter;
    private CheckGameStatuPresenter checkGameStatuPresenter;


    /**
     * Wraps the same list instance as the field below, so changing that list and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private MultiItemTypeAdapter<RankingEnity.DataBean.ListBean> rankingAdapter;
    /**
     * After a successful refresh, index 0 holds an empty placeholder bean that only the header
     * delegate draws, so ranked items start at index 1 and their position equals their rank.
     */
    private List<RankingEnity.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Tells the result and failure callbacks whether to append and finish load-more, or to replace
     * the list and finish refresh.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page number; refresh and loadDate reset it to 1, and load-more adds one.
     */
    private int pageId = 1;
    /**
     * A page with fewer than this many items is taken as the last page and turns off further
     * loading.
     */
    private int pageSize = 100;
    /**
     * A value of 1 picks the grey header image and statistic source ids 5 and 2; any other value
     * picks the blue image and ids 4 and 1.
     */
    private int rank_type = 0;

    /**
     * Starts at 9 but is always overwritten in initLayout, and becomes 0 when the intent has no
     * such extra.
     */
    private long rankId = 9;
    private String rankName;
    private long rankupdatatime;


    /**
     * Holds the id of the last map whose enter button passed the login check, kept as a string;
     * "0" until then.
     */
    private String lastPlayGameMapId = "0";
    /**
     * Score waiting to be shown in the reward dialog after play; 0 means nothing to show.
     */
    private double isShowDialog = 0;
    /**
     * Filled on an enter click and read later when the status check succeeds, so it always holds
     * the most recently tapped map.
     */
    private PlayedEntity mPlayedEntity;

    private boolean isSeted;
    /**
     * Running sum of vertical scroll deltas, used to fade in the toolbar.
     */
    private int total_scroll;
    /**
     * Stays null until the header row is bound, because it is taken from the header's view holder.
     */
    private ImageView nac_image;
    private RelativeLayout rl_back_y,rl_back_n;
    private TextView tv_type_n,tv_time_n;
    private TextView tv_type_y,tv_time_y;

    private LottieAnimationView img_holder;
    private TextView tv_content_note;
    private RelativeLayout rl_holder;
    /**
     * Header image inside the empty-state layout, set up at once because that layout exists
     * without any list row.
     */
    private ImageView nac_image_n;

    /**
     * Runs before initView and reads the extras that initView and the header binding depend on.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_new_ranking);
        rankId=getIntent().getLongExtra("rankingtype",0);
        rank_type=getIntent().getIntExtra("rankingnum",0);
        rankName=getIntent().getStringExtra("rankingname");
        // Defaults to 0 when the extra is missing, which makes both time labels blank.
        rankupdatatime=getIntent().getLongExtra("rankingtime",0);
    }


    @Override
    protected void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
        smtRefresh = findViewById(R.id.smtRefresh);
        rl_top = findViewById(R.id.rl_top);
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        nac_image_n=getView(R.id.nac_image_n);
        rl_back_n=getView(R.id.rl_back_n);
        tv_type_n=getView(R.id.tv_type_n);
        tv_time_n=getView(R.id.tv_time_n);
        img_holder=getView(R.id.img_holder);
        tv_content_note=getView(R.id.tv_content_note);
        rl_holder=getView(R.id.rl_holder);
        iv_back=getView(R.id.iv_back);
        rl_back.setOnClickListener(this);
        // The top bar starts fully transparent with the title hidden; the scroll listener fades
        // them in.
        rl_top.setAlpha(0f);
        tv_title.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(rankName)){
            tv_title.setText(rankName);
        }
        if(rank_type==1){
            nac_image_n.setImageResource(R.drawable.ranking_gold_hui);
        }else{
            nac_image_n.setImageResource(R.drawable.ranking_gold_flue);
        }

        playGamePresenter = new PlayGamePresenter(this);
        rankingListPresenter=new RankingListPresenter(this);
        checkGameStatuPresenter=new CheckGameStatuPresenter(this);
        // Registered through addPresenters so the base activity can manage their lifecycle
        // together.
        addPresenters(playGamePresenter,rankingListPresenter,checkGameStatuPresenter);

        initRecycleView();

        // Fades in the top bar once the user scrolls past half the header's travel, that is, its
        // height less 64 dp.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算出下拉的总高度
                total_scroll = total_scroll + dy;
                if(nac_image!=null){
                    try{
                        // The ratio is capped at 1 below, so the alpha never goes above 1; for
                        // example, a ratio of 0.75 gives an alpha of 0.5 with the title shown and
                        // the dark back icon.
                        float v1 = total_scroll / (nac_image.getMeasuredHeight() - ScreenUtil.dpToPixel(64,getContext()));
                        float v2 = total_scroll / (nac_image.getMeasuredHeight() - ScreenUtil.dpToPixel(64,getContext()));
                        float v = v1 > 1f ? 1f : v2;
                        if (v >= 0.5) {
                            tv_title.setVisibility(View.VISIBLE);
                            rl_top.setAlpha((v - 0.5f) * 2);
                            iv_back.setImageResource(R.drawable.ranking_fanhui_b);
                        } else {
                            tv_title.setVisibility(View.GONE);
                            rl_top.setAlpha(0);
                            iv_back.setImageResource(R.drawable.ranking_fanhui_w);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // Called last, after the adapter exists, because the result callback updates it.
        loadDate();
    }

    private void initRecycleView() {
        // The toolbar background is cleared so that the header image shows behind the fading top
        // bar.
        setToolbarBgResource(R.color.transparent);
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearManager);
        /**实例化适配器*/
        addDatatoRecy();
    }

    /**
     * 给头部添加数据
     */
    private void addDatatoRecy() {

        // Two delegates split the rows: position 0 goes to the header, and every position above 0
        // goes to a ranked map row.
        rankingAdapter = new MultiItemTypeAdapter<>(list);
        ItemDelegate<RankingEnity.DataBean.ListBean> itemDelegate1 = new ItemDelegate<RankingEnity.DataBean.ListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_ranking_top;
            }
            @Override
            public void convert(ViewHolder holder, RankingEnity.DataBean.ListBean item, int dataPosition) {
                // Stores the header views in fields so the scroll listener can measure nac_image.
                nac_image=holder.getView(R.id.nac_image);
                rl_back_y=holder.getView(R.id.rl_back_y);
                tv_type_y=holder.getView(R.id.tv_type_y);
                tv_time_y=holder.getView(R.id.tv_time_y);
                // The header's own back button also goes through onClick and closes the screen.
                rl_back_y.setOnClickListener(NewRankingActivity.this);
                if(!TextUtils.isEmpty(rankName)){
                    tv_type_y.setText(rankName);
                }
                if(rankupdatatime>0){
                    tv_time_y.setText("更新于 " +TimeDateFormatUtils.longToDateYMD(String.valueOf(rankupdatatime)));
                }else{
                    tv_time_y.setText("");
                }
                if(rank_type==1){
                    nac_image.setImageResource(R.drawable.ranking_gold_hui);
                }else{
                    nac_image.setImageResource(R.drawable.ranking_gold_flue);
                }
            }

            @Override
            public boolean isItemViewType(RankingEnity.DataBean.ListBean item, int dataposition) {
                return dataposition == 0;
            }
        };
        rankingAdapter.addItemViewDelegate(itemDelegate1);
        ItemDelegate<RankingEnity.DataBean.ListBean> itemDelegate2 = new ItemDelegate<RankingEnity.DataBean.ListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.new_ranking_item;
            }

            @Override
            public void convert(ViewHolder holder, final RankingEnity.DataBean.ListBean item, final int dataPosition) {
                // Skips binding for a negative position or a null bean, which leaves the recycled
                // row showing its previous content.
                if (dataPosition < 0) {
                    return;
                }
                if (item == null) {
                    return;
                }

                RelativeLayout ll_container = holder.getView(R.id.ll_container);
                ImageView img_cover = holder.getView(R.id.img_cover);
                TextView txt_game_name = holder.getView(R.id.txt_game_name);
                TextView txt_game_type = holder.getView(R.id.txt_game_type);
                TextView hot_num = holder.getView(R.id.hot_num);
                TextView txt_enter = holder.getView(R.id.txt_enter);
                TextView tv_gold_num = holder.getView(R.id.tv_gold_num);
                ImageView iv_gold = holder.getView(R.id.iv_gold);
                // Ranks 1 to 3 show a medal image; higher ranks show a two-digit number, for
                // example 7 becomes "07" and 12 stays "12".
                if(dataPosition==1){
                    iv_gold.setVisibility(View.VISIBLE);
                    tv_gold_num.setVisibility(View.GONE);
                    iv_gold.setImageResource(R.drawable.ranking_gold_one);
                }else if(dataPosition==2){
                    iv_gold.setVisibility(View.VISIBLE);
                    tv_gold_num.setVisibility(View.GONE);
                    iv_gold.setImageResource(R.drawable.ranking_gold_two);
                }else if(dataPosition==3){
                    iv_gold.setVisibility(View.VISIBLE);
                    tv_gold_num.setVisibility(View.GONE);
                    iv_gold.setImageResource(R.drawable.ranking_gold_three);
                }else{
                    iv_gold.setVisibility(View.GONE);
                    tv_gold_num.setVisibility(View.VISIBLE);
                    tv_gold_num.setText((""+(dataPosition<10?"0":""))+dataPosition);
                }
                if(!TextUtils.isEmpty(item.mapName)){
                    txt_game_name.setText(item.mapName);
                }else{
                    // A single space is used instead of an empty name.
                    txt_game_name.setText(" ");
                }
                if(!TextUtils.isEmpty(item.cause)){
                    txt_game_type.setText(item.cause);
                }else{
                    txt_game_type.setText("");
                }
                // Zero or negative play counts show "0"; positive ones go through
                // CountUtil.format.
                if(item.playNum>0){
                    hot_num.setText(CountUtil.format(item.playNum));
                }else{
                    hot_num.setText(""+0);
                }

                // The container and the cover both log y_01 with the source id picked by
                // rank_type, then open the detail route with the map id.
                ll_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map paramter=AppConfig.getParamter(NewRankingActivity.this);
                        paramter.put("map_id",""+item.mapId);
                        if(rank_type==1){
                            paramter.put("fromid","5");
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"y_01",paramter);
                        }else{
                            paramter.put("fromid","4");
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"y_01",paramter);
                        }
                        ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(item.mapId));
                    }
                });
                img_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map paramter=AppConfig.getParamter(NewRankingActivity.this);
                        paramter.put("map_id",""+item.mapId);
                        if(rank_type==1){
                            paramter.put("fromid","5");
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"y_01",paramter);
                        }else{
                            paramter.put("fromid","4");
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"y_01",paramter);
                        }
                        ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(item.mapId));
                    }
                });
                // Loads the icon with 8-pixel rounded corners and shows the same default image
                // while loading and on error.
                Glide.with((NewRankingActivity.this)).load(item.icon).fitCenter().apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).
                        placeholder(R.drawable.component_glide_new_bg).error(R.drawable.component_glide_new_bg).into(img_cover);

                txt_enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止游戏列表重复点击事件
                        if (CheckTextUtil.isFastDoubleClick())
                            return;
                        //判断是否登录
                        if(!DataContans.isLogin() || DataContans.userEntity==null){
                            Logger.e("没有登录");
                            return;
                        }
                        lastPlayGameMapId = String.valueOf(item.mapId);
                        //进入游戏请求
                        mPlayedEntity = new PlayedEntity();
                        mPlayedEntity.mapName = item.mapName;
                        mPlayedEntity.mapId = item.mapId;
                        mPlayedEntity.mapCreateUserNickName = item.mapCreateUserNickName;
                        mPlayedEntity.thumb270x153 = item.thumb270x153;
                        mPlayedEntity.mapMd5 = item.mapMd5;
                        // A null screen schema is stored as an empty string, and any other value
                        // is turned into a string.
                        mPlayedEntity.mapScreenSchema = item.mapScreenSchema == null ? "" : item.mapScreenSchema+"";
                        // Play only goes ahead if this asynchronous check comes back with status
                        // 2.
                        checkGameStatuPresenter.toCheckGameStatu(item.mapId);
                        Map paramter=AppConfig.getParamter(NewRankingActivity.this);
                        paramter.put("map_id",""+item.mapId);
                        // Logs a rank-type event id first, then reuses the same map with a source
                        // id added for the y_02 event.
                        if(rank_type==1){
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"e_006_11",paramter);
                            paramter.put("fromid","2");
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"y_02",paramter);
                        }else{
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"e_006_10",paramter);
                            paramter.put("fromid","1");
                            StatUtil.INSTANCE.clickEvent(NewRankingActivity.this,"y_02",paramter);
                        }
                    }
                });
            }

            @Override
            public boolean isItemViewType(RankingEnity.DataBean.ListBean item, int dataposition) {
                return dataposition > 0;
            }
        };
        rankingAdapter.addItemViewDelegate(itemDelegate2);
        recyclerView.setAdapter(rankingAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more is turned off, so pull-to-refresh is the only request the layout itself
        // starts; onLoadMore runs only if load-more is turned back on.
        smtRefresh.setOnRefreshLoadMoreListener(this);
        smtRefresh.setEnableLoadMore(false);
    }

    @Override
    protected boolean isRuningValue() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Puts the shared UnityPlayer view back into fra_unity when the game switch is on; the
        // child-count check keeps it from being added twice.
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
    protected ViewGroup getUnityLayout() {
        return getView(R.id.fra_unity);
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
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
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page and marks the request so that rankingMapList appends to the list.
        isLoadMore = true;
        pageId = pageId + 1;
        rankingListPresenter.rankingMapList(String.valueOf(rankId),String.valueOf(pageSize),String.valueOf(pageId));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to page 1 so that the result replaces the list and adds a new placeholder.
        isLoadMore = false;
        pageId = 1;
        rankingListPresenter.rankingMapList(String.valueOf(rankId),String.valueOf(pageSize),String.valueOf(pageId));
    }


    public void loadDate(){
        isLoadMore = false;
        pageId = 1;
        // Without a user entity, no request is sent, the loading dialog is not shown, and the
        // holder is not updated.
        if(DataContans.userEntity!=null){
            rankingListPresenter.rankingMapList(String.valueOf(rankId),String.valueOf(pageSize),String.valueOf(pageId));
            // Both result callbacks close this dialog.
            DialogShowUtils.loadDateShow(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three back buttons (top bar, header row, empty state) just finish the activity.
        if (id == R.id.rl_back || id == R.id.rl_back_y || id == R.id.rl_back_n) {
            finish();
        }
    }


    @Override
    public void rankingMapList(RankingEnity RankingEnity) {
        DialogShowUtils.loadDateDismiss();
        // A null response, null data or null list leaves the list unchanged and does not finish
        // the refresh layout; only the holder is updated.
        if(RankingEnity!=null&&RankingEnity.data!=null){
            if(RankingEnity.data.list!=null){
                if(isLoadMore){
                    list.addAll(RankingEnity.data.list);
                    // A short page during load-more marks that there is no more data.
                    if(RankingEnity.data.list.size() < pageSize) {
                        smtRefresh.finishLoadMoreWithNoMoreData();
                    }
                    rankingAdapter.notifyDataSetChanged();
                    smtRefresh.finishLoadMore(true);       //代表加载成功
                } else {
                    list.clear();
                    // For example, a refresh that returns 30 items leaves 31 entries, the
                    // placeholder plus 30, and since 30 < 100 it sets no-more-data.
                    list.add(new RankingEnity.DataBean.ListBean());
                    list.addAll(RankingEnity.data.list);
                    if (RankingEnity.data.list.size() < pageSize) {
                        smtRefresh.setNoMoreData(true);
                    }
                    rankingAdapter.notifyDataSetChanged();
                    smtRefresh.finishRefresh(true);  // 代表刷新成功
                }
            }
        }
        displayHolderView();
    }

    @Override
    public void rankingListFail(HttpException pE) {
        DialogShowUtils.loadDateDismiss();
        // The list is kept as it was on failure; only the matching refresh or load-more indicator
        // is finished as unsuccessful.
        Toaster.show(pE.getMsg());
        if (smtRefresh!=null){
            if(isLoadMore){
                smtRefresh.finishLoadMore(false);
            } else {
                smtRefresh.finishRefresh(false);
            }
        }
        displayHolderView();
    }


    private void displayHolderView() {
        // A size under 2 means the list holds nothing or only the placeholder; for example, a
        // refresh that returns 0 items leaves size 1 and shows the empty state.
        if (list.size() < 2) {
            img_holder.setVisibility(View.VISIBLE);
            tv_content_note.setVisibility(View.VISIBLE);
            // Loads a looping Lottie animation from the app's assets.
            img_holder.setAnimation("reworld_anime/holder/list.json");
            img_holder.loop(true);
            img_holder.playAnimation();
            tv_content_note.setText(getResources().getString(R.string.no_ranking_text));
            rl_holder.setVisibility(View.VISIBLE);
            // The empty state has its own back button and title labels, because the header row is
            // not shown when there are no items.
            rl_back_n.setOnClickListener(this);
            if(!TextUtils.isEmpty(rankName)){
                tv_type_n.setText(rankName);
            }
            if(rankupdatatime>0){
                tv_time_n.setText("更新于 " +TimeDateFormatUtils.longToDateYMD(String.valueOf(rankupdatatime)));
            }else{
                tv_time_n.setText("");
            }
        } else {
            rl_holder.setVisibility(View.GONE);
            img_holder.setVisibility(View.GONE);
            tv_content_note.setVisibility(View.GONE);
        }
    }


    @Override
    public void PlayGameSuccess(DataIngarlEntity dataIngarlEntity) {
        // Tourist accounts never store a score, and only a positive score replaces the stored
        // value.
        if( !CheckTextUtil.getIsTourish()) {
            try {
                if (dataIngarlEntity.data.getScore() > 0) {
                    isShowDialog = dataIngarlEntity.data.getScore();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * EventBus can deliver the event on another thread, so all view work runs on the UI thread,
     * and only level-1 events are handled.
     */
    @Subscribe
    public void startGame(StartGame startGame) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(startGame.level==1){
                    hideLoadingDialog();
                    // Type 0 opens the start-game screen with the event's screen type, type 1 does
                    // nothing, and any type other than 0, 1 or 2 clears the Unity container.
                    if (startGame.type == 0) {
                        Logger.d("unity_进入游戏界面");
                        ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType);
                    } else if (startGame.type == 1) {
                    } else if (startGame.type == 2) {
                        // The reward dialog is shown at most once per stored score, because the
                        // score is reset to 0 right after.
                        if (isShowDialog > 0) {
                            DialogShowUtils.worldAdd(NewRankingActivity.this, isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM);
                            isShowDialog = 0;
                        }
                    } else {
                        getUnityLayout().removeAllViews();
                    }
                }
            }
        });

    }


    private void setRecyclerGroupScreenSize(RelativeLayout recyclerView) {
        //获取当前控件的布局对象
        ViewGroup.MarginLayoutParams linearParams = new ViewGroup.MarginLayoutParams(recyclerView.getLayoutParams());
        // Copies the current size and margins into RelativeLayout params, then sets the width to
        // -1, which means match parent.
        RelativeLayout.LayoutParams recrParams = new RelativeLayout.LayoutParams(linearParams);
        recrParams.width = -1;
        recyclerView.setLayoutParams(recrParams);
        isSeted = true;
    }

    //动态的设置列表的高度
    private void setRecyclerScreenSize(RecyclerView recyclerView) {
        //获取当前控件的布局对象
        ViewGroup.MarginLayoutParams linearParams = new ViewGroup.MarginLayoutParams(recyclerView.getLayoutParams());
        RelativeLayout.LayoutParams recrParams = new RelativeLayout.LayoutParams(linearParams);
        recrParams.width = -1;
        // Sets the height to the screen height less the 64 dp conversion plus the 20 dp
        // conversion.
        recrParams.height = (int) (ScreenUtil.getScreenHeight(this)-ScreenUtil.dpToPixel(64,getContext())+ScreenUtil.dpToPixel(20,getContext()));
        recyclerView.setLayoutParams(recrParams);
        isSeted = true;
    }

    @Override
    public void toCheckGameStatuSuccess(GameStatulEntity pT) {
        // Only status 2 continues to the play request and game entry; a null result or any other
        // status shows the taken-off message.
        if(pT!=null&&pT.status==2){
            if (mPlayedEntity != null) {
                // The play request's reply arrives in PlayGameSuccess; userEntity was checked at
                // the enter tap before this request was started.
                playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode, mPlayedEntity.mapId);
                superReadyAndEnterGame(mPlayedEntity);
            }
        }else{
            Toaster.show(getResources().getString(R.string.game_taken_off));
        }
    }

    @Override
    public void toCheckGameStatuFail(HttpException pE) {
        // Shows the server message, and the tapped map is not entered.
        Toaster.show(pE.getMsg());

    }
}
