/*
 * Shows a list of point entries that can be claimed, with a running total, and lets the user claim
 * an entry, after which the list reloads. initLayout reads the starting total and an auto-dialog
 * flag from the Intent, binds the views and creates two presenters. initValue then builds the
 * adapter over the shared list, asks for the first page and may open the info dialog. List results
 * come back through getIntegarListSuccess and getIntegarListFail, which refill the list and end
 * the pull-to-refresh. Claim results come back through getIntegarSuccess and getIntegarFail, and a
 * successful claim adds the amount to the total and asks for the list again.
 */
package com.zenranex.restart.usercenter.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.AppConfig;
import com.component.activity.ToolbarBaseActivity;
import com.component.bussess.GetIntegarListContract;
import com.component.bussess.GetIntegarListPresenter;
import com.component.bussess.GetIntegarlContract;
import com.component.bussess.GetIntegarlPresenter;
import com.component.constant.ConstantPool;
import com.component.model.DataGetRedEntity;
import com.component.model.GetGarlListEnity;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.StringUtil;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters: one loads the entry list and the other claims a single
 * entry. It also handles the refresh gesture and the click on the info row.
 */
@Deprecated
public class GetIntegralActivity extends ToolbarBaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener, GetIntegarListContract.View, GetIntegarlContract.View {

