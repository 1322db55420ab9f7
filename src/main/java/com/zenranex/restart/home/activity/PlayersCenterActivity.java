/*
 * Shows another player's profile page. It loads the profile by user code or open id through a
 * presenter, fills the header from the response, and builds a four-tab pager: the first three tabs
 * are game lists and the last is a shop-case page with a side filter. Around the pager sit two
 * mirrored add-friend buttons, a collapsing app bar whose full stretch refreshes the current list,
 * and a menu for reporting, blocking and removing the friend. Blocking and friend removal are
 * published as MQTT messages, and only their success callbacks touch the local user, session and
 * message tables. The profile response overwrites mPlayerCode and mPlayerOpenId and re-runs
 * initValue before the pages are built, so later actions use the server's identifiers.
 */
package com.zenranex.restart.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.BaseFragment;
import com.component.activity.EventBusHelper;
import com.component.activity.ToolbarBaseActivity;
import com.component.bussess.GameDetailsReportContract;
import com.component.bussess.GameDetailsReportPresenter;
import com.component.bussess.GetProfileByCodeContract;
import com.component.bussess.GetProfileByCodePresenter;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.itface.CallBackT;
import com.component.itface.CallBackTT;
import com.component.model.NullEntity;
import com.component.model.OtherProfileBo;
import com.component.model.PlayedEntity;
import com.component.model.UnityTagsBo;
import com.component.model.evenbus.AddFriend;
import com.component.model.evenbus.DeleteUser;
import com.component.model.evenbus.TagTypeRefresh;
import com.component.mqtt.IMClient;
import com.component.mqtt.MqttPublishManage;
import com.component.mqtt.entity.send.MqttSendBLU;
import com.component.mqtt.entity.send.MqttSendFDL;
import com.component.mqtt.entity.send.MqttSendUP;
import com.component.util.CheckTextUtil;
import com.component.util.ComponentDialogUtils;
import com.component.util.DeviceUtil;
import com.component.util.GsonHelper;
import com.component.util.NetUtil;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.Track;
import com.component.widget.BaseAddFriendView;
import com.component.widget.ColorUtils;
import com.component.widget.HolderPlaceWrap;
import com.component.widget.ScaleTransitionPagerTitleView;
import com.component.widget.behavior.AppBarLayoutOverScrollViewBehavior;
import com.component.widget.webview.DressActivity;
import com.core.frame.utils.net.NetStatus;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.toaster.Toaster;
import com.google.android.material.appbar.AppBarLayout;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.Scope;
import com.zenranex.restart.greendao.dbdao.table.User;
import com.zenranex.restart.greendao.dbdao.table.UserRelation;
import com.zenranex.restart.greendao.dbdao.table.UserStatus;
import com.zenranex.restart.greendao.dbdao.table.UserTable;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.bussess.ReportContract;
import com.zenranex.restart.home.bussess.ReportPresenter;
import com.zenranex.restart.home.fragment.PlayerCenterComFragment;
import com.zenranex.restart.home.fragment.PlayerShopCaseStatusFragment;
import com.zenranex.restart.home.fragment.adapter.HomeAdapter;
import com.zenranex.restart.home.model.PlayerWearBo;
import com.zenranex.restart.home.widget.HomeDialogUtil;
import com.dallafen.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for three presenters. Profile results arrive in
 * requestPlayerInformationSuccess, report results in requestSuccess, reportSuccess and
 * requestFailure, and played-item callbacks through the CallBackTT methods.
 */
