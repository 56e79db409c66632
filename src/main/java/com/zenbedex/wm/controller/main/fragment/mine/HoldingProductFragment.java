package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.api.model3.HoldingsResponse;
import com.zenbedex.wm.api.model3.ValuationSummary;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;

import java.util.List;

/**
 * Lists holdings for one currency, passed in under the "currency" argument key. Most behaviour is
 * in native methods registered by the static block.
 */
public class HoldingProductFragment extends BaseLoadingFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private String currency;
    private List<Holding> products;
    private SectionSelector adapter;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{11533, 11534, 11535, 11536, 11537, 11538, 11539, 11540, 11541, 11542});
    }

    /**
     * Bridge to the private requestProducts. Checked exceptions pass to the caller unchanged
     * through rethrow$.
     */
    static b.a.w access$2600(HoldingProductFragment fragment, HoldingsResponse response) {
        try {
            return fragment.requestProducts(response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native ValuationSummary selectItem(List<ValuationSummary> records);

    /**
     * Any code that reads the arguments must use the same "currency" key stored here.
     */
    public static HoldingProductFragment newInstance(String currency) {
        HoldingProductFragment fragment = new HoldingProductFragment();
        Bundle args = new Bundle();
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    private native List<ErrorResponse> convertRecords(HoldingsResponse value);

    /**
     * The parameter is a raw List, so its elements reach showProducts without any type check.
     */
    static void access$2700(HoldingProductFragment fragment, List response) {
        try {
            fragment.showProducts(response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native boolean matchesProduct(Holding holding);

    private native b.a.w requestProducts(HoldingsResponse response) throws Exception;

    private native void showProducts(List response) throws Exception;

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
        // The cast is erased at runtime, so the throwable escapes unchanged even when it is a
        // checked exception.
        throw (T) thrown;
    }
}
