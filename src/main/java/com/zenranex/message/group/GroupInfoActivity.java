/*
 * Shows a group chat's details screen: a title with the member count, the group name and notice, a
 * five-column member grid, a do-not-disturb switch and an exit action. initLayout, initView,
 * initListener and initValue run in turn: they read the session and group ids, load the stored
 * group session to choose admin mode, and send MQTT requests through MqttPublishManage. The
 * @Subscribe methods take later EventBus events, rebuild the grid and refresh the labels. lists
 * (what the adapter draws), member_num (the filtered full list), isGroupAdmin, groupName and the
 * toGroupOutTopic flag are shared between them; that flag links a leave request to closing the
 * page.
 */
package com.zenranex.message.group;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.component.activity.ToolbarBaseActivity;
import com.component.constant.DataContans;
import com.component.itface.OnIMCallBack;
import com.component.model.evenbus.ChangeGroupInfo;
import com.component.model.evenbus.ChangeGroupState;
import com.component.model.evenbus.DiyChangeInfo;
import com.component.model.evenbus.GroupMemberListBus;
import com.component.model.evenbus.UpdateGroupDisturb;
import com.component.mqtt.IMClient;
import com.component.mqtt.MqttPublishManage;
import com.component.mqtt.entity.send.MqttSendUP;
import com.component.mqtt.msg.GroupMListMsg;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.GsonHelper;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.toaster.Toaster;
import com.zenranex.message.R;
import com.zenranex.restart.greendao.dbdao.table.ChatSession;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.GroupSession;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;
import com.zenranex.restart.greendao.dbdao.table.User;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnIMCallBack so the confirmation dialog opened from tv_exit can call back into this
 * activity.
 */
public class GroupInfoActivity extends ToolbarBaseActivity implements View.OnClickListener, OnIMCallBack {

    private RecyclerView group_item;
    private ImageView chat_back;
    private Switch sw_notice;
    private TextView tv_top_title;
    private TextView tv_nick;
    private TextView tv_notice_content;
    private LinearLayout ll_see_more;
    private RelativeLayout rl_nick;
    private RelativeLayout rl_notice_set;
    private String sessionId;
    private TextView tv_exit;
    private String groupId;
    private String groupName;
    private String groupMSG;

    /**
     * Items the grid adapter draws; in admin mode its last element is an empty MemberBean that
     * convert renders as the delete-member button.
     */
    private List<GroupMListMsg.MemberBean> lists = new ArrayList<>();
    private SimpleAdapter<GroupMListMsg.MemberBean> simpleAdapter;
    private ImageView iv_nick_right;
    private ImageView iv_notice_set;
    /**
     * Recomputed on every member list event; true only when the current user's entry has type 0, 1
     * or 2.
     */
    boolean isGroupM = false;
    /**
     * Set once in initView from the stored session's adminId and never reset, so the grid layout
     * mode is fixed for the page's lifetime.
     */
    private boolean isGroupAdmin;
    /**
     * Set by ChangeGroupName when a type 3 event arrives and cleared by getGroupMember when it
     * closes the page.
     */
    boolean toGroupOutTopic = false;
    /**
     * Filtered member list with type 4 entries dropped and type 2 entries moved to the front; its
     * size is the count shown in the title.
     */
    private List<GroupMListMsg.MemberBean> member_num = new ArrayList<>();

