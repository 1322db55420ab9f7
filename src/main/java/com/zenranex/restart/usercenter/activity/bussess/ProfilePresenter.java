/*
 * Fetches the signed-in user's profile, merges it into the shared DataContans.userEntity, saves
 * that account and posts event-bus updates. query also posts a body update with head image, nick
 * and introduction, then passes the response to the view. h5CutScrren does the same merge and save
 * but posts only the mine-page event and never calls the view. Both do nothing while
 * DataContans.isLogin is false, and on failure both only toast the server message.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import android.text.TextUtils;

import com.component.activity.BaseApp;
import com.component.activity.BasePresenter;
import com.component.activity.EventBusHelper;
import com.component.constant.DataContans;
import com.component.model.evenbus.MineFragmentBus;
import com.component.model.evenbus.UpDataUnityBody;
import com.component.util.AccountManager;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.model.ProfileBo;
import com.zenranex.restart.usercenter.service.IUCenterRequest;

public class ProfilePresenter extends BasePresenter<ProfileInitContract.View>
        implements ProfileInitContract.Presenter {
    public ProfilePresenter(ProfileInitContract.View pView) {
        super(pView);
    }

    @Override
    public void query(String token) {
        // While logged out no request is made, so profileSuccess is never called for that query.
        if (!DataContans.isLogin) {
            return;
        }
        IUCenterRequest request = newRequest(IUCenterRequest.class);
        request.getProfile(token).enqueue(new BindCallback<ProfileBo>() {
            @Override
            public void succeed(ProfileBo userEntity) {
                super.succeed(userEntity);
                // The merge runs only when the response has a profile with a non-empty headUrl and
                // a local userEntity exists. Otherwise nothing is stored or posted, but the view
                // below is still called.
                if (userEntity.profile != null && !TextUtils.isEmpty(userEntity.profile.headUrl) && DataContans.userEntity != null) {
                    DataContans.userEntity.headUrl = userEntity.profile.headUrl;
                    // A blank cover keeps the stored one, while the fields below are copied as
                    // they come, empty or null values included.
                    if (!TextUtils.isEmpty(userEntity.profile.cover)) {
                        DataContans.userEntity.cover = userEntity.profile.cover;
                    }
                    DataContans.userEntity.nick = userEntity.profile.nick;
                    DataContans.userEntity.gender = userEntity.profile.gender;
                    DataContans.userEntity.birth = userEntity.profile.birth;
                    DataContans.userEntity.city = userEntity.profile.city;
                    DataContans.userEntity.province = userEntity.profile.province;
                    DataContans.userEntity.introduction = userEntity.profile.introduction;
                    DataContans.userEntity.nickDress = userEntity.profile.nickDress;
                    DataContans.userEntity.headUrlDress = userEntity.profile.headUrlDress;
                    DataContans.userEntity.scoreTotal = userEntity.profile.scoreTotal;
                    DataContans.userEntity.email = userEntity.profile.email;
                    DataContans.userEntity.account = userEntity.profile.account;
                    // Saving after every field is copied means the stored account and the event
                    // payloads both carry the merged values.
                    AccountManager.getInstance().setAccount(BaseApp.getInstance(), DataContans.userEntity);
                    EventBusHelper.post(new UpDataUnityBody(DataContans.userEntity.headUrl, DataContans.userEntity.nick, DataContans.userEntity.introduction, 0.0, "body"));
                    EventBusHelper.post(new MineFragmentBus(true));
                }
                // Runs whether or not the merge happened, and after any merge, so the view can
                // read the updated shared user.
                mView.profileSuccess(userEntity);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }

    /**
     * Does the same merge as query but sends no body event and makes no view callback, so callers
     * learn of success only through the MineFragmentBus post.
     */
    public void h5CutScrren(String token) {
        if (!DataContans.isLogin) {
            return;
        }
        IUCenterRequest request = newRequest(IUCenterRequest.class);
        request.getProfile(token).enqueue(new BindCallback<ProfileBo>() {
            @Override
            public void succeed(ProfileBo userEntity) {
                super.succeed(userEntity);
                // Same guard as in query: a missing profile, an empty headUrl or an absent local
                // user skips all updates without notice.
                if (userEntity.profile != null && !TextUtils.isEmpty(userEntity.profile.headUrl) && DataContans.userEntity != null) {
                    DataContans.userEntity.headUrl = userEntity.profile.headUrl;
                    if (!TextUtils.isEmpty(userEntity.profile.cover)) {
                        DataContans.userEntity.cover = userEntity.profile.cover;
                    }
                    DataContans.userEntity.nick = userEntity.profile.nick;
                    DataContans.userEntity.gender = userEntity.profile.gender;
                    DataContans.userEntity.birth = userEntity.profile.birth;
                    DataContans.userEntity.city = userEntity.profile.city;
                    DataContans.userEntity.province = userEntity.profile.province;
                    DataContans.userEntity.introduction = userEntity.profile.introduction;
                    DataContans.userEntity.nickDress = userEntity.profile.nickDress;
                    DataContans.userEntity.headUrlDress = userEntity.profile.headUrlDress;
                    DataContans.userEntity.scoreTotal = userEntity.profile.scoreTotal;
                    DataContans.userEntity.email = userEntity.profile.email;
                    DataContans.userEntity.account = userEntity.profile.account;
                    AccountManager.getInstance().setAccount(BaseApp.getInstance(), DataContans.userEntity);
                    EventBusHelper.post(new MineFragmentBus(true));
                }
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }
}
