package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.OrderListResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;

import java.util.List;

/**
 * Paged list of trade records. It keeps a full list and a filtered list, and a LoadMoreAdapter
 * drives later pages.
 */
public class ItemTradeRecordFragment extends BaseLoadingFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<ErrorResponse> records;
    private List<ErrorResponse> filteredRecords;
    private LoadMoreAdapter loader;

    // Registers the methods whose bodies are supplied natively
    static {
        // The id array runs over two lines but is a single array. Keep it whole and in step with
        // the native methods.
        fixHelper.fixfunc(new int[]{9606, 9607, 9608, 9609, 9610, 9611, 9612, 9613, 9614, 9615, 9616, 9617, 9618, 9619,
                9620, 9621, 9622});
    }

    /**
     * Both this bridge and access$3100 take an OrderListResponse. This one goes to loadRecords and
     * access$3100 goes to fetchRecords, so keep each bridge paired with its own target.
     */
    static b.a.w access$2600(ItemTradeRecordFragment fragment, OrderListResponse args) {
        try {
            return fragment.loadRecords(args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native List<ErrorResponse> toRecords(OrderListResponse response);

    /**
     * No try block because onLoadStarted declares no checked exception.
     */
    static void access$2700(ItemTradeRecordFragment fragment) {
        fragment.onLoadStarted();
    }

    static void access$2800(ItemTradeRecordFragment fragment, String message) {
        fragment.showMessage(message);
    }

    static void access$2900(ItemTradeRecordFragment fragment, Throwable throwable) {
        try {
            fragment.handleError(throwable);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Goes to showRecords, while access$3400 goes to updateRecords. Both take a raw List whose
     * elements are not checked here.
     */
    static void access$3000(ItemTradeRecordFragment fragment, List args) {
        try {
            fragment.showRecords(args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void showMessage(String message);

    private native void updateRecords(List records) throws Exception;

    private native b.a.w fetchRecords(OrderListResponse resp) throws Exception;

    static b.a.w access$3100(ItemTradeRecordFragment fragment, OrderListResponse resp) {
        try {
            return fragment.fetchRecords(resp);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gives outside code a way to run the protected initListeners again.
     */
    static void access$3200(ItemTradeRecordFragment fragment) {
        fragment.initListeners();
    }

    static void access$3300(ItemTradeRecordFragment fragment, Throwable error) {
        try {
            fragment.showError(error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3400(ItemTradeRecordFragment fragment, List records) {
        try {
            fragment.updateRecords(records);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void showError(Throwable error) throws Exception;

    private native void showRecords(List args) throws Exception;

    private native b.a.w loadRecords(OrderListResponse args) throws Exception;

    private native void handleError(Throwable throwable) throws Exception;

    /**
     * No arguments bundle is attached, so this fragment reads nothing from getArguments that was
     * set here.
     */
    public static ItemTradeRecordFragment newInstance() {
        ItemTradeRecordFragment fragment = new ItemTradeRecordFragment();
        return fragment;
    }

    private native void initRecyclerView();

    private native void loadFirstPage();

    private native void onLoadStarted();

    private native void loadNextPage();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initViews();

    @Override
    protected native void initListeners();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, checked or not.
        throw (T) thrown;
    }
}
