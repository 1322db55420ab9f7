/*
 * Shows which third-party accounts are linked to the signed-in user and lets the user link or
 * unlink each one. On start it asks the info presenter for the current links, and getThirdSuccess
 * sets one flag and one row state per platform. Tapping a row either runs that platform's sign-in
 * and builds a ThirdUserInfo that toBindThird sends, or, after a check that the account keeps
 * another way to sign in, asks for confirmation and calls the unbind presenter. authFlag records
 * the platform of the pending action so that the success callbacks update the right row.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.component.activity.BaseActivity;
import com.component.bussess.AuthLoginContract;
import com.component.bussess.AuthLoginPresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.NullEntity;
import com.component.model.ThirdGetBindInfo;
import com.component.model.ThirdUserInfo;
import com.component.model.UserEntity;
import com.component.util.CheckTextUtil;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zenranex.restart.thirdlogin.LoginWithFacebookUtils;
import com.zenranex.restart.thirdlogin.LoginWithGoogleUtils;
import com.zenranex.restart.thirdlogin.callback.GetUserCallback;
import com.zenranex.restart.thirdlogin.entities.User;
import com.zenranex.restart.thirdlogin.requests.UserRequest;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.ThirdPartyBindthirdContract;
import com.zenranex.restart.usercenter.activity.bussess.ThirdPartyBindthirdPresenter;
import com.zenranex.restart.usercenter.activity.bussess.ThirdPartyGetthirdContract;
import com.zenranex.restart.usercenter.activity.bussess.ThirdPartyInfoPresenter;
import com.zenranex.restart.usercenter.activity.bussess.ThirdPartyUnBindthirdContract;
import com.zenranex.restart.usercenter.activity.bussess.ThirdPartyUnBindthirdPresenter;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;
import com.zenranex.restart.usercenter.widget.ThirdPartyAccountBindItemView;
import com.dallafen.socialize.UMAuthListener;
import com.dallafen.socialize.UMShareAPI;
import com.dallafen.socialize.UMShareConfig;
import com.dallafen.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Acts as the view for the bind, unbind, info and auth-login presenters and as the callback target
 * for the Facebook user request and Google sign-in, so every asynchronous result comes back to
 * methods of this activity.
 */
