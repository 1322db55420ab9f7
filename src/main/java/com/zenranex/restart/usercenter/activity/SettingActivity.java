/*
 * Drives the account settings screen. Rows are hidden or shown by the overseas flag, and each row
 * routes through one shared click handler, with login and tourist checks before it opens a
 * sub-screen. On every resume the screen queries account settings and profile through presenters.
 * respondSettingSuccess then fills the phone, email, username and real-name labels and stores
 * mAccountBo, name, idcard and isBindingUsernameByTourist for later clicks. Logout goes from a
 * confirm dialog to LoginOutPresenter and ends in loginOut or loginOutFailure. Both wait for the
 * Unity side to log out and then clear local session data. The presenters used in onResume are
 * only assigned in init.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.component.activity.AppConfig;
import com.component.activity.BaseActivity;
import com.component.activity.EventBusHelper;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.diy.DiySPTool;
import com.component.model.NullEntity;
import com.component.model.evenbus.LoginOut;
import com.component.mqtt.IMClient;
import com.component.network.HttpCode;
import com.component.router.ArouterHelper;
import com.component.stta.MmkvManager;
import com.component.util.AccountManager;
import com.component.util.CheckTextUtil;
import com.component.util.LocaleUtil;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.UnityHelper;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.AboutUsActivity;
import com.zenranex.restart.usercenter.DataCleanManager;
import com.zenranex.restart.loginandreg.ForgetThePasswordActivity;
import com.zenranex.restart.usercenter.LoginInfoActivity;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.RealnameAuthenticationActivity;
import com.zenranex.restart.usercenter.RealnameAuthenticationOver;
import com.zenranex.restart.usercenter.activity.bussess.LoginOutContract;
import com.zenranex.restart.usercenter.activity.bussess.LoginOutPresenter;
import com.zenranex.restart.usercenter.activity.bussess.ProfileInitContract;
import com.zenranex.restart.usercenter.activity.bussess.ProfilePresenter;
import com.zenranex.restart.usercenter.activity.bussess.SettingInitContract;
import com.zenranex.restart.usercenter.activity.bussess.SettingPresenter;
import com.zenranex.restart.usercenter.model.ProfileBo;
import com.zenranex.restart.usercenter.model.SettingBo;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;
import com.dallafen.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SettingActivity extends BaseActivity implements View.OnClickListener, LoginOutContract.View, SettingInitContract.View, ProfileInitContract.View {
    /**
     * Intent extra keys used by the username row: BindingUsername carries the shown name to
     * ShowUsernameActivity, and BindingUsernameByThirdOrTourist carries isBindingUsernameByTourist
     * to BindUserNameActivity.
     */
    public static String BindingUsername = "binding_user_name";
    public static String BindingUsernameByThirdOrTourist = "binding_third_or_tourist";
    private RelativeLayout rl_phone_number;
    private TextView edt_password;
    private RelativeLayout rl_real_name;
    private TextView tv_login_info;
    private RelativeLayout rl_bind_mail;
    private RelativeLayout rl_bing_user_name;
    private ImageView iv_v3r;
    private TextView tv_third_account;
    private RelativeLayout rl_clear_cache;
    private RelativeLayout rl_about;
    private TextView mMtvGetCache;
    private TextView btnLoginout;
    private TextView emailnum;
    private TextView phonenum;
    private TextView authentication;
    private TextView tv_feedback;
    private LoginOutPresenter loginOutPresenter;
    private SettingPresenter settingPresenter;
    private ProfilePresenter profilePresenter;
    private String name;
    private TextView tvStoreReview;
    private String idcard;
    private TextView tvPersonalInfo;
    private TextView bing_name;
    private ImageView phonejian;
    private TextView versionValue;
    private TextView tv_language_configure;
    private TextView tvExchangeActivity;

    /**
     * Builds a per-user MMKV key so the email badge flag set in bindEmail is kept apart for each
     * account. For example, user id 42 gives "msg_comment_right_42". With no user entity the bare
     * key is used.
     */
    private String getIdKey() {
        if (com.component.constant.DataContans.userEntity != null) {
            return APP_NUMERICAL_VALUE_MSG_COMMENT_RIGHT + "_" + com.component.constant.DataContans.userEntity.id;
        } else {
            return APP_NUMERICAL_VALUE_MSG_COMMENT_RIGHT;

        }
    }

    private static final String APP_NUMERICAL_VALUE_MSG_COMMENT_RIGHT = "msg_comment_right";

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_activity_settting);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void initView() {
        super.initView();
        // Records a page view for this screen, with parameters taken from AppConfig.
        StatUtil.INSTANCE.pageEvent(this, "p_007_09", AppConfig.getParamter(this));
        rl_phone_number = getView(R.id.rl_phone_number);
        edt_password = getView(R.id.tv_edt_password);
        rl_real_name = getView(R.id.rl_real_name);
        tv_login_info = getView(R.id.tv_login_info);
        rl_bind_mail = getView(R.id.rl_bind_mail);
        rl_bing_user_name = getView(R.id.rl_bing_user_name);
        iv_v3r = getView(R.id.iv_v3r);
        tv_third_account = getView(R.id.tv_third_account);
        rl_clear_cache = getView(R.id.rl_clear_cache);
        rl_about = getView(R.id.rl_about);
        mMtvGetCache = getView(R.id.mtv_getCache);
        btnLoginout = getView(R.id.btn_loginout);
        emailnum = getView(R.id.bingemailnum);
        phonenum = getView(R.id.phonenum);
        authentication = getView(R.id.authentication);
        tv_feedback = getView(R.id.tv_feedback);
        tvStoreReview = getView(R.id.tv_store_review);
        tvPersonalInfo = getView(R.id.tv_personalInfo);
        bing_name = getView(R.id.bing_name);
        phonejian = getView(R.id.phonejian);
        versionValue = getView(R.id.tv_v5);
        tvExchangeActivity = getView(R.id.tv_exchange_activity);
        tv_language_configure = getView(R.id.tv_language_configure);

        // In the overseas build the real-name and exchange rows are hidden. Otherwise the email,
        // store review, username and language rows are hidden, and the exchange row appears only
        // when redeemEnable is set.
        if (ConstantPool.isOversean) {
            rl_real_name.setVisibility(View.GONE);
            tvExchangeActivity.setVisibility(View.GONE);
        } else {
            rl_bind_mail.setVisibility(View.GONE);
            tvStoreReview.setVisibility(View.GONE);
            rl_bing_user_name.setVisibility(View.GONE);
            tv_language_configure.setVisibility(View.GONE);
            if (DataContans.redeemEnable) {
                tvExchangeActivity.setVisibility(View.VISIBLE);
            } else {
                tvExchangeActivity.setVisibility(View.GONE);

            }
        }

        // setTextSize(float) is in scaled pixels, so the email label is 15sp for a Chinese locale
        // and 13sp for any other.
        if (LocaleUtil.isZh()) {
            emailnum.setTextSize(15);
        } else {
            emailnum.setTextSize(13);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every row uses the shared onClick below, which dispatches by view id. A view added to
        // the layout without a line here does nothing when tapped.
        edt_password.setOnClickListener(this);
        tvPersonalInfo.setOnClickListener(this);
        rl_real_name.setOnClickListener(this);
        rl_bind_mail.setOnClickListener(this);
        tv_third_account.setOnClickListener(this);
        rl_clear_cache.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_phone_number.setOnClickListener(this);
        btnLoginout.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
        tvStoreReview.setOnClickListener(this);
        tvExchangeActivity.setOnClickListener(this);
        tv_language_configure.setOnClickListener(this);
        rl_bing_user_name.setOnClickListener(this);
        tv_login_info.setOnClickListener(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
        // The real-name label starts blank and is filled only by respondSettingSuccess.
        authentication.setText("");
        versionValue.setText(AppConfig.VERSION_NAME);
        // If computing the cache size fails, the error is printed and the label keeps its layout
        // text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mMtvGetCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void init() {
        super.init();
        loginOutPresenter = new LoginOutPresenter(this);
        settingPresenter = new SettingPresenter(this);
        profilePresenter = new ProfilePresenter(this);
        addPresenters(loginOutPresenter, settingPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The logout callbacks hide this button, so it is shown again on each resume.
        btnLoginout.setVisibility(View.VISIBLE);
        // For a logged-in user, the settings query runs with the stored token and answers
        // asynchronously in respondSettingSuccess. Meanwhile the cached entity's email and account
        // fill the labels, so they show before the response arrives.
        if (com.component.constant.DataContans.isLogin()) {
            settingPresenter.query(CheckTextUtil.getToken());
            syncEmailAndUsername(DataContans.userEntity.email, DataContans.userEntity.account);
            // A tourist session shows a "to login" label on the logout button, and onClick treats
            // the tap as a login request.
            if (CheckTextUtil.getIsTourish()) {
                btnLoginout.setText(StringUtil.getString(R.string.ucenter_to_login));
            } else {
                btnLoginout.setText(StringUtil.getString(R.string.ucenter_login_out));
            }
        } else {
            emailnum.setText("");
            bing_name.setText("");
        }
        // The profile query runs whether or not a user is logged in. Its result goes to
        // profileSuccess.
        profilePresenter.query(CheckTextUtil.getToken());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("p_013_00");
    }

    /**
     * Clears the DiySPTool cache and the internal cache at once, without any dialog, then
     * recomputes the size label. A failure while measuring leaves the old label.
     */
    private void showIOSActionSheetDialog() {
        DiySPTool.clearCache();
        DataCleanManager.cleanInternalCache(this);

        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mMtvGetCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positive handler of the logout confirm dialog. The presenter reports back through loginOut
     * or loginOutFailure.
     */
    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            loginOutPresenter.loginOut();
        }
    };

    @Override
    public void loginOut(final NullEntity entity) {
        // The user entity is cleared right away, before the Unity logout finishes, and cleared
        // again inside the callback.
        DataContans.setUserEntity(null);

        // The rest of the teardown runs in the callback given to requestLogoutV2. It stops Unity,
        // blanks the labels, clears the stored account and entity, broadcasts LoginOut(1) and
        // disconnects IM.
        UnityHelper.requestLogoutV2(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                UnityHelper.stopUnity();
                resetView();
                AccountManager.getInstance().setAccount(SettingActivity.this, null);
                com.component.constant.DataContans.setUserEntity(null);
                EventBusHelper.post(new LoginOut(1));
                IMClient.getInstance().disconnect();

                // Empties the user token, wipes the whole config store and removes the IM
                // credentials and background color from the user store. The "updateData" string
                // event lets subscribers refresh.
                SpTool config_sp = SpManager.getCommonSp(AppConfig.config.SP_Config);
                SpTool user_sp = SpManager.getCommonSp(AppConfig.config.SP_User);
                SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", "");
                config_sp.clear();
                user_sp.remove("IM_CLIENT_ID");
                user_sp.remove("IM_PASSWORD");
                user_sp.remove("IM_USER_ID");
                user_sp.remove("user_bg_color");
                EventBus.getDefault().post("updateData");

                btnLoginout.setVisibility(View.GONE);

                // When the server code is LOGIN_LOSE the screen stays put. Any other code opens
                // the login screen with the "focuselogin" extra.
                if (entity.getCode() == HttpCode.LOGIN_LOSE) {
                    return null;
                }
                ArouterHelper.startActivity("/login/login_activity", "focuselogin");
                return null;
            }
        });
    }

    @Override
    public void loginOutFailure(final HttpException exception) {
        // A failed logout request still clears the local session. Unlike loginOut, it does not
        // clear the entity before the callback, and it does not remove the IM keys or the
        // background color from the user store.
        UnityHelper.requestLogoutV2(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                UnityHelper.stopUnity();
                resetView();
                AccountManager.getInstance().setAccount(SettingActivity.this, null);
                com.component.constant.DataContans.setUserEntity(null);
                IMClient.getInstance().disconnect();
                EventBusHelper.post(new LoginOut(1));
                SpTool config_sp = SpManager.getCommonSp(AppConfig.config.SP_Config);
                SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", "");
                config_sp.clear();
                EventBus.getDefault().post("updateData");

                btnLoginout.setVisibility(View.GONE);

                // The LOGIN_LOSE rule from loginOut applies here too, read from the exception
                // code.
                if (exception.getCode() == HttpCode.LOGIN_LOSE) {
                    return null;
                }
                ArouterHelper.startActivity("/login/login_activity", "focuselogin");
                return null;
            }
        });
    }

    /**
     * Blanks only the real-name and phone labels. The email and username labels are handled by
     * onResume and syncEmailAndUsername.
     */
    private void resetView() {
        authentication.setText("");
        phonenum.setText("");
    }

    /**
     * The profile result is ignored by this screen.
     */
    @Override
    public void profileSuccess(ProfileBo entity) {

    }

    private final int Passworld = 0;
    private final int Email = 0;
    /**
     * Dialog handlers used by the password row. The email one runs bindEmail and the phone one
     * opens phone binding, each after dismissing the dialog.
     */
    DialogInterface.OnClickListener onClickEmailListener = (dialog, which) -> {
        dialog.dismiss();
        bindEmail();

    };
    DialogInterface.OnClickListener onClickPhoneListener = (dialog, which) -> {
        dialog.dismiss();
        startActivity(PhoneNumActivity.class);
    };

    /**
     * Last settings response with a success code. The real-name row reads it to choose between the
     * certified view and the authentication flow. It stays null until the first such response.
     */
    public SettingBo mAccountBo = null;

    @Override
    public void respondSettingSuccess(SettingBo entity) {
        // Only code 1 updates the labels. A null entity or any other code only blanks the email
        // label, and the other labels keep earlier values.
        if (entity != null) {
            mAccountBo = entity;
            if (entity.getCode() == 1) {
                if (StringUtil.isNotEmpty(mAccountBo.mobile)) {
                    // Sets isBindMobile, which the password and phone rows read.
                    DataContans.getUserEntity().isBindMobile = true;
                    // Masks the middle four of eleven consecutive digits. For example,
                    // "13812345678" becomes "138****5678", and text without such a run is left
                    // unchanged.
                    String mobile = mAccountBo.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    phonenum.setText(mobile);
                    phonejian.setVisibility(View.INVISIBLE);
                    phonenum.setTextColor(getResources().getColor(R.color.color_bdbd));
                    // The unmasked number is stored under "phone_login".
                    SpManager.getCommonSp(AppConfig.config.SP_User).putString("phone_login", mAccountBo.mobile);
                } else {
                    phonenum.setText(StringUtil.getString(R.string.ucenter_binding));
                    phonenum.setTextColor(getResources().getColor(R.color.color_527AFF));
                    phonejian.setVisibility(View.VISIBLE);
                }
                syncEmailAndUsername(mAccountBo.email, mAccountBo.account);
                // An empty name means not certified and shows a blue prompt. Otherwise name and
                // idcard are kept for the extras passed to RealnameAuthenticationOver.
                if (TextUtils.isEmpty(mAccountBo.name)) {
                    authentication.setText(StringUtil.getString(R.string.ucenter_to_authentication));
                    authentication.setTextColor(getResources().getColor(R.color.base_blue1));
                } else {
                    name = mAccountBo.name;
                    idcard = mAccountBo.idcard;
                    authentication.setText(StringUtil.getString(R.string.ucenter_certified));
                    authentication.setTextColor(getResources().getColor(R.color.color_bdbd));
                }
            } else {
                emailnum.setText("");
            }
        } else {
            emailnum.setText("");
        }
    }

    /**
     * True only when both the account and the email are empty. The username row passes it to
     * BindUserNameActivity.
     */
    private boolean isBindingUsernameByTourist;

    /**
     * Called from onResume with cached entity values and from respondSettingSuccess with server
     * values. It updates the bind flag, the stored email, the email label, the badge icon and the
     * username label. With an empty email and a user that has an account, the badge shows
     * msg_comment_right if bindEmail set the getIdKey flag, and ic_point otherwise.
     */
    private void syncEmailAndUsername(String email, String account) {
        if (TextUtils.isEmpty(email)) {
            SpManager.getCommonSp(AppConfig.config.SP_User).putString("email", "");
            if (DataContans.userEntity != null && !TextUtils.isEmpty(DataContans.userEntity.account)) {
                if (MmkvManager.INSTANCE.getBooleanValue(getIdKey())) {
                    iv_v3r.setBackground(ContextCompat.getDrawable(this, R.drawable.msg_comment_right));
                } else {
                    iv_v3r.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_point));
                }

                DataContans.userEntity.isBindEmail = false;
            }
            emailnum.setText(StringUtil.getString(R.string.ucenter_bind_email_account_security_possible));
        } else {
            // With an email present, the flag is set, a masked form is shown, and the raw address
            // is saved under both "email" and "email_login".
            DataContans.getUserEntity().isBindEmail = true;
            emailnum.setText(CheckTextUtil.setEmainMath(email));
            SpTool user_sp = SpManager.getCommonSp(AppConfig.config.SP_User);
            user_sp.putString("email", email);
            user_sp.putString("email_login", email);
            iv_v3r.setBackground(ContextCompat.getDrawable(this, R.drawable.msg_comment_right));

        }
        if (!TextUtils.isEmpty(account)) {
            bing_name.setText(account);
            isBindingUsernameByTourist = false;
        } else {
            isBindingUsernameByTourist = TextUtils.isEmpty(email);
            bing_name.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_loginout) {//登出用户
            // A tourist tap starts login. Other users get the confirm dialog, whose positive
            // handler is onClickListener.
            if (CheckTextUtil.getIsTourish()) {
                StatUtil.INSTANCE.clickEvent(this, "e_001_02", "登陆按钮点击");
                DataContans.compatibleBottomLoginForChinaMarket();
            } else {
                UserCenterDialogUtils.loginOut(this, onClickListener);
            }
        } else if (id == R.id.rl_clear_cache) {// 清除缓存
            showIOSActionSheetDialog();
        } else if (id == R.id.tv_personalInfo) {// 个人资料编辑
            StatUtil.INSTANCE.clickEvent(this, "e_004_02", "个人中心-编辑资料点击");
            // A missing entity or a tourist session is sent to login. Otherwise the entity is
            // passed as the "p_paramter" extra.
            if (com.component.constant.DataContans.userEntity == null || CheckTextUtil.getIsTourish()) {
                DataContans.compatibleBottomLoginForChinaMarket();
                return;
            }
            StatUtil.INSTANCE.pageEvent(this, "p_007_01", AppConfig.getParamter(this));
            Intent intent = new Intent(this, PersonalInformationActivity.class);
            intent.putExtra("p_paramter", DataContans.userEntity);
            startActivity(intent);
        } else if (id == R.id.rl_about) {// 关于我们
            startActivity(AboutUsActivity.class);
        } else if (id == R.id.tv_edt_password) {// 忘记密码
            if (!DataContans.checkLogin(this)) {
                return;
            }
            if (CheckTextUtil.getIsTourish()) {
                DataContans.compatibleBottomLoginForChinaMarket();
                return;
            }
            // Password reset needs a bound email in the overseas build and a bound mobile
            // otherwise. Without one, a dialog offers to bind it first. Both flags come from the
            // settings sync.
            if (ConstantPool.isOversean) {
                if (DataContans.userEntity.isBindEmail) {
                    startActivity(ForgetThePasswordActivity.class);
                } else {
                    UserCenterDialogUtils.modelEmail(this, onClickEmailListener);
                }
            } else {
                if (com.component.constant.DataContans.getUserEntity().isBindMobile) {
                    startActivity(ForgetThePasswordActivity.class);
                } else {
                    UserCenterDialogUtils.modelphone(this, onClickPhoneListener);
                }
            }
        } else if (id == R.id.rl_real_name) {// 实名认证
            if (!DataContans.checkLogin(this)) {
                return;
            }

            // The choice uses mAccountBo.name, while name and idcard, set in the same response
            // branch, fill the extras.
            if (mAccountBo != null && !TextUtils.isEmpty(mAccountBo.name)) {
                Intent intent = new Intent(this, RealnameAuthenticationOver.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("idcard", idcard);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {

                startActivity(RealnameAuthenticationActivity.class);
            }
            MobclickAgent.onEvent(this, "e_009_003", "个人中心-设置-实名认证按钮点击");
        } else if (id == R.id.tv_login_info) {// 登录信息
            if (!DataContans.checkLogin(this)) {
                return;
            }
            if (CheckTextUtil.getIsTourish()) {
                DataContans.compatibleBottomLoginForChinaMarket();
                return;
            }
            startActivity(LoginInfoActivity.class);
            MobclickAgent.onEvent(this, "e_009_004", "个人中心-设置-登录信息按钮点击");
        } else if (id == R.id.rl_bind_mail) {//邮箱绑定
            if (!DataContans.checkLogin(this)) {
                return;
            }
            if (CheckTextUtil.getIsTourish()) {
                DataContans.compatibleBottomLoginForChinaMarket();
                return;
            }
            if (DataContans.userEntity.isBindEmail) {
                ArouterHelper.startActivity("/mine/binding_email_show_activity");
            } else {
                bindEmail();
            }
            MobclickAgent.onEvent(this, "e_009_005", "个人中心-设置-绑定邮箱按钮点击");
        } else if (id == R.id.tv_third_account) {// 第三方账号
            if (!DataContans.checkLogin(this)) {
                return;
            }
            // Tourists are blocked from the third-party account screen only outside the overseas
            // build.
            if (CheckTextUtil.getIsTourish() && !ConstantPool.isOversean) {
                DataContans.compatibleBottomLoginForChinaMarket();
                return;
            }
            startActivity(new Intent(this, com.zenranex.restart.usercenter.activity.ThirdPartyAccountActivity.class));
            MobclickAgent.onEvent(this, "e_009_006", "个人中心-设置-第三方账号按钮点击");
        } else if (id == R.id.rl_phone_number) {// 绑定手机
            if (!DataContans.checkLogin(this)) {
                return;
            }
            if (CheckTextUtil.getIsTourish()) {
                DataContans.compatibleBottomLoginForChinaMarket();
                return;
            }
            // A user who already has a bound mobile gets a toast instead of the binding screen,
            // and no click event is logged.
            if (com.component.constant.DataContans.getUserEntity().isBindMobile) {
                Toaster.show(StringUtil.getString(R.string.ucenter_not_supported_phone));
            } else {
                startActivity(PhoneNumActivity.class);
                MobclickAgent.onEvent(this, "e_009_001", "个人中心-设置-绑定手机按钮点击");
            }
        } else if (id == R.id.tv_feedback) {//意见反馈点击
            StatUtil.INSTANCE.clickEvent(this, "e_004_11", "我的页面faceback点击后进入");
            // An unlogged user is sent straight to the login route before the feedback screen
            // opens.
            if (!DataContans.checkLogin(this)) {
                ArouterHelper.startActivity("/login/login_activity");
                return;
            }
            startActivity(FeedbackActivity.class);
            StatUtil.INSTANCE.clickEvent(this, "e_008_001", "个人中心-意见反馈点击");
        } else if (id == R.id.tv_store_review) {//立即评分
            launchPlayStoreDetail();
        } else if (id == R.id.tv_exchange_activity) {
            if (!DataContans.checkLogin(this)) {
                return;
            }
            ArouterHelper.startActivity("/ucenter/exchange_activity");
        } else if (id == R.id.tv_language_configure) {//语言配置
            startActivity(ChoiceLanguageActivity.class);
        } else if (id == R.id.rl_bing_user_name) {//绑定用户名
            if (!DataContans.checkLogin(this)) {
                return;
            }
            // The target is chosen from the current label text, so it depends on the last
            // syncEmailAndUsername call. A blank label opens binding, and a filled one shows the
            // name.
            if (TextUtils.isEmpty(bing_name.getText())) {
                Intent intent = new Intent(this, BindUserNameActivity.class);
                intent.putExtra(BindingUsernameByThirdOrTourist, isBindingUsernameByTourist);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ShowUsernameActivity.class);
                intent.putExtra(BindingUsername, bing_name.getText());
                startActivity(intent);
            }
        }
    }

    /**
     * A non-tourist user with an account goes to the modify-email route, and the MMKV flag under
     * getIdKey is saved so the badge switches to msg_comment_right at once. Everyone else goes to
     * the bind route. Both routes use request code 222.
     */
    private void bindEmail() {
        if (!TextUtils.isEmpty(DataContans.userEntity.account) && !CheckTextUtil.getIsTourish()) {
            ArouterHelper.navigationToActivityForResult("/mine/binding_modify_email_activity", this, 222);
            MmkvManager.INSTANCE.saveBoolean(getIdKey(), true);
            iv_v3r.setBackground(ContextCompat.getDrawable(this, R.drawable.msg_comment_right));
        } else {
            ArouterHelper.navigationToActivityForResult("/mine/binding_email_activity", this, 222);
        }
    }

    private void launchPlayStoreDetail() {
        // Only the overseas build does anything. It tries the Play Store app for this package,
        // then the web listing. If neither resolves, nothing opens, and any exception is printed.
        if (ConstantPool.isOversean) {
            try {
                Uri uri = Uri.parse(String.format("market://details?id=%s", AppConfig.PKG_NAME));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.setPackage("com.android.vending");
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (goToMarket.resolveActivity(getPackageManager()) != null) {
                    startActivity(goToMarket);
                } else {
                    Intent goToStore = new Intent(Intent.ACTION_VIEW);
                    goToStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppConfig.PKG_NAME));
                    if (goToStore.resolveActivity(getPackageManager()) != null) {
                        startActivity(goToStore);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 222 comes from bindEmail, and result 333 marks a successful binding. Only a
        // toast is shown here, and the labels refresh in the onResume that follows.
        if (requestCode == 222 && resultCode == 333) { //绑定成功
            Toaster.show(StringUtil.getString(R.string.ucenter_binding_success));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The click event is logged after the default back handling has started finishing the
        // screen.
        StatUtil.INSTANCE.clickEvent(this, "e_004_10", "我的页面settings点击后页面返回按钮");
    }
}