    private SmartRefreshLayout smtRefresh;
    private RecyclerView recycle;
    /**
     * Backing list given to the adapter; it is cleared and refilled in place so that
     * notifyDataSetChanged shows the new rows.
     */
    private List<GetGarlListEnity.DataBean> list = new ArrayList<>();
    private RelativeLayout rl_weiti;
    private GetIntegarListPresenter getIntegarListPresenter;
    private SimpleAdapter<GetGarlListEnity.DataBean> simpleAdapter;
    private int pos = 0;
    private TextView tv_integral_all;
    private double ingarlNum;
    private GetIntegarlPresenter getIntegarlPresenter;
    private boolean mAutoShowDialog;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_get_integarl);

        // The total starts from the "ingarl" extra, or 0 when the caller gives none; later claims
        // add to this value.
        ingarlNum = getIntent().getDoubleExtra("ingarl", 0);
        mAutoShowDialog = getIntent().getBooleanExtra("show",false);
        tv_integral_all = (TextView) getView(R.id.tv_integral_all);
        rl_weiti = (RelativeLayout) getView(R.id.rl_weiti);
        smtRefresh = (SmartRefreshLayout) getView(R.id.smtRefresh);
        recycle = (RecyclerView) getView(R.id.recycle);

        rl_weiti.setOnClickListener(this);
        smtRefresh.setOnRefreshLoadMoreListener(this);

        getIntegarListPresenter = new GetIntegarListPresenter(this);
        // Both presenters must exist before initValue runs, because initValue sends the first list
        // request at once.
        getIntegarlPresenter = new GetIntegarlPresenter(this);
    }

    @Override
    protected void initValue() {
        super.initValue();

        setDefaultTitle(getResources().getString(R.string.world_get_ingral));
        tv_integral_all.setText(CheckTextUtil.round(ingarlNum, 2));
        // Only pull-to-refresh is active, which is why onLoadMore is empty.
        smtRefresh.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycle.setLayoutManager(manager);

        list.clear();
        simpleAdapter = new SimpleAdapter<GetGarlListEnity.DataBean>(R.layout.get_integarl_item, list) {
            @Override
            public void convert(ViewHolder viewHolder, final GetGarlListEnity.DataBean item, int dataPosition) {
                TextView tv_time = (TextView) viewHolder.getView(R.id.tv_time);
                TextView txt_confirm = (TextView) viewHolder.getView(R.id.txt_confirm);

                // Rows with no positive play time show a single space, so the view keeps its
                // height but shows no minutes text.
                if (item.getPlayTime() > 0) {
                    tv_time.setText(getResources().getString(R.string.cumulative_time) + " " + item.getPlayTime() + getResources().getString(R.string.minute));
                } else {
                    tv_time.setText(" ");
                }
                // recycled views must not keep a claim listener from an earlier item
                txt_confirm.setOnClickListener(null);
                // Every state sets its own text, color and background, because recycled rows would
                // otherwise keep the look of an earlier item.
                if (item.getState() == 1) {//1：已领取
                    txt_confirm.setText(getResources().getString(R.string.received));
                    txt_confirm.setTextColor(Color.parseColor("#FF988AB3"));
                    txt_confirm.setBackgroundResource(R.color.white);
                } else if (item.getState() == 2) {
                    txt_confirm.setText(getResources().getString(R.string.receive));
                    txt_confirm.setTextColor(Color.parseColor("#FF988AB3"));
                    txt_confirm.setBackgroundResource(R.drawable.getingral_three_shape);
                } else {
                    txt_confirm.setText(getResources().getString(R.string.receive));
                    txt_confirm.setTextColor(Color.parseColor("#FF26075E"));
                    txt_confirm.setBackgroundResource(R.drawable.getingral_two_shape);
                    // Only rows that are neither state 1 nor state 2 can be claimed. The claim
                    // sends the row's play time as a string; for example, 30 becomes "30".
                    txt_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getIntegarlPresenter != null) {
                                getIntegarlPresenter.getIntegar(CheckTextUtil.getToken(), "" + item.getPlayTime());
                            }
                        }
                    });
                }
            }
        };
        recycle.setAdapter(simpleAdapter);

        // The first load uses CheckTextUtil.getToken(), while onRefresh reads the stored token
        // directly.
        getIntegarListPresenter.getIntegarList(CheckTextUtil.getToken());

        // performClick goes through onClick, so the dialog opens the same way a user tap would
        // open it.
        if (mAutoShowDialog)
            rl_weiti.performClick();
    }


    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    /**
     * Returning 0 here and in the action and container getters means the toolbar has no icon,
     * action or container view.
     */
    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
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
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // An empty stored token hides the list and sends no request.
        String token = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "");
        if (!StringUtil.isEmpty(token)) {
            recycle.setVisibility(View.VISIBLE);
            getIntegarListPresenter.getIntegarList(token);
        } else {
            recycle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_weiti) {
            DialogShowUtils.worldgetintegarlShow(this, null);
        }
    }

    @Override
    public void getIntegarListSuccess(GetGarlListEnity pT) {
        // The rows are replaced only when data is not empty; an empty or null reply hides the list
        // but keeps the old rows in memory.
        if (pT != null && pT.getData() != null && pT.getData().size() > 0) {
            list.clear();
            list.addAll(pT.getData());
            recycle.setVisibility(View.VISIBLE);
            simpleAdapter.notifyDataSetChanged();
        } else {
            recycle.setVisibility(View.GONE);
        }
        // The refresh is marked as finished on success even when no rows came back.
        smtRefresh.finishRefresh(true);
    }

    @Override
    public void getIntegarListFail(HttpException pE) {
        smtRefresh.finishRefresh(false);
    }

    @Override
    public void getIntegarSuccess(DataGetRedEntity pData) {
        if (pData != null) {
            // Only code 1 counts as a successful claim; any other code is ignored without a
            // message.
            if (pData.getCode() == 1) {
                // The list is asked for again so the claimed row comes back with its new state and
                // button style.
                getIntegarListPresenter.getIntegarList(CheckTextUtil.getToken());
                DialogShowUtils.worldAdd(this, pData.data, ConstantPool.GET_INGRAIL_SHOW_TIEM);
                // The awarded amount is added to the local total instead of fetching it again; for
                // example, 10.25 plus 5 gives 15.25, shown rounded to two places.
                ingarlNum += pData.data;
                tv_integral_all.setText(CheckTextUtil.round(ingarlNum, 2));
            }

        }
    }

    @Override
    public void getIntegarFail(HttpException pE) {
        // A failed claim only shows the error message; the list and the total stay as they were.
        Toaster.show(pE.getMsg());
    }

}
