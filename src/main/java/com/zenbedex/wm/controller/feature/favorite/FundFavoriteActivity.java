package com.zenbedex.wm.controller.feature.favorite;

import android.os.Bundle;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.watchlist.model.WatchlistItemsResponse;

import java.util.List;

/**
 * Fund favorites screen. It fills in the abstract hooks of BaseFavoriteActivity for
 * WatchlistItemsResponse data, and the Fund* mapper and callback classes each hold one instance of
 * it.
 */
public class FundFavoriteActivity extends BaseFavoriteActivity {
    private ErrorResponse currentItem;

    static {
        fixHelper.fixfunc(new int[]{9955, 9956, 9957, 9958, 9959, 9960, 9961, 9962, 9963, 9964, 9965, 9966, 9967});
    }

    /**
     * Android creates activities through a public no-arg constructor, so this one must stay.
     */
    public FundFavoriteActivity() {
    }

    private native w a(WatchlistItemsResponse item) throws Exception;

    private native s<List<ErrorResponse>> b(int nextPage, int maxCount);

    private native s<Boolean> e(ErrorResponse item);

    private native void f(ErrorResponse item);

    private native void g(ErrorResponse item);

    @Override
    native s<List<ErrorResponse>> a(int page, int pageSize);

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