    /**
     * Created with the activity on the main thread, so runnables posted here can update views
     * directly.
     */
    Handler mhandler = new Handler();

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_group_info);

        // sessionId keys the local session tables while groupId keys the MQTT requests; both come
        // only from the intent, and groupId is dereferenced in updateGroupState.
        sessionId = getIntent().getStringExtra("sessionId");
        groupId = getIntent().getStringExtra("groupId");

    }

    @Override
    protected void initView() {
        super.initView();
        group_item = getView(R.id.group_item);
        chat_back = getView(R.id.chat_back);
        tv_top_title = getView(R.id.tv_top_title);
        sw_notice = getView(R.id.sw_notice);
        tv_nick = getView(R.id.tv_nick);
        sw_notice = getView(R.id.sw_notice);
        ll_see_more = getView(R.id.ll_see_more);
        rl_nick = getView(R.id.rl_nick);
        rl_notice_set = getView(R.id.rl_notice_set);
        tv_notice_content = getView(R.id.tv_notice_content);
        tv_exit = getView(R.id.tv_exit);
        iv_nick_right = getView(R.id.iv_nick_right);
        iv_notice_set = getView(R.id.iv_notice_set);

        // A null session leaves isGroupAdmin false and the labels empty, so the page falls into
        // non-admin mode with the exit button visible.
        GroupSession groupSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(sessionId);

        if (groupSession != null ) {
            // The trimmed stored adminId is compared with the current user's code; a match enables
            // the admin layout.
            if (CheckTextUtil.getUserCode().equals(groupSession.getAdminId().trim())) {
                isGroupAdmin = true;
            }

            groupName = groupSession.getGroupName();
            // This stored count is shown only until the first member list arrives, after which
            // getGroupMember replaces it with member_num's size.
            tv_top_title.setText(groupName + "(" + groupSession.getGroupUserCount() + ")");
            tv_nick.setText(groupName);
            groupMSG = groupSession.getGroupNotice();
            tv_notice_content.setText(groupMSG);
        }
        // Admins get edit arrows and clickable name and notice rows and no exit button; other
        // users get the reverse, with no row listeners attached.
        if (isGroupAdmin) {
            tv_exit.setVisibility(View.GONE);
            iv_notice_set.setVisibility(View.VISIBLE);
            iv_nick_right.setVisibility(View.VISIBLE);
            rl_notice_set.setClickable(true);
            rl_nick.setClickable(true);
            rl_nick.setOnClickListener(this);
            rl_notice_set.setOnClickListener(this);
        } else {
            tv_exit.setVisibility(View.VISIBLE);
            iv_notice_set.setVisibility(View.GONE);
            iv_nick_right.setVisibility(View.GONE);
            rl_notice_set.setClickable(false);
            rl_nick.setClickable(false);

            if (groupSession != null) {
                // Only chat states 0 and 1 keep the exit button; any other value, for example 2,
                // hides it.
                if (groupSession.getGroupChatState() != 0 && groupSession.getGroupChatState() != 1) {
                    // 该群已解散（或者其他状态）  我已不在该群（被踢出/退出）
                    tv_exit.setVisibility(View.GONE);
                } else {
                    tv_exit.setVisibility(View.VISIBLE);
                }
            }

        }
        // Requests fresh group info only after the locally stored values are already on screen.
        MqttPublishManage.sendGPGI(groupId,"0");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Starts with the off drawable; setDisturbState below may switch it on.
        sw_notice.setBackgroundResource(R.drawable.div_sw_off);
        tv_exit.setOnClickListener(this);
        chat_back.setOnClickListener(this);
        ll_see_more.setOnClickListener(this);
        sw_notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means do-not-disturb on and publishes "1", unchecked publishes "0";
                // every state change publishes, whether the user or code caused it.
                if (b) {
                    sw_notice.setBackgroundResource(R.drawable.div_sw_on);
                    toChangeGroupDisturb("1");
                } else {
                    sw_notice.setBackgroundResource(R.drawable.div_sw_off);
                    toChangeGroupDisturb("0");
                }
            }
        });

        // Runs after the listener is attached, so a stored "1" makes setChecked(true) fire the
        // listener, set the on drawable and publish "1"; a stored "0" leaves the already unchecked
        // switch unchanged, so nothing fires.
        setDisturbState();
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Five columns, so the at most ten cells built by getGroupMember fill two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        group_item.setLayoutManager(manager);
        // The adapter starts on the empty lists; getGroupMember later fills the same list and
        // passes it again through setDatas.
        simpleAdapter = new SimpleAdapter<GroupMListMsg.MemberBean>(R.layout.group_info_member_item, lists) {
            @Override
            public void convert(ViewHolder holder, final GroupMListMsg.MemberBean memberBean, final int position) {
                ImageView user_icon = holder.getView(R.id.user_icon);
                TextView tv_nick = holder.getView(R.id.tv_nick);

                // In admin mode the last position is always the appended placeholder, shown as the
                // delete button; it opens GroupListActivity with type 2, while the see-more row
                // uses type 1.
                if (isGroupAdmin && position == lists.size() - 1) {
                    // 最后一位显示删除群成员的按钮
                    user_icon.setImageResource(R.drawable.chat_group_to_delete);
                    tv_nick.setText(" ");
                    user_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳转到群聊列表

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            bundle.putString("content", "");
                            bundle.putString("groupId", groupId);
                            bundle.putString("sessionId", sessionId);
                            startActivity(GroupListActivity.class, bundle);
                        }
                    });
                } else {
                    //如果当前成员是自己 则直接显示本地用户信息
                    if (CheckTextUtil.getUserCode().equals(memberBean.getMemberId())) {
                        tv_nick.setText(DataContans.userEntity.nick);
                        Glide.with(GroupInfoActivity.this).load(CheckTextUtil.getUserHeadUrl()).into(user_icon);
                    } else {
                        // 从本地缓存中获取
                        User user = UserTable.getInstance().getUserByUserCode(memberBean.getMemberId());
                        if (user!=null) {
                            Glide.with(GroupInfoActivity.this).load(user.headIcon).into(user_icon);
                            tv_nick.setText(user.nick);
                        } else {
                            // 主动更新
                            ArrayList<String> code_list= new ArrayList<>();
                            code_list.add(memberBean.getMemberId());
                            MqttPublishManage.sendUPUI(code_list, System.currentTimeMillis()+"");
                        }
                    }

                    // Taps on the user's own cell return at once without opening anything.
                    tv_nick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CheckTextUtil.getUserCode().equals(memberBean.getMemberId())) {
                                // 不跳转到自己的个人详情页
                                return;
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("user_code", memberBean.getMemberId());
                            }
                        }
                    });
                    user_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CheckTextUtil.getUserCode().equals(memberBean.getMemberId())) {
                                // 不跳转到自己的个人详情页
                                return;
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("user_code", memberBean.getMemberId());

                            }
                        }
                    });
                }
            }
        };
        group_item.setAdapter(simpleAdapter);
        // 请求群成员列表
        MqttPublishManage.sendGPGM(groupId,"0");
        // One second later the grid is redrawn so cells that missed the user cache on first bind
        // look it up again.
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                simpleAdapter.notifyDataSetChanged();
            }
        },1000);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_back) {
            finish();

        } else if (v.getId() == R.id.ll_see_more) {
            //跳转到群聊列表
            Bundle bundle = new Bundle();
            // Opens the full member list with type 1; the admin delete cell opens the same screen
            // with type 2.
            bundle.putInt("type", 1);
            bundle.putString("content", "");
            bundle.putString("groupId", groupId);
            bundle.putString("sessionId", sessionId);
            startActivity(GroupListActivity.class, bundle);

        } else if (v.getId() == R.id.rl_nick) {
            // 群名称
            Bundle bundle = new Bundle();
            // Type 1 edits the group name and type 2 edits the notice, each passing the current
            // value as content.
            bundle.putInt("type", 1);
            bundle.putString("content", groupName);
            bundle.putString("groupId", groupId);
            startActivity(GroupInfoChangeActivity.class, bundle);

        } else if (v.getId() == R.id.rl_notice_set) {
            // 群公告
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("content", groupMSG);
            bundle.putString("groupId", groupId);
            startActivity(GroupInfoChangeActivity.class, bundle);

        } else if (v.getId() == R.id.tv_exit) {
            // Ignores rapid repeat taps so only one confirmation dialog opens.
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            // Dialog kind 4; confirming it calls onIMCallBack on this activity.
            DialogShowUtils.sendJionGroup(this, 4, this);
            return;
        }
    }

    /**
     * Its arguments are not read: any callback sends the sendGQ leave request. Success posts
     * ChangeGroupInfo type 3, which ChangeGroupName here receives; failure only shows a toast.
     */
    @Override
    public void onIMCallBack(int type, String msg, int code) {

        // 退群
        MqttPublishManage.sendGQ(groupId, 0, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                EventBus.getDefault().post(new ChangeGroupInfo(3, ""));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Toaster.show("退出失败");
            }
        });
    }

    /**
     * Publishes an MqttSendUP as JSON on topic "UP" with scope 1 and key "1-0-" plus groupId, so
     * for group "g7" the key is "1-0-g7" and the value "1" or "0". The local session is updated
     * only on success; on failure the switch stays where it was flipped and the table is
     * unchanged.
     */
    public void toChangeGroupDisturb(String state) {
        final String value = state;
        MqttSendUP mqttSendUP = new MqttSendUP();
        mqttSendUP.scope = 1;
        mqttSendUP.key = "1-0-" + groupId;
        mqttSendUP.value = state;

        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUP), "UP", new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                // 更改会话表的字段
                ChatSession chatSession = ChatSessionTable.getInstance().getChatSessionBySessionId(sessionId);
                if (chatSession != null) {
                // Any non-empty value other than "0" is stored as "1", so only "0", null or empty
                // turn do-not-disturb off.
                if (!TextUtils.isEmpty(value) && !"0".equals(value)) {
                    // 开启消息免打扰
                   chatSession.disturbing = "1";
                } else {
                    // 关闭消息免打扰
                   chatSession.disturbing = "0";
                }
                ChatSessionTable.getInstance().updateChatSession(chatSession);
                }

                // Posted even when no local chat session exists, with type 1 and the group id.
                EventBus.getDefault().post(new UpdateGroupDisturb(groupId, 1, ""));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            }
        });
    }

    /**
     * Only the exact string "1" checks the switch; a missing session leaves the switch untouched.
     */
    public void setDisturbState() {
        ChatSession chatSession = ChatSessionTable.getInstance().getChatSessionBySessionId(sessionId);
        if (chatSession !=null) {
            if ("1".equals(chatSession.disturbing)) {
                sw_notice.setChecked(true);
            } else {
                sw_notice.setChecked(false);
            }
        }
    }

    // 退群、群解散或者被踢出后 重新请求群成员列表和群信息
    @Subscribe
    public void ChangeGroupName(ChangeGroupInfo groupEntity) {
        // Only type 3 events matter; the flag is set before the requests so the member list that
        // answers them can close the page.
        if (groupEntity != null && groupEntity.type == 3) {
            // 退群或者群解散
            toGroupOutTopic = true;
            // 请求群成员列表
            MqttPublishManage.sendGPGM(groupId,"0");
            //更新群信息
            MqttPublishManage.sendGPGI(groupId, "0");
        }
    }

    // 获取当前群成员列表信息
    @Subscribe
    public void getGroupMember(GroupMemberListBus gml) {
        // Only type 1 events with a non-null member list are handled; anything else is ignored
        // silently.
        if (gml != null && gml.type == 1 && gml.groupMListMsg != null && gml.groupMListMsg.member != null) {
            // 1.判断当前用户是否在该群
            // 2.批量更新UI  UP
            ArrayList<String> member_code = new ArrayList<>();
            // Reset before each scan so membership always reflects the newest list.
            isGroupM = false;
            for (int i = 0; i < gml.groupMListMsg.member.size(); i++) {
                if (CheckTextUtil.getUserCode().equals(gml.groupMListMsg.member.get(i).memberId)) {
                    // Types 0, 1 and 2 count as membership; an entry for the current user with any
                    // other type leaves isGroupM false.
                    if (gml.groupMListMsg.member.get(i).type == 0 || gml.groupMListMsg.member.get(i).type == 1 || gml.groupMListMsg.member.get(i).type == 2) {
                        isGroupM = true;
                    }
                }

                // 不需要更新自己的UI
                if (!CheckTextUtil.getUserCode().equals(gml.groupMListMsg.member.get(i).memberId)) {
                    member_code.add(gml.groupMListMsg.member.get(i).memberId);
                }
            }
            // 不在 并且 要退群的时候  关闭当前页面
            if (!isGroupM) {
                if (toGroupOutTopic) {
                    // 退群或者群解散
                    toGroupOutTopic = false;
                    finish();
                }

            }

            // One batched profile request for every other member listed, type 4 entries included.
            MqttPublishManage.sendUPUI(member_code, System.currentTimeMillis() + "");

            // Both lists are cleared first so a repeated event replaces the grid instead of
            // appending to it.
            lists.clear();
            member_num.clear();
            // Admin mode shows at most 9 members plus the delete cell. Example: 12 entries with
            // one of type 4 give member_num 11, so 9 members, the placeholder and the see-more row
            // are shown.
            if (isGroupAdmin) {
                // 群主
                for (int i = 0; i < gml.groupMListMsg.member.size(); i++) {
                    if (gml.groupMListMsg.member.get(i).type == 4) {
                        continue;
                    }
                    if (lists.size() >= 10) {
                        break;
                    }
                    if (gml.groupMListMsg.member.get(i).type == 2) {
                        // 群主放置于第一位现实
                        member_num.add(0, gml.groupMListMsg.member.get(i));
                    } else {
                        member_num.add(gml.groupMListMsg.member.get(i));
                    }
                }

                if (member_num.size() > 9) {
                    ll_see_more.setVisibility(View.VISIBLE);
                    for (int m = 0; m < 9; m++) {
                        lists.add(member_num.get(m));
                    }

                } else {
                    ll_see_more.setVisibility(View.GONE);
                    lists.addAll(member_num);
                }
                // Appended last in every admin rebuild, matching the position check in convert.
                lists.add(new GroupMListMsg.MemberBean());
            } else {
                // 非群主
                for (int i = 0; i < gml.groupMListMsg.member.size(); i++) {
                    if (gml.groupMListMsg.member.get(i).type == 4) {

                    } else {
                        if (gml.groupMListMsg.member.get(i).type == 2) {
                            // 群主放置于第一位现实
                            member_num.add(0, gml.groupMListMsg.member.get(i));
                        } else {
                            member_num.add(gml.groupMListMsg.member.get(i));
                        }
                    }
                }
                if (member_num.size() > 10) {
                    ll_see_more.setVisibility(View.VISIBLE);
                    for (int m = 0; m < 10; m++) {
                        lists.add(member_num.get(m));
                    }
                } else {
                    ll_see_more.setVisibility(View.GONE);
                    lists.addAll(member_num);
                }
            }
            simpleAdapter.setDatas(lists);
            simpleAdapter.notifyDataSetChanged();

            // The title count is member_num's size, so type 4 entries are not counted.
            tv_top_title.setText(groupName+"("+member_num.size()+")");
        }
    }


    @Subscribe
    public void updateDiyMsg(DiyChangeInfo diyChangeInfo) {
        if (diyChangeInfo != null) {
            // togo_type 4 with type_num 1 refreshes the name by reading the session table 200 ms
            // later rather than from the event.
            if (diyChangeInfo.togo_type == 4 && diyChangeInfo.type_num == 1) {
                // 更新群名称
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GroupSession groupSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(sessionId);
                        if (groupSession != null) {
                            groupName = groupSession.getGroupName();
                            tv_top_title.setText(groupName + "(" + member_num.size() + ")");
                            tv_nick.setText(groupName);
                        }
                    }
                }, 200);
            }

            // togo_type 5 with type_num 2 takes the new notice text from the event's msg.
            if (diyChangeInfo.togo_type == 5 && diyChangeInfo.type_num == 2) {
                // 更改群公告
                tv_notice_content.setText(diyChangeInfo.msg);
                setGroupMSG(diyChangeInfo.msg);
            }

        }
    }


    @Subscribe
    public void updateGroupState(ChangeGroupState changeGroupState) {
        // Only events for this page's groupId apply; just the name row is refreshed, and the title
        // keeps its old name until the next member list or name event.
        if (changeGroupState != null && groupId.equals(changeGroupState.groupId)) {
            GroupSession groupSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(sessionId);
            if (groupSession != null) {
                groupName = groupSession.getGroupName();
                tv_nick.setText(groupName);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setGroupMSG(String msg) {
    }
}