public class PlayersCenterActivity
        extends ToolbarBaseActivity
        implements View.OnClickListener,
        ReportContract.View,
        GetProfileByCodeContract.View,
        GameDetailsReportContract.View,
        CallBackTT<PlayedEntity> {
    
    private LinearLayout back;
    
    private ImageView more;
    
    private ImageView homeScale;
    
    private RelativeLayout rl_top;
    
    private FrameLayout averterfl;
    
    private RelativeLayout platersCenterRl;
    
    private ImageView imgHeader;
    
    private ImageView imgHeaderTop;
    
    private CardView user_avtar_bg;
    
    private CardView user_avtar_bg_top;
    
    private ImageView userIconGl;
    
    private TextView txtName;
    
    private TextView txtNameTop;
    
    private ImageView imgSex;
    
    private TextView txtDes;
    
    private BaseAddFriendView btnAddFriend;
    
    private BaseAddFriendView btnAddFriendTop;
    
    private LinearLayout llChat;
    
    private ImageView imgHolderSuit;
    
    private MagicIndicator magicIndicator;
    
    private ViewPager mViewPager;
    
    /**
     * Pager pages keyed by position 0 to 3. Null until the first profile response, and replaced by
     * a new array on each later response.
     */
    private SparseArray<BaseFragment> fragmentArray;
    
    private SimpleAdapter<PlayerWearBo.SuitsEntity> shopCaseAdapter;
    
    /**
     * Tab titles. Their size sets the navigator count and the offscreen limit, and size minus one
     * marks the shop-case tab in several checks.
     */
    private List<String> mTitleDataList;
    
    private ReportPresenter reportPresenter;
    
    /**
     * Gates the failure toast in requestFailure, which clears it after showing the toast once.
     */
    private boolean isReport;
    
    private GetProfileByCodePresenter playerPresenter;
    
    /**
     * Open id from the intent extra p_paramter, later replaced by the response's openId; it is
     * also passed to the shop-case page.
     */
    private String mPlayerOpenId;
    
    /**
     * User code from the intent extra user_code. initFriendStatus copies the open id into it when
     * it is null, and the response replaces it with profile.userCode.
     */
    private String mPlayerCode;
    
    private GameDetailsReportPresenter mReportPresenter;
    
    private final List<PlayerWearBo.SuitsEntity> mSuitsList = new ArrayList<>();
    
    private HolderPlaceWrap placeHolder;
    
    /**
     * Overlay for the blocked states; refreshBlackStateShow and onUserStateChange show and hide
     * it.
     */
    private HolderPlaceWrap placeHolderBlack;
    
    /**
     * The more-menu dialog last shown; the menu's button listeners dismiss it before acting.
     */
    private Dialog dialog;
    
    private int mFillterType = -1;// 默认状态为 -1，在未点击之前需要标示
    
    /**
     * Name of the calling screen from the extra fromData; the value ChangDecorationActivity makes
     * the page open on the shop-case tab.
     */
    private String fromActivityName;
    
    /**
     * Set when either button reports FRIEND. It picks the remove-friend variant of the more menu
     * and is cleared after a successful removal.
     */
    private boolean mFriendRelationShip = false;
    
    private ImageView mImgFiltter;
    
    /**
     * Last status-bar mode sent, so setStateBarMode runs only when the app bar crosses the fully
     * collapsed point, not on every offset.
     */
    private boolean isLightMode = true;
    
    public LottieAnimationView refreshLoading;
    
    AppBarLayout mAppBarLayout;
    
    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {
        super.onCreateBefore(savedInstanceState);
    }
    
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.home_playrs_center);
    }
    
    @Override
    protected void init() {
        super.init();
        // The presenters are built here and registered through addPresenters before fetchData
        // sends the first request.
        reportPresenter = new ReportPresenter(this);
        playerPresenter = new GetProfileByCodePresenter(this);
        mReportPresenter = new GameDetailsReportPresenter(this);
        mPlayerCode = getIntent().getStringExtra("user_code");
        mPlayerOpenId = getIntent().getStringExtra("p_paramter");
        addPresenters(reportPresenter, playerPresenter, mReportPresenter);
        Logger.d("openId " + mPlayerOpenId + "userCode =" + mPlayerCode);
        fromActivityName = getIntent().getStringExtra("fromData");
        fetchData();
        
        // Source tag for the view-tracking report. An absent or empty extra skips the report.
        String viewPlayCenter = getIntent().getStringExtra("VIEW_TRACK_SRC");
        if (!TextUtils.isEmpty(viewPlayCenter)) {
            Track.reportLogViewPlayerCenter(viewPlayCenter);
        }
    }
    
    private void fetchData() {
        // Prefers the user code and falls back to the open id. ignoreUser calls this again after a
        // successful unblock to reload the whole page.
        if (StringUtil.isEmpty(mPlayerCode)) {
            playerPresenter.getProfileByOpenId(mPlayerOpenId);
        } else {
            playerPresenter.getProfileByCode(mPlayerCode);
        }
    }
    
    @Override
    protected void initView() {
        super.initView();
        placeHolder = getView(R.id.placeHolder);
        placeHolderBlack = getView(R.id.placeHolder_black);
        refreshLoading = getView(R.id.refresh_loading);
        back = getView(R.id.home_back);
        userIconGl = getView(R.id.userIconGl);
        more = getView(R.id.home_more);
        homeScale = getView(R.id.home_scale);
        rl_top = getView(R.id.rl_top);
        // The dress-page entry is made visible for every profile shown here.
        homeScale.setVisibility(View.VISIBLE);
        mImgFiltter = getView(R.id.img_filtter);
        magicIndicator = getView(R.id.magic_player);
        mViewPager = getView(R.id.vp_ranking);
        user_avtar_bg = getView(R.id.user_avtar_bg);
        user_avtar_bg_top = getView(R.id.user_avtar_bg_top);
        imgHeader = getView(R.id.img_header);
        imgHeaderTop = getView(R.id.img_header_top);
        txtName = getView(R.id.txt_name);
        averterfl = getView(R.id.fl);
        platersCenterRl = getView(R.id.platersCenterRl);
        txtNameTop = getView(R.id.txt_name_top);
        imgSex = getView(R.id.img_sex);
        txtDes = getView(R.id.txt_des);
        imgHolderSuit = getView(R.id.img_holder_suit);
        
        btnAddFriend = getView(R.id.btn_addFriend);
        btnAddFriendTop = getView(R.id.btn_addFriend_top);
        llChat = getView(R.id.ll_chat);
        initValue2();
    }
    
    public void refreshLoading() {
        // Starts the looping refresh animation only when it is not already playing, so repeated
        // progress callbacks do not restart it.
        if (!refreshLoading.isAnimating()) {
            refreshLoading.setImageAssetsFolder("reworld_anime/refresh/images");
            refreshLoading.setAnimation("reworld_anime/refresh/component_refresh_write_data.json");
            refreshLoading.loop(true);
            refreshLoading.playAnimation();
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Null check because pause can arrive before the view lookups in initView have run.
        if (refreshLoading != null) {
            refreshLoading.pauseAnimation();
        }
    }
    
    /**
     * Tunes the toolbar's navigation button, switches the status-bar mode as the app bar
     * collapses, and links the app bar's overscroll behavior to page refresh.
     */
    private void initValue2() {
        mAppBarLayout = findViewById(R.id.appbar_layout);
        try {
            // Reads the Toolbar's private navigation button by reflection to shrink its minimum
            // width and re-pad it. Any failure, including a missing field, is only printed, and
            // the default button is kept.
            Field field = Toolbar.class.getDeclaredField("mNavButtonView");
            if (field != null) {
                field.setAccessible(true);
                AppCompatImageButton toolbar = (AppCompatImageButton) field.get(mToolbar);
                toolbar.setMinimumWidth((int) dp2px(5));
                toolbar.setPadding((int) dp2px(12), 0, 0, (int) dp2px(10));
            }
            
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // True only when fully collapsed; for example, offset -480 with a scroll range of
                // 480 gives true, and -479 gives false.
                boolean isLightModeTemp = Math.abs(verticalOffset) >= mAppBarLayout.getTotalScrollRange();
                if (isLightMode != isLightModeTemp) {
                    isLightMode = isLightModeTemp;
                    setStateBarMode(isLightMode);
                }
                
            }
        });
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayoutOverScrollViewBehavior overScrollViewBehavior =
                (AppBarLayoutOverScrollViewBehavior) layoutParams.getBehavior();
        // The cast assumes the app bar's layout params carry an
        // AppBarLayoutOverScrollViewBehavior.
        overScrollViewBehavior.setOnProgressChangeListener(new AppBarLayoutOverScrollViewBehavior.onProgressChangeListener() {
            @Override
            public void onProgressChange(float progress, boolean isRefrese) {
                // A refresh fires only on a full stretch with the refresh flag set and more than
                // 1500 ms since the last one. With lasttime 8000 and now 9800, 1800 > 1500 passes;
                // at 9200 it does not.
                if (progress == 1f && isRefrese
                        && System.currentTimeMillis() - lasttime > 1500) {// 设置伸展时间限制
                    Logger.d("isRefrese =" + isRefrese + " progress =" + progress);
                    int index = mViewPager.getCurrentItem();
                    // Only indexes below size minus one refresh. With four pages, pages 0 to 2
                    // reload through refresh(index), and the shop-case page 3 is skipped.
                    if (fragmentArray != null && index < fragmentArray.size() - 1) {
                        BaseFragment baseFragment = fragmentArray.get(index);
                        if (baseFragment instanceof PlayerCenterComFragment) {
                            // 非最后一页都要刷新数据
                            PlayerCenterComFragment playerCenterComFragment =
                                    (PlayerCenterComFragment) baseFragment;
                            playerCenterComFragment.refresh(index);
                        }
                    }
                    lasttime = System.currentTimeMillis();
                } else {
                    // Every other progress value, including a full stretch inside the 1500 ms
                    // window, only keeps the loading animation running.
                    refreshLoading();
                }
                
            }
            
        });
    }
    
    /**
     * Time of the last stretch-triggered refresh. Starting at zero lets the first full stretch
     * refresh at once.
     */
    private long lasttime = 0;
    
    @Override
    protected void initListener() {
        // The avatar, header row, name and description all forward to homeScale through onClick,
        // so they open the same dress page.
        back.setOnClickListener(this);
        more.setOnClickListener(this);
        homeScale.setOnClickListener(this);
        rl_top.setOnClickListener(this);
        averterfl.setOnClickListener(this);
        platersCenterRl.setOnClickListener(this);
        txtDes.setOnClickListener(this);
        txtName.setOnClickListener(this);
        
    }
    
    @Override
    protected void initValue() {
        // Makes the status bar transparent and lets content draw under it. This is repeated from
        // requestPlayerInformationSuccess so that the response's identifiers reach
        // initFriendStatus and the own-profile check.
        getWindow().setStatusBarColor(0);
        mActivityParent.setFitsSystemWindows(false);
        setStateBarMode(false);
        super.initValue();
        initFriendStatus();
        // Random avatar background, replaced in fetchUiWithRespondData when the profile carries
        // headBackground.
        user_avtar_bg.setCardBackgroundColor(Color.parseColor(ColorUtils.getRandomColor()));
        // && binds tighter than ||, so this hides the menu when either the code or the open id
        // matches the logged-in user's.
        if (mPlayerCode != null && mPlayerCode.equals(CheckTextUtil.getUserCode())
                || (mPlayerOpenId != null && mPlayerOpenId.equals(CheckTextUtil.getOpenID()))) {
            more.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
        }
    }
    
    private void initFriendStatus() {
        // With no user code, the open id is used as the code from here on, for the own-profile
        // check and bindUser.
        if (mPlayerCode == null) mPlayerCode = mPlayerOpenId;
        // The own profile gets no add-friend buttons and no callbacks.
        if (DataContans.userEntity != null && mPlayerCode != null
                && mPlayerCode.equals(DataContans.userEntity.userCode)) {
            // 自己
            btnAddFriend.setVisibility(View.GONE);
            btnAddFriendTop.setVisibility(View.GONE);
        } else {
            btnAddFriend.setVisibility(View.VISIBLE);
            btnAddFriendTop.setVisibility(View.VISIBLE);
            
            btnAddFriend.bindUser(mPlayerCode);
            btnAddFriendTop.bindUser(mPlayerCode);
            // Source "8" logs type "1"; any other source, including none, logs "11".
            String trackType =
                    "8".equals(getIntent().getStringExtra("VIEW_TRACK_SRC"))
                    ? "1"
                    : "11";// 展示埋点上报
            btnAddFriend.setLogType(trackType);
            btnAddFriendTop.setLogType(trackType);
            // Each button copies a new state to the other. The inequality check means a state
            // already mirrored is not set again. This bottom button only records FRIEND.
            btnAddFriend.setOnStateUpdate(state -> {// 监听状态变化
                if (btnAddFriendTop.getState() != state) {
                    btnAddFriendTop.setState(state);
                }
                if (state == BaseAddFriendView.ShowState.FRIEND) {
                    mFriendRelationShip = true;
                }
                return null;
            });
            // Only the top button's update reaches onUserStateChange, so the blocked overlay
            // follows the top button's state.
            btnAddFriendTop.setOnStateUpdate(state -> {// 监听状态变化
                if (btnAddFriend.getState() != state) {
                    btnAddFriend.setState(state);
                }
                onUserStateChange(state);
                return null;
            });
            // Shared click callback. It needs a loaded profile with a userCode and otherwise only
            // logs an error.
            Function1<BaseAddFriendView.ShowState, Unit> listener = state -> {
                if (mOtherProfile == null || mOtherProfile.profile == null
                        || mOtherProfile.profile.userCode == null) {
                    Logger.e("userCode is't exit!!");
                    return null;
                }
                if (state == BaseAddFriendView.ShowState.FRIEND) {
                    User user =
                            UserTable.getInstance().getUserByUserCode(mOtherProfile.profile.userCode);
                    // On FRIEND, a local user row is created from the profile with relation
                    // ACCEPTED when none exists yet; an existing row is left as it is.
                    if (user == null) {
                        OtherProfileBo.ProfileBean profile = mOtherProfile.profile;
                        user = UserTable.getInstance().searchUserOrCreate(profile.userCode);
                        user.userId = profile.userCode;
                        user.relation = UserRelation.ACCEPTED;
                        user.headIcon = profile.headUrl;
                        user.nick = profile.nick;
                        user.userId = profile.userCode;
                        user.signature = profile.introduction;
                        user.colorsName = profile.headBackground;
                        user.time = System.currentTimeMillis();
                        UserTable.getInstance().insertUser(user);
                    }
                } else if (state == BaseAddFriendView.ShowState.IGNORE) {
                    // A click reported in state IGNORE sends an unblock request rather than a
                    // block.
                    ignoreUser(false);
                }
                return null;
            };
            btnAddFriend.setOnClickCallback(listener);
            btnAddFriendTop.setOnClickCallback(listener);
        }
        
    }
    
    private void onUserStateChange(BaseAddFriendView.ShowState state) {
        // The overlay is hidden first and shown again only when the new state is IGNORE.
        placeHolderBlack.setVisibility(View.GONE);
        if (state == BaseAddFriendView.ShowState.FRIEND) {
            mFriendRelationShip = true;
        } else if (state == BaseAddFriendView.ShowState.IGNORE) {
            refreshBlackStateShow(2);
        }
    }
    
    /**
     * Type 2 shows no_create_text_black, type 1 shows no_create_text_byblack, and any other value
     * hides the overlay. fetchUiWithRespondData passes the response's blockStatus.
     */
    private void refreshBlackStateShow(int type) {
        // 加了黑名单的展示
        if (type == 2) {
            placeHolderBlack.showAnimationHolder(
                    3, getResources().getString(R.string.no_create_text_black));
        } else if (type == 1) {
            placeHolderBlack.showAnimationHolder(
                    3, getResources().getString(R.string.no_create_text_byblack));
        } else {
            placeHolderBlack.setVisibility(View.GONE);
        }
        
    }
    
    @Override
    public void onClick(View v) {
        // Back closes the screen, and more opens the report menu. The dress entry opens the dress
        // page, and the four header views reuse that entry through performClick.
        int vID = v.getId();
        if (vID == R.id.home_back) {
            finish();
        } else if (vID == R.id.home_more) {

            // A friend gets the menu with a remove option wired to deleteListener; otherwise the
            // plain report menu is shown. Both receive the bottom button's current state.
            if (mFriendRelationShip) {
                dialog =
                        ComponentDialogUtils.showReportWithAddFriend(
                                this, "removeFriend", onClickListener, deleteListener,
                                btnAddFriend.getState());
            } else {
                dialog =
                        ComponentDialogUtils.showReport(
                                this, "report", onClickListener, btnAddFriend.getState());
            }
        } else if (R.id.home_scale == vID) {
            try {
                // Does nothing until a profile has loaded. The dress page receives the profile's
                // openId, not mPlayerOpenId.
                if (mOtherProfile != null) {
                    StatUtil.INSTANCE.clickEvent(this, "ea_060", "进入形象页");
                    Intent dress = new Intent(this, DressActivity.class);
                    dress.putExtra("weburl", UrlConstans.getDressHomeUrl());
                    dress.putExtra("p_paramter", mOtherProfile.openId);
                    startActivity(dress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (R.id.platersCenterRl == vID
                   || R.id.fl == vID
                   || R.id.txt_des == vID
                   || R.id.txt_name == vID) {
            homeScale.performClick();
        }
        
    }
    
    private void fetchUiWithRespondData(OtherProfileBo t) {
        // Block status is applied before anything else. Status 2 also forces both buttons into
        // IGNORE, which the mirroring callbacks keep in step.
        refreshBlackStateShow(t.blockStatus);
        if (t.blockStatus == 2) {// 加了黑名单
            btnAddFriend.setState(BaseAddFriendView.ShowState.IGNORE);
            btnAddFriendTop.setState(BaseAddFriendView.ShowState.IGNORE);
        }
        
        mOtherProfile = t;
        // A new page array is built on every response, so a later response replaces the pages
        // rather than adding to them.
        fragmentArray = new SparseArray<>(2);
        // The nick passes through textLimit and is stored back into the profile object that the
        // pages receive.
        t.profile.nick = textLimit(t.profile.nick);
        txtName.setText(t.profile.nick);
        txtNameTop.setText(t.profile.nick);
        // The dressed avatar view is shown only when headUrlDress is non-empty, and hidden
        // otherwise.
        if (StringUtil.isNotEmpty(t.profile.headUrlDress)) {
            Glide.with(this).load(t.profile.headUrlDress).into(userIconGl);
            userIconGl.setVisibility(View.VISIBLE);
        } else {
            userIconGl.setVisibility(View.GONE);
        }
        Glide.with(this)
                .load(t.profile.headUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imgHeader);
        
        Glide.with(this)
                .load(t.profile.headUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imgHeaderTop);
        
        // Color.parseColor throws on a badly formed value. That ends this method before the tabs
        // are built, and the caller only logs it.
        if (t.profile.headBackground != null) {
            user_avtar_bg.setCardBackgroundColor(Color.parseColor(t.profile.headBackground));
            user_avtar_bg_top.setCardBackgroundColor(Color.parseColor(t.profile.headBackground));
        }
        if (!TextUtils.isEmpty(t.profile.nickDress)) {
            CheckTextUtil.setNickNameStyles(txtName, t.profile.nickDress);
        }
        // "f" and "m" pick the icons, and any other value clears the image. A null gender leaves
        // the previous image in place.
        if (t.profile.gender != null) {
            if (t.profile.gender.equals("f")) {
                imgSex.setImageResource(R.drawable.home_detail_female);
            } else if (t.profile.gender.equals("m")) {
                imgSex.setImageResource(R.drawable.home_detail_male);
            } else {
                imgSex.setImageResource(0);
            }
        }
        
        if (!TextUtils.isEmpty(t.profile.introduction)) {
            txtDes.setText(t.profile.introduction);
            txtDes.setTextColor(getResources().getColor(R.color.white));
        } else {
            txtDes.setTextColor(getResources().getColor(R.color.white));
            txtDes.setText(getResources().getString(R.string.playesign));
        }
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getResources().getString(R.string.home_played));
        mTitleDataList.add(getResources().getString(R.string.create_txt));
        mTitleDataList.add(getResources().getString(R.string.home_love));
        mTitleDataList.add(getResources().getString(R.string.component_shopcase));
        // The limit equals the page count, so all four pages stay in memory once created.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        // With four titles, i = 0, 1 and 2 create PlayerCenterComFragment with p_paramter i and
        // the whole profile. i = 3 creates the shop-case page with -1 and the current open id.
        for (int i = 0; i < mTitleDataList.size(); i++) {
            Bundle bundle = getBundle();
            bundle.putSerializable("OBJECT", t);
            bundle.putInt("p_paramter", i);//0 已玩 ，1 创造，2喜欢
            if (i < mTitleDataList.size() - 1) {
                fragmentArray.append(i, PlayerCenterComFragment.getInstance(bundle));
            } else {
                fragmentArray.append(i, PlayerShopCaseStatusFragment.newInstance(-1, mPlayerOpenId));
            }
        }
        HomeAdapter rankingViewAdapter = new HomeAdapter(this, fragmentArray);
        mViewPager.setAdapter(rankingViewAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Runs after the navigator adapter is set, because it reads the last title view from the
        // navigator's title container.
        compatPaddingRight(commonNavigator);
        // 外部进入到
        if (StringUtil.isNotEmpty(fromActivityName)
            && fromActivityName.equals("ChangDecorationActivity")) {
            mViewPager.setCurrentItem(mTitleDataList.size() - 1);
        }
        
    }
    
    /**
     * 给筛选项设置 paddingRight 获取 关系线的位置使其居中
     *
     * @param commonNavigator
     */
    private void compatPaddingRight(CommonNavigator commonNavigator) {
        // Centers the filter icon under the last tab. The screen width is split into four equal
        // columns, and the icon's right padding is half the column's leftover space minus 15dp.
        // Example: a width of 1080 px gives a 270 px column; with a 60 px title and 15dp = 45 px,
        // the padding is (270 - 60) / 2 - 45 = 60. The division by 4 is on ints, so 1081 px also
        // gives 270.
        LinearLayout titleContainer =
                (LinearLayout) commonNavigator.findViewById(R.id.title_container);
        TextView titleView = (TextView) titleContainer.getChildAt(titleContainer.getChildCount() - 1);
        float textWidth = titleView.getPaint().measureText(titleView.getText().toString());
        int[] screenPxArr = DeviceUtil.getScreenPx(this);
        float firstItem = screenPxArr[0] / 4;
        int padding = (int) (((firstItem - textWidth) / 2) - dp2px(15));
        mImgFiltter.setPadding(0, mImgFiltter.getPaddingTop(), padding, mImgFiltter.getPaddingTop());
    }
    
    /**
     * Tab strip for the pager. It reads mTitleDataList lazily, so it shows no tabs until
     * fetchUiWithRespondData fills the list.
     */
    CommonNavigatorAdapter commonNavigatorAdapter =
            new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Zero tabs before the first profile response.
                    if (mTitleDataList == null) {
                        return 0;
                    } else {
                        return mTitleDataList.size();
                    }
                }
                
                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleTransitionPagerTitleView simplePagerTitleView =
                            new ScaleTransitionPagerTitleView(context);
                    // Minimum scale 1 means selected and unselected titles keep the same size and
                    // differ only in color.
                    simplePagerTitleView.setMinScale(1f);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.base_gray2));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_ver_up));
                    simplePagerTitleView.setTfEnter(Typeface.DEFAULT);
                    simplePagerTitleView.getContentRight();
                    simplePagerTitleView.getPaddingRight();
                    // Logs one analytics event when the first tab's view is created and another
                    // for each other tab; both centre their text.
                    if (index == 0) {
                        MobclickAgent.onEvent(PlayersCenterActivity.this, "e_006_001",
                                "\u521b\u9020\u8005-\u63a8\u8350\u7684\u6e38\u620f\u680f\u76ee\u70b9\u51fb");
                        simplePagerTitleView.setGravity(Gravity.CENTER);
                    } else {
                        MobclickAgent.onEvent(PlayersCenterActivity.this, "e_006_002",
                                "\u521b\u9020\u8005-\u521b\u9020\u7684\u6e38\u620f\u680f\u76ee\u70b9\u51fb");
                        simplePagerTitleView.setGravity(Gravity.CENTER);
                    }
                    
                    simplePagerTitleView.setTextSize(15);
                    simplePagerTitleView.setText(mTitleDataList.get(index));
                    simplePagerTitleView.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The last tab acts as a filter toggle. A tap while it is
                                    // already selected opens the side filter dialog, and a tap
                                    // from another tab only switches to it.
                                    if (index == mTitleDataList.size() - 1) {
                                        if (mViewPager.getCurrentItem() == index) {
                                            // Returns early when limitClick() reports true, so a
                                            // repeated tap does not open a second dialog.
                                            if (limitClick()) return;
                                            SparseArray<BaseFragment> base = fragmentArray;
                                            PlayerShopCaseStatusFragment fragment = (PlayerShopCaseStatusFragment)
                                                    base.get(index);
                                            int outGetType = fragment.outGetType();
                                            // Reset to -1 and then set to the page's current type
                                            // after the dialog call. The selection callback
                                            // overwrites it, and the confirm button posts whatever
                                            // it holds, so confirming without a choice posts the
                                            // current type.
                                            mTempLevel3Id=-1;
                                            ComponentDialogUtils.showRightSlideDialog(
                                                    PlayersCenterActivity.this, outGetType, -1,
                                                    callBackSelectLevel3, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            EventBusHelper.post(new TagTypeRefresh(mTempLevel3Id));
                                                        }
                                                    }, null);
                                            mTempLevel3Id = outGetType;
                                        } else {
                                            mViewPager.setCurrentItem(index, false);
                                        }
                                        return;
                                    }
                                    // Other tabs switch without animation and show the offline
                                    // placeholder when there is no network.
                                    mViewPager.setCurrentItem(index, false);
                                    if (!NetUtil.isNetworkConnected(PlayersCenterActivity.this)) {
                                        onNetStatusChange(NetStatus.No);
                                    }
                                }
                            });
                    return simplePagerTitleView;
                }
                
                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setLineWidth(dp2px(30));
                    indicator.setLineHeight(dp2px(3));
                    indicator.setRoundRadius(6);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(getResources().getColor(R.color.color_ver_up));
                    return indicator;
                }
            };
    
    /**
     * Level-3 tag chosen in the filter dialog, posted in a TagTypeRefresh on confirm. The -1
     * default matches mFillterType's unset value.
     */
    private int mTempLevel3Id = -1;
    private CallBackT<UnityTagsBo.Level3Entity> callBackSelectLevel3 =
            new CallBackT<UnityTagsBo.Level3Entity>() {
                @Override
                public void callBack(UnityTagsBo.Level3Entity level3Entity) {
                    // Records the chosen tag and posts nothing; the confirm button sends it.
                    mTempLevel3Id = level3Entity.ID;
                }
            };
    
    @Override
    public void requestSuccess(NullEntity t) {
        // Same success toast as reportSuccess.
        Toaster.show(getResources().getString(R.string.report_succeed_txt));
    }
    
    View.OnClickListener onClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the menu first, then stops unless the login check passes.
                    if (dialog != null) dialog.dismiss();
                    if (!DataContans.checkLogin(PlayersCenterActivity.this)) return;
                    if (v.getId() == R.id.btn_black) {//拉黑
                        // Already-blocked users are unblocked at once. Blocking needs a confirm
                        // dialog, and only its positive button calls ignoreUser(true).
                        if (btnAddFriend.getState() == BaseAddFriendView.ShowState.IGNORE) {
                            ignoreUser(false);
                        } else {
                            HomeDialogUtil.showTwoDialog(
                                    PlayersCenterActivity.this,
                                    getResources().getString(R.string.home_black_friend),
                                    (di, i) -> {
                                        di.dismiss();
                                        ignoreUser(true);
                                    });
                        }
                    } else {//举报
                        // Any other button in the menu opens the report confirmation, handled by
                        // onClickListener1.
                        ComponentDialogUtils.modelTwo(PlayersCenterActivity.this, onClickListener1);
                    }
                }
            };
    
    View.OnClickListener deleteListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing a friend always needs a second confirmation before deleteFriend
                    // runs.
                    if (dialog != null) dialog.dismiss();
                    HomeDialogUtil.showTwoDialog(
                            PlayersCenterActivity.this,
                            getResources().getString(R.string.home_delete_friend),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    deleteFriend();
                                }
                            });
                }
            };
    
    DialogInterface.OnClickListener onClickListener1 =
            new DialogInterface.OnClickListener() {
                // The report type is fixed to "1". A null mPlayerCode becomes the text "null"
                // through the string concatenation.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reports the player code, which the profile response replaces with the
                    // server-side code.
                    mReportPresenter.toReport(
                            CheckTextUtil.getToken(),
                            "1",
                            "" + mPlayerCode,
                            getResources().getString(R.string.report_user_txt));
                    dialog.dismiss();
                }
            };
    
    @Override
    public void requestPlayerInformationSuccess(OtherProfileBo t) {
        // A null response is ignored. A missing profile still runs initValue, and
        // fetchUiWithRespondData's exception is caught and logged here.
        if (t != null) {
            try {
                if (t.profile != null) {
                    if (StringUtil.isEmpty(t.openId)) {
                        Logger.e("openId isNull,please check respond data");
                    }
                    Map<String, String> o = new HashMap<>();
                    o.put("account", t.openId);
                    // Server identifiers replace the intent values before initValue, so the
                    // own-profile check and bindUser see them.
                    mPlayerOpenId = t.openId;
                    mPlayerCode = t.profile.userCode;
                }
                initValue();
                fetchUiWithRespondData(t);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            
        }
    }
    
    @Override
    public void requestFailure() {
        // Shows the failure toast only while isReport is set, and clears it so a later failure
        // does not repeat the toast.
        if (isReport) {
            Toaster.show(getResources().getString(com.zenranex.restart.home.R.string.no_report_succeed_txt));
            isReport = false;
        }
    }
    
    @Override
    public void reportSuccess(NullEntity ullEntity) {
        // Same toast as requestSuccess.
        Toaster.show(getResources().getString(R.string.report_succeed_txt));
    }
    
    private final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(
                        int position, float positionOffset, int positionOffsetPixels) {
                    
                }
                
                @Override
                public void onPageSelected(int position) {
                    // Re-selects the page without animation and shows the offline placeholder when
                    // the network is down.
                    mViewPager.setCurrentItem(position, false);
                    if (!NetUtil.isNetworkConnected(PlayersCenterActivity.this)) {
                        onNetStatusChange(NetStatus.No);
                    }
                }
                
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
    
    @Override
    protected void onNetStatusChange(NetStatus pNetStatus) {
        super.onNetStatusChange(pNetStatus);
        if (pNetStatus == NetStatus.No) {
            // Page 0 uses placeholder type 8 and any other page type 1. Any status other than No
            // hides the placeholder.
            placeHolder.unavailableNetWithPageType(
                    mViewPager.getCurrentItem() == 0
                    ? 8
                    : 1);
        } else {
            placeHolder.setVisibility(View.GONE);
        }
    }
    
    /**
     * Numeric value parsed from callBack2's argument.
     */
    private double isShowDialog = 0;
    
    @Override
    public void callBack2(Object t) {
        // The argument's string form must be numeric; otherwise Double.parseDouble throws
        // NumberFormatException.
        isShowDialog = Double.parseDouble(String.valueOf(t));
    }
    
    /**
     * Played-item callbacks trigger no action on this screen.
     */
    @Override
    public void callBack(PlayedEntity item) {
    }
    
    /** 解除好友关系 */
    private void deleteFriend() {
        // Requires a login and a loaded profile before publishing the FDL message with the
        // friend's user code.
        if (!DataContans.checkLogin(this)) return;
        if (mOtherProfile == null || mOtherProfile.profile == null) return;
        MqttSendFDL fdl = new MqttSendFDL();
        fdl.id = String.valueOf(mOtherProfile.profile.userCode);
        IMClient.getInstance()
                .publish(
                        GsonHelper.getGsonInstance().toJson(fdl),
                        "FDL",
                        new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                // Local data changes only after the broker confirms the publish; a
                                // failure only shows the retry toast.
                                OtherProfileBo.ProfileBean profile = mOtherProfile.profile;
                                // The session id joins the logged-in user's code and the friend's
                                // code with an underscore helper. Session and messages under that
                                // id are deleted before the loop below.
                                String sessionId =
                                        StringUtil.linkUnderLine(
                                                DataContans.userEntity.userCode, profile.userCode);
                                ChatSessionTable.getInstance().deleteBySessionId(sessionId);
                                ChatMessageTable.getInstance().deleteBySessionId(sessionId);
                                // Scans every stored message and re-saves those still carrying
                                // this session id with unRead set to 1.
                                List<ChatMessage> all = ChatMessageTable.getInstance().getAllMessage();
                                for (ChatMessage chatMessage : all) {
                                    if (chatMessage.sessionId != null
                                            && chatMessage.sessionId.equals(sessionId)) {
                                        chatMessage.unRead = 1;
                                        Logger.d("  ==-  chatMessage " + chatMessage.content);
                                        ChatMessageTable.getInstance().insertMessage(chatMessage);
                                    }
                                }
                                // The local user row is marked deleted in both relation and
                                // status, with its unread flag cleared.
                                User userByUserCode =
                                        UserTable.getInstance().getUserByUserCode(profile.userCode);
                                userByUserCode.relation = UserRelation.DELETE;
                                userByUserCode.status = UserStatus.DELETE;
                                userByUserCode.unRead = false;
                                UserTable.getInstance().insertUser(userByUserCode);
                                // Both buttons return to NORMAL, DeleteUser and an empty User
                                // event are posted, the friend flag is cleared, and the read time
                                // is reported.
                                btnAddFriend.setState(BaseAddFriendView.ShowState.NORMAL);
                                btnAddFriendTop.setState(BaseAddFriendView.ShowState.NORMAL);
                                EventBusHelper.post(new DeleteUser(true));
                                EventBusHelper.post(new User());
                                mFriendRelationShip = false;
                                asyMessageReadTimeMillis(profile.userCode);
                            }
                            
                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                Toaster.show(getString(R.string.component_tryagain));
                            }
                        });
    }
    
    /** 上报消息已读时间 */
    private void asyMessageReadTimeMillis(String sendId) {
        // Reports the current time as the read time for the MESSAGE scope under the given user
        // code. Success and failure are only logged.
        MqttSendUP up = new MqttSendUP();
        up.scope = Scope.MESSAGE.type;
        up.key = sendId;
        up.value = String.valueOf(System.currentTimeMillis());
        MqttPublishManage.sendUp(
                up,
                new IMqttActionListener() {
                    
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Logger.d("read message update success");
                    }
                    
                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Logger.d("read message update failure");
                    }
                });
    }
    
    /**
     * 屏蔽或者取消屏蔽用户
     *
     * @param isIgnore 是否屏蔽
     */
    private void ignoreUser(boolean isIgnore) {
        // Sends status BLACK when isIgnore is true and NORMAL otherwise. It needs a login and a
        // loaded profile.
        if (!DataContans.checkLogin(this)) return;
        if (mOtherProfile == null || mOtherProfile.profile == null) return;
        MqttSendBLU blu = new MqttSendBLU();
        blu.uid = String.valueOf(mOtherProfile.profile.userCode);
        blu.status = String.valueOf(isIgnore ? UserStatus.BLACK.type : UserStatus.NORMAL.type);
        IMClient.getInstance()
                .publish(
                        GsonHelper.getGsonInstance().toJson(blu),
                        "BLU",
                        new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                // On success the user row is found or created and its status
                                // saved, and a matching toast is shown.
                                User user =
                                        UserTable.getInstance()
                                                .searchUserOrCreate(mOtherProfile.profile.userCode);
                                user.status = isIgnore ? UserStatus.BLACK : UserStatus.NORMAL;
                                UserTable.getInstance().insertUser(user);
                                Toaster.show(
                                        StringUtil.getString(
                                                isIgnore
                                                ? R.string.tips_black_success
                                                : R.string.message_unblack_succss));
                                // Both buttons re-read their state, and an unblock also reloads
                                // the whole profile through fetchData.
                                btnAddFriend.autoRefreshState();
                                btnAddFriendTop.autoRefreshState();
                                if (!isIgnore) fetchData();
                            }
                            
                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                Toaster.show(getString(R.string.component_tryagain));
                            }
                        });
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Resuming stops the refresh animation and hides the loading dialog; the app bar's
        // progress callback restarts the animation.
        if (refreshLoading != null) {
            refreshLoading.pauseAnimation();
        }
        hideLoadingDialog();
    }
    
    @Subscribe
    public void tagType(TagTypeRefresh tagTypeRefresh) {
        // Receives the TagTypeRefresh this screen posts from the filter dialog and updates the
        // filter icon.
        mFillterType = tagTypeRefresh.getType();
        changeSelectedStatus();
    }
    
    private void changeSelectedStatus() {
        // The pressed icon shows only for a type other than 0 or -1 while the shop-case page is
        // current. With type 5 on page 3 of 4 it is pressed; on page 0, or with type 0, it is the
        // default.
        if (mFillterType != 0
            && mFillterType != -1
            && mViewPager.getCurrentItem() == fragmentArray.size() - 1) {
            mImgFiltter.setImageResource(R.drawable.compont_sidebar_switch_press);// 展示点中的状态
        } else {
            mImgFiltter.setImageResource(
                    R.drawable.compont_sidebar_switch_default);// 展示默认的状态
        }
    }
    
    @Subscribe
    public void updateRefresh(AddFriend addFriend) {
        // Rewires both buttons whenever an AddFriend event arrives.
        initFriendStatus();
    }
    
    /**
     * Last profile response. Null until it arrives, and the dress page, block and delete actions
     * do nothing while it is null.
     */
    private OtherProfileBo mOtherProfile;
    
    /**
     * The source is put before the bundle's extras, so a VIEW_TRACK_SRC key inside the bundle
     * replaces it.
     */
    public static void startActivity(Context context, Bundle bd, String source) {
        Intent intent = new Intent(context, PlayersCenterActivity.class);
        intent.putExtra("VIEW_TRACK_SRC", source);
        intent.putExtras(bd);
        context.startActivity(intent);
    }
    
    public static void startActivity(Context context, Bundle bd) {
        // Starts the screen with an empty source.
        startActivity(context, bd, "");
    }
    
    /**
     * Returns the text unchanged; fetchUiWithRespondData stores its result back into profile.nick.
     */
    public String textLimit(String text) {
        return text;
    }
}
