/*
 * Shows the members of a group and, when type is not 1, lets the user tick members and remove
 * them. initValue requests group info and the member list over MQTT; the member list arrives later
 * as a GroupMemberListBus event that rebuilds lists and retitles the screen. Each MemberBean's
 * isSelect flag in lists is the shared selection state, read by the row checkboxes, setSaveColor,
 * the save handler and onIMCallBack. Save opens a dialog with this activity as its OnIMCallBack,
 * and onIMCallBack sends the ids of the ticked members with sendGKM. The title combines the group
 * name from GroupSessionTable with a member count.
 */
package com.zenranex.message.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.component.activity.ToolbarBaseActivity;
import com.component.constant.DataContans;
import com.component.itface.OnIMCallBack;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.model.evenbus.ChangeGroupState;
import com.component.model.evenbus.GroupMemberListBus;
import com.component.mqtt.MqttPublishManage;
import com.component.mqtt.msg.GroupMListMsg;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.widget.HolderPlaceWrap;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.toaster.Toaster;
import com.zenranex.message.R;
import com.zenranex.restart.greendao.dbdao.table.GroupSession;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;
import com.zenranex.restart.greendao.dbdao.table.User;
import com.zenranex.restart.greendao.dbdao.table.UserTable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Desc Group member list
 */
