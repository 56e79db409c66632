package com.zenbedex.wm.controller.feature.favorite;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.a.s;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteRepository;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;

/**
 * Shared favorites screen built from a RecyclerView, a LoadMoreAdapter and a FailedOrEmptyLayout.
 * Subclasses supply the per-page source and the per-item calls through the abstract methods.
 */
public abstract class BaseFavoriteActivity extends BaseActivity {

    /**
     * Not private because BaseFavoriteActivity_ViewBinding assigns these fields directly. They are
     * valid only between binding and unbind, which sets them back to null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.failed_or_empty_layout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    FavoriteRepository presenter4;
    LoadMoreAdapter adapter;
    List<ErrorResponse> items;
    private int page;
    private boolean isLoading;
    private ErrorResponse selectedItem;

    static {
        // Runs once when the class is initialized, before any subclass instance is built.
        fixHelper.fixfunc(new int[]{16257, 16258, 16259, 16260, 16261, 16262, 16263, 16264, 16265, 16266, 16267, 16268,
                16269, 16270, 16271, 16272, 16273, 16274, 16275, 16276});
    }

    public BaseFavoriteActivity() {
    }

    private native void A();

    private native void B();

    private native void a(View view);

    private native void a(ErrorResponse favoriteItem, Boolean setFavorite) throws Exception;

    private native void a(String message);

    private native void a(boolean refresh, Throwable t) throws Exception;

    private native void a(boolean refresh, List items) throws Exception;

    private native void b(Throwable t) throws Exception;

    private native void x();

    private native void y();

    private native void z();

    /**
     * Each subclass returns the source for one page of favorites. The page and pageCount values
     * arrive unchanged.
     */
    abstract s<List<ErrorResponse>> a(int page, int pageCount);

    protected native void a(boolean loading);

    abstract boolean a(ErrorResponse favoriteItem);

    abstract s<Boolean> b(ErrorResponse favoriteItem);

    protected native void c(ErrorResponse item);

    protected native void d(ErrorResponse item);

    abstract String e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    abstract String h();

    abstract ErrorResponse i();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onRestart();

    protected native void w();
}
