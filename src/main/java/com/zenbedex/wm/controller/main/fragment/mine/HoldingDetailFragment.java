package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.api.model3.OrderResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.List;

/**
 * Shows the records for one fund. The fund id arrives in the arguments bundle under "fundId", and
 * most method bodies are native, registered by the static block.
 */
public class HoldingDetailFragment extends BaseLoadingFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<ErrorResponse> records;
    private int pageIndex;
    private SectionSelector adapter;

    // Registers the methods whose bodies are supplied natively
    static {
        // This block runs once, when the class loads, before any instance or native method is
        // used. Keep the ids matched one to one with the native methods declared here.
        fixHelper.fixfunc(new int[]{2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021});
    }

    private native b.a.w loadHoldings(ChangePwdTrigger args) throws Exception;

    /**
     * Static bridge to the private loadHoldings. Any throwable, checked or not, reaches the caller
     * unchanged through rethrow$.
     */
    static b.a.w access$2600(HoldingDetailFragment fragment, ChangePwdTrigger args) {
        try {
            return fragment.loadHoldings(args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static HoldingDetailFragment newInstance(String fundId) {
        HoldingDetailFragment fragment = new HoldingDetailFragment();
        Bundle args = new Bundle();
        args.putString("fundId", fundId);
        fragment.setArguments(args);
        return fragment;
    }

    private native void bindProduct(Holding product);

    private native void handleDetail(OrderResponse response) throws Exception;

    /**
     * Has no try block because selectProduct declares no checked exception.
     */
    static void access$2700(HoldingDetailFragment fragment, Holding product) {
        fragment.selectProduct(product);
    }

    static void access$2800(HoldingDetailFragment fragment, OrderResponse response) {
        try {
            fragment.handleDetail(response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2900(HoldingDetailFragment fragment, Throwable error) {
        try {
            fragment.handleError(error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3000(HoldingDetailFragment fragment, List records) {
        try {
            fragment.showRecords(records);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void showRecords(List records) throws Exception;

    private native void selectProduct(Holding product);

    static void access$3100(HoldingDetailFragment fragment, Holding product) {
        fragment.bindProduct(product);
    }

    private native void showMessage(String msg);

    /**
     * Static because logRecordError uses no instance state.
     */
    static void access$3200(Throwable error) {
        try {
            logRecordError(error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The error must not be null, since getMessage is called on it. The trace is written before
     * the throwable is handed to ErrorHandler.
     */
    private static void logRecordError(Throwable error) throws Exception {
        LogFacade.trace("Trade Record Count response failed. " + error.getMessage());
        ErrorHandler.logError(error);
    }

    private native void handleError(Throwable error) throws Exception;

    private native List<ErrorResponse> getRecords();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initViews();

    @Override
    protected native void initListeners();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime and the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write "throw
        // rethrow$(x)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