public class ThirdPartyAccountActivity extends BaseActivity implements View.OnClickListener,ThirdPartyGetthirdContract.View
        ,ThirdPartyBindthirdContract.View
        ,ThirdPartyUnBindthirdContract.View
        , GetUserCallback.IGetUserResponse
        , LoginWithGoogleUtils.GoogleLoginResult,AuthLoginContract.View
{
    private final String TAG = "ThirdPartyAccountActivity";
    /**
     * The constant names, read through name(), are what the requests send as the platform type, so
     * renaming a constant changes the value sent. flag is stored but never read here.
     */
    private static enum ThirdPartType {
        qq(1),weixin(2),facebook(3),google(4);
        private final int flag ;
        private ThirdPartType(int flag){
            this.flag = flag;
        }
    }
    private ThirdPartyAccountBindItemView binding_facebook;
    private ThirdPartyAccountBindItemView binding_google;
    private ThirdPartyAccountBindItemView binding_qq;
    private ThirdPartyAccountBindItemView binding_wechat;
    private UMShareAPI mShareAPI;
    private boolean isQQBind;
    private boolean isWechatBind;
    private boolean isfacebookBind;
    private boolean isGoogleBind;
    private LoginWithFacebookUtils loginWithFacebookUtils;
    /**
     * Stays null until the first bind or unbind action; onActivityResult passes results to the
     * share SDK only while this is qq or weixin.
     */
    private ThirdPartType authFlag;
    private final int RC_SIGN_IN = 1000;
    private ThirdPartyBindthirdPresenter thirdPartyBindthirdPresenter;
    private ThirdPartyUnBindthirdPresenter thirdPartyUnBindthirdPresenter;

    private ThirdPartyInfoPresenter thirdPartyInfoPresenter;

    private AuthLoginPresenter authLoginPresenter;


    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_third_party_account);
    }

    @Override
    protected void initView() {
        super.initView();
        binding_facebook = (ThirdPartyAccountBindItemView)getView(R.id.binding_facebook);
        binding_google = (ThirdPartyAccountBindItemView)getView(R.id.binding_google);
        binding_wechat = (ThirdPartyAccountBindItemView)getView(R.id.binding_wechat);
        binding_qq = (ThirdPartyAccountBindItemView)getView(R.id.binding_qq);

        // All rows start unbound until getThirdSuccess applies the server's answer to the getThird
        // request below.
        displayThirdAccountTypeWithBuildVariants();
        setQQbindType(false);
        setWechatbindType(false);
        setFacebookbindType(false);
        thirdPartyBindthirdPresenter = new ThirdPartyBindthirdPresenter(this);
        thirdPartyUnBindthirdPresenter =new ThirdPartyUnBindthirdPresenter(this );
        thirdPartyInfoPresenter =new ThirdPartyInfoPresenter(this);
        authLoginPresenter =new AuthLoginPresenter(this);
        thirdPartyInfoPresenter.getThird(CheckTextUtil.getToken());
        addPresenters(thirdPartyInfoPresenter,thirdPartyUnBindthirdPresenter,thirdPartyInfoPresenter,authLoginPresenter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding_facebook.getTvSummary().setOnClickListener(this);
        binding_google.getTvSummary().setOnClickListener(this);
        binding_qq.getTvSummary().setOnClickListener(this);
        binding_wechat.getTvSummary().setOnClickListener(this);

        // The share config is set here, before any tap can reach getPlatformInfo in toBindQQ or
        // toBindWechat.
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(false);
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    public void onClick(View view) {
        // For QQ and WeChat the install check runs before the double-click guard, so a tap without
        // the app shows the toast every time. After that, the stored bind flag chooses unbind or
        // bind.
        if (view == binding_qq.getTvSummary()) {
            if(!mShareAPI.isInstall(ThirdPartyAccountActivity.this, SHARE_MEDIA.QQ)) {
                Toaster.show(getString(R.string.ucenter_please_instll_qq));
                return;
            }
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            if (isQQBind){
                toUnBindQQ();
            }else {
                toBindQQ();
            }
        }
        else if (view == binding_wechat.getTvSummary()) {
            if(!mShareAPI.isInstall(ThirdPartyAccountActivity.this, SHARE_MEDIA.WEIXIN)) {
                Toaster.show(getString(R.string.ucenter_please_instll_wechat));
                return;
            }
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            if (isWechatBind){
                toUnBindWechat();
            }else {
                toBindWechat();
            }
        }
        else if (view == binding_facebook.getTvSummary()) {
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            if (isfacebookBind){
                toUnBindFacebook();
            }
            else {
                toBindFacebook();
            }
        }
        else if (view == binding_google.getTvSummary()) {
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            // A new Google helper is created on every tap, and onActivityResult passes results
            // only to the most recent one.
            loginWithGoogleUtils =new LoginWithGoogleUtils(this);
            if (isGoogleBind){
                toUnBindGoogle();
            }else {
                // 0 means Google Play services are available
                int googleServiceStatus = loginWithGoogleUtils.isGoogleServiceAvailable();
                if (googleServiceStatus == 0){
                    bindGoolgle();
                }else {
                    Toaster.show(getString(R.string.login_please_instll_google));
                }
            }
        }
    }

    /**
     * 海外版仅显示Facebook、Google登录
     * 国内版仅显示QQ、微信登录
     */
    private void displayThirdAccountTypeWithBuildVariants() {
        if (ConstantPool.isOversean) {
           binding_facebook.setVisibility(View.VISIBLE);
           binding_google.setVisibility(View.VISIBLE);
           binding_wechat.setVisibility(View.GONE);
           binding_qq.setVisibility(View.GONE);
        } else {
           binding_wechat.setVisibility(View.VISIBLE);
           binding_qq.setVisibility(View.VISIBLE);
           binding_facebook.setVisibility(View.GONE);
           binding_google.setVisibility(View.GONE);
        }
    }

    public void toBindQQ(){
        authFlag = ThirdPartType.qq;
        // Any earlier authorization is removed first so that getPlatformInfo starts a new sign-in.
        // Its result arrives in authListener.onComplete, which reads the authFlag set just above.
        if(mShareAPI.isAuthorize(ThirdPartyAccountActivity.this,SHARE_MEDIA.QQ)){
            mShareAPI.deleteOauth(ThirdPartyAccountActivity.this,SHARE_MEDIA.QQ,null);
        }
        mShareAPI.getPlatformInfo(ThirdPartyAccountActivity.this, SHARE_MEDIA.QQ,authListener);
    }
    public void toBindWechat(){
        authFlag = ThirdPartType.weixin;
        if(mShareAPI.isAuthorize(ThirdPartyAccountActivity.this,SHARE_MEDIA.WEIXIN)){
            mShareAPI.deleteOauth(ThirdPartyAccountActivity.this,SHARE_MEDIA.WEIXIN,authListener);
        }
        mShareAPI.getPlatformInfo(ThirdPartyAccountActivity.this, SHARE_MEDIA.WEIXIN,authListener);
    }

    public void toUnBindQQ(){
        toUnBindWithCheckPhone(ThirdPartType.qq);
    }

    public void toUnBindWechat(){
        toUnBindWithCheckPhone(ThirdPartType.weixin);
    }

    /**
     * Handles the QQ and WeChat unbind paths; Facebook and Google use the email-based check in
     * toUnBindWithCheckEmail instead.
     */
    private void toUnBindWithCheckPhone(ThirdPartType thirdPartType) {
        if (isNeedBindPhone()){
            showCheckBindPhoneDialog();
        }else {
            showConfirmUnbindDialog(thirdPartType);
        }
    }

    /**
     * Blocks unbinding only when no mobile is bound and exactly one platform is linked. For
     * example, with no mobile and only QQ linked the count is 1 and this returns true, while QQ
     * plus WeChat gives 2 and false. DataContans.userEntity must be set before this runs.
     */
    private boolean isNeedBindPhone() {
        if (!DataContans.userEntity.isBindMobile) {
            int bindTypeCount = getBindTypeCount();
            return bindTypeCount == 1;
        }
        return false;
    }

    /**
     * Counts all four flags, including platforms whose rows this build variant hides.
     */
    private int getBindTypeCount() {
        int bindTypeCount = 0;
        if (isQQBind) {
            bindTypeCount++;
        }
        if (isWechatBind) {
            bindTypeCount++;
        }
        if (isfacebookBind) {
            bindTypeCount++;
        }
        if (isGoogleBind) {
            bindTypeCount++;
        }
        return bindTypeCount;
    }

    private void showCheckBindPhoneDialog() {
        UserCenterDialogUtils.modelOne(this,getString(R.string.ucenter_please_set_phone_tounbind));
    }

    private void showCheckBindEmailDialog() {
        UserCenterDialogUtils.modelOne(this,getString(R.string.ucenter_please_setemail_tounbind));
    }


    /**
     * authFlag is set only after the user confirms, so cancelling leaves its previous value. The
     * platform sent is the enum constant's name, for example "weixin".
     */
    private void showConfirmUnbindDialog(ThirdPartType thirdPartType) {
        UserCenterDialogUtils.showTwoDialog(
        this,
        getString(R.string.ucenter_confirm_unbind),
        (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Any button other than the positive one just closes the dialog.
            if (i != DialogInterface.BUTTON_POSITIVE) return;
            authFlag = thirdPartType;
            thirdPartyUnBindthirdPresenter.unBindthird(CheckTextUtil.getToken(), thirdPartType.name());
        });
    }



    /**
     * The user id from the login result becomes the openid. The user request then fetches the
     * profile, and onCompleted adds the name and either binds or checks registration.
     */
    public void toBindFacebook(){
        authFlag = ThirdPartType.facebook;
        loginWithFacebookUtils = new LoginWithFacebookUtils(ThirdPartyAccountActivity.this);
        loginWithFacebookUtils.startLoginFacebook(new LoginWithFacebookUtils.SimpleFaceBookCallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                thirdUserInfo = new ThirdUserInfo();
                thirdUserInfo.setType(ThirdPartType.facebook.name());
                thirdUserInfo.setOpenid(loginResult.getAccessToken().getUserId());
                UserRequest.makeUserRequest(new GetUserCallback(ThirdPartyAccountActivity.this).getCallback());
            }
        });
    }
    public void toUnBindFacebook(){
        toUnBindWithCheckEmail(ThirdPartType.facebook);
    }
    public void toUnBindGoogle(){
        toUnBindWithCheckEmail(ThirdPartType.google);
    }

    private void toUnBindWithCheckEmail(ThirdPartType thirdPartType) {
        if (isNeedBindEmail()){
            showCheckBindEmailDialog();
        }else {
            showConfirmUnbindDialog(thirdPartType);
        }
    }

    /**
     * Uses the same rule as the phone check but tests email and account instead. It returns true
     * only when both are empty and exactly one platform is linked. For example, an empty email
     * with account "abc" gives false whatever the count.
     */
    private boolean isNeedBindEmail() {
        boolean email = TextUtils.isEmpty(DataContans.userEntity.email);
        boolean account = TextUtils.isEmpty(DataContans.userEntity.account);
        if (email && account) {
            int bindTypeCount = getBindTypeCount();
            return  bindTypeCount == 1;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each helper that exists gets the result. The share SDK gets it only when authFlag is qq
        // or weixin, so authFlag must be set before that sign-in starts.
        if (loginWithFacebookUtils!=null){
            loginWithFacebookUtils.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
        if (loginWithGoogleUtils!=null){
            loginWithGoogleUtils.onActivityResult(requestCode,data,this);
        }

        if (authFlag == ThirdPartType.qq || authFlag == ThirdPartType.weixin) {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the getPlatformInfo results started by toBindQQ and toBindWechat and turns the
     * returned map into a ThirdUserInfo for binding.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @descrption 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.d(TAG,"onStart");
        }

        /**
         * @descrption 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Logger.d(TAG,"onComplete");
            // A null or empty map ends the flow without any bind request or message.
            if (data!=null && data.size() >0){
                thirdUserInfo = new ThirdUserInfo();
                thirdUserInfo.setType(authFlag.name());
                // The facebook branch reads the id from "uid", while the QQ/WeChat branch reads
                // "openid" and also copies unionid, gender and location fields.
                if(authFlag == ThirdPartType.facebook){
                   if (data.containsKey("name")){
                       thirdUserInfo.setName(data.get("name"));
                   }
                   if(data.containsKey("iconurl")){
                       thirdUserInfo.setProfile_image_url(data.get("iconurl"));
                   }
                   if(data.containsKey("uid")){
                       thirdUserInfo.setOpenid(data.get("uid"));
                   }
                }else {
                    // The OS type is set again on this QQ and WeChat path. The Google and Facebook
                    // infos keep ThirdUserInfo's default, the same "08".
                    thirdUserInfo.setOsType("08");
                    if(data.containsKey("openid")){
                        thirdUserInfo.setOpenid(data.get("openid"));
                    }
                    if(data.containsKey("name")){
                        thirdUserInfo.setName(data.get("name"));
                        // screen_name replaces an empty name only when the "name" key exists; if
                        // the key is absent, screen_name is never read.
                        if(TextUtils.isEmpty(data.get("name"))){
                            thirdUserInfo.setName(data.get("screen_name"));
                        }
                    }
                    if(data.containsKey("profile_image_url")){
                        thirdUserInfo.setProfile_image_url(data.get("profile_image_url"));
                    }
                    if (data.containsKey("gender")) {
                        thirdUserInfo.setGender(data.get("gender"));
                    }
                    if (data.containsKey("province")) {
                        thirdUserInfo.setProvince(data.get("province"));
                    }
                    if (data.containsKey("unionid")) {
                        thirdUserInfo.setUnionid(data.get("unionid"));
                    }
                    if (data.containsKey("city")) {
                        thirdUserInfo.setCity(data.get("city"));
                    }
                }

                toBindThird(thirdUserInfo);
            }
        }

        /**
         * @descrption 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancellations only log, so the row keeps its previous state and the user
            // sees no message.
            Logger.d(TAG,"onError");
            t.printStackTrace();
        }

        /**
         * @descrption 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Logger.d(TAG,"onCancel");
        }
    };
    /**
     * Holds the profile of the sign-in in progress. Each bind path replaces it with a new
     * instance, and onCompleted, checkRegister and authLoginSuccess read whichever instance is
     * current.
     */
    private ThirdUserInfo thirdUserInfo;

    /**
     * Sends token, platform name, openid, unionid and name; only the QQ/WeChat path sets unionid
     * on the info.
     */
    public void toBindThird(ThirdUserInfo thirdUserInfo){
        thirdPartyBindthirdPresenter.bindthird(CheckTextUtil.getToken()
                ,thirdUserInfo.getType()
                ,thirdUserInfo.getOpenid()
                ,thirdUserInfo.getUnionid()
                ,thirdUserInfo.getName());
    }

    @Override
    public void bindthirdSuccess(UserEntity userEntity) {
        if (userEntity!=null){
            // Only code 1 counts as success; any other code leaves the row unchanged and shows no
            // message.
            if (userEntity.getCode()==1){
                doThirdActionSuccess(true);
                Toaster.show(getString(R.string.ucenter_binding_success));
            }
        }
    }

    /**
     * true marks the platform bound and false unbound. Only the row named by authFlag changes, so
     * authFlag must still name the requested platform when the answer arrives.
     */
    private void doThirdActionSuccess(boolean flag){
        if (authFlag == ThirdPartType.qq) {
            setQQbindType(flag);
        }
        if (authFlag == ThirdPartType.weixin) {
            setWechatbindType(flag);
        }
        if (authFlag == ThirdPartType.facebook) {
            setFacebookbindType(flag);
        }
        if(authFlag == ThirdPartType.google){
            setGooglebindType(flag);
        }
    }

    @Override
    public void getThirdSuccess(ThirdGetBindInfo userEntity) {
        if (userEntity!=null){
            if (userEntity.getCode()==1){
                // A platform counts as bound when its name in the response is non-empty. For
                // example, an empty QQ name and a non-empty WeChat name give QQ unbound and WeChat
                // bound.
                setQQbindType(!TextUtils.isEmpty(userEntity.getQqName()));
                setWechatbindType(!TextUtils.isEmpty(userEntity.getWeixiName()));
                setFacebookbindType(!TextUtils.isEmpty(userEntity.getFacebookName()));
                setGooglebindType(!TextUtils.isEmpty(userEntity.getGoogleName()));
            }
        }
    }

    /**
     * Each setter keeps the flag and the row in step. onClick decides between bind and unbind from
     * the flag alone, so changing one without the other would make them disagree.
     */
    public void setQQbindType(boolean bindType) {
        isQQBind = bindType;
        binding_qq.setBindState(bindType);
    }

    public void setWechatbindType(boolean isWechatBind) {
        this.isWechatBind =isWechatBind;
        binding_wechat.setBindState(isWechatBind);
    }

    public void setFacebookbindType(boolean bindType) {
        isfacebookBind = bindType;
        binding_facebook.setBindState(bindType);
    }

    public void setGooglebindType(boolean bindType) {
        isGoogleBind = bindType;
        binding_google.setBindState(bindType);
    }

    @Override
    public void unBindthirdSuccess(NullEntity userEntity) {
        if (userEntity!=null){
            // Unlike binding, a successful unbind updates the row without showing a message.
            if (userEntity.getCode()==1){
                doThirdActionSuccess(false);
            }
        }
    }

    /**
     * Stays null until the first Google tap; bindGoolgle and onActivityResult use the instance
     * that onClick creates.
     */
    private LoginWithGoogleUtils loginWithGoogleUtils = null;
    public void bindGoolgle(){
        authFlag = ThirdPartType.google;
        // The helper signs out before signing in, and the chosen account arrives in callBack.
        loginWithGoogleUtils.startLoginGoogleAfterLoginOut();
    }

    @Override
    public void onCompleted(User user) {
        // Adds the fetched name to the info built in toBindFacebook. When getIsTourish is true,
        // the registration check runs first and its answer goes to checkRegister; otherwise the
        // bind request is sent straight away.
        thirdUserInfo.setName(user.getName());
        if (CheckTextUtil.getIsTourish()){//绑定操作的情况下判断一下新的三方账号是否已经绑定过其它用户了
            authLoginPresenter.checkUserIsRegistered(thirdUserInfo.getType()
                    ,thirdUserInfo.getOpenid()
                    , null
                    , "08");
        }else {
             toBindThird(thirdUserInfo);
        }
    }
    @Override
    public void callBack(GoogleSignInAccount account) {
        // The Google account id becomes the openid, and the photo URL is copied only when present.
        // Like onCompleted, this checks registration first in the tourist case.
        thirdUserInfo = new ThirdUserInfo();
        thirdUserInfo.setType(ThirdPartType.google.name());
        thirdUserInfo.setName(account.getDisplayName());
        thirdUserInfo.setOpenid(account.getId());
        if (account.getPhotoUrl()!=null){
            thirdUserInfo.setProfile_image_url(account.getPhotoUrl().toString());
        }
        if (CheckTextUtil.getIsTourish()){//绑定操作的情况下判断一下新的三方账号是否已经绑定过其它用户了
            authLoginPresenter.checkUserIsRegistered(thirdUserInfo.getType()
                    ,thirdUserInfo.getOpenid()
                    , null
                    , "08");
        }else {
            toBindThird(thirdUserInfo);
        }
    }

    @Override
    public void authLoginSuccess(UserEntity userEntity) {
        // Marks the session as having a bound account and as no longer a tourist. Only the
        // facebook and google types update a row here, because only those paths reach authLogin
        // from this screen.
        DataContans.hasBindAccount = true;
        DataContans.userEntity.setTourist(false);
        if (thirdUserInfo!=null){
            String type = thirdUserInfo.getType();
            if (ThirdPartType.facebook.name().equals(type)) {
                authFlag = ThirdPartType.facebook;
                setFacebookbindType(true);
            }
            if (ThirdPartType.google.name().equals(type)) {
                authFlag = ThirdPartType.google;
                setGooglebindType(true);
            }
        }
    }

    @Override
    public void authLoginError(HttpException e) {
        Toaster.show(e.getMsg());
    }

    @Override
    public void checkRegister(int code, String msg) {
        // Code 1 leads to an auth login with the current info; any other code sends a normal bind
        // request, but only when an info exists.
        if (code ==1) {
            overseaThirdAccountRegister(thirdUserInfo,false);
        }else {
            if (thirdUserInfo!=null){
                toBindThird(thirdUserInfo);
            }
        }
    }


    private void overseaThirdAccountRegister(ThirdUserInfo thirdUserInfo,Boolean isTourish) {
        // Clearing the stored user happens only when isTourish is true, and the only call here
        // passes false, so the current user data is kept.
        if (isTourish) {
            //清空游客信息
            DataContans.setUserEntity(null);
        }
        String sex = "";
        // Gender "男" maps to "m" and "女" to "f"; any other value, including null, sends an empty
        // string. A null or empty province or city is also sent as an empty string.
        if ("男".equals(thirdUserInfo.getGender())) {
            sex = "m";
        } else if ("女".equals(thirdUserInfo.getGender())) {
            sex = "f";
        }
        String nick_name =thirdUserInfo.getName();
        authLoginPresenter.authLogin(thirdUserInfo.getOsType()
                , thirdUserInfo.getType()
                , thirdUserInfo.getOpenid()
                , "9001A0000001"
                , nick_name
                , sex
                , null
                ,TextUtils.isEmpty(thirdUserInfo.getProvince())?"":thirdUserInfo.getProvince()
                , null
                ,!TextUtils.isEmpty(thirdUserInfo.getCity())?thirdUserInfo.getCity():""
        );
    }

}
