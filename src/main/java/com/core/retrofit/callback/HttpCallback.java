/*
 * Retrofit callback that turns every outcome into either succeed or failed. A non-2xx status, a
 * body rejected by HttpResults.check, or a transport error converted by HttpResults.toException
 * goes to failed. Only a 2xx response with an accepted body reaches succeed.
 */
package com.core.retrofit.callback;

import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit回调:HTTP成功且业务码算作成功时回调succeed,其余情况回调failed
 */
public abstract class HttpCallback<E> implements Callback<E> {

    @Override
    public void onResponse(Call<E> call, Response<E> response) {
        if (!response.isSuccessful()) {
            failed(HttpResults.httpError(response.code(), response.message()));
            return;
        }
        E body = response.body();
        HttpException e = HttpResults.check(body);
        if (e != null) {
            failed(e);
            return;
        }
        succeed(response, body);
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        failed(HttpResults.toException(t));
    }

    /**
     * 需要响应信息(状态码等)时重写,默认转到succeed(E)
     */
    public void succeed(Response<E> pResponse, E pData) {
        // Subclasses that need the Response override the two-argument form; otherwise this
        // forwards only the data.
        succeed(pData);
    }

    public void succeed(E pData) {
    }

    public void failed(HttpException pE) {
        Logger.w("HttpCallback failed:", pE.getCode(), pE.getMsg());
    }
}
