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
     * Seconds allowed for connecting and for each read or write. Uploads (getRestAdapter(false))
     * allow UPLOAD_TIMEOUT for reads and writes.
     */
    private static final int TIMEOUT = 30;
    private static final int UPLOAD_TIMEOUT = 120;

    /**
     * The Retrofit built by init for this service's base URL; subclasses create their proxies on
     * it.
     */
    protected Retrofit retrofit;

    private String baseUrl;

    private Retrofit uploadRetrofit;

    public RetrofitFactory(String baseUrl) {
        init(baseUrl);
    }

    protected void init(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = create(baseUrl, TIMEOUT);
        this.uploadRetrofit = null;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * true gives the shared Retrofit with the normal timeout; false gives one for this base URL
     * whose reads and writes may take UPLOAD_TIMEOUT, for log and file uploads.
     */
    public Retrofit getRestAdapter(boolean defaultTimeout) {
        if (defaultTimeout) {
            return retrofit;
        }
        if (uploadRetrofit == null) {
            uploadRetrofit = createWithOptions(baseUrl, TIMEOUT, UPLOAD_TIMEOUT);
        }
        return uploadRetrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Points this service at url first, then creates the proxy there.
     */
    public <T> T create(String url, Class<T> service) {
        init(url);
        return create(service);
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
