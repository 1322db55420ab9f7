/*
 * Lets the user edit a group's name (type 1) or announcement (type 2), prefilled from the bundle's
 * "content". The save button first runs local checks and then sends the text to the server text
 * filter through filterPresenter. A clean result sends the name straight over MQTT, or sends the
 * announcement through groupAnnouncementPresenter. A successful name change comes back as a
 * ChangeGroupInfo event to ChangeGroupName; a successful announcement lands in
 * setGroupAnnouncementSuccess. Both paths ask for fresh group info with sendGPGI and then close
 * the screen. initView and the save handler both branch on type_num, so it must be read from the
 * bundle first.
 */
package com.zenranex.message.group;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.activity.EventBusHelper;
import com.component.activity.ToolbarBaseActivity;
import com.component.bussess.FilterTextContract;
import com.component.bussess.FilterTextPresenter;
import com.component.bussess.im.GroupAnnouncementContract;
import com.component.bussess.im.GroupAnnouncementPresenter;
import com.component.model.DataJionGroupEnity;
import com.component.model.FilterTextEntiy;
import com.component.model.GroupAnnounceEntity;
import com.component.model.NullEntity;
import com.component.model.evenbus.ChangeGroupInfo;
import com.component.model.evenbus.DiyChangeInfo;
import com.component.mqtt.MqttPublishManage;
import com.component.util.CheckTextUtil;
import com.component.util.StringUtil;
import com.component.widget.ClearEditText;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.message.R;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Edit a group's name or announcement
 */
