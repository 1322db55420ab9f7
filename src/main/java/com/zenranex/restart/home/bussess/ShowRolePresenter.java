/*
 * Runs role setup requests for the ShowRoleContract view: creating a role from a parameter map,
 * fetching a random nickname, setting gender and setting a nickname. Each method enqueues one
 * call, obtained through creatRequest(IHomeService.class) or newRequest(), and its callback runs
 * the base handling before choosing a view method. The two nickname methods send the same
 * requestSetNickName call but report differently: requestChangeNick reuses requestSuccess2 and
 * passes over code 11022, while requestSetNickName reports each outcome through its own view
 * methods.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;
import com.component.bussess.ShowRoleContract;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.home.model.ShowRoleBo;
import com.zenranex.restart.home.service.IHomeService;

import java.util.Map;

import retrofit2.Response;

public class ShowRolePresenter extends BasePresenter<ShowRoleContract.View> implements
    ShowRoleContract.Presenter {

  public ShowRolePresenter(ShowRoleContract.View pView) {
    super(pView);
  }

  @Override
  public void requestGeneral(Map<String, String> params) {// 确定创建新用户

    IHomeService def = creatRequest(IHomeService.class);
    def.requestRoleInsert(params)
        .enqueue(
            new BindCallback<NullEntity>() {

              @Override
              public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.requestSuccess(pData);
              }

              @Override
              public void failed(HttpException pE) {
                super.failed(pE);
                // Role creation and the random-nickname request pass the same argument here; only
                // requestChangeNick passes "nick".
                mView.requestFailure("");
              }
            });
  }

  @Override
  public void requestGeneral2(Map<String, String> params) {// 随机新用户昵称

    IHomeService def = creatRequest(IHomeService.class);
    def.requestRandomNick()
        .enqueue(
            new BindCallback<ShowRoleBo>() {

              @Override
              public void succeed(ShowRoleBo pData) {
                super.succeed(pData);
                mView.requestSuccess2(pData);
              }

              @Override
              public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure("");
              }
            });
  }

  @Override
  public void requestGender(String gender) {//设置性别
    newRequest()
        .requestProfileSet(null,gender,null,null,null,null)
        .enqueue(new BindCallback<NullEntity>() {
          @Override
          public void succeed(Response pResponse, NullEntity pData) {
            super.succeed(pResponse, pData);
            mView.requestGenderSuccess();
          }

          @Override
          public void failed(HttpException pE) {
            super.failed(pE);
            mView.requestGenderFailure(pE.getMsg());
          }
        });
  }
  public void requestChangeNick(String token, String nickname){
    newRequest()
        .requestSetNickName(token,nickname)
        .enqueue(new BindCallback<NullEntity>() {
          @Override
          public void succeed(NullEntity pData) {
            super.succeed(pData);
            // code 11022 is not passed on to the view
            if(pData.getCode() != 11022){
              // The nickname result goes to requestSuccess2, the same view method that receives
              // the random nickname.
              mView.requestSuccess2(pData);
            }


          }
          @Override
          public void failed(HttpException pE) {
            super.failed(pE);
            // For example, a failure with code 11022 neither notifies the view nor shows a toast;
            // a failure with any other code does both.
            if(pE.getCode() != 11022){
              mView.requestFailure("nick");
              Toaster.show(pE.getMsg());
            }

          }
        });
  }

  public void requestSetNickName(String token, String nickname) {// 设置昵称
    newRequest()
        .requestSetNickName(token,nickname)
        .enqueue(new BindCallback<NullEntity>() {
          @Override
          public void succeed(NullEntity pData) {
            super.succeed(pData);
            mView.requestEnterReworldCheckNick(pData);
          }
          @Override
          public void failed(HttpException pE) {
            super.failed(pE);
            mView.requestNickFailure(pE.getMsg());
            // The same message is given to the view and also shown as a toast.
            Toaster.show(pE.getMsg());
          }
        });
  }

}
