/*
 * Shows a paged list of comments for one map, whose id comes from the "p_paramter" extra. It lets
 * the user post top-level comments or replies through ChatEditDialog, open a reply thread in the
 * ll_all panel, and delete their own comments or report others' through a bottom menu. initValue
 * creates the list, send and location presenters and either loads page 1 or first asks the
 * location presenter which page holds a target comment. The presenter callbacks then fill or
 * prepend to datas and finish the SmartRefreshLayout indicators. The paging fields (pageId,
 * topPageId, isRefresh, isLocation) are shared by the refresh, load-more and callback methods, and
 * BOTTOM_DELORPRO_STATUS ties the bottom menu to the confirm-dialog callback.
 */
package com.zenranex.restart.home.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.component.activity.AppConfig;
import com.component.activity.EventBusHelper;
import com.component.activity.ToolbarBaseActivity;
import com.component.bussess.GameChatContract;
import com.component.bussess.GameChatLocationContract;
import com.component.bussess.GameChatLocationPresenter;
import com.component.bussess.GameChatPresenter;
import com.component.bussess.GameDetailsReportContract;
import com.component.bussess.GameDetailsReportPresenter;
import com.component.bussess.GameDeteleContract;
import com.component.bussess.GameDetelePresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.dialog.ChatEditDialog;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.itface.OnReportDialogCallBack;
import com.component.model.DataIngarlEntity;
import com.component.model.GameChatEnity;
import com.component.model.NullEntity;
import com.component.model.bean.ChatLocationInfo;
import com.component.model.bean.GameChatInfo;
import com.component.model.evenbus.UpdatePlayed;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.ComponentDialogUtils;
import com.component.util.DialogShowUtils;
import com.component.util.NetUtil;
import com.component.util.OillDialog;
import com.component.util.ScreenUtil;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.ClickCallBack;
import com.component.widget.GameChatSecondRelativeLayout;
import com.component.widget.HolderPlaceWrap;
import com.component.widget.RoundmageView;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.activity.PlayersCenterActivity;
import com.zenranex.restart.home.bussess.GameChatListContract;
import com.zenranex.restart.home.bussess.GameChatListPresenter;
import com.dallafen.analytics.MobclickAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewChatActivity extends ToolbarBaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, GameChatListContract.View,GameChatContract.View,GameDeteleContract.View, GameDetailsReportContract.View, DialogInterface.OnClickListener,
        OnItemClickRecyclerListener,GameChatLocationContract.View,ClickCallBack {
    /**
     * initLayout overwrites this with the "p_paramter" extra, and every request sends it through
     * string concatenation.
     */
    private String mapId = "0";
    /**
     * Page of the last bottom-side request. Page 1 replaces the list; onLoadMore increments it and
     * getChatListFail rolls a failed load-more back by one.
     */
    private int pageId=1;
    /**
     * Also the end-of-data test: a page of exactly 20 rows keeps load-more enabled, while a
     * shorter page marks no more data.
     */
    private int pageSize=20;
    /**
     * Backs pinAdapter. The tag handed to each row's click listeners is an index into this list.
     */
    private List<GameChatInfo> datas=new ArrayList<>();
    private   GameChatSecondRelativeLayout ll_all;
    /**
     * Id of the comment chosen in the bottom menu, sent by both the delete request and the report
     * request.
     */
    private int presenter_id=0;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recycle_chat;
    private Dialog dialog;
    private TextView tv_content_t,send;
    private HolderPlaceWrap no_data;
    /**
     * Index, within the located page, of the comment to scroll to and open once after a location
     * jump.
     */
    private int location_item=0;

    private int pageid_next_item=0;
    /**
     * Lowest page loaded since a location jump. Each pull-down steps it one page toward 1 so that
     * earlier pages can be prepended.
     */
    private int topPageId=1;
    /**
     * True while the screen was opened on a specific comment and earlier pages still lie above it.
     * It is cleared when topPageId reaches 1 or when a reply sent from the panel reloads page 1.
     */
    private boolean isLocation=false;
    /**
     * Set by locationContractSuccess so that the next list success scrolls to location_item and
     * opens its thread, just once.
     */
    private boolean isLocationFrist=false;
    /**
     * True for pull-down requests. It makes getChatListSuccess prepend rows and stops
     * getChatListFail from rolling pageId back.
     */
    private boolean isRefresh=false;
    /**
     * Read from the "type" extra, default 1. When it is 200, a child code of 26004 in the location
     * response also aborts the jump.
     */
    private int type_m=1;
    /**
     * 0 means the next send is a top-level comment; 1 means it replies to the row at
     * game_chat_details_position. It is set by whichever entry point opened the edit dialog.
     */
    private int isAtchatmoreCommend=0;
    /**
     * Handles the single item of the bottom menu. Status 1 opens a confirm dialog whose callback
     * is this activity's DialogInterface onClick, while status 2 requires login and then opens the
     * report-reason dialog.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dialog != null)
                dialog.dismiss();
            if (BOTTOM_DELORPRO_STATUS == 1) {
                DialogShowUtils.showReport(NewChatActivity.this, NewChatActivity.this, BOTTOM_DELORPRO_STATUS);
            } else if (BOTTOM_DELORPRO_STATUS == 2) {
                if (!DataContans.checkLogin(NewChatActivity.this)) {
                    return;
                }
                DialogShowUtils.showReportWorld(NewChatActivity.this,onReportDialogCallBack,3);
            }

        }
    };
    /**
     * Sends the report with type "3", the chosen comment's id and the reason tag picked by the
     * user.
     */
    OnReportDialogCallBack onReportDialogCallBack=new OnReportDialogCallBack() {
        @Override
        public void onItemClick(String tag, int failed, String reason) {
            gameDetailsReportPresenter.toReport(CheckTextUtil.getToken(), "3","" + presenter_id,tag);
            dialog.dismiss();
        }
    };
    private SimpleAdapter<GameChatInfo> pinAdapter;
    GameChatPresenter gameChatPresenter;
    GameChatListPresenter gameChatListPresenter;
    GameChatLocationPresenter gameChatLocationPresenter;
    private boolean isGoLogin;
    private boolean isSecondGoLogin;
    private ChatEditDialog chatEditDialog;
    /**
     * Set after a successful send or delete. Back handling then posts UpdatePlayed so that the
     * previous screen reloads its comments.
     */
    protected boolean isNoBack=false;
    /**
     * Row last chosen through report, thread or reply clicks, and -1 until one is chosen.
     * deleteSuccess removes this row, and onItemClick uses its id as the reply parent.
     */
    private int game_chat_details_position = -1;
    private GameDetailsReportPresenter gameDetailsReportPresenter;
    private GameDetelePresenter gameDetelePresenter;
    /**
     * Static, so the value is shared across instances of this activity. It is written by
     * onViewItemClick and onItemClick and read by both menu callbacks.
     */
    public static int BOTTOM_DELORPRO_STATUS = 0; //底部弹窗状态：1删除 2举报 100登录
    private boolean isChatOk;
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so that the analytics page duration spans only the
        // visible period.
        MobclickAgent.onPageStart("p_015_00");//统计页面

        if (isGoLogin&&chatEditDialog!=null){
            chatEditDialog.show();
            isGoLogin = false;
            return;
        }

        if (isSecondGoLogin){
            if (ll_all!=null){
                ll_all.showEdit();
                isSecondGoLogin = false;
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("p_015_00");
    }

    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {
        super.onCreateBefore(savedInstanceState);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        mapId = getIntent().getStringExtra("p_paramter");
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_new_chat);

    }

    @Override
    protected void initView() {
        super.initView();
        tv_content_t = (TextView) getView(R.id.tv_content_t);
        smartRefreshLayout = (SmartRefreshLayout) getView(R.id.smtRefresh);
        recycle_chat = (RecyclerView) getView(R.id.recycle);
        send= (TextView) getView(R.id.send);
        setDefaultTitle(getResources().getString(R.string.comment_text));
        no_data = (HolderPlaceWrap) getView(R.id.placeHolder);
        // Stays hidden until the first result lets displayHolderView decide between the list, the
        // no-data state and the no-network state.
        no_data.setVisibility(View.GONE);
        ll_all = (GameChatSecondRelativeLayout) getView(R.id.ll_all);
        tv_content_t.setText(getResources().getString(R.string.send_comment_text));

    }

    @Override
    protected void initListener() {
        super.initListener();
        send.setOnClickListener(this);
        tv_content_t.setOnClickListener(this);
        // Its onClick branch does nothing, but registering a listener makes the panel clickable,
        // so its touches are not passed to the list beneath.
        ll_all.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // The delete and report presenters are created here; the list, send and location
        // presenters are created in initValue.
        gameDetelePresenter = new GameDetelePresenter(this);
        gameDetailsReportPresenter = new GameDetailsReportPresenter(this);

    }

    @Override
    protected void initValue() {
        super.initValue();
        initChatOneRec();

        gameChatListPresenter = new GameChatListPresenter(this);
        gameChatPresenter=new GameChatPresenter(this);
        gameChatLocationPresenter=new GameChatLocationPresenter(this);
        // With "p_location" true, the server is first asked which page holds the target comment,
        // and that page is then loaded. Otherwise page 1 is requested directly. The loading dialog
        // is dismissed in the list or location callbacks.
        isLocation = getIntent().getBooleanExtra("p_location",false);
        type_m=getIntent().getIntExtra("type",1);
        if (isLocation){
            // Passes the "id", "commentId" and "currentCommentId" extras along with the page size.
            gameChatLocationPresenter.locationContract(getIntent().getStringExtra("id"),getIntent().getStringExtra("commentId"),getIntent().getStringExtra("currentCommentId"),"" + pageSize);
            DialogShowUtils.loadDateShow(this);
        }else {
            gameChatListPresenter.getChatList(mapId, CheckTextUtil.getToken(), "" + pageId, "" + pageSize);
            DialogShowUtils.loadDateShow(this);
        }
    }


    /**
     * Sets up the list. Each row shows one comment, up to three reply previews and its click
     * targets, and every click is routed into onViewItemClick by row position.
     */
    public void initChatOneRec() {
        recycle_chat.setLayoutManager(new LinearLayoutManager(this));
        //禁用嵌套滚动
        recycle_chat.setNestedScrollingEnabled(false);

        pinAdapter = new SimpleAdapter<GameChatInfo>(R.layout.game_item_content_new
                , datas) {
            @Override
            public void convert(ViewHolder helper, final GameChatInfo item, final int tag) {
                if (tag >= 0) {
                    RoundmageView avtar_2 = helper.getView(R.id.author_avtar);
                    CardView user_avtar_bg = helper.getView(R.id.user_avtar_bg);
                    final ImageView img_guang=helper.getView(R.id.img_guang);
                    final TextView author_name_2 = helper.getView(R.id.author_name);
                    ImageView iv_repot_2 = helper.getView(R.id.iv_report);
                    final TextView author_content_2 = helper.getView(R.id.author_content);
                    TextView time_2 = helper.getView(R.id.time);
                    LinearLayout ll_chat_more = helper.getView(R.id.ll_chat_more);
                    TextView chat_comment_one = helper.getView(R.id.chat_comment_one);
                    TextView chat_comment_two = helper.getView(R.id.chat_comment_two);
                    TextView chat_comment_three = helper.getView(R.id.chat_comment_three);
                    TextView chat_comment_more = helper.getView(R.id.chat_comment_more);
                    RelativeLayout rly_chat_more = helper.getView(R.id.rl_chat_hot);


                    // Text, time, nickname and badge are reset on every bind, so a recycled holder
                    // does not keep the previous row's values.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        author_content_2.setText(item.getContent());
                    } else {
                        author_content_2.setText("");
                    }
                    // A create time of 0 or less leaves the time blank. The overseas build formats
                    // through the global formatter, while the other build converts the long via a
                    // string into a date first.
                    if (item.getCreateTime() > 0) {
                        if (ConstantPool.isOversean) {
                            time_2.setText(TimeDateFormatUtils.setTimeFormatByGlobal(NewChatActivity.this, item.getCreateTime(),false));
                        } else {
                            time_2.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(item.getCreateTime() + "")));
                        }
                    } else {
                        time_2.setText("");
                    }
                    if (item.headBackground!=null){
                        // The value must be a color string that Color.parseColor accepts, such as
                        // "#RRGGBB". A null value leaves the card color untouched.
                        user_avtar_bg.setCardBackgroundColor(Color.parseColor(item.headBackground));
                    }
                    Logger.d(" item.userHeadBackground  "+ item.headBackground);
                    if (!TextUtils.isEmpty(item.getUserHeadUrl())) {
                        Glide.with(mContext).load(item.getUserHeadUrl()).into(avtar_2);
                    }
                    if (!TextUtils.isEmpty(item.getUserNick())) {
                        author_name_2.setText(item.getUserNick());
                        // Only the user's own comments (isMe == 1) get the trailing badge
                        // drawable. The overseas build uses the English badge.
                        if (item.getIsMe() == 1) {
                            author_name_2.setCompoundDrawablePadding((int)dp2px(3));
                            if (ConstantPool.isOversean){
                                author_name_2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_my_en,null), null);
                            }else {
                                author_name_2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_my,null), null);
                            }
                        } else {
                            author_name_2.setCompoundDrawablePadding((int)dp2px(3));
                            author_name_2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    } else {
                        author_name_2.setText("");
                        author_name_2.setCompoundDrawablePadding((int)dp2px(3));
                        author_name_2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }


                    // At most three replies are previewed, because indexes above 2 have no
                    // matching view. For example, with 5 replies in the list, all three preview
                    // lines show and the footer shows the total from getCommentNum.
                    if (item.getCommentList() != null && item.getCommentList().size() > 0) {
                        ll_chat_more.setVisibility(View.VISIBLE);
                        chat_comment_one.setVisibility(View.GONE);
                        chat_comment_two.setVisibility(View.GONE);
                        chat_comment_three.setVisibility(View.GONE);
                        chat_comment_more.setText(mContext.getString(R.string.component_replies_total, item.getCommentNum()));
                        for (int i = 0; i < item.getCommentList().size(); i++) {

                            if (i == 0) {
                                chat_comment_one.setVisibility(View.VISIBLE);
                                item.getCommentList().get(i);
                                // A non-empty atUserCode makes the preview read as a reply to
                                // atUserNick; without it, only the author and content are shown.
                                if (!TextUtils.isEmpty(item.getCommentList().get(i).getAtUserCode())){//有回复
                                    chat_comment_one.setText(CheckTextUtil.getSpannableGameStr(NewChatActivity.this,item.getCommentList().get(i).getUserNick(),true,item.getCommentList().get(i).getAtUserNick(),item.getCommentList().get(i).getContent(),false,null,item.getCommentList().get(i).getUserCode(),item.getCommentList().get(i).getAtUserCode(),tag));
                                }else {//没有回复
                                    chat_comment_one.setText(CheckTextUtil.getSpannableGameStr(NewChatActivity.this,item.getCommentList().get(i).getUserNick(),false,"",item.getCommentList().get(i).getContent(),false,null,item.getCommentList().get(i).getUserCode(),item.getCommentList().get(i).getAtUserCode(),tag));
                                }
                            }
                            if (i == 1) {
                                chat_comment_two.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(item.getCommentList().get(i).getAtUserCode())){//有回复
                                    chat_comment_two.setText(CheckTextUtil.getSpannableGameStr(NewChatActivity.this,item.getCommentList().get(i).getUserNick(),true,item.getCommentList().get(i).getAtUserNick(),item.getCommentList().get(i).getContent(),false,null,item.getCommentList().get(i).getUserCode(),item.getCommentList().get(i).getAtUserCode(),tag));
                                }else {//没有回复
                                    chat_comment_two.setText(CheckTextUtil.getSpannableGameStr(NewChatActivity.this,item.getCommentList().get(i).getUserNick(),false,"",item.getCommentList().get(i).getContent(),false,null,item.getCommentList().get(i).getUserCode(),item.getCommentList().get(i).getAtUserCode(),tag));
                                }
                            }
                            if (i == 2) {
                                chat_comment_three.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(item.getCommentList().get(i).getAtUserCode())){//有回复
                                    chat_comment_three.setText(CheckTextUtil.getSpannableGameStr(NewChatActivity.this,item.getCommentList().get(i).getUserNick(),true,item.getCommentList().get(i).getAtUserNick(),item.getCommentList().get(i).getContent(),false,null,item.getCommentList().get(i).getUserCode(),item.getCommentList().get(i).getAtUserCode(),tag));
                                }else {//没有回复
                                    chat_comment_three.setText(CheckTextUtil.getSpannableGameStr(NewChatActivity.this,item.getCommentList().get(i).getUserNick(),false,"",item.getCommentList().get(i).getContent(),false,null,item.getCommentList().get(i).getUserCode(),item.getCommentList().get(i).getAtUserCode(),tag));
                                }
                            }
                        }

                    } else {
                        ll_chat_more.setVisibility(View.GONE);
                    }


                    // Listeners are recreated on every bind so that they capture the current
                    // position rather than the one the holder was first bound to.
                    iv_repot_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onViewItemClick("report", tag);
                        }
                    });
                    avtar_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onViewItemClick("pin_avtar", tag);
                        }
                    });
                    author_name_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onViewItemClick("pin_avtar", tag);
                        }
                    });
                    // Tapping the preview block opens the reply thread panel, while rl_chat_hot
                    // opens the editor to reply directly. Both record the row first so later
                    // callbacks can find it.
                    ll_chat_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            game_chat_details_position=tag;
                            onViewItemClick("chat_commend_dialog", tag);

                        }
                    });
                    rly_chat_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            game_chat_details_position=tag;
                            onViewItemClick("chat_commend", tag);
                        }
                    });

                }
            }
        };
        recycle_chat.setAdapter(pinAdapter);
    }





    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null)
            dialog.dismiss();
        if (!DataContans.checkLogin(NewChatActivity.this)) {
            return;
        }
        if (BOTTOM_DELORPRO_STATUS == 1) {

            gameDetelePresenter.todeleteContect(CheckTextUtil.getToken(), "" + presenter_id);
        }else if (BOTTOM_DELORPRO_STATUS == 2){

            gameDetailsReportPresenter.toReport(CheckTextUtil.getToken(), "3","" + presenter_id,"pljubao");

        }else if (BOTTOM_DELORPRO_STATUS == 100) {//没有登录
            ArouterHelper.startActivity("/login/login_activity", "focuselogin");
            isGoLogin = true;
        }
    }

    /**
     * Dispatches row clicks by key. For "report", a comment whose userCode equals the logged-in
     * user's gets the delete menu and any other comment gets the report menu; either way its id is
     * stored for the menu callback.
     */
    public void onViewItemClick(String view, int position) {
        if ("report".equals(view)) {
            game_chat_details_position=position;
            if (datas.size()>position) {
                //点击举报
                if (DataContans.userEntity != null && datas.get(position).getUserCode().equals(DataContans.userEntity.userCode)) {
                    BOTTOM_DELORPRO_STATUS = 1;
                    dialog = ComponentDialogUtils.showReport(NewChatActivity.this, "delete", onClickListener);
                    presenter_id = datas.get(position).getId();
                } else {
                    BOTTOM_DELORPRO_STATUS = 2;
                    dialog = ComponentDialogUtils.showReport(NewChatActivity.this, "report", onClickListener);
                    presenter_id = datas.get(position).getId();

                }
            }
        } else if ("pin_avtar".equals(view)) {
            //详情页
            Intent intent = new Intent(this, PlayersCenterActivity.class);
            // Passes the author's user code, head background, head dress URL and nickname to the
            // player page.
            intent.putExtra("user_code",datas.get(position).getUserCode());
            intent.putExtra("bg_color",datas.get(position).headBackground);
            intent.putExtra("guajian_icon",datas.get(position).getUserHeadUrlDress());
            intent.putExtra("name_color",datas.get(position).getUserNick());
            startActivity(intent);
        } else if ("chat_commend_dialog".equals(view)) {
            //聊天二级回复
            ll_all.showInfo(this,this,datas.get(position).getUserHeadUrl(),datas.get(position).getUserNick(),datas.get(position).getContent(),datas.get(position).getCreateTime(),datas.get(position).getUserCode(),datas.get(position).getId(),String.valueOf(datas.get(position).getMapId()),datas.get(position).getUserHeadUrlDress(),datas.get(position).getUserNickDress(),datas.get(position).headBackground,this);
            // Shown after showInfo has filled the panel with the parent comment's fields,
            // listeners and callback.
            ll_all.setVisibility(View.VISIBLE);
        } else if ("chat_commend".equals(view)) {
            //点击编辑框评论聊天...
            isAtchatmoreCommend=1;
            if (chatEditDialog==null){
                chatEditDialog = new ChatEditDialog(this,this);
                chatEditDialog.setOnItemClickRecyclerListener(this);
            }
            chatEditDialog.show();
            chatEditDialog.setHintEditStr(datas.get(position).getUserNick());
            // A null comment id is passed to the dialog as -1.
            chatEditDialog.equelChatId(datas.get(position).getId()==null?-1:datas.get(position).getId());
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (data != null) {
                String mapId1 = data.getStringExtra("p_paramter");
                EventBus.getDefault().post(new MsgUpdate(mapId1));
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send){

        }
        else if (view.getId() == R.id.tv_content_t){
            // Opens the editor for a top-level comment with an empty hint and chat id 0; the send
            // then goes out with parent "0" in onItemClick.
            isAtchatmoreCommend=0;
            if (chatEditDialog==null){
                chatEditDialog = new ChatEditDialog(this,this);
                chatEditDialog.setOnItemClickRecyclerListener(this);
            }
            chatEditDialog.show();
            chatEditDialog.setHintEditStr("");
            chatEditDialog.equelChatId(0);
        }else if (view.getId() == R.id.ll_all){

        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh=false;
        // For example, after pages 1 to 3 are shown, this requests page 4. If it fails, pageId
        // goes back to 3, so the next load-more retries page 4.
        pageId= pageId+1;
        gameChatListPresenter.getChatList(""+mapId,CheckTextUtil.getToken(),""+pageId,""+pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // In location mode each pull loads the page above the topmost one. For example, after
        // landing on page 4, pulls load pages 3, 2 and 1. Reaching 1 clears isLocation, so the
        // following pull reloads page 1 and replaces the list.
        isRefresh=true;
        if (isLocation) {
            if (topPageId>1){
                topPageId=topPageId-1;
            }
            if (topPageId==1){
                isLocation=false;
            }
            gameChatListPresenter.getChatList(""+mapId, CheckTextUtil.getToken(), ""+topPageId, ""+pageSize);
            return;
        }else {
            // pageId is reset to 1 so that getChatListSuccess clears datas before adding the fresh
            // page.
            pageId=1;
        }
        gameChatListPresenter.getChatList(""+mapId, CheckTextUtil.getToken(), ""+pageId, ""+pageSize);

    }

    @Override
    public void sendChatSuccess(DataIngarlEntity gataIngarlEntity) {
        if (gataIngarlEntity != null) {
            if (gataIngarlEntity.getCode() == 1) {

                // Code 1 with status "0" means the comment was accepted; any other status is
                // handed to the blocking handler with the returned labels.
                if (TextUtils.equals(gataIngarlEntity.data.status, "0")) {
                    isChatOk=true;
                    isNoBack=true;
                    if (chatEditDialog!=null){
                        // Resets the editor's chat id to -1 once the send has been accepted.
                        chatEditDialog.equelChatId(-1);
                    }
                    if (gataIngarlEntity.data != null && gataIngarlEntity.data.getScore() > 0)
                        DialogShowUtils.worldAdd(this, gataIngarlEntity.data.getScore(), ConstantPool.GET_INGRAIL_SHOW_TIEM);
                    else
                        Toaster.show(getResources().getString(R.string.comment_succeed_text));
                    // The keyboard is hidden before refreshing. The refresh goes through
                    // onRefresh, so in location mode it loads the page above rather than page 1.
                    ScreenUtil.hideInput(this);
                    onRefresh(smartRefreshLayout);
                    EventBus.getDefault().post("commentSucceed");
                }else {
                    //封禁了,这里写封禁弹窗时间
                    StringUtil.blockingHandle(gataIngarlEntity.data.labels);
                }
            }else if (gataIngarlEntity != null && gataIngarlEntity.getCode() == 25100){
                // Code 25100 shows the server's message through OillDialog.
                OillDialog.INSTANCE.ShowToast(0,gataIngarlEntity.getMsg(),1);
            }
        }
    }

    /**
     * When pageId is 1 the list is replaced. A later page is prepended when it came from a pull-down and rows
     * exist, and appended otherwise. Only the indicator that was started is finished.
     */
    @Override
    public void getChatListSuccess(GameChatEnity gameChatEnity) {
        DialogShowUtils.loadDateDismiss();
        // A null chat list goes to the else branch, which stops further loading as if the end had
        // been reached.
        if (gameChatEnity != null && gameChatEnity.getData().getGameChatInfos()!=null) {

            if (pageId>1) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }else {
                datas.clear();
                smartRefreshLayout.finishRefresh(true);
            }
            // For example, 20 rows keep load-more enabled, while 13 rows set the no-more-data
            // state.
            if (gameChatEnity.getData().getGameChatInfos().size()==pageSize){
                smartRefreshLayout.setNoMoreData(false);
            }else {
                smartRefreshLayout.setNoMoreData(true);
            }
            if (isRefresh&&datas.size()>0){
                datas.addAll(0,gameChatEnity.getData().getGameChatInfos());
            }else {
                datas.addAll(gameChatEnity.getData().getGameChatInfos());
            }

            // The whole list is rebound, because rows may have been inserted at the front.
            pinAdapter.notifyDataSetChanged();

            // After a location jump, scrolls to the target row and opens its thread once. The size
            // check guards against a located index beyond the rows returned.
            if (isLocationFrist){
                recycle_chat.scrollToPosition(location_item);
                isLocationFrist=false;
                if (datas.size()>location_item) {
                    ll_all.showInfo(this, this, datas.get(location_item).getUserHeadUrl(), datas.get(location_item).getUserNick(), datas.get(location_item).getContent(), datas.get(location_item).getCreateTime(), datas.get(location_item).getUserCode(), datas.get(location_item).getId(), String.valueOf(datas.get(location_item).getMapId()), datas.get(location_item).getUserHeadUrlDress(), datas.get(location_item).getUserNickDress(), datas.get(location_item).headBackground, this);
                    ll_all.setVisibility(View.VISIBLE);
                }
            }


        }else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (pageId == 1){
                smartRefreshLayout.finishRefresh(true);
            }else {
                smartRefreshLayout.finishLoadMore(true);
            }
        }
        displayHolderView();
    }

    @Override
    public void getChatListFail(HttpException e) {
        DialogShowUtils.loadDateDismiss();
        // pageId is only rolled back for a failed load-more, so that the next load-more asks for
        // the same page again. A failed pull-down leaves it unchanged.
        if (pageId == 1){
            smartRefreshLayout.finishRefresh(true);
        }else {
            if (isRefresh){
                smartRefreshLayout.finishRefresh(true);
            }else {
                pageId=pageId-1;
                smartRefreshLayout.finishLoadMore(true);
            }
        }
        displayHolderView();
    }

    /**
     * An empty list shows the no-data holder. Without a network, any rows are cleared and the
     * no-network holder is shown.
     */
    private void displayHolderView() {
        //placeHolder
        if (datas != null && datas.size() == 0) {
            no_data.showAnimationHolder(3, getString(R.string.not_data_text));
        } else {
            no_data.setVisibility(View.GONE);
        }
        if (!NetUtil.isNetworkConnected(this)) {
            if (pinAdapter != null){
                datas.clear();
                pinAdapter.setDatas(datas);
                pinAdapter.notifyDataSetChanged();
            }
            no_data.unavailableNetHolder();
        }
    }


    @Override
    public void locationContractSuccess(ChatLocationInfo chatLocationEnity) {
        if (chatLocationEnity!=null&&chatLocationEnity.getData()!=null){
            pageId =chatLocationEnity.getData().getParentPageId();
            pageid_next_item =chatLocationEnity.getData().getPageId();
            location_item=chatLocationEnity.getData().getParentLocation();
            if (chatLocationEnity.getData().getParentCode()==26004){
                Toaster.show("This comment has been deleted");
                pageId = 1;
                smartRefreshLayout.autoRefresh();
                return;
            }
            if (type_m==200&&chatLocationEnity.getData().getChildCode()==26004){
                Toaster.show("This comment has been deleted");
                pageId = 1;
                smartRefreshLayout.autoRefresh();
                return;
            }
            // A positive index is reduced by one before use, so 5 becomes 4 and 0 stays 0.
            if (location_item>0){
                location_item=location_item-1;
            }
            isLocationFrist=true;
            // Pull-downs start stepping up from the located page.
            topPageId=pageId;
            gameChatListPresenter.getChatList(""+mapId,CheckTextUtil.getToken(),""+pageId,""+pageSize);
        }else {
            DialogShowUtils.loadDateDismiss();
        }
    }

    @Override
    public void locationContractFail(HttpException e) {
        DialogShowUtils.loadDateDismiss();
        // The placeholder is shown only if nothing was loaded before the failure.
        if (datas.size()==0){
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reportSuccess(NullEntity entity) {
        if (entity != null && entity.getCode() == 1) {

            Toaster.show(getResources().getString(R.string.report_succeed_txt));

        }
    }

    @Override
    public void deleteSuccess(NullEntity entity) {
        if (entity != null && entity.getCode() == 1) {

            Toaster.show(getResources().getString(R.string.delete_succeed_txt));
            EventBus.getDefault().post("commentSucceed");
            isChatOk=true;
            isNoBack=true;
            if (datas.size()>game_chat_details_position){
                datas.remove(game_chat_details_position);
                pinAdapter.notifyDataSetChanged();
                displayHolderView();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so default back handling does not run when there are
        // changes.
        if (keyCode == KeyEvent.KEYCODE_BACK&&isNoBack) {//返回键且有改动时，通知刷新聊天区并关闭页面
            EventBusHelper.post(new UpdatePlayed(1,""+mapId));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(String viewName, int position) {
        if (!TextUtils.isEmpty(viewName)&&"hitesoft".equals(viewName)){
            if (chatEditDialog!=null){
                chatEditDialog.dismiss();
            }
        }

        // Position 100 dismisses the editor and goes to login; isGoLogin makes onResume reopen the
        // editor.
        if (position == 100) {//没有登录
            if (chatEditDialog!=null){
                chatEditDialog.dismiss();
            }
            ArouterHelper.startActivity("/login/login_activity", "focuselogin");
            isGoLogin = true;
        }else if (position == 13) {//要登录
            if (chatEditDialog!=null){
                chatEditDialog.dismiss();
            }
            // Status 100 routes the confirm dialog's callback to the login branch of onClick.
            BOTTOM_DELORPRO_STATUS = 100;
            DialogShowUtils.showReport(NewChatActivity.this, NewChatActivity.this, 100);
        }
        else if (position == 11) {//聊天回复
            if (isAtchatmoreCommend==0){
                gameChatPresenter.sendChat(""+mapId,"","0","",viewName);//聊天主评论
            }else if (isAtchatmoreCommend==1){
                // A reply uses the id of the row recorded when the reply was opened as its parent.
                // If that index is outside the list, nothing is sent.
                if (datas.size()>game_chat_details_position){
                    gameChatPresenter.sendChat(""+mapId,"","" + datas.get(game_chat_details_position).getId(),"",viewName);//聊天回复
                }
            }
            // The editor is dismissed here for position 11, whether or not a reply was sent.
            chatEditDialog.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("map_id", "" + mapId);
        }
    }

    @Override
    public void clickType(int type) {
        if (type==10000){//发送
            pageId =1;
            isLocation=false;
            gameChatListPresenter.getChatList(""+mapId, CheckTextUtil.getToken(), ""+ pageId, ""+pageSize);
            EventBus.getDefault().post("commentSucceed");
            isNoBack=true;
        }
        if (type==10001){//隐藏
            ll_all.setVisibility(View.GONE);
        }
        if (type==10002){//去登录
            isSecondGoLogin=true;
        }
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
    protected void onBackPress() {
        super.onBackPress();

        StatUtil.INSTANCE.pageEvent(this,"e_005_09",AppConfig.getParamter(this));

        if (isNoBack){
            isNoBack=false;
            //更新一下聊天区
            EventBusHelper.post(new UpdatePlayed(1,""+mapId));
        }
    }

}
