/*
 * Shows one main game comment and a paged list of its replies, with actions to reply, open a
 * user's profile, report and delete. The host calls showInfo to pass in the main comment, which
 * resets the paging and targets, builds the adapter and requests page 1. Results come back through
 * the presenter view callbacks: chatReplySuccess fills the list, and sendChatSuccess,
 * deleteSuccess and reportSuccess react to user actions. The fields now_chatmore_position,
 * presenter_id, isAtchatmoreCommend and the static BOTTOM_DELORPRO_STATUS record which item a
 * pending dialog acts on, and the listeners read them when the user confirms. The host is told
 * about closes and login redirects through ClickCallBack codes 10000, 10001 and 10002.
 */
package com.component.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.component.activity.BaseApp;
import com.component.bussess.GameChatContract;
import com.component.bussess.GameChatPresenter;
import com.component.bussess.GameChatReplyListContract;
import com.component.bussess.GameChatReplyListPresenter;
import com.component.bussess.GameDetailsReportContract;
import com.component.bussess.GameDetailsReportPresenter;
import com.component.bussess.GameDeteleContract;
import com.component.bussess.GameDetelePresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.dialog.ChatEditDialog;
import com.component.itface.ItemChatMoreBack;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.itface.OnReportDialogCallBack;
import com.component.model.ChatReplyEnity;
import com.component.model.DataIngarlEntity;
import com.component.model.NullEntity;
import com.component.model.bean.ChatReplyItemInfo;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.ComponentDialogUtils;
import com.component.util.DialogShowUtils;
import com.component.util.StringUtil;
import com.component.util.TimeDateFormatUtils;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.MultiItemTypeAdapter;
import com.core.recyclerview.delegate.ItemDelegate;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.galdalix.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, load-more and edit-dialog listener and as the view for four presenters,
 * so every callback in the class reads and writes the same fields.
 */
public class GameChatSecondRelativeLayout extends RelativeLayout implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener, ItemChatMoreBack, OnItemClickRecyclerListener, GameChatReplyListContract.View, GameChatContract.View, GameDeteleContract.View, GameDetailsReportContract.View, DialogInterface.OnClickListener {
    /**
     * Context from the constructor, read only in deleteSuccess; mContext and mActivity stay null
     * until showInfo runs.
     */
    private Context context;

    private ImageView iv_close;
    private RecyclerView recycle_speak;
    private SmartRefreshLayout smtRefresh;
    private TextView commend_send;
    private RelativeLayout rl_top_v;

    private TextView tv_content;

    //TOP title 部分
    private CardView user_avtar_bg;
    private RoundmageView author_avtar;
    private TextView author_name;
    private ImageView iv_report_top;
    private TextView author_content;
    private TextView time;
    private ImageView img_guang_top;
    private TextView tv_all_commend;
    private RelativeLayout rl_top_chat_hot;
    private Dialog dialog;
    private long userTime;
    private String userAvatar;
    private String userName;
    private String userContent;
    /**
     * A color string that is parsed into the avatar card background of the top row.
     */
    private String url;
    private String userCode;
    private String userHeadUrlDress;
    private String userNickDress;
    /**
     * commedId is the main comment whose replies are loaded; commedId_old keeps the id from the
     * last close so clearCheData can tell whether the cached rows still belong to it.
     */
    private int commedId;
    private int commedId_old;
    private String mapId;
    private Activity mActivity;
    private Context mContext;
    /**
     * Index 0 is an empty placeholder that is drawn as the main comment, so reply k is at index k;
     * the adapter wraps this same list object.
     */
    private List<ChatReplyItemInfo> bottomListChatInfos = new ArrayList<>();
    private MultiItemTypeAdapter<ChatReplyItemInfo> bottomChatAdapter;
    /**
     * Set after a successful send or delete, so that closing the panel also sends code 10000 ahead
     * of 10001.
     */
    protected boolean isNoBack = false;
    private GameChatReplyListPresenter gameChatReplyListPresenter;
    private GameDetelePresenter gameDetelePresenter;
    private GameChatPresenter gameChatPresenter;
    private GameDetailsReportPresenter gameDetailsReportPresenter;
    private ChatEditDialog chatEditDialog;

