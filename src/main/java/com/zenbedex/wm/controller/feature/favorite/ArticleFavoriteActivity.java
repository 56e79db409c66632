package com.zenbedex.wm.controller.feature.favorite;

import android.os.Bundle;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.watchlist.model.WatchlistResponse;

import java.util.List;

/**
 * Article favorites screen. It fills in the abstract hooks of BaseFavoriteActivity, and the
 * Article* mapper and callback classes each hold one instance of it.
 */
public class ArticleFavoriteActivity extends BaseFavoriteActivity {
    private ErrorResponse currentItem;

    static {
        // Runs once when the class is initialized, before the first instance is built.
        fixHelper.fixfunc(new int[]{13953, 13954, 13955, 13956, 13957, 13958, 13959, 13960, 13961, 13962, 13963, 13964,
                13965});
    }

    /**
     * Android creates activities through a public no-arg constructor, so this one must stay.
     */
    public ArticleFavoriteActivity() {
    }

    private native w a(WatchlistResponse item) throws Exception;

    private native s<List<ErrorResponse>> b(int nextPage, int maxCount);

    private native s<Boolean> e(ErrorResponse item);

    private native void f(ErrorResponse item);

    private native void g(ErrorResponse item);

    @Override
    protected native s<List<ErrorResponse>> a(int page, int pageSize);

    @Override
    native boolean a(ErrorResponse item);

    @Override
    native s<Boolean> b(ErrorResponse item);

    @Override
    native String e();

    @Override
    native String h();

    @Override
    native ErrorResponse i();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
