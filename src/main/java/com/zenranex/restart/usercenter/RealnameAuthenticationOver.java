/*
 * Shows a user's completed real-name record, taking the name and ID from intent extras and writing
 * each after a fixed label string. Tapping the verify label opens RealnameAuthenticationActivity
 * prefilled with the current values and waits for its result. When that result is RESULT_OK under
 * REQUEST_CODE, SettingPresenter queries the settings with the stored user token, and
 * respondSettingSuccess writes the returned name and ID back to both the views and the fields, so
 * the next edit starts from the updated values. Page start and end events are reported to
 * analytics in onResume and onPause.
 */
package com.zenranex.restart.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.component.activity.AppConfig;
import com.component.activity.ToolbarBaseActivity;
import com.core.sptool.SpManager;
import com.zenranex.restart.usercenter.R.id;
import com.core.sptool.SpTool;
import com.zenranex.restart.usercenter.activity.bussess.SettingInitContract;
import com.zenranex.restart.usercenter.activity.bussess.SettingPresenter;
import com.zenranex.restart.usercenter.model.SettingBo;
import com.dallafen.analytics.MobclickAgent;

/**
 * 实名认证完成
 */

public class RealnameAuthenticationOver extends ToolbarBaseActivity implements SettingInitContract.View {

    private TextView realName;
    private TextView iDNumber;
    private TextView tvRealName;
    private SettingPresenter settingPresenter;
    private String name;
    private String idcard;
    /**
     * Read once when the activity is constructed and reused for each token lookup after an edit.
     */
    private final SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_User);
    /**
     * Links the edit screen's result to this screen in onActivityResult; other request codes are
     * ignored.
     */
    public static final int REQUEST_CODE = 1001;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_realnameauthenticationover);
        // Fills name and idcard from the intent extras, which initView then appends to the labels.
        extracted();
        settingPresenter = new SettingPresenter(RealnameAuthenticationOver.this);
        addPresenters(settingPresenter);
    }

    private void extracted() {
        Bundle mBundle = getIntent().getExtras();
        name = mBundle.getString("name");
        idcard = mBundle.getString("idcard");
        Log.i("获取到的name值为", !TextUtils.isEmpty(name) + "获取到的idcard值为" + !TextUtils.isEmpty(idcard));
    }

    @Override
    protected void initView() {
        super.initView();
        realName = (TextView) getView(id.realName);
        iDNumber = (TextView) getView(id.iDNumber);
        tvRealName = (TextView) getView(id.tv_verify_real_name);


        // Each line is a resource label followed directly by the value, with no separator added
        // here.
        realName.setText(getString(R.string.ucenter_uname) + name);
        iDNumber.setText(getString(R.string.ucenter_idcard) + idcard);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(RealnameAuthenticationOver.this, RealnameAuthenticationActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("name", name);
                mBundle.putString("idcard", idcard);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so a cancelled edit leaves the
        // displayed data unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            settingPresenter.query(spTool.getString("user_token",""));
        }
    }

    @Override
    protected void initValue() {
        super.initValue();
        setDefaultTitle(getString(R.string.compoent_real_authentication));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page id is used in onPause, so start and end events pair up.
        MobclickAgent.onPageStart("p_013_03");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("p_013_03");
    }



    @Override
    public int getActionBarId() {
        return id.toolbar;
    }

    @Override
    public int getActionBarTitleId() {
        return id.actionbar_title;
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
    public void respondSettingSuccess(SettingBo userEntity) {
        // Updates only when both name and idcard are non-empty; a null or partial response keeps
        // the previous display and fields.
        if ( userEntity != null && !TextUtils.isEmpty(userEntity.name) &&  !TextUtils.isEmpty(userEntity.idcard)) {
            realName.setText(getString(R.string.ucenter_uname) + userEntity.name);
            iDNumber.setText(getString(R.string.ucenter_idcard) + userEntity.idcard);
            // Storing the new values matters because the click handler passes name and idcard to
            // the next edit screen.
            name = userEntity.name;
            idcard = userEntity.idcard;
        }
    }
}
