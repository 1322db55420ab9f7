/*
 * Decides whether a response body counts as success and maps any Throwable to an HttpException
 * with a code and a user message taken from string resources; HttpCallback and HttpSubscriber both
 * use it. check consults HttpManager.parseNetCode only for HttpEntity bodies, and toException
 * sorts failures into the network, data and unknown codes.
 */
package com.core.retrofit.callback;

import android.content.Context;

import com.core.frame.basis.FrameApplication;
import com.core.retrofit.HttpEntity;
import com.core.retrofit.HttpManager;
import com.core.retrofit.exception.HttpException;
import com.core.retrofit.exception.HttpNoDataBodyException;
import com.core.retrofit.exception.HttpNoDataTypeException;
import com.core.retrofit.exception.HttpRequestException;
import com.core.retrofit.exception.HttpRequestSuccess;
import com.core.retrofit.exception.HttpUnknownException;
import com.galdalix.component.R;
import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * 请求结果的统一判断:业务码校验与异常转换
 */
final class HttpResults {
    /** 网络不可用或连接失败 */
    static final int CODE_NET_ERROR = -1;
    /** 返回数据为空或无法解析 */
    static final int CODE_DATA_ERROR = -2;
    /** 其他错误 */
    static final int CODE_UNKNOWN = -3;

    private HttpResults() {
    }

    /**
     * @return 数据的业务码算作成功时为null,否则为对应的异常
     */
    static HttpException check(Object body) {
        if (body == null) {
            return toException(new HttpNoDataBodyException("response body is null"));
        }
        // Bodies that are not HttpEntity, or any body when parseNetCode is unset, count as success
        // whenever they are non-null.
        if (body instanceof HttpEntity && HttpManager.parseNetCode != null) {
            HttpEntity entity = (HttpEntity) body;
            HttpException e = HttpManager.parseNetCode.parseNetCode(entity.getCode(), entity.getMsg());
            // parseNetCode may return HttpRequestSuccess instead of null to mean success; both are
            // treated the same.
            if (e != null && !(e instanceof HttpRequestSuccess)) {
                return e;
            }
        }
        return null;
    }

    /**
     * HTTP状态码不是2xx时的异常
     */
    static HttpException httpError(int httpCode, String message) {
        return new HttpRequestException(httpCode, message, string(R.string.core_net_error));
    }

    static HttpException toException(Throwable t) {
        // Checked first, so an exception already built by parseNetCode or httpError passes through
        // unchanged.
        if (t instanceof HttpException) {
            return (HttpException) t;
        }
        if (t instanceof IOException) {
            String toast = string(R.string.core_nonetwork);
            return new HttpRequestException(CODE_NET_ERROR, toast, toast);
        }
        if (t instanceof JsonParseException || t instanceof HttpNoDataBodyException || t instanceof HttpNoDataTypeException) {
            String toast = string(R.string.core_data_error);
            return new HttpUnknownException(CODE_DATA_ERROR, toast, toast);
        }
        String toast = string(R.string.core_net_error);
        // For a Throwable without a message, String.valueOf yields "null" as the message, while
        // the toast text stays the generic network error.
        return new HttpUnknownException(CODE_UNKNOWN, t == null ? toast : String.valueOf(t.getMessage()), toast);
    }

    private static String string(int resId) {
        Context context = FrameApplication.instance();
        // Without an application instance the text is empty rather than a failure.
        return context == null ? "" : context.getString(resId);
    }
}
