/*
 * Shows a paged, pull-to-refresh list of entries for the current account, and routes taps on a row
 * to a detail screen, a version screen or a play event. onActivityCreated binds the views, hooks
 * the refresh layout, builds the presenter and adapter, then fetches page 1. onRefresh, onLoadMore
 * and loadDate share pageId and isLoadMore, and the presenter answers through playedListSuccess or
 * requestFailure. Those callbacks read isLoadMore to decide whether to append or replace rows and
 * which refresh gesture to finish. displayHolderView picks the login, empty or offline placeholder
 * after first-page results and when the network drops.
 */
package com.zenranex.restart.usercenter.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.BaseFragment;
import com.component.activity.EventBusHelper;
import com.component.constant.DataContans;
import com.component.model.NullEntity;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.component.model.evenbus.PlayGame;
import com.component.router.ArouterHelper;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.NetUtil;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.HolderPlaceWrap;
import com.core.frame.utils.net.NetStatus;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.CreationPlayedContract;
import com.zenranex.restart.usercenter.activity.bussess.CreationPlayedPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ModelOneFragment extends BaseFragment implements CreationPlayedContract.View, OnRefreshLoadMoreListener {
    private CreationPlayedPresenter creationPlayedPresenter;
    private HolderPlaceWrap placeHolder;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smtRefresh;
    private TextView txtHoldervalue;
    private RelativeLayout rl_holder;
    private ImageView imgHolder;
    private SimpleAdapter<PlayedEntity> simpleAdapter;
    /**
     * 1-based page index of the latest request. It is reset to 1 for first-page loads, raised
     * before each load-more request, and lowered again when a load-more fails.
     */
    int pageId = 1;
    /**
     * Rows requested per page; the presenter takes this count as a string.
     */
    String pageSize = "15";
    /**
     * Backing rows for the adapter. A first-page result reassigns this field to the response list,
     * so setDatas is called again after every reassignment to keep the adapter on the same list.
     */
    private List<PlayedEntity> list = new ArrayList<>();
    /**
     * Mode of the most recent request, set by onLoadMore, onRefresh or loadDate. Both callbacks
     * read it, so a response is handled in the mode of whichever request ran last.
     */
    private boolean isLoadMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        return inflater.inflate(R.layout.ucenter_fragment_model_one, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initListener needs smtRefresh, and initValue needs recyclerView, both of
        // which initView binds first. initValue ends by requesting data through the presenter it
        // creates.
        initView();
        initListener();
        initValue();
    }

    private void initView() {
        placeHolder = (HolderPlaceWrap) getView(R.id.placeHolder);
        recyclerView = (RecyclerView) getView(R.id.recycle_refresh);
        smtRefresh = (SmartRefreshLayout) getView(R.id.smtRefresh);
        smtRefresh.setPrimaryColors(getResources().getColor(R.color.color_f8f9fb));
        txtHoldervalue = (TextView) getView(R.id.txt_holder);
        rl_holder = (RelativeLayout) getView(R.id.rl_holder);
        imgHolder = (ImageView) getView(R.id.img_holder);
    }

    private void initListener() {
        smtRefresh.setOnRefreshLoadMoreListener(this);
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

    /**
     * Creates the presenter before loadDate runs, because every request goes through
     * creationPlayedPresenter.
     */
    private void initValue() {
        creationPlayedPresenter = new CreationPlayedPresenter(this);
        addPresenters(creationPlayedPresenter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        simpleAdapter = new SimpleAdapter<PlayedEntity>(R.layout.ucenter_item_creation_public_game, list) {
            @Override
            public void convert(ViewHolder viewHolder, final PlayedEntity item, final int position) {
                if (position >= 0) {
                    ImageView coverImg = (ImageView) viewHolder.getView(R.id.img_cover);
                    TextView gameNameTxt = (TextView) viewHolder.getView(R.id.txt_game_name);
                    TextView editTimeTxt = (TextView) viewHolder.getView(R.id.txt_edt_time);
                    TextView confirmTxt = (TextView) viewHolder.getView(R.id.txt_confirm);
                    TextView creationStateTxt = (TextView) viewHolder.getView(R.id.txt_creation_state);
                    LinearLayout moreLayout = (LinearLayout) viewHolder.getView(R.id.ll_txt_more);
                    TextView currentVersionTxt = (TextView) viewHolder.getView(R.id.txt_current_version);
                    // Status 1 greys the name and time and shows a non-clickable audit label.
                    // Status 2 and status 3 show a clickable label with the public or private
                    // icon. Any other status clears the label text and icon.
                    if (item.mapStatus == 1) {//审核中
                        gameNameTxt.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                        editTimeTxt.setTextColor(getResources().getColor(R.color.color_acacac));
                        creationStateTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ucenter_ic_audit, 0, 0, 0);
                        creationStateTxt.setText(getLifecycleActivity().getString(R.string.ucenter_auditing));
                        creationStateTxt.setClickable(false);
                    } else if (item.mapStatus == 2) {
                        creationStateTxt.setClickable(true);
                        creationStateTxt.setText(getLifecycleActivity().getString(R.string.ucenter_public));
                        creationStateTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ucenter_ic_public, 0, 0, 0);
                    } else if (item.mapStatus == 3) {
                        creationStateTxt.setClickable(true);
                        creationStateTxt.setText(getLifecycleActivity().getString(R.string.ucenter_private));
                        creationStateTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ucenter_ic_private, 0, 0, 0);
                    } else {
                        creationStateTxt.setClickable(false);
                        creationStateTxt.setText("");
                        creationStateTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    if (item.mapStatus == 4 || item.mapStatus == 6 || item.mapStatus == 14) {
                        confirmTxt.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        confirmTxt.setTextColor(getResources().getColor(R.color.white));
                        confirmTxt.setClickable(true);
                    }
                    if (!TextUtils.isEmpty(item.mapName)) {
                        gameNameTxt.setText(item.mapName);
                    }
                    // updateTime is treated as seconds and scaled to milliseconds before
                    // formatting; for example 1700000000 becomes 1700000000000. The L suffix keeps
                    // the product in long arithmetic.
                    if (item.updateTime > 0) {
                        editTimeTxt.setText(getLifecycleActivity().getResources().getString(R.string.last_edit_txt) + " " + TimeDateFormatUtils.getTimeRangeTop(TimeDateFormatUtils.longToDate("" + item.updateTime * 1000L)));
                    } else {
                        editTimeTxt.setText(getLifecycleActivity().getResources().getString(R.string.last_edit_txt) + " ");
                    }
                    if (!TextUtils.isEmpty(item.icon)) {
                        Glide.with(mActivity).load(item.icon).fitCenter().apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).error(R.drawable.component_glide_new_bg).placeholder(R.drawable.component_glide_new_bg).into(coverImg);
                    }
                    // The label is the version prefix followed by ver, or the bare prefix when ver
                    // is empty.
                    if (!TextUtils.isEmpty(item.ver)) {
                        currentVersionTxt.setText(getLifecycleActivity().getResources().getString(R.string.more_version) + item.ver);
                    } else {
                        currentVersionTxt.setText(getLifecycleActivity().getResources().getString(R.string.more_version));
                    }
                    TextView duanTxt = (TextView) viewHolder.getView(R.id.tv_duan);
                    TextView shouTxt = (TextView) viewHolder.getView(R.id.tv_shou);
                    // Both device tags are hidden first so a recycled row does not keep tags from
                    // its previous item. mapGameDevice 0 shows both tags, 1 shows only tv_duan,
                    // and 2 shows only tv_shou; any other value leaves both hidden.
                    duanTxt.setVisibility(View.GONE);
                    shouTxt.setVisibility(View.GONE);
                    if (item.mapGameDevice == 0) {
                        duanTxt.setVisibility(View.VISIBLE);
                        shouTxt.setVisibility(View.VISIBLE);
                    } else if (item.mapGameDevice == 1) {
                        duanTxt.setVisibility(View.VISIBLE);
                        shouTxt.setVisibility(View.GONE);
                    } else if (item.mapGameDevice == 2) {
                        duanTxt.setVisibility(View.GONE);
                        shouTxt.setVisibility(View.VISIBLE);
                    }
                    // The whole row and the cover image open the same detail route, passing mapId
                    // as a string.
                    viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(item.mapId));
                        }
                    });
                    coverImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArouterHelper.startActivity("/detail/game_detail_activity", String.valueOf(item.mapId));
                        }
                    });
                    // Repeated fast taps are dropped, and the whole entity is passed as a
                    // Serializable under the key "bean".
                    moreLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CheckTextUtil.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", item);
                            ArouterHelper.startActivity("/ucenter/more_version", bundle);
                        }
                    });
                    // Instead of navigating, this posts a PlayGame event that carries the item,
                    // with the same fast-tap guard.
                    confirmTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CheckTextUtil.isFastDoubleClick()) {
                                return;
                            }
                            EventBusHelper.post(new PlayGame(0, 0, item));
                        }
                    });
                    TextView topView = (TextView) viewHolder.getView(R.id.top_view);
                    // top_view is visible only on row 0 and hidden on every other row, so recycled
                    // rows do not keep it.
                    if (position == 0) {
                        topView.setVisibility(View.VISIBLE);
                    } else {
                        topView.setVisibility(View.GONE);
                    }
                }

            }
        };
        recyclerView.setAdapter(simpleAdapter);
        loadDate();
    }

    /**
     * The login check comes first. A logged-out user gets holder type 3 with the login text, and a
     * logged-in user with no rows gets type 1. Otherwise, including when list is null, the
     * placeholder is hidden. A lost connection then overrides every branch: it empties the rows
     * and shows the offline holder.
     */
    private void displayHolderView() {
        if (!DataContans.isLogin) {
            placeHolder.showAnimationHolder(3, getLifecycleActivity().getResources().getString(R.string.login_toread));
        } else {
            if (list != null && list.size() == 0) {
                placeHolder.showAnimationHolder(1, getLifecycleActivity().getResources().getString(R.string.no_create_text));
            } else {
                placeHolder.setVisibility(View.GONE);
            }
        }
        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (simpleAdapter != null) {
                list.clear();
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            }
            placeHolder.unavailableNetHolder();
        }
    }

    @Override
    protected void onNetStatusChange(NetStatus pNetStatus) {
        super.onNetStatusChange(pNetStatus);
        // Losing the network shows the placeholders. Any other status hides the placeholder and
        // reloads page 1 through loadDate.
        if (pNetStatus == NetStatus.No) {
            displayHolderView();
        } else {
            placeHolder.setVisibility(View.GONE);
            loadDate();
        }
    }

    @Override
    public void modifyStateSuccess(NullEntity bean) {
    }

    /**
     * Both branches dismiss the loading dialog first. In load-more mode the new rows are appended
     * to list. The adapter is refreshed only while pageId is within pageCount; past that point,
     * for example pageId 4 with pageCount 3, the layout is told no more data exists. In refresh
     * mode the no-more flag is cleared and set again when page 1 already covers pageCount, for
     * example when pageCount is 0 or 1. list is then replaced with the response list, and the
     * placeholder is re-evaluated.
     */
    @Override
    public void playedListSuccess(UcenterListBo ucenterListBo) {
        DialogShowUtils.loadDateDismiss();
        if (isLoadMore) {
            list.addAll(ucenterListBo.list);
            if (pageId <= ucenterListBo.pageCount) {
                simpleAdapter.setDatas(list);
                simpleAdapter.notifyDataSetChanged();
            } else {
                smtRefresh.finishLoadMoreWithNoMoreData();
            }
            smtRefresh.finishLoadMore(true);
        } else {
            smtRefresh.setNoMoreData(false);
            if (pageId >= ucenterListBo.pageCount) {
                smtRefresh.setNoMoreData(true);
            }
            list = ucenterListBo.list;
            simpleAdapter.setDatas(list);
            simpleAdapter.notifyDataSetChanged();
            smtRefresh.finishRefresh(true);
            displayHolderView();
        }
    }

    @Override
    public void requestFailure() {
        DialogShowUtils.loadDateDismiss();
        // Guards against a response that arrives before initView has bound the refresh layout.
        if (smtRefresh == null) {
            return;
        }
        if (isLoadMore) {
            // Undoes the increment from onLoadMore, so the next pull asks for the same page: if
            // page 3 fails, pageId drops back to 2 and the next load-more requests 3 again.
            pageId--;
            smtRefresh.finishLoadMore(false);
        } else {
            smtRefresh.finishRefresh(false);
            displayHolderView();
        }
    }

    /**
     * Builds the fragment with the given bundle as its arguments.
     */
    public static ModelOneFragment getInstance(Bundle bundle) {
        ModelOneFragment modelFragment = new ModelOneFragment();
        modelFragment.setArguments(bundle);
        return modelFragment;
    }

    /**
     * Sets load-more mode and advances pageId before the account check. The request then sends the
     * accountId, pageSize and the new pageId.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        pageId++;
        if (DataContans.userEntity == null) {
            return;
        }
        creationPlayedPresenter.requestPlayGameList(String.valueOf(DataContans.userEntity.accountId), pageSize, pageId);
    }

    /**
     * Same as loadDate but without the loading dialog. The gesture's own indicator is closed by
     * finishRefresh in playedListSuccess or requestFailure.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity == null) {
            return;
        }
        creationPlayedPresenter.requestPlayGameList(String.valueOf(DataContans.userEntity.accountId), pageSize, pageId);
    }

    /**
     * Requests page 1 in replace mode and shows the loading dialog, which both callbacks dismiss.
     * Without a userEntity, no request is sent and no dialog appears.
     */
    public void loadDate() {
        isLoadMore = false;
        pageId = 1;
        if (DataContans.userEntity == null) {
            return;
        }
        creationPlayedPresenter.requestPlayGameList(String.valueOf(DataContans.userEntity.accountId), pageSize, pageId);
        DialogShowUtils.loadDateShow(mActivity);
    }
}
