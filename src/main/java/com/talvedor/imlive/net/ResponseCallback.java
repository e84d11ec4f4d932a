/*
 * Parses the reply body with fastjson into the type argument T of the anonymous subclass. Failures
 * are only logged, so callers get no onResponse call for them.
 */
package com.talvedor.imlive.net;

import com.alibaba.fastjson.JSON;
import com.talvedor.imlive.util.LogUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the reply body into the type argument that the anonymous subclass gives.
 */
public abstract class ResponseCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // This cast works only when the runtime class directly extends ResponseCallback with a
        // concrete argument, for example new ResponseCallback<BaseResponse>(){}.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return JSON.parseObject(response.body().string(), type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.e("request failed: " + e);
    }
}
