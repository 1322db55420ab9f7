/*
 * Collects a user's real name and ID card number, checks them locally and submits them through
 * RealNameAuthenticationPresenter, which reports back through realNameSuccess or realNameFailed.
 * Name and ID may arrive as intent extras, and the form is prefilled only when both are present.
 * The submit button starts disabled, and text watchers on the two fields switch its clickability
 * and background. On success the activity returns RESULT_OK with its own intent after a delay, and
 * RealnameAuthenticationOver uses that result to refresh what it shows.
 */
package com.zenranex.restart.usercenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.activity.ToolbarBaseActivity;
import com.component.adapter.IdCardNumberTextWatcherAdapter;
import com.component.bussess.RealNameAuthenticationInitContract;
import com.component.bussess.RealNameAuthenticationPresenter;
import com.component.constant.ConstantPool;
import com.component.model.IdentityEntity;
import com.component.util.StringUtil;
import com.component.widget.ClearEditText;
import com.component.widget.TextHelper;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.zenranex.restart.usercenter.R.id;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;

public class RealnameAuthenticationActivity extends ToolbarBaseActivity implements View.OnClickListener,
        RealNameAuthenticationInitContract.View {
    private Button realName_button;//实名认证按钮
    private ClearEditText realName;//真实姓名
    private ClearEditText iDNumber; //身份证
    /**
     * Created with the activity, it carries the delayed finish that is posted after a successful
     * submission.
     */
    Handler mhandler = new Handler();

    /**
     * Copied from the extras in initLayout; each stays null unless the bundle holds a non-empty
     * value for its key.
     */
    private String name, idcard;//实名信息
    private RealNameAuthenticationPresenter realNameAuthentication;


    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_realnameauthentication);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (!TextUtils.isEmpty(mBundle.getString("name"))) {
                name = mBundle.getString("name");
            }
            if (!TextUtils.isEmpty(mBundle.getString("idcard"))) {
                idcard = mBundle.getString("idcard");
            }
        }
        // Logs only whether each value is present, as booleans, not the values themselves.
        Log.i("获取到的name值为",!TextUtils.isEmpty(name)+"获取到的idcard值为"+!TextUtils.isEmpty(idcard));
    }

    @Override
    protected void initView() {
        super.initView();
        realName_button = (Button) findViewById(id.realName_button);
        realName = (ClearEditText) findViewById(id.realName);
        iDNumber = (ClearEditText) findViewById(id.iDNumber);
        // Prefill needs both values non-empty; a single value on its own is ignored, so the form
        // is either fully populated or blank.
        if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(idcard))
        {
            realName.setText(name);
            iDNumber.setText(idcard);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        realName_button.setOnClickListener(this);
        // The button starts unclickable with the unselected background; the text watchers added
        // next are what switch it on once both fields hold text.
        realName_button.setClickable(false);
        realName_button.setBackgroundResource(R.drawable.login_unchoose_login_shape);
        addEditLister();
    }

    @Override
    protected void initValue() {
        super.initValue();
        setDefaultTitle(getResources().getString(R.string.compoent_real_authentication));
        // The presenter gets this activity as its view, so its results arrive in realNameSuccess
        // and realNameFailed; addPresenters hands it to the base activity.
        realNameAuthentication = new RealNameAuthenticationPresenter(this);
        addPresenters(realNameAuthentication);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == id.realName_button) {//实名认证
            viewTimeClickable(realName_button, 1500L);
            // Checks run in a fixed order: name present, name accepted by the text limit check, ID
            // present, ID format. The first failure shows its toast and nothing is sent, so an
            // empty name with a valid ID only reports the missing name.
            if (realName.getText() == null || TextUtils.isEmpty(realName.getText().toString())) {
                Toaster.show(getResources().getString(R.string.component_enter_realname));
            } else if (!TextHelper.handleTextLimit(realName.getText().toString(), 1)) {
                Toaster.show(getResources().getString(R.string.component_realname_enter_name));
            } else if (iDNumber.getText() == null || TextUtils.isEmpty(iDNumber.getText().toString())) {
                Toaster.show(getResources().getString(R.string.component_enter_number));
            } else if (!StringUtil.isIdCard(iDNumber.getText().toString().replace(" ", ""))) {
                Toaster.show(getResources().getString(R.string.component_realname_enter_number));
            } else {
                // The user token is read from the SP_User store, and an empty string is sent if
                // none is stored.
                SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_User);
                realNameAuthentication.realName(spTool.getString("user_token", ""), realName.getText().toString().replace(" ", ""), iDNumber.getText().toString().replace(" ", ""));
            }
        }
    }


    @Override
    public int getActionBarIconId() {
        return 0;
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
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    /**
     * 判断输入是否为空
     */
    public boolean isEditPassWordOK(EditText editText) {
        // Trimming means whitespace-only input counts as empty: "   " returns false while " a "
        // returns true.
        String str = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(str) && str.length() > 0) {//检查改变后的文本长度
            return true;
        }
        return false;
    }

    /**
     * 该输入框实时监听
     */
    private void addEditLister() {
        realName.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button only when the name has at least one character, spaces
                // included, and the ID field has non-whitespace text; any other state disables it
                // and restores the unselected background.
                if (s.length() > 0 && isEditPassWordOK(iDNumber)) {
                    realName_button.setBackgroundResource(R.drawable.login_choose_login_shape);
                    realName_button.setClickable(true);
                } else {
                    realName_button.setClickable(false);
                    realName_button.setBackgroundResource(R.drawable.login_unchoose_login_shape);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // ID edits go to a shared adapter that is given both fields, the button and a tag string;
        // the watcher above covers only changes to the name.
        iDNumber.addTextChangedListener(new IdCardNumberTextWatcherAdapter(iDNumber, realName, realName_button, "RealnameAuthenticationActivity_realname"));
    }

    @Override
    public void realNameSuccess(IdentityEntity identityEntity) {//实名成功
        Toaster.show(BaseApp.mContext.getString(R.string.component_realname_success));
        // The delay is ConstantPool.GET_INGRAIL_SHOW_TIEM_FINISH plus 500 ms, so the success toast
        // is shown before the screen closes.
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returning RESULT_OK is what makes RealnameAuthenticationOver query the user's
                // settings again; the original intent is passed back unchanged.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }, ConstantPool.GET_INGRAIL_SHOW_TIEM_FINISH + 500L);
    }

    @Override
    public void realNameFailed(HttpException e) {
        // Only the error's message is shown, and the form stays open with its input for another
        // attempt.
        Toaster.show(e.getMsg());
    }
}