@Deprecated
public class GroupInfoChangeActivity extends ToolbarBaseActivity implements FilterTextContract.View, View.OnClickListener,
        GroupAnnouncementContract.View {

    private ImageView iv_back;
    private ClearEditText et_describe;
    private TextView tv_describe_num;
    private TextView save;
    private TextView tv_top_title;
    /**
     * Any value other than 1 or 2, including the default 0 when the bundle has no "type", leaves
     * both sections at their layout visibility and makes the save button do nothing.
     */
    private int type_num;//1-group name 2-announcement
    /**
     * Initial text to prefill; defaults to "" when absent, in which case the field starts empty.
     */
    private String contents;
    private ClearEditText et_nick;
    private RelativeLayout rl_nick;
    private RelativeLayout rl_describe;
    private FilterTextPresenter filterPresenter;
    private GroupAnnouncementPresenter groupAnnouncementPresenter;
    /**
     * Used by every MQTT send and by the announcement request; defaults to "", and an empty value
     * makes the announcement save skip the request.
     */
    private String groupId;



    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_group_info_change);
        // Read here rather than in initView because initView already branches on type_num to
        // choose the visible section.
        type_num = getBundle().getInt("type", 0);
        contents = getBundle().getString("content", "");
        groupId = getBundle().getString("groupId", "");
    }

    @Override
    protected void initView() {
        super.initView();
        iv_back = getView(R.id.iv_back);
        tv_top_title = getView(R.id.tv_top_title);
        rl_nick = getView(R.id.rl_nick);
        rl_describe = getView(R.id.rl_describe);
        et_nick = getView(R.id.et_nick);
        et_describe = getView(R.id.et_describe);
        tv_describe_num = getView(R.id.tv_describe_num);
        save = getView(R.id.save);
        if (type_num == 1) {
            rl_nick.setVisibility(View.VISIBLE);
            rl_describe.setVisibility(View.GONE);
            tv_top_title.setText("群组名称");
            if (!TextUtils.isEmpty(contents)) {
                et_nick.setText(contents);
                // Puts the cursor after the prefilled name so typing appends to it.
                et_nick.setSelection(et_nick.length());
            }
            et_nick.requestFocus();
        } else if (type_num == 2) {
            rl_nick.setVisibility(View.GONE);
            rl_describe.setVisibility(View.VISIBLE);
            tv_top_title.setText("群公告");
            if (!TextUtils.isEmpty(contents)) {
                et_describe.setText(contents);
                et_describe.setSelection(et_describe.length());
                // Counter shows current length over 200, e.g. a 35-character announcement shows
                // "35/200"; the 200 is only text in this code.
                tv_describe_num.setText("" + et_describe.length() + "/200");
            }
            et_describe.requestFocus();
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_back.setOnClickListener(this);
        save.setOnClickListener(this);
        addEditLister();
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Both presenters are created here and registered with addPresenters; onClick and
        // requestTextFilterSuccess depend on them existing.
        filterPresenter = new FilterTextPresenter(this);
        groupAnnouncementPresenter = new GroupAnnouncementPresenter(this);
        addPresenters(filterPresenter,groupAnnouncementPresenter);
    }

    /**
     * 监听输入，更新保存按钮状态和字数
     */
    private void addEditLister() {
        et_nick.addTextChangedListener(new TextWatcher() {
            private int mAsciiLength = 32;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the name field has text, e.g. deleting the last
                // character switches to the faded ap50 background and blocks clicks.
                if (s.length() > 0) {
                    save.setBackgroundResource(R.drawable.bule_bg_round15);
                    save.setClickable(true);
                } else {
                    save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
                    save.setClickable(false);
                }
            }
        });
        //描述监听
        et_describe.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 0) {
                    // Runs on every change to refresh the counter and keeps save enabled,
                    // including when the announcement is cleared to length 0.
                    tv_describe_num.setText("" + s.length() + "/200");
                    save.setBackgroundResource(R.drawable.bule_bg_round15);
                    save.setClickable(true);
                } else {
                    tv_describe_num.setText("0/200");
                    save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
                    save.setClickable(false);

                }
            }
        });

    }

    @Override
    public void getGroupAnnouncementSuccess(GroupAnnounceEntity groupAnnounceEntity) {

    }

    @Override
    public void setGroupAnnouncementSuccess(NullEntity userEntity) {
        Toaster.show("设置群公告成功");
        // Broadcasts the new announcement, trimmed and "" when blank, with code 5 and type_num so
        // subscribers can update; the sendGPGI request then fetches fresh group info before the
        // screen closes.
        EventBusHelper.post(new DiyChangeInfo(5, type_num, TextUtils.isEmpty(et_describe.getText
                ().toString().trim()) ? "" : et_describe.getText().toString().trim()));
        MqttPublishManage.sendGPGI(groupId, "0");
        finish();
    }

    @Override
    public void requestFailure(HttpException exception) {

    }

    @Override
    public void toGroupMemberSuccess(DataJionGroupEnity joinGroupEntity) {

    }

    @Override
    public void requestTextFilterSuccess(FilterTextEntiy filterTextEntiy) {
        // Spam 0 submits the text; spam 1 with labels shows the first hit and label. Every other
        // outcome falls through to the generic error toast: null data, another spam value, spam 1
        // without labels, or an exception while reading the hit.
        if (filterTextEntiy != null && filterTextEntiy.getData() != null) {
            if (filterTextEntiy.getData().getSpam() == 0) {//文本无敏感词
                if (type_num == 1) {
                    // The trimmed name goes over MQTT. On success the ChangeGroupInfo(0) event is
                    // handled by ChangeGroupName, which closes the screen; on failure only a toast
                    // appears and the screen stays open.
                    MqttPublishManage.sendGMI(groupId, 0, et_nick.getText().toString().trim(), new
                            IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken asyncActionToken) {
                                    EventBus.getDefault().post(new ChangeGroupInfo(0, ""));
                                }

                                @Override
                                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                    Toaster.show("修改群名称失败");
                                }
                            });
                } else if (type_num == 2) {
                    // With no groupId the announcement is not sent and no message is shown.
                    if (!TextUtils.isEmpty(groupId)) {
                        groupAnnouncementPresenter.setGroupAnnouncement(CheckTextUtil.getUserCode(), groupId,
                                et_describe.getText().toString().trim());
                    }
                }
                // Returning here keeps the generic error toast at the end from appearing after a
                // successful submit.
                return;
            } else if (filterTextEntiy.getData().getSpam() == 1) {
                if (filterTextEntiy.getData().getLabels() != null && filterTextEntiy.getData().getLabels()
                        .size() > 0) {
                    // Catches errors such as an empty hit list and then falls through to the
                    // generic error toast.
                    try {
                        Toaster.show("信息存在  " + filterTextEntiy.getData().getLabels().get(0).getHit().get(0) +
                                " " + filterTextEntiy.getData().getLabels().get(0).getLabel() + "字段");
                        return;
                    } catch (Exception e) {
                    }
                }
            }

        }
        Toaster.show(getResources().getString(R.string.diy_content_error));
    }

    @Override
    public void requestTextFilterFail(HttpException exception) {

    }

    @Subscribe
    public void ChangeGroupName(ChangeGroupInfo changeGroupInfo) {
        // Only type 0 reacts, which is what the successful name change posts; it refreshes the
        // group info and closes the screen.
        if (null != changeGroupInfo && changeGroupInfo.type == 0) {
            MqttPublishManage.sendGPGI(groupId, "0");
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.save) {
            if (type_num == 1) {
                String s = et_nick.getText().toString();
                // Input made only of spaces, e.g. "   ", is rejected with a toast before any
                // server call.
                if (TextUtils.isEmpty(s.trim()) && s.startsWith(" ")) {
                    Toaster.show(getString(R.string
                            .diydes_nodate));
                    return;
                }
                // The emoji check applies only to names. The untrimmed text goes to the filter,
                // while the trimmed text is what gets saved.
                if (StringUtil.containsEmoji(s)) {
                    Toaster.show(getString(R.string
                            .diynick_noemoji));
                    return;
                }
                filterPresenter.requestTextFilter(s);
            } else if (type_num == 2) {
                String s = et_describe.getText().toString();
                if (TextUtils.isEmpty(s.trim()) && s.startsWith(" ")) {
                    Toaster.show(getString(R.string
                            .diydes_nodate));
                    return;
                }
                // Announcements go to the filter without the emoji check.
                filterPresenter.requestTextFilter(s);
            }
        }
    }
}