    /**
     * 1 sends the edit dialog's text as a reply to the main comment; 2 sends it as a reply to the
     * reply at now_chatmore_position.
     */
    private int isAtchatmoreCommend = 1;
    /**
     * Id of the comment that a pending delete or report acts on.
     */
    private int presenter_id = 0;
    /**
     * Reply total from the server, lowered locally after each deleted reply.
     */
    private int comment_re_num;

    /**
     * Page numbers start at 1; size is both the request page size and the test for whether more
     * pages exist.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Static, so every instance shares it; it is set just before a dialog is shown and read by the
     * dialog listeners when the user picks an option.
     */
    public static int BOTTOM_DELORPRO_STATUS;//1 执行删除 2举报 100 登录提示
    /**
     * -1 means the action targets the main comment, otherwise it is an index into
     * bottomListChatInfos.
     */
    private int now_chatmore_position = -1;

    private ClickCallBack callBack;

    /**
     * Handles the choice in the first action sheet. For a delete it opens a confirmation dialog
     * whose buttons go to dialogclick; for a report it requires login and then opens a reason
     * picker that calls onReportDialogCallBack.
     */
    View.OnClickListener onClickListener_dialog = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (BOTTOM_DELORPRO_STATUS == 1) {
                DialogShowUtils.showReport(mActivity, dialogclick, BOTTOM_DELORPRO_STATUS);
            } else if (BOTTOM_DELORPRO_STATUS == 2) {
                if (!DataContans.checkLogin()) {
                    return;
                }
                DialogShowUtils.showReportWorld(mActivity, onReportDialogCallBack, 3);
            }
        }
    };

    /**
     * Runs the confirmed action after a login check. The size check always passes for -1, which
     * covers the main comment.
     */
    DialogInterface.OnClickListener dialogclick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            if (!DataContans.checkLogin()) {
                return;
            }
            if (bottomListChatInfos.size() > now_chatmore_position) {
                if (BOTTOM_DELORPRO_STATUS == 2) {
                    // A report from this path always sends the reason "error", with commedId when
                    // the target is the main comment and the reply's id otherwise.
                    gameDetailsReportPresenter.toReport(CheckTextUtil.getToken(), "3", String.valueOf(now_chatmore_position == -1 ? commedId : bottomListChatInfos.get(now_chatmore_position).getId()), "error");
                } else if (BOTTOM_DELORPRO_STATUS == 1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Deletes by presenter_id; deleteSuccess then uses now_chatmore_position to
                    // decide between removing a row and closing the panel.
                    gameDetelePresenter.todeleteContect(CheckTextUtil.getToken(), presenter_id + "");
                }
            }
        }
    };

    /**
     * Sends the chosen message as the report reason for presenter_id with type "3"; reason and
     * other are not read.
     */
    OnReportDialogCallBack onReportDialogCallBack = new OnReportDialogCallBack() {
        @Override
        public void onItemClick(String message, int reason, String other) {
            gameDetailsReportPresenter.toReport(CheckTextUtil.getToken(), "3", presenter_id + "", message);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    public GameChatSecondRelativeLayout(Context context) {
        super(context);
        // Both constructors inflate the layout and wire the views at once; the adapter and the
        // data wait for showInfo.
        init(context, null);
    }

    public GameChatSecondRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.game_chatsecond_layout, this);
        findView();
    }

    private void findView() {
        this.iv_close = findViewById(R.id.iv_close);
        this.recycle_speak = findViewById(R.id.recycle_speak);
        this.smtRefresh = findViewById(R.id.smtRefresh);
        this.tv_content = findViewById(R.id.tv_content);
        this.commend_send = findViewById(R.id.commend_send);
        this.rl_top_v = findViewById(R.id.rl_top_v);

        // Pull-to-refresh is turned off and only load-more is wired to this listener, so page 1 is
        // requested only from showInfo and sendChatSuccess.
        smtRefresh.setEnableRefresh(false);
        smtRefresh.setOnLoadMoreListener(this);
        iv_close.setOnClickListener(this);
        commend_send.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        rl_top_v.setOnClickListener(this);

        // Each presenter gets this class as its view, so the results of its requests arrive in the
        // callback methods below.
        gameChatReplyListPresenter = new GameChatReplyListPresenter(this);
        gameDetelePresenter = new GameDetelePresenter(this);
        gameChatPresenter = new GameChatPresenter(this);
        gameDetailsReportPresenter = new GameDetailsReportPresenter(this);
    }

    /**
     * Must be called before any interaction, because it sets the Activity used by Glide, the
     * dialogs and the layout manager. The list is not cleared here: old rows stay visible until
     * page 1 arrives and chatReplySuccess rebuilds it.
     */
    public void showInfo(Context context, Activity activity, String userAvatar, String userName, String userContent, long userTime, String userCode, int commedId, String mapId, String userHeadUrlDress, String userNickDress, String url, ClickCallBack callBack) {
        this.mContext = context;
        this.mActivity = activity;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userContent = userContent;
        this.userTime = userTime;
        this.url = url;
        this.userCode = userCode;
        this.commedId = commedId;
        this.mapId = mapId;
        this.userHeadUrlDress = userHeadUrlDress;
        this.userNickDress = userNickDress;
        this.callBack = callBack;
        page = 1;
        now_chatmore_position = -1;
        isAtchatmoreCommend = 1;
        presenter_id = 0;
        initBottomList();
    }

    /**
     * Fills the top row's views, which are captured in the first delegate's convert; it is only
     * called from there, because those fields are null before that row is bound.
     */
    private void initData() {
        if (TextUtils.isEmpty(userName)) {
            tv_content.setText(getResources().getString(R.string.send_comment_text));
        } else {
            tv_content.setText(getResources().getString(R.string.chat_hui) + userName);
        }
        if (!TextUtils.isEmpty(userAvatar)) {
            Glide.with(mActivity)
                    .load(userAvatar)
                    .into(author_avtar);
        }
        if (!TextUtils.isEmpty(userContent)) {
            author_content.setText(userContent);
        }
        if (userTime > 0) {
            // ConstantPool.isOversean chooses between the two time formats; a time of 0 or less
            // shows an empty string.
            if (ConstantPool.isOversean) {
                time.setText(TimeDateFormatUtils.setTimeFormatByGlobal(BaseApp.mContext, userTime, false));
            } else {
                time.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(userTime + "")));
            }
        } else {
            time.setText("");
        }
        // Shows the count saved by chatReplySuccess, so a rebind of the top row keeps the latest
        // total.
        tv_all_commend.setText(mContext.getString(R.string.component_replies_total, comment_re_num));


    }

    private void initBottomList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_speak.setLayoutManager(linearLayoutManager);
        recycle_speak.setNestedScrollingEnabled(false);

        ((SimpleItemAnimator) recycle_speak.getItemAnimator()).setSupportsChangeAnimations(false);

        // A new adapter is built on every showInfo call but wraps the same list, so later list
        // changes only need a notify call.
        bottomChatAdapter = new MultiItemTypeAdapter<>(bottomListChatInfos);
        // 第一项为顶部的主评论
        bottomChatAdapter.addItemViewDelegate(new ItemDelegate<ChatReplyItemInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.chat_more_top_item;
            }

            @Override
            public void convert(ViewHolder holder, final ChatReplyItemInfo chatInfo, final int dataPosition) {
                user_avtar_bg = holder.getView(R.id.user_avtar_bg);
                author_avtar = holder.getView(R.id.author_avtar);
                author_name = holder.getView(R.id.author_name);
                iv_report_top = holder.getView(R.id.iv_report_top);
                img_guang_top = holder.getView(R.id.img_guang_top);
                author_content = holder.getView(R.id.author_content);
                time = holder.getView(R.id.time);
                tv_all_commend = holder.getView(R.id.tv_all_commend);
                rl_top_chat_hot = holder.getView(R.id.rl_top_chat_hot);
                iv_report_top.setOnClickListener(GameChatSecondRelativeLayout.this);
                author_name.setOnClickListener(GameChatSecondRelativeLayout.this);
                author_avtar.setOnClickListener(GameChatSecondRelativeLayout.this);
                author_content.setOnClickListener(GameChatSecondRelativeLayout.this);
                rl_top_chat_hot.setOnClickListener(GameChatSecondRelativeLayout.this);
                Logger.d("   headBackgroundheadBackground  top  " + url);
                if (url != null) {
                    // Color.parseColor throws IllegalArgumentException for any non-null string it
                    // cannot parse, for example anything that is not in a form such as "#FF8800".
                    user_avtar_bg.setCardBackgroundColor(Color.parseColor(url));
                }


                if (!TextUtils.isEmpty(userName)) {

                    author_name.setText(userName);
                    // The "mine" badge shows when the main comment's user code equals the
                    // signed-in user's code; overseas builds use the English drawable.
                    if (!TextUtils.isEmpty(userCode) && userCode.equals(CheckTextUtil.getUserCode())) {
                        author_name.setCompoundDrawablePadding(SmartUtil.dp2px(3));
                        if (ConstantPool.isOversean) {
                            author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_my_en, null), null);
                        } else {
                            author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_my, null), null);
                        }
                    } else {
                        author_name.setCompoundDrawablePadding(SmartUtil.dp2px(3));
                        author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                } else {
                    author_name.setText("");
                    author_name.setCompoundDrawablePadding(SmartUtil.dp2px(3));
                    author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                }
                initData();
            }

            @Override
            public boolean isItemViewType(ChatReplyItemInfo chatInfo, int dataPosition) {
                return dataPosition == 0;
            }
        });

        // Binds reply rows at positions 1 and above; currentPosition is the list index, so the
        // click handlers can index bottomListChatInfos with it directly.
        bottomChatAdapter.addItemViewDelegate(new ItemDelegate<ChatReplyItemInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.game_item_content_dialog;
            }

            @Override
            public void convert(ViewHolder holder, final ChatReplyItemInfo item, final int currentPosition) {
                if (currentPosition >= 0) {
                    RoundmageView author_avtar = holder.getView(R.id.author_avtar);
                    CardView user_avtar_bg = holder.getView(R.id.user_avtar_bg);
                    TextView author_name = holder.getView(R.id.author_name);
                    ImageView iv_report = holder.getView(R.id.iv_report);
                    ImageView img_guang_bottom = holder.getView(R.id.img_guang_bottom);
                    TextView author_content = holder.getView(R.id.author_content);
                    TextView time = holder.getView(R.id.time);
                    RelativeLayout rl_chat_hot = holder.getView(R.id.rl_chat_hot);
                    Logger.d("   headBackgroundheadBackground  buttom  " + item.headBackground);
                    if (item.headBackground != null) {
                        user_avtar_bg.setCardBackgroundColor(Color.parseColor(item.headBackground));
                    }
                    if (!TextUtils.isEmpty(item.getUserNick())) {
                        author_name.setText(item.getUserNick());
                        // Reply rows take ownership from the server's isMe flag (1), whereas the
                        // top row compares user codes.
                        if (item.getIsMe() == 1) {
                            author_name.setCompoundDrawablePadding(SmartUtil.dp2px(3));
                            if (ConstantPool.isOversean) {
                                author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_my_en, null), null);
                            } else {
                                author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_my, null), null);
                            }
                        } else {
                            author_name.setCompoundDrawablePadding(SmartUtil.dp2px(3));
                            author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    } else {
                        author_name.setText("");
                        author_name.setCompoundDrawablePadding(SmartUtil.dp2px(3));
                        author_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    }

                    // This plain text is replaced below by the spannable version, which is the
                    // text that is finally shown.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        author_content.setText(item.getContent());
                    }
                    if (!TextUtils.isEmpty(item.getUserHeadUrl())) {

                        Glide.with(getContext())
                                .load(item.getUserHeadUrl())
                                .into(author_avtar);
                    }

                    if (item.getCreateTime() > 0) {
                        if (ConstantPool.isOversean) {
                            time.setText(TimeDateFormatUtils.setTimeFormatByGlobal(BaseApp.mContext, item.getCreateTime(), false));
                        } else {
                            time.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(item.getCreateTime() + "")));
                        }
                    } else {
                        time.setText("");
                    }

                    // With an at-user code the at-nick goes into the spannable. Passing this class
                    // as ItemChatMoreBack lets the spans call chatMorecallBack with this row's
                    // position.
                    if (!TextUtils.isEmpty(item.getAtUserCode())) {
                        author_content.setText(CheckTextUtil.getSpannableStr(mActivity, "", true, item.getAtUserNick(), item.getContent(), true, GameChatSecondRelativeLayout.this, item.getUserCode(), item.getAtUserCode(), currentPosition));
                    } else {
                        author_content.setText(CheckTextUtil.getSpannableStr(mActivity, "", false, "", item.getContent(), true, GameChatSecondRelativeLayout.this, item.getUserCode(), item.getAtUserCode(), currentPosition));
                    }

                    // LinkMovementMethod is needed for the clickable spans to get taps.
                    author_content.setMovementMethod(LinkMovementMethod.getInstance());

                    author_avtar.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The avatar and the nickname both open the reply author's profile.
                            setViewClickItem("avatar", item.getUserCode(), currentPosition);
                        }
                    });

                    author_name.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setViewClickItem("avatar", item.getUserCode(), currentPosition);
                        }
                    });


                    iv_report.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the delete sheet or the report sheet, depending on whether the
                            // reply belongs to the current user.
                            setViewClickItem("report", item.getUserCode(), currentPosition);
                        }
                    });
                    rl_chat_hot.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the row body opens the editor to reply to this reply.
                            setViewClickItem("content", item.getUserCode(), currentPosition);
                        }
                    });


                }
            }

            @Override
            public boolean isItemViewType(ChatReplyItemInfo chatInfo, int dataPosition) {
                return dataPosition > 0;
            }
        });
        recycle_speak.setAdapter(bottomChatAdapter);
        // Requests page 1; the rows are filled in by chatReplySuccess or reset by chatReplyFail.
        gameChatReplyListPresenter.getchatReply(String.valueOf(commedId), CheckTextUtil.getUserCode(), page + "", size + "");
    }

    /**
     * Debounced against double taps. Each branch saves the position first, so that dialog and
     * presenter callbacks that come later know their target, and checks size > position before
     * indexing.
     */
    private void setViewClickItem(String type, String ans_code, int position) {
        if (CheckTextUtil.isFastDoubleClick())
            return;
        if ("avatar".equals(type)) {
            now_chatmore_position = position;
            if (bottomListChatInfos.size() > now_chatmore_position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_code", bottomListChatInfos.get(now_chatmore_position).getUserCode());
                bundle.putString("bg_color", bottomListChatInfos.get(now_chatmore_position).headBackground);
                bundle.putString("VIEW_TRACK_SRC", "2");
                ArouterHelper.startActivity("/home/players_activity", bundle);
            }
        } else if ("content".equals(type)) {
            now_chatmore_position = position;
            if (bottomListChatInfos.size() > now_chatmore_position) {
                // Puts the editor in reply-to-reply mode, so onItemClick adds this reply's user
                // code to sendChat.
                isAtchatmoreCommend = 2;
                // The edit dialog is created once and reused; its listener is this class, so its
                // actions arrive in onItemClick.
                if (chatEditDialog == null) {
                    chatEditDialog = new ChatEditDialog(mContext, mActivity);
                    chatEditDialog.setOnItemClickRecyclerListener(this);
                }
                chatEditDialog.show();
                // Hint and chat id are set each time, because the same dialog also serves replies
                // to the main comment.
                chatEditDialog.setHintEditStr(bottomListChatInfos.get(now_chatmore_position).getUserNick());
                chatEditDialog.equelChatId(bottomListChatInfos.get(now_chatmore_position).getId());
            }

        } else if ("report".equals(type)) {
            now_chatmore_position = position;
            if (bottomListChatInfos.size() > now_chatmore_position) {
                // An owner gets the delete sheet (status 1) and anyone else the report sheet
                // (status 2); presenter_id is set before the user can pick an option.
                if (bottomListChatInfos.get(position).getUserCode().equals(CheckTextUtil.getUserCode())) {
                    BOTTOM_DELORPRO_STATUS = 1;
                    dialog = ComponentDialogUtils.showReport(mActivity, "delete", onClickListener_dialog);
                    presenter_id = bottomListChatInfos.get(position).getId();
                } else {
                    BOTTOM_DELORPRO_STATUS = 2;
                    dialog = ComponentDialogUtils.showReport(mActivity, "report", onClickListener_dialog);
                    presenter_id = bottomListChatInfos.get(position).getId();
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        gameChatReplyListPresenter.getchatReply(String.valueOf(commedId), CheckTextUtil.getUserCode(), page + "", size + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        gameChatReplyListPresenter.getchatReply(String.valueOf(commedId), CheckTextUtil.getUserCode(), page + "", size + "");
    }


    @Override
    public boolean canReceiveResponse() {
        return false;
    }

    /**
     * The loading hooks are empty, so requests started here show no loading dialog.
     */
    @Override
    public void showLoadingDialog(String text, boolean... fullScreen) {

    }

    @Override
    public void showLoadingDialogBySetting(boolean... fullScreen) {

    }

    @Override
    public void showLoadingDialog(boolean... fullScreen) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void chatReplyFail(HttpException e) {
        if (page > 1) {
            page--;
            smtRefresh.finishLoadMore(false);
        } else {
            smtRefresh.finishRefresh(false);
        }
    }

    /**
     * Clears the rows only when the main comment has changed since the last close, so reopening
     * the same comment shows its old rows at once. Since commedId_old starts at 0, the first close
     * with any nonzero id clears the list.
     */
    public void clearCheData() {
        if (commedId_old != commedId) {
            bottomListChatInfos.clear();
            bottomChatAdapter.notifyDataSetChanged();
        }
        commedId_old = commedId;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Closing does nothing without a callback. After a send or delete it sends 10000 and then
        // 10001, otherwise only 10001.
        if (id == R.id.iv_close || id == R.id.rl_top_v) {
            if (callBack != null) {
                clearCheData();
                if (isNoBack) {
                    callBack.clickType(10000);
                }
                callBack.clickType(10001);
            }
        } else if (id == R.id.tv_content || id == R.id.author_content) {
            // The input bar and the main comment's text open the editor in main-comment mode,
            // targeting commedId.
            isAtchatmoreCommend = 1;
            if (chatEditDialog == null) {
                chatEditDialog = new ChatEditDialog(mContext, mActivity);
                chatEditDialog.setOnItemClickRecyclerListener(this);
            }
            chatEditDialog.show();
            chatEditDialog.setHintEditStr(userName);
            chatEditDialog.equelChatId(commedId);
        } else if (id == R.id.commend_send) {

        } else if (id == R.id.author_name || id == R.id.author_avtar) {
            // Opens the main author's profile with only the user code; reply avatars also pass a
            // color and a tracking value.
            Bundle bundle = new Bundle();
            bundle.putString("user_code", userCode);
            ArouterHelper.startActivity("/home/players_activity", bundle);
        } else if (id == R.id.iv_report_top) {

            // Targets the main comment: -1 makes dialogclick use commedId and makes deleteSuccess
            // close the panel.
            now_chatmore_position = -1;
            presenter_id = commedId;
            if (userCode.equals(CheckTextUtil.getUserCode())) {
                BOTTOM_DELORPRO_STATUS = 1;
                dialog = ComponentDialogUtils.showReport(mActivity, "delete", onClickListener_dialog);

            } else {
                BOTTOM_DELORPRO_STATUS = 2;

                dialog = ComponentDialogUtils.showReport(mActivity, "report", onClickListener_dialog);

            }

        } else if (id == R.id.rl_top_chat_hot) {
            // Same as the input bar. If this is the first use, the dialog is built with mActivity
            // for both context arguments.
            isAtchatmoreCommend = 1;
            if (chatEditDialog == null) {
                chatEditDialog = new ChatEditDialog(mActivity, mActivity);
                chatEditDialog.setOnItemClickRecyclerListener(this);
            }
            chatEditDialog.show();
            chatEditDialog.setHintEditStr(userName);
            chatEditDialog.equelChatId(commedId);
        }
    }

    @Override
    public void chatMorecallBack(String type, String admin_avantar, String admin_code, int position) {

        if ("content".equals(type)) {
            setViewClickItem("content", admin_code, position);
        } else if ("avatar".equals(type)) {
            if (!TextUtils.isEmpty(admin_code)) {
                Bundle bundle = new Bundle();
                bundle.putString("user_code", admin_code);
                ArouterHelper.startActivity("/home/players_activity", bundle);
            }
        }

    }

    @Override
    public void reportSuccess(NullEntity moduleNullData) {

        Toaster.show(getResources().getString(R.string.report_succeed_txt));
    }

    @Override
    public void onItemClick(String from, int action) {

        if (!TextUtils.isEmpty(from)) {
            if ("hitesoft".equals(from)) {
                if (chatEditDialog != null) {
                    chatEditDialog.dismiss();
                }
            }
        }
        if (action == 100) {
            if (chatEditDialog != null) {
                chatEditDialog.dismiss();
            }
            ArouterHelper.startActivity("/login/login_activity", "focuselogin");
            if (callBack != null) {
                callBack.clickType(10002);
            }
        } else if (action == 13) {
            if (chatEditDialog != null) {
                chatEditDialog.dismiss();
            }
            BOTTOM_DELORPRO_STATUS = 100;
            DialogShowUtils.showReport(mActivity, this, 100);
        } else if (action == 11) {
            if (isAtchatmoreCommend == 1) {
                // Main-comment mode sends mapId and commedId with an empty target user code.
                gameChatPresenter.sendChat(mapId + "", "", commedId + "", "", from);
            } else if (isAtchatmoreCommend == 2) {
                if (bottomListChatInfos.size() > now_chatmore_position) {
                    // Reply mode adds the tapped reply's user code as the target.
                    gameChatPresenter.sendChat(mapId + "", "", commedId + "", bottomListChatInfos.get(now_chatmore_position).getUserCode(), from);
                }

            }
            chatEditDialog.dismiss();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        if (BOTTOM_DELORPRO_STATUS == 100) {
            ArouterHelper.startActivity("/login/login_activity", "focuselogin");
            if (callBack != null) {
                callBack.clickType(10002);
            }
        }
    }

    /**
     * Reopens the editor only if it was created and is hidden; the last hint and chat id stay in
     * place.
     */
    public void showEdit() {
        if (chatEditDialog != null && !chatEditDialog.isShowing()) {
            chatEditDialog.show();
        }

    }

    @Override
    public void sendChatSuccess(DataIngarlEntity dataIngarl) {
        // Status "0" means the send was accepted: it sets isNoBack, resets the input label and
        // reloads page 1; any other status passes the returned labels to
        // StringUtil.blockingHandle.
        if (TextUtils.equals(dataIngarl.data.status, "0")) {
            isNoBack = true;
            if (TextUtils.isEmpty(userName)) {
                tv_content.setText(getResources().getString(R.string.send_comment_text));
            } else {
                tv_content.setText(getResources().getString(R.string.chat_hui) + userName);
            }
            // Reloads from page 1, so the list is rebuilt from scratch.
            page = 1;
            gameChatReplyListPresenter.getchatReply(String.valueOf(commedId), CheckTextUtil.getUserCode(), page + "", size + "");
        } else {
            StringUtil.blockingHandle(dataIngarl.data.labels);
        }
    }

    @Override
    public void chatReplySuccess(ChatReplyEnity mChatReplyItemInfo) {
        if (mChatReplyItemInfo == null || mChatReplyItemInfo.getData() == null) {
            return;
        }
        // The total is saved so that initData can show it when the top row binds later;
        // tv_all_commend is still null before that bind.
        comment_re_num = mChatReplyItemInfo.getData().getTotal();
        if (tv_all_commend != null)
            tv_all_commend.setText(mContext.getString(R.string.component_replies_total, mChatReplyItemInfo.getData().getTotal()));
        if ((mChatReplyItemInfo.getData().getList() == null) || (mChatReplyItemInfo.getData().getList().size() < 0)) {
            // A null reply list ends paging and closes the active indicator without changing the
            // rows.
            smtRefresh.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                smtRefresh.finishRefresh(true);
            } else {
                smtRefresh.finishLoadMore(true);
            }

        } else {

            if (page == 1) {
                bottomListChatInfos.clear();
                // 占位项，对应顶部主评论
                bottomListChatInfos.add(new ChatReplyItemInfo());
                smtRefresh.finishRefresh(true);
            } else {
                smtRefresh.finishLoadMore(true);
            }
            // Only a full page of exactly size items leaves load-more enabled.
            if (mChatReplyItemInfo.getData().getList().size() == size) {
                smtRefresh.setNoMoreData(false);
            } else {
                smtRefresh.setNoMoreData(true);
            }
            bottomListChatInfos.addAll(mChatReplyItemInfo.getData().getList());
            bottomChatAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deleteSuccess(NullEntity moduleNullData) {

        isNoBack = true;
        if (now_chatmore_position == -1) {
            Toaster.show(getResources().getString(R.string.delete_succeed_txt));
            if (callBack != null) {
                clearCheData();
                if (isNoBack) {
                    callBack.clickType(10000);
                }
                callBack.clickType(10001);
            }
        } else {
            if (bottomListChatInfos.size() > now_chatmore_position) {
                // Removes the row by the index saved when the report icon was tapped; with the
                // placeholder at 0, index 1 is the first reply.
                bottomListChatInfos.remove(now_chatmore_position);
                bottomChatAdapter.notifyDataSetChanged();
                comment_re_num--;
                tv_all_commend.setText(mContext.getString(R.string.component_replies_total, comment_re_num));
                // When the count reaches 0 or less the label switches to the plain reply text and
                // the panel closes; for example, deleting the only reply of a total of 1 closes
                // it.
                if (comment_re_num <= 0) {
                    tv_all_commend.setText(context.getResources().getString(R.string.component_reply));
                    if (callBack != null) {
                        clearCheData();
                        if (isNoBack) {
                            callBack.clickType(10000);
                        }
                        callBack.clickType(10001);
                    }
                }
            }
        }


    }


}
