package com.zenbedex.wm.controller.main.fragment.research;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.IntCounter;
import com.zenbedex.wm.api.model2.GroupedItems;
import com.zenbedex.wm.api.response.Article;
import com.zenbedex.wm.api.response.BannerResponse;
import com.zenbedex.wm.api.response.PagedRequest;
import com.zenbedex.wm.api.response.PagedResponse;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;

/**
 * Nearly all behaviour of this paged list fragment is in native methods bound when the class
 * initialises. Renaming a native method or changing its parameters would break that binding.
 */
public class ResearchChildFragment extends BaseFragment {

    private List<ErrorResponse> items;
    private IntCounter adapter;
    private LoadMoreAdapter loader;

    private int currentPage;
    private int pageCount;
    private boolean loadingMore;

    private boolean showBanner;
    /**
     * Marked deprecated, yet newInstance still writes it into the arguments, so removing it means
     * dropping that key too.
     */
    @Deprecated
    private String category;
    private String queryUrl;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{12599, 12600, 12601, 12602, 12603, 12604, 12605, 12606, 12607, 12608, 12609, 12610,
                12611, 12612, 12613, 12614, 12615, 12616, 12617, 12618, 12619, 12620, 12621});
    }

    /**
     * Arguments go into a Bundle rather than a constructor so the framework can recreate the
     * fragment with them. The keys "showBanner", "category" and "queryUrl" must match wherever
     * they are read back.
     */
    public static ResearchChildFragment newInstance(boolean showBanner, String category, String queryUrl) {
        ResearchChildFragment fragment = new ResearchChildFragment();
        Bundle b = new Bundle();
        b.putBoolean("showBanner", showBanner);
        b.putString("category", category);
        b.putString("queryUrl", queryUrl);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initRecyclerView();

    private native void initSwipeRefresh();

    private native void setRefreshing(boolean refreshing);

    private native void reset();

    private native void finishLoading();

    @Override
    public native void onPageLoad();

    public native void reload();

    private native void loadMore();

    private native void retryLoad();

    private native void refresh();

    private native void appendItems(List list, PagedResponse response) throws Exception;

    private native b.a.o loadPage(PagedRequest request) throws Exception;

    private native b.a.o onLoadPageError(PagedRequest request, Throwable error) throws Exception;

    private native void showPage(PagedResponse response) throws Exception;

    private native void onRefreshError(Throwable e) throws Exception;

    private native void onLoadMoreError(Throwable e) throws Exception;

    private native void showError(Throwable e);

    private native void showMessage(String message);

    private native void showLoading();

    private native List<ErrorResponse> convertItems(List<Article> items);

    /**
     * Adds the banner data to the list in place, wrapped as GroupedItems with 0, only when the url
     * check passes and there is at least one entry. Null or empty data adds nothing. The returned
     * value never depends on the banner.
     */
    private static b.a.o collectBanner(List data, BannerResponse banner) throws Exception {
        // getData() is null-checked before size(), so a banner without data cannot throw here, but
        // banner itself must be non-null.
        if (StringUtil.isZeroString(banner.getUrl()) && banner.getData() != null && banner.getData().size() > 0) {
            data.add(new GroupedItems(0, banner.getData()));
        }
        return b.a.l.c();
    }

}