public class GroupListActivity extends ToolbarBaseActivity implements View.OnClickListener, OnLoadMoreListener,
        OnRefreshListener, OnItemClickRecyclerListener, OnIMCallBack {

    private RecyclerView group_member;
    private SmartRefreshLayout smtRefresh;
    private HolderPlaceWrap placeHolder;
    private ImageView chat_back;
    private TextView tv_top_title;
    private TextView save;
    //operation type 1 display，2 delete group members
    private int type;
    private String groupId;
    private String sessionId;
    /**
     * Backing list of the adapter, cleared and refilled in place so the adapter sees new data
     * after notifyDataSetChanged; selection lives in each entry's isSelect.
     */
    private List<GroupMListMsg.MemberBean> lists = new ArrayList<>();
    private SimpleAdapter<GroupMListMsg.MemberBean> simpleAdapter;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_group_list);
        type = getIntent().getIntExtra("type", 1);
        groupId = getIntent().getStringExtra("groupId");
        sessionId = getIntent().getStringExtra("sessionId");
    }

    @Override
    protected void initView() {
        super.initView();
        group_member = getView(R.id.group_member);
        smtRefresh = getView(R.id.smtRefresh);
        placeHolder = getView(R.id.placeHolder);
        chat_back = getView(R.id.chat_back);
        tv_top_title = getView(R.id.tv_top_title);
        save = getView(R.id.save);
        if (type == 1) {
            save.setVisibility(View.GONE);
        } else {
            save.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        chat_back.setOnClickListener(this);
        save.setOnClickListener(this);
        smtRefresh.setOnRefreshListener(this);
        smtRefresh.setOnLoadMoreListener(this);
        // Pull to refresh and load more are turned off; rows only change through member-list
        // events, and both listener methods are empty.
        smtRefresh.setEnableLoadMore(false);
        smtRefresh.setEnableRefresh(false);
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Asks for group info and the member list; the title first uses the stored member count
        // and is replaced once the list arrives.
        MqttPublishManage.sendGPGI(groupId, "0");
        GroupSession mSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(sessionId);
        if (null != mSession) {
            tv_top_title.setText(mSession.getGroupName() + "(" + mSession.getGroupUserCount() + ")");
        }
        // Save starts faded because nothing is selected yet.
        save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        group_member.setLayoutManager(layoutManager);
        simpleAdapter = new SimpleAdapter<GroupMListMsg.MemberBean>(R.layout.group_member_item, lists) {
            @Override
            public void convert(ViewHolder holder, final GroupMListMsg.MemberBean item, final int position) {
                RelativeLayout rl_delete_select = holder.getView(R.id.rl_delete_select);
                final ImageView iv_delete_select = holder.getView(R.id.iv_delete_select);
                ImageView iv_head = holder.getView(R.id.iv_head);
                TextView tv_nick = holder.getView(R.id.tv_nick);
                TextView tv_group_owner = holder.getView(R.id.tv_group_owner);
                TextView tv_state = holder.getView(R.id.tv_state);
                // The selection box is shown only outside view mode.
                if (type == 1) {
                    rl_delete_select.setVisibility(View.GONE);
                } else {
                    rl_delete_select.setVisibility(View.VISIBLE);
                }
                // Members of type 2 get the owner label.
                if (item.getType() == 2) {
                    tv_group_owner.setVisibility(View.VISIBLE);
                } else {
                    tv_group_owner.setVisibility(View.GONE);
                }
                // The current user's row uses the local profile nick and head URL rather than
                // UserTable.
                if (CheckTextUtil.getUserCode().equals(item.getMemberId())) {
                    tv_nick.setText(DataContans.userEntity.nick);
                    Glide.with(GroupListActivity.this).load(CheckTextUtil.getUserHeadUrl()).into(iv_head);
                } else {
                    User user = UserTable.getInstance().getUserByUserCode(item.getMemberId());
                    // A member missing from UserTable gets an empty nick and head.
                    if (null != user) {
                        Glide.with(GroupListActivity.this).load(user.headIcon).into(iv_head);
                        tv_nick.setText(user.nick);
                    } else {
                        Glide.with(GroupListActivity.this).load((String) null).into(iv_head);
                        tv_nick.setText("");
                    }
                }
                if (item.isSelect) {
                    iv_delete_select.setImageResource(R.drawable.chat_select);
                } else {
                    iv_delete_select.setImageResource(R.drawable.chat_unselect);
                }
                rl_delete_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The current user cannot be ticked, so they can never be part of a
                        // removal.
                        if (CheckTextUtil.getUserCode().equals(item.getMemberId())) {
                            Toaster.show("不能选自己");
                            return;
                        }
                        if (!item.isSelect) {
                            iv_delete_select.setImageResource(R.drawable.chat_select);
                            save.setBackgroundResource(R.drawable.bule_bg_round15);
                            // The flag is written into lists by position, which is what
                            // setSaveColor, the save handler and onIMCallBack read.
                            lists.get(position).isSelect = true;
                        } else {
                            iv_delete_select.setImageResource(R.drawable.chat_unselect);
                            lists.get(position).isSelect = false;
                            setSaveColor();
                        }
                    }
                });
                iv_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckTextUtil.getUserCode().equals(item.getMemberId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("user_code", item.getMemberId());
                    }
                });
            }
        };
        group_member.setAdapter(simpleAdapter);
        MqttPublishManage.sendGPGM(groupId, "0");
    }

    /**
     * Rescans every entry, e.g. three members with none ticked gives the faded background, and one
     * ticked gives the active one.
     */
    private void setSaveColor() {
        save.setBackgroundResource(R.drawable.bule_bg_round15);
        boolean flag = false;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelect) {
                flag = true;
            }
        }
        if (flag) {
            save.setBackgroundResource(R.drawable.bule_bg_round15);
        } else {
            save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.chat_back) {
            finish();
        } else if (id == R.id.save) {
            // The confirmation dialog opens only when at least one member is ticked; otherwise the
            // click does nothing.
            boolean flag = false;
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).isSelect) {
                    flag = true;
                }
            }
            if (flag) {
                // This activity is passed as the OnIMCallBack, so its onIMCallBack performs the
                // removal.
                DialogShowUtils.sendJionGroup(GroupListActivity.this, 2, this);
            }
        }

    }

    @Override
    public void onItemClick(String name, int postion) {

    }

    @Override
    public void onIMCallBack(int type, String v_data, int status) {
        // The type, v_data and status arguments are not used; the ids come only from entries whose
        // isSelect is set.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelect) {
                ids.add(lists.get(i).memberId);
            }
        }
        // Success has no handler here; failure shows a toast and leaves the selection as it is.
        MqttPublishManage.sendGKM(ids, groupId, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {

            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Toaster.show("操作失败");
            }
        });
    }

    @Subscribe
    public void getGroupMember(final GroupMemberListBus groupMemberListBus) {
        if (null != groupMemberListBus) {
            // A type 3 event only asks for the member list again; the rebuild below runs for type
            // 1 events that carry a non-null member list.
            if (groupMemberListBus.type == 3) {
                MqttPublishManage.sendGPGM(groupId, "0");
                return;
            }
            if (groupMemberListBus.type == 1 && groupMemberListBus.groupMListMsg != null && groupMemberListBus
                    .groupMListMsg.member != null) {
                // The rebuild drops type 4 members, skips the owner in delete mode and otherwise
                // puts the owner first. For example, [A(1), O(2), B(4), C(1)] gives [O, A, C] in
                // view mode and [A, C] in delete mode. Earlier ticks go away with the cleared
                // entries.
                lists.clear();
                for (int i = 0; i < groupMemberListBus.groupMListMsg.member.size(); i++) {
                    if (groupMemberListBus.groupMListMsg.member.get(i).type != 4) {
                        if (type == 2 && groupMemberListBus.groupMListMsg.member.get(i).getType() == 2) {//删除模式下不显示群主
                            continue;
                        } else if (groupMemberListBus.groupMListMsg.member.get(i).getType() == 2) {//群主置顶
                            lists.add(0, groupMemberListBus.groupMListMsg.member.get(i));
                        } else {
                            lists.add(groupMemberListBus.groupMListMsg.member.get(i));
                        }
                    }
                }

                simpleAdapter.notifyDataSetChanged();
                GroupSession mSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(sessionId);
                if (null != mSession) {
                    // The title count is the size of the rebuilt list, so in delete mode it leaves
                    // out the owner.
                    tv_top_title.setText(mSession.getGroupName() + "(" + lists.size() + ")");
                }
                // An empty rebuilt list closes the screen, e.g. in delete mode when only the owner
                // remains.
                if (lists.size() == 0) {
                    finish();
                }
            }
        }
    }

    @Subscribe
    public void updateGroupState(ChangeGroupState state) {
        // Reacts only to events for this group and retitles it with the current list size.
        if (null != state && groupId.equals(state.groupId)) {
            GroupSession mSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(sessionId);
            if (null != mSession) {
                tv_top_title.setText(mSession.getGroupName() + "(" + lists.size() + ")");
            }
        }

    }

}
