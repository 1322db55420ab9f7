/*
 * Loads showcase listings for one view through four request methods, each building a request from
 * IAllRequest via newRequest and enqueuing it asynchronously. Every callback forwards a ShopCaseBo
 * to mView.requestSuccess or the error message to mView.requestFailure. The view therefore
 * receives results from all four calls through the same two methods and cannot tell them apart by
 * callback. The map argument is passed through unchanged as the request parameters.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.constant.UrlConstans;
import com.component.model.ShopCaseBo;
import com.component.network.IAllRequest;
import com.core.retrofit.exception.HttpException;

import java.util.Map;

public class ShopCaseStatusPresenter extends BasePresenter<ShopCaseStatusContract.View> implements ShopCaseStatusContract.Presenter {
    public ShopCaseStatusPresenter(ShopCaseStatusContract.View pView) {
        super(pView);
    }


    @Override
    public void requestShopCaseByType(boolean isPlayer, Map<String, String> map) {
        // This commodity path is used when isPlayer is true; requestShopCaseByType(false, map)
        // switches to the "my" list path below instead.
        String url = UrlConstans.BASE_URL + "studio/diy/api/v2/diy/list/commodity";
        if (!isPlayer)
            url = UrlConstans.BASE_URL + "studio/diy/api/v2/diy/list/my";
        // Both paths go through the URL-taking overload of requestShopCase, so only the endpoint
        // differs between the two cases.
        newRequest(IAllRequest.class).requestShopCase(url, map)
                .enqueue(new BindCallback<ShopCaseBo>() {
                    @Override
                    public void succeed(ShopCaseBo pData) {
                        // The base callback runs before the view is notified.
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        // Only the text from getMsg reaches the view; the exception object itself
                        // is not passed on.
                        mView.requestFailure(pE.getMsg());
                    }
                });
    }

    public void requestShopCaseByTypeV3(Map<String, String> map) {
        // No URL is given here; the map-only overload of requestShopCase decides the endpoint.
        newRequest(IAllRequest.class).requestShopCase(map)
                .enqueue(new BindCallback<ShopCaseBo>() {
                    @Override
                    public void succeed(ShopCaseBo pData) {
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure(pE.getMsg());
                    }
                });
    }

    public void requestShopWindowList(Map<String, String> map) {
        newRequest(IAllRequest.class).requestShopWinDowList(map)
                .enqueue(new BindCallback<ShopCaseBo>() {
                    @Override
                    public void succeed(ShopCaseBo pData) {
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure(pE.getMsg());
                    }
                });
    }

    public void requestShopCaseByType(Map<String, String> map) {
        // This overload always uses the fixed check-list path and has no isPlayer switch.
        String url = UrlConstans.BASE_URL + "studio/diy/api/v2/diy/check/list";
        newRequest(IAllRequest.class).requestShopCase(url, map)
                .enqueue(new BindCallback<ShopCaseBo>() {
                    @Override
                    public void succeed(ShopCaseBo pData) {
                        super.succeed(pData);
                        mView.requestSuccess(pData);
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed(pE);
                        mView.requestFailure(pE.getMsg());
                    }
                });
    }
}
