package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.OrderResponse;
import com.zenbedex.wm.api.model3.PerformanceResponse;
import com.zenbedex.wm.api.model3.PortfolioResponse;
import com.zenbedex.wm.api.model3.TotalValuation;
import com.zenbedex.wm.trade.order.dto.ChartData;
import com.zenbedex.wm.trade.order.dto.OrderStatus;
import com.zenbedex.wm.trade.order.dto.PositionList;
import com.zenbedex.wm.b.bean.RecordBean;
import com.zenbedex.wm.widget.customtoolbar.CustomToolbar;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.Collection;
import java.util.List;

/**
 * Top-level fragment for the "mine" page. Apart from the factory, the trade-record error logger
 * and the access$ bridges, its behaviour is in native methods. The bridges are package-private so
 * that callbacks in this package can reach its private members.
 */
public class MinePageFragment extends BaseLoadingFragment {

    private SectionSelector mineAdapter;

    private List<ErrorResponse> records;

    /**
     * ButterKnife injects these view fields, and it cannot inject private fields, so they stay
     * package-private.
     */
    @BindView(R.id.failedOrEmptyLayout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_notification)
    ImageView ivNotification;

    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;

    private CustomToolbar toolbar;

    private ToggleButton balanceToggle;
    
    private ImageView arrowIcon;
    
    private boolean loaded3;

    private int listPosition;

    private int selectedIndex;
    
    private PortfolioResponse holdingRequest;
    
    private PerformanceResponse accountRequest;
    
    private int pendingCount;
    
    private int pageIndex;
    
    private int pageSize;
    
    private boolean refreshing;

