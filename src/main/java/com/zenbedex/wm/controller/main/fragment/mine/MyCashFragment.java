package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.CashBalance;
import com.zenbedex.wm.trade.order.dto.Notice;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import java.util.List;

/**
 * Cash fragment. It builds its view in onCreateView rather than from a layout id. Its logic is in
 * native methods, and the static bridges below expose some of them to callbacks in this package.
 */
public class MyCashFragment extends BaseFragment {

    private SectionSelector adapter;
    
    /**
     * Injected by ButterKnife, so this field cannot be private.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    List<ErrorResponse> cashRecords;

    static {
        fixHelper.fixfunc(new int[]{6975, 6976, 6977, 6978, 6979, 6980, 6981, 6982, 6983, 6984, 6985, 6986, 6987, 6988,
                6989, 6990});
    }

    /**
     * Public no-argument constructor, needed so the system can recreate the fragment. Create
     * instances through newInstance().
     */
    public MyCashFragment() {
    }
    
    public static MyCashFragment newInstance() {
        return new MyCashFragment();
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    
    private native boolean hasCashRecords(List<CashBalance> recs);
    
    private native boolean isCashRecordValid(CashBalance record);
    
    private native boolean isCashRecordActive(CashBalance record);
    
    private native Notice findCashItem(List<Notice> records, String type);

    private native CashBalance findCashBalance(List<CashBalance> records, String type);
    
    @Override
    public native void onResume();

    private native void updateCashList(List list) throws Exception;
    
    private native void onCashLoaded(List list) throws Exception;
    
    private native void loadCash();

    private native void reloadCashData();

    private native b.a.w buildCashPageRequest(ChangePwdTrigger trigger) throws Exception;

    private native void showEmptyState();

    private native void refreshCash();
    
    private native List<ErrorResponse> getRecords();

    /**
     * Any Throwable from the wrapped method, including checked exceptions it declares, is rethrown
     * unchanged through rethrow$.
     */
    static b.a.w access$2600(MyCashFragment fragment, ChangePwdTrigger trigger) {
        try {
            return fragment.buildCashPageRequest(trigger);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2700(MyCashFragment fragment) {
        fragment.refreshCash();
    }

    static void access$2800(MyCashFragment fragment, List list) {
        try {
            fragment.onCashLoaded(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2900(MyCashFragment fragment, List list) {
        try {
            fragment.updateCashList(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Because of erasure the cast does nothing at runtime, so the original throwable propagates as
     * is. The return type only allows "throw rethrow$(ex)" at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
