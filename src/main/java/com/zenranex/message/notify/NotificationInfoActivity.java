/*
 * Shows a paged list of notices of one message type, read from the "message_type" extra, and
 * fetches them through MsgNotificationPresenter 20 rows at a time. loadDate and onRefresh ask for
 * page 1, and onLoadMore asks for the next page. The presenter answers through
 * getSystemGameSuccess or getSystemMsgFail, which read isLoadMore to decide whether to replace or
 * append rows and which refresh state to finish. After every answer, displayHolderView posts a
 * RefreshMsgNotification and switches between the list, the empty placeholder and the offline
 * placeholder. initValue uses the views from initView and the presenter from initListener.
 */
package com.zenranex.message.notify;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.activity.EventBusHelper;
import com.component.activity.ToolbarBaseActivity;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.MsgSystemEnity;
import com.component.model.MsgSystemitemEnity;
import com.component.model.evenbus.RefreshMsgNotification;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.NetUtil;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.HolderPlaceWrap;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationInfoActivity extends ToolbarBaseActivity implements OnRefreshLoadMoreListener, MsgNotificationContract.View {

    /**
     * Backing rows shared with simpleAdapter: a first-page answer replaces them, a load-more
     * answer appends to them, and they are cleared when the device is offline.
     */
    private List<MsgSystemitemEnity.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Message type sent to the presenter as a string; it also picks the toolbar title and whether
     * each row shows the review flag icon.
     */
    private int type = 1;

    private RecyclerView recyclerView;

    private SimpleAdapter<MsgSystemitemEnity.DataBean.ListBean> simpleAdapter;

    private SmartRefreshLayout smtRefresh;

    private MsgNotificationPresenter msgNotificationPresenter;
    /**
     * Set by whichever request started last, so a callback knows whether its rows belong at the
     * end of the list or replace it.
     */
    private boolean isLoadMore;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again on failure,
     * so after a failed page 3 the next load-more asks for page 3 again.
     */
    private int pageId = 1;
    private HolderPlaceWrap rl_holder;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_notification_info);
        // If the extra is absent, type becomes 0, so none of the three titles in initValue is set
        // and no row shows the flag icon.
        type = getIntent().getIntExtra("message_type",0);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = getView(R.id.recycle_refresh);
        smtRefresh = getView(R.id.smtRefresh);
        rl_holder = getView(R.id.placeHolder);
    }

    @Override
    protected void initListener() {
        super.initListener();
        smtRefresh.setOnRefreshLoadMoreListener(this);
        msgNotificationPresenter = new MsgNotificationPresenter(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
        if (type == 1){
            setDefaultTitle(getResources().getString(R.string.home_version_update_text));
        }else if (type == 2){
            setDefaultTitle(getResources().getString(R.string.home_game_check_text));
        }else if (type == 3){
            setDefaultTitle(getResources().getString(R.string.home_laba_notify_text));
        }

        LinearLayoutManager llManager = new LinearLayoutManager(NotificationInfoActivity.this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);
        // Binds one notice per row; empty title or content fall back to a single space, and an
        // empty title also hides the header row.
        simpleAdapter = new SimpleAdapter<MsgSystemitemEnity.DataBean.ListBean>(R.layout.item_notification_info, list) {
            @Override
            public void convert(final ViewHolder holder, final MsgSystemitemEnity.DataBean.ListBean mListBeans, int position) {
                final TextView tv_contents = holder.<TextView>getView(R.id.tv_contents);
                final TextView time = holder.<TextView>getView(R.id.time);
                final TextView tvTitle = holder.<TextView>getView(R.id.tv_title);
                final ImageView iv_flag = holder.<ImageView>getView(R.id.iv_flag);
                final RelativeLayout ll_title = holder.<RelativeLayout>getView(R.id.ll_top);
                if (!TextUtils.isEmpty(mListBeans.getTitle())){
                    ll_title.setVisibility(View.VISIBLE);
                    tvTitle.setText(mListBeans.getTitle());
                }else {
                    ll_title.setVisibility(View.GONE);
                    tvTitle.setText(" ");
                }
                if(NotificationInfoActivity.this.type!=1){
                    iv_flag.setVisibility(View.GONE);
                }else {
                    iv_flag.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(mListBeans.getContent())) {
                    tv_contents.setText(mListBeans.getContent());
                }else {
                    tv_contents.setText(" ");
                }
                // A createTime of zero or below leaves the time blank. Otherwise
                // ConstantPool.isOversean picks between the global formatter and the longToDate
                // path, which takes the millisecond value as a string.
                if (mListBeans.getCreateTime() > 0) {
                    if (ConstantPool.isOversean){
                        time.setText(TimeDateFormatUtils.setTimeFormatByGlobal(NotificationInfoActivity.this, mListBeans.getCreateTime(), false));
                    }else {
                        time.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(String.valueOf(mListBeans.getCreateTime()))));
                    }

                } else {
                    time.setText(" ");
                }

                // Whatever was set above, the flag ends up hidden for every type except 2.
                iv_flag.setVisibility(View.GONE);
                if (NotificationInfoActivity.this.type == 2) {
                    iv_flag.setVisibility(View.VISIBLE);
                    // A review status of 2 shows msg_game_t; any other value shows msg_game_p.
                    if (mListBeans.getIsReview() == 2) {
                        iv_flag.setImageResource(R.drawable.msg_game_t);
                    } else {
                        iv_flag.setImageResource(R.drawable.msg_game_p);

                    }
                }
                // A tap opens the notice's page with the user's token, as SystemAdapter does.
                holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/ucenter/eventdetail_activity")
                        .withString("webTitle", mListBeans.getTitle())
                        .withString("weburl", mListBeans.getH5Url() + "&token=" + DataContans.userEntity.token).navigation());


            }

        };
        recyclerView.setAdapter(simpleAdapter);
        // Starts the first-page request now that the adapter is attached, so the answer has
        // somewhere to go.
        loadDate();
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
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        isLoadMore = true;
        pageId++;
        if (DataContans.userEntity != null) {
            msgNotificationPresenter.getSystemGame(CheckTextUtil.getUserCode(), String.valueOf(type), "android", pageId + "", 20 + "");
            DialogShowUtils.loadDateShow(this);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity != null) {
            msgNotificationPresenter.getSystemGame(CheckTextUtil.getUserCode(), String.valueOf(type), "android", pageId + "", 20 + "");
        }

    }


    /**
     * Turns load-more off and shows the "no messages" placeholder when there are no rows;
     * otherwise turns load-more on and hides the placeholder.
     */
    private void displayHolderView() {
        EventBusHelper.post(new RefreshMsgNotification(type));
        if (list != null && list.size() == 0) {
            smtRefresh.setEnableLoadMore(false);
            rl_holder.showAnimationHolder(4, getString(R.string.no_messages_yet_text));
        } else {
            smtRefresh.setEnableLoadMore(true);
            rl_holder.setVisibility(View.GONE);
        }
        // The offline check runs last, so without a network the rows are dropped and the
        // unavailable-network holder wins even if rows just arrived.
        if (!NetUtil.isNetworkConnected(this)) {
            if (simpleAdapter != null) {
                list.clear();
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            }
            rl_holder.unavailableNetHolder();
        }
    }


    /**
     * Resets to page 1 in replace mode before requesting, so the answer clears any old rows rather
     * than appending to them.
     */
    public void loadDate(){
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity != null) {
            msgNotificationPresenter.getSystemGame(CheckTextUtil.getUserCode(), String.valueOf(type), "android", pageId + "", 20 + "");
            DialogShowUtils.loadDateShow(this);
        }
    }

    @Override
    public void getSystemListSuccess(MsgSystemEnity data) {

    }

    @Override
    public void getSystemMsgSuccess(MsgSystemitemEnity data) {

    }

    @Override
    public void getSystemGameSuccess(MsgSystemitemEnity data) {
        DialogShowUtils.loadDateDismiss();
        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() >= 0) {
            if (isLoadMore) {
                list.addAll(data.getData().getList());
                // Ends paging once the accumulated rows reach the total. With a total of 45 and
                // pages of 20, the third page brings the list to 45, so no further load-more is
                // offered.
                if (list.size() >= data.getData().getTotal())
                    smtRefresh.finishLoadMoreWithNoMoreData();
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
                smtRefresh.finishLoadMore(true);
            } else {
                list.clear();
                list.addAll(data.getData().getList());
                // The no-more flag is cleared and then set again only if page 1 already holds
                // every row. With a total of 12 and 12 rows returned, load-more is off from the
                // start.
                smtRefresh.setNoMoreData(false);
                if (list.size() == data.getData().getTotal()) {
                    smtRefresh.setNoMoreData(true);
                }
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
                smtRefresh.finishRefresh(true);
            }
        }
        displayHolderView();
    }

    @Override
    public void getSystemUpdateSuccess(MsgSystemitemEnity data) {

    }

    @Override
    public void getSystemMsgFail(HttpException exception) {
        Toaster.show(exception.getMsg());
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
}