    static {
        // Runs once, when the class is first initialised.
        fixHelper.fixfunc(new int[]{2809, 2810, 2811, 2812, 2813, 2814, 2815, 2816, 2817, 2818, 2819, 2820, 2821, 2822,
                2823, 2824, 2825, 2826, 2827, 2828, 2829, 2830, 2831, 2832, 2833, 2834, 2835, 2836, 2837, 2838, 2839,
                2840, 2841, 2842, 2843, 2844, 2845, 2846, 2847, 2848, 2849, 2850, 2851, 2852, 2853, 2854, 2855, 2856,
                2857, 2858, 2859, 2860, 2861, 2862, 2863, 2864, 2865, 2866, 2867, 2868});
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so keep it. Code
     * should create instances through newInstance().
     */
    public MinePageFragment() {
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initViews();

    @Override
    protected native void refreshData();

    protected native ChartData createAccountItem(PerformanceResponse performanceResponse);

    protected native PositionList createHoldingItem(PortfolioResponse portfolio);

    protected native OrderStatus createCashItem(TotalValuation cash);

    protected native ErrorResponse createTradeRecord(PerformanceResponse record);

    protected native RecordBean createSummaryViewModel();

    protected native RecordBean createBalanceViewModel();

    protected native RecordBean createCashViewModel(TotalValuation obj);
    
    protected native RecordBean createHoldingViewModel(PerformanceResponse holding);

    public native String getTitle();

    @Override
    protected native Collection<Integer> getSelectedIds();

    public native void setFilterEnabled(boolean enabled);

    public native void onViewError(Throwable e);
    
    @Override
    public native void onPageInvisible();
    
    @Override
    public native void onPageVisible();
    
    @Override
    public native void onResume();
    
    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
    
    private native void onToggleChanged(CompoundButton buttonView, boolean isChecked);
    
    private native void bindListeners();
    
    private native void openNotifications();
    
    private native void setSwitchState(boolean acceptable, boolean visible);
    
    private native void setupRecyclerView();
    
    private native void loadData();
    
    private native void updateBalance();

    private native void showFailure();
    
    private native void refreshAll();
    
    private native void logViewEvent();

    private native void onActionCompleted(Void value);

    private native void onCashError(Throwable e) throws Exception;

    private native void onAnalyzeError(Throwable e) throws Exception;
    
    private native void setRefreshing(boolean active);
    
    private native void handleAccountInfo(OrderResponse accountInfo) throws Exception;

    private native void onDataReady();
    
    private native void onVoidResult(Void value);

    private native void onHoldingError(Throwable e) throws Exception;
    
    private native void onTradeError(Throwable e) throws Exception;
    
    private native void reloadCash();

    private native b.a.w buildCashRequest(PerformanceResponse account) throws Exception;

    private native void loadHoldings();

    private native b.a.w buildHoldingRequest(PortfolioResponse portfolio) throws Exception;
   
    private native b.a.w buildAccountRequest(PerformanceResponse account) throws Exception;

    /**
     * This is static so that the bridge taking no fragment can call it. If the exception has no
     * message, string concatenation ends the log line with "null". The error is only logged and
     * passed to ErrorHandler; nothing is rethrown here.
     */
    private static void logTradeRecordError(Throwable e) throws Exception {
        LogFacade.getLogger(0)
            .info("Trade Record Count response failed. " + e.getMessage(), new Object[0]);
        
        ErrorHandler.logError(e);
    }
    
    private native b.a.w buildHoldingDetailRequest(PortfolioResponse portfolio) throws Exception;

    private native void refreshTradeRecords();

    private native void onCashStatus(Boolean result) throws Exception;

    private native void onHoldingStatus(Boolean result) throws Exception;

    private native void onTradeRecordStatus(Boolean result) throws Exception;

    private native void onAccountStatus(Boolean result) throws Exception;

    private native void populateCashRecords();

    private native void loadCashRecords();

    private native void showCashRecords(TotalValuation results);

    private native void onRefreshDone(Void obj);
    
    /**
     * Takes no parameters, so nothing needs to go into the argument Bundle. A recreated instance
     * is equivalent to a new one.
     */
    public static MinePageFragment newInstance() {
        return new MinePageFragment();
    }

    private native boolean isRecordTypeIndex(int pos);
    
    private native void setupNotification();
    
    private native void setupToolbar();

    private native void setPageIndex2(int index);

    private native void onListLoaded(List data);
    
    private native void populateData();

    /**
     * Some wrapped methods declare Exception. Their bridges catch every Throwable and rethrow it
     * unchanged through rethrow$, so checked exceptions reach the caller without being wrapped or
     * declared.
     */
    static b.a.w access$2600(MinePageFragment fragment, PortfolioResponse portfolio) {
        try {
            return fragment.buildHoldingDetailRequest(portfolio);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static b.a.w access$2700(MinePageFragment fragment, PerformanceResponse account) {
        try {
            return fragment.buildCashRequest(account);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2800(MinePageFragment fragment) {
        fragment.showFailure();
    }

    static void access$2900(MinePageFragment fragment, CompoundButton button, boolean checked) {
        fragment.onToggleChanged(button, checked);
    }

    static void access$3000(MinePageFragment fragment, TotalValuation valuation) {
        fragment.showCashRecords(valuation);
    }

    static void access$3100(MinePageFragment fragment, OrderResponse accountInfo) {
        try {
            fragment.handleAccountInfo(accountInfo);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3200(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onAccountStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3300(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onTradeError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3400(MinePageFragment fragment, Void value) {
        fragment.onRefreshDone(value);
    }

    static void access$3500(MinePageFragment fragment, List list) {
        fragment.onListLoaded(list);
    }

    static b.a.w access$3600(MinePageFragment fragment, PortfolioResponse portfolio) {
        try {
            return fragment.buildHoldingRequest(portfolio);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static b.a.w access$3700(MinePageFragment fragment, PerformanceResponse account) {
        try {
            return fragment.buildAccountRequest(account);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3800(MinePageFragment fragment) {
        fragment.onDataReady();
    }

    static void access$3900(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onTradeRecordStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4000(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onHoldingError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4100(MinePageFragment fragment, Void value) {
        fragment.onVoidResult(value);
    }

    static void access$4200(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onHoldingStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4300(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onCashError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4400(MinePageFragment fragment, Void value) {
        fragment.onActionCompleted(value);
    }

    /**
     * This is the only bridge without a fragment parameter, because logTradeRecordError is static.
     */
    static void access$4500(Throwable e) {
        try {
            logTradeRecordError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4600(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onCashStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4700(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onAnalyzeError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable leaves unchanged, whether
     * checked or not. The method never returns. Its RuntimeException return type only lets callers
     * write "throw rethrow$(ex)", which tells the compiler that the catch branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
