/*
 * Shows the signed-in user's uploaded games in an expandable list with up to two groups, "Not
 * Approved" and "Private", and sends row actions to the detail, version and play screens. Loading
 * is a chain: a type 4 request fills list_back, and both its success and failure callbacks start a
 * type 3 request that fills list_pri. The callbacks of that second request rebuild the group
 * titles in list_type and show either the list or a placeholder. Pull to refresh and a regained
 * network connection restart the same chain, while a lost connection clears all three lists.
 */
package com.zenranex.restart.usercenter.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.activity.BaseFragment;
import com.component.activity.EventBusHelper;
import com.component.bussess.VerGameBackContract;
import com.component.bussess.VerGameBackPresenter;
import com.component.bussess.VerGamePrivateContract;
import com.component.bussess.VerGamePrivatePresenter;
import com.component.bussess.VerGameResionContract;
import com.component.bussess.VerGameResionPresenter;
import com.component.constant.DataContans;
import com.component.itface.OnMoreVersionCallBack;
import com.component.model.FeedBackEnity;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.component.model.evenbus.PlayGame;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.NetUtil;
import com.component.widget.HolderPlaceWrap;
import com.core.frame.utils.net.NetStatus;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.EventDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ModelTwoFragment extends BaseFragment implements VerGamePrivateContract.View, VerGameBackContract.View,
        OnMoreVersionCallBack, VerGameResionContract.View, OnRefreshLoadMoreListener {
    /**
     * Never changed here, and load more is disabled, so every request asks for page 1 with a page
     * size of 100000.
     */
    int pageId = 1;
    String pageSize = "100000";
    private VerGameResionPresenter verGameResionPresenter;
    private VerGameBackPresenter verGameBackPresenter;
    private VerGamePrivatePresenter verGamePrivatePresenter;
    private HolderPlaceWrap placeHolder;//空白placeholder
    private SmartRefreshLayout smtRefresh;
    private ExpandableListView expendListView;
    private ExpendListAdapter expendListAdapter;
    private TextView txtHoldervalue;
    private RelativeLayout rl_holder;
    private ImageView imgHolder;
    /**
     * list_pri holds the Private group's rows and list_back the Not Approved group's rows. Both
     * are refilled in place with clear and addAll, so the list objects handed to the adapter stay
     * the ones in use.
     */
    private List<PlayedEntity> list_pri = new ArrayList<PlayedEntity>();
    private List<PlayedEntity> list_back = new ArrayList<PlayedEntity>();
    /**
     * Group titles in display order: "Not Approved" first when list_back has rows, then "Private"
     * when list_pri has rows. An index here is the group position. Example: list_back empty and
     * list_pri with 3 rows gives ["Private"], so group 0 maps to list_pri.
     */
    private List<String> list_type = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        return inflater.inflate(R.layout.ucenter_fragment_model_two, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up before initListener wires them, and the adapter is created before
        // initValue starts requests whose callbacks update the list.
        initView();
        initListener();
        initValue();
    }

    private void initView() {
        placeHolder = (HolderPlaceWrap) getView(R.id.placeHolder);
        smtRefresh = (SmartRefreshLayout) getView(R.id.smtRefresh);
        smtRefresh.setPrimaryColors(getResources().getColor(R.color.color_f8f9fb));
        expendListView = (ExpandableListView) getView(R.id.expand_listview);
        txtHoldervalue = (TextView) getView(R.id.txt_holder);
        rl_holder = (RelativeLayout) getView(R.id.rl_holder);
        imgHolder = (ImageView) getView(R.id.img_holder);

    }


    private void initListener() {
        smtRefresh.setEnableLoadMore(false);
        smtRefresh.setEnableRefresh(true);
        smtRefresh.setOnRefreshLoadMoreListener(this);
        // Returning false leaves the click to the list itself, so tapping a header still expands
        // or collapses it.
        expendListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expendListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The child's list is chosen by the group's title rather than its position,
                // because the Not Approved group is absent when list_back is empty.
                if ("Not Approved".equals(list_type.get(groupPosition))) {
                    ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(list_back.get(childPosition).mapId));
                } else if ("Private".equals(list_type.get(groupPosition))) {
                    ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(list_pri.get(childPosition).mapId));
                }
                return true;
            }
        });
        expendListAdapter = new ExpendListAdapter(getLifecycleActivity(), list_type, list_back, list_pri);
        expendListView.setAdapter(expendListAdapter);
        expendListAdapter.setOnMoreVersionCallBack(this);

        // list_type is still empty here; groups are expanded again in showListData once rows
        // arrive.
        int count = expendListView.getCount();
        for (int i = 0; i < count; i++) {
            expendListView.expandGroup(i);
        }
        // Stays hidden until showListData makes it visible.
        expendListView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onViewPagerFragmentFirstVisible() {
        super.onViewPagerFragmentFirstVisible();
    }

    @Override
    protected void onViewPagerFragmentVisible(int viewPagerFragmentVisibleIndex) {
        super.onViewPagerFragmentVisible(viewPagerFragmentVisibleIndex);
    }

    @Override
    protected void onViewPagerFragmentHidden(int viewPagerFragmentVisibleIndex) {
        super.onViewPagerFragmentHidden(viewPagerFragmentVisibleIndex);
    }

    private void initValue() {
        verGamePrivatePresenter = new VerGamePrivatePresenter(this);
        verGameBackPresenter = new VerGameBackPresenter(this);
        verGameResionPresenter = new VerGameResionPresenter(this);
        this.addPresenters(verGamePrivatePresenter, verGameBackPresenter, verGameResionPresenter);
        expendListView.setGroupIndicator(null);
        expendListView.setDivider(null);
        // Without a signed-in user no request is made and the list stays invisible.
        if (DataContans.userEntity != null) {
            verGameBackPresenter.getVerGameBack(String.valueOf(DataContans.userEntity.accountId), 4, pageSize, pageId);
            // The dialog is dismissed in getVerGameBackSuccess or getVerGameBackFail.
            DialogShowUtils.loadDateShow(mActivity);
        }

    }

    /**
     * First shows the empty-data placeholder or hides it. Then, with no network connection, it
     * empties all three lists and switches the placeholder to the unavailable-network state, which
     * overrides the first step.
     */
    private void displayHolderView() {
        if (list_pri.size() == 0 && list_back.size() == 0) {
            placeHolder.showAnimationHolder(1, getString(R.string.no_create_text));
        } else {
            placeHolder.setVisibility(View.GONE);
        }
        //当前无网络
        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (expendListAdapter != null) {
                list_pri.clear();
                list_back.clear();
                list_type.clear();
                expendListAdapter.notifyDataSetChanged();
            }
            placeHolder.unavailableNetHolder();
        }
    }

    @Override
    protected void onNetStatusChange(NetStatus pNetStatus) {
        super.onNetStatusChange(pNetStatus);
        // Any status other than NetStatus.No counts as connected and reloads from the first
        // request of the chain.
        if (pNetStatus == NetStatus.No) {
            displayHolderView();
        } else {
            placeHolder.setVisibility(View.GONE);
            if (DataContans.userEntity != null) {
                verGameBackPresenter.getVerGameBack(String.valueOf(DataContans.userEntity.accountId), 4, pageSize, pageId);
                DialogShowUtils.loadDateShow(mActivity);
            }
        }

    }

    /**
     * Factory that attaches the given arguments bundle to a new instance.
     */
    public static ModelTwoFragment getInstance(Bundle bundle) {
        ModelTwoFragment sf = new ModelTwoFragment();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void getVerGamePrivateSuccess(UcenterListBo ucenterListBo) {

        // When the response has no list, list_pri keeps its previous rows instead of being
        // cleared.
        if (ucenterListBo != null && ucenterListBo.list != null && ucenterListBo.list.size() >= 0) {
            list_pri.clear();
            list_pri.addAll(ucenterListBo.list);
        }

        if (list_back.size() == 0 && list_pri.size() == 0) {
            expendListView.setVisibility(View.GONE);
            displayHolderView();
        } else {
            showListData();
        }
    }


    /**
     * Rebuilds list_type from the lists that have rows, passes it to the adapter and expands every
     * group. displayHolderView then hides the placeholder, or replaces the rows with the
     * no-network state when offline.
     */
    private void showListData() {
        if (list_back.size() == 0 && list_pri.size() == 0) {
            expendListView.setVisibility(View.GONE);
            displayHolderView();
        } else {
            expendListView.setVisibility(View.VISIBLE);
            list_type.clear();
            if (list_back.size() > 0)
                list_type.add("Not Approved");
            if (list_pri.size() > 0)
                list_type.add("Private");

            expendListAdapter.setList_type(list_type);
            int count = list_type.size();
            for (int i = 0; i < count; i++) {
                expendListView.expandGroup(i);
            }
            displayHolderView();
        }
    }

    @Override
    public void getVerGamePrivateFail(HttpException pE) {
        // With no Not Approved rows, the error is toasted and the placeholder is shown. Otherwise
        // the list is redrawn from list_back and whatever list_pri held before.
        if (list_back.size() == 0) {
            Toaster.show(pE.getMsg());
            displayHolderView();
        } else {
            showListData();
        }
    }


    @Override
    public void getVerGameBackSuccess(UcenterListBo pData) {
        DialogShowUtils.loadDateDismiss();
        if (pData != null && pData.list != null && pData.list.size() >= 0) {
            list_back.clear();
            list_back.addAll(pData.list);
        }
        // Ends a pull-to-refresh spinner. The Private request follows in either case, so both
        // groups reload together.
        smtRefresh.finishRefresh(true);
        verGamePrivatePresenter.getVerGamePrivate(String.valueOf(DataContans.userEntity.accountId), 3, pageSize, pageId);
    }

    @Override
    public void getVerGameBackFail(HttpException pE) {
        DialogShowUtils.loadDateDismiss();
        smtRefresh.finishRefresh(false);
        // list_back keeps its old rows, and the Private request still runs so that group can load.
        verGamePrivatePresenter.getVerGamePrivate(String.valueOf(DataContans.userEntity.accountId), 3, pageSize, pageId);
    }


    @Override
    public void onMoreVersionCallBack(String msg, int groupPosition, int childPosition, String title, boolean child) {
        // Only child-row events are handled. msg picks the action: "more" opens the version screen
        // with the row entity under "bean", "back" does nothing, "play" posts a PlayGame event,
        // and "to_game" opens the game detail page by mapId.
        if (child && "Not Approved".equals(list_type.get(groupPosition))) {
            if (msg.equals("more")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list_back.get(childPosition));
                ArouterHelper.startActivity("/ucenter/more_version", bundle);
            } else if (msg.equals("back")) {

            } else if (msg.equals("play")) {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                EventBusHelper.post(new PlayGame(0, 0, list_back.get(childPosition)));
            } else if (msg.equals("to_game")) {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                // The size check skips navigation when childPosition is past the end of list_back,
                // for example after the lists were cleared while offline.
                if (list_back.size() > childPosition)
                    ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(list_back.get(childPosition).mapId));
            }
        } else if (child && "Private".equals(list_type.get(groupPosition))) {
            if (msg.equals("more")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list_pri.get(childPosition));
                ArouterHelper.startActivity("/ucenter/more_version", bundle);
            } else if (msg.equals("back")) {

            } else if (msg.equals("play")) {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                EventBusHelper.post(new PlayGame(0, 0, list_pri.get(childPosition)));
            } else if (msg.equals("to_game")) {
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                if (list_pri.size() > childPosition)
                    ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(list_pri.get(childPosition).mapId));
            }
        }
    }

    @Override
    public void getVerGameResionSuccess(FeedBackEnity feedBackEnity) {
        if (feedBackEnity != null && feedBackEnity.getData() != null) {
            Intent intent = new Intent(getLifecycleActivity(), EventDetailActivity.class);
            // The token is joined with "&", which assumes notifyUrl already carries a query
            // string.
            intent.putExtra("weburl", feedBackEnity.getData().getNotifyUrl() + "&token=" + CheckTextUtil.getToken());
            intent.putExtra("webTitle", "Feedback");
            startActivity(intent);
        }
    }

    @Override
    public void getVerGameResionFail(HttpException pE) {
        Toaster.show(pE.getMsg());
    }

    /**
     * Load more is disabled in initListener, so this stays empty.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Without a signed-in user no request runs to finish the spinner, so it is stopped here at
        // once as a failed refresh.
        if (DataContans.userEntity == null) {
            smtRefresh.finishRefresh(false);
            return;
        }
        // Restarts the chain; getVerGameBackSuccess or getVerGameBackFail finishes the refresh.
        verGameBackPresenter.getVerGameBack(String.valueOf(DataContans.userEntity.accountId), 4, pageSize, pageId);
    }
}
