/*
 * Shows the account's login log in a pull-to-refresh list that pages through LoginInfoPresenter.
 * initValue sets up the adapter over the shared list and asks for page 1. onRefresh resets pageId
 * to 1 and onLoadMore advances it before querying; the presenter then calls loginInfoSuccess or
 * loginInfoFailure. pageId is the only paging state, so those two callbacks read it to decide
 * whether to replace or append rows and to roll back a failed page.
 */
package com.zenranex.restart.usercenter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.BaseActivity;
import com.component.constant.ConstantPool;
import com.component.util.CheckTextUtil;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenranex.restart.usercenter.activity.bussess.LoginInfoInitContract;
import com.zenranex.restart.usercenter.activity.bussess.LoginInfoPresenter;
import com.zenranex.restart.usercenter.model.LoginInfoBo;

import java.util.ArrayList;
import java.util.List;

/**
 * Login records of the account, opened from the settings screen: device, IP and time of each
 * login, ten a page (acc/v1/getLoginLogList).
 */
public class LoginInfoActivity extends BaseActivity implements LoginInfoInitContract.View, OnRefreshLoadMoreListener {

    private SmartRefreshLayout smtRefresh;
    private RecyclerView recyclerView;
    private SimpleAdapter<LoginInfoBo.LogEntity.ListEntity> simpleAdapter;
    /**
     * The adapter holds this same final list, so rows change only by mutating it and calling
     * notifyDataSetChanged.
     */
    private final List<LoginInfoBo.LogEntity.ListEntity> list = new ArrayList<>();
    private LoginInfoPresenter loginInfoPresenter;
    /**
     * 1-based page index of the last page requested.
     */
    private int pageId = 1;

    @Override
    protected void init() {
        super.init();
        loginInfoPresenter = new LoginInfoPresenter(this);
        addPresenters(loginInfoPresenter);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_activity_account_security);
    }

    @Override
    protected void initView() {
        super.initView();
        smtRefresh = getView(R.id.smtRefresh);
        recyclerView = getView(R.id.recycle_refresh);
    }

    @Override
    protected void initListener() {
        super.initListener();
        smtRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        simpleAdapter = new SimpleAdapter<LoginInfoBo.LogEntity.ListEntity>(R.layout.ucenter_recycle_item_loginlog, list) {
            @Override
            public void convert(ViewHolder holder, LoginInfoBo.LogEntity.ListEntity data, int position) {
                ((TextView) holder.getView(R.id.txt_device)).setText(data.deviceName);
                ((TextView) holder.getView(R.id.txt_ip)).setText(data.ip);
                ((TextView) holder.getView(R.id.txt_time)).setText(data.createTime);
            }
        };
        recyclerView.setAdapter(simpleAdapter);
        // The first load asks for page 1; the result arrives in loginInfoSuccess, which clears the
        // list because pageId is 1.
        loginInfoPresenter.query(CheckTextUtil.getToken(), pageId, ConstantPool.UCENTER_PAGESEZE_10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts over from page 1, so loginInfoSuccess replaces the rows instead of appending.
        pageId = 1;
        loginInfoPresenter.query(CheckTextUtil.getToken(), pageId, ConstantPool.UCENTER_PAGESEZE_10);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the call, so the success handler knows which page arrived;
        // loginInfoFailure undoes it if the request fails.
        pageId++;
        loginInfoPresenter.query(CheckTextUtil.getToken(), pageId, ConstantPool.UCENTER_PAGESEZE_10);
    }

    @Override
    public void loginInfoSuccess(LoginInfoBo pData) {
        // Page 1 means a first load or a refresh: old rows are dropped and the refresh indicator
        // is stopped.
        if (pageId == 1) {
            list.clear();
            smtRefresh.finishRefresh();
        }
        // A page with no log or no list still refreshes the adapter, leaving the rows as they
        // were, or empty on page 1.
        if (pData.log != null && pData.log.list != null) {
            list.addAll(pData.log.list);
        }
        simpleAdapter.notifyDataSetChanged();
        // With pageCount 3, pages 1 and 2 leave load-more enabled and page 3 disables it; a
        // missing log also ends paging.
        if (pData.log == null || pageId >= pData.log.pageCount) {
            smtRefresh.finishLoadMoreWithNoMoreData();
        } else {
            smtRefresh.finishLoadMore();
        }
    }

    @Override
    public void loginInfoFailure(HttpException pE) {
        // Steps back so the next load-more asks for the same page again; page 1 stays 1, so a
        // refresh can retry it.
        if (pageId > 1) {
            pageId--;
        }
        // Both indicators are stopped as failed, since the failing request may have been either a
        // refresh or a load-more.
        smtRefresh.finishRefresh(false);
        smtRefresh.finishLoadMore(false);
    }
}
