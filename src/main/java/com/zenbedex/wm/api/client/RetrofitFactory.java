package com.zenbedex.wm.api.client;

import com.ali.fixHelper;

import com.zenbedex.wm.core.session.ComponentHolder;
import com.zenbedex.wm.network.RetrofitComponent;
import com.zenbedex.wm.network.ServerConfig;
import com.zenbedex.wm.net.intercept.progress.ProgressListener;

import retrofit2.Retrofit;

public abstract class RetrofitFactory {
    static {
        fixHelper.fixfunc(new int[]{11231, 1});
    }

    public RetrofitFactory() {
    }

    /**
     * Builds a new Retrofit on every call with nothing cached, so callers should keep the result.
     */
    public static Retrofit create(String url, int timeout) {
        return RetrofitComponent.builder()
                .config(new ServerConfig(url, timeout))
                .init(ComponentHolder.getInstance())
                .build()
                .getRetrofit();
    }

    /**
     * Same as create, but flags is passed through to ServerConfig as well.
     */
    public static Retrofit createWithOptions(String url, int timeout, int flags) {
        return RetrofitComponent.builder()
                .config(new ServerConfig(url, timeout, flags))
                .init(ComponentHolder.getInstance())
                .build()
                .getRetrofit();
    }

    /**
     * Timeout is fixed at 3 here, unlike the other two factories, which take it from the caller.
     */
    public static Retrofit createWithInterceptors(String url, ProgressListener listener1, ProgressListener listener2) {
        return RetrofitComponent.builder()
                .config(new ServerConfig(url, 3,
                        listener1, listener2))
                .init(ComponentHolder.getInstance())
                .build()
                .getRetrofit();
    }
}
