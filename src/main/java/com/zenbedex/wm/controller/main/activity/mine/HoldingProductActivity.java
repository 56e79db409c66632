package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.api.model3.HoldingsResponse;
import com.zenbedex.wm.api.model3.SubtotalValuations;
import com.zenbedex.wm.api.model3.TotalValuation;
import com.zenbedex.wm.api.model3.ValuationSummary;
import com.zenbedex.wm.trade.order.dto.Label;

import java.util.List;

/**
 * Builds on BaseLoadingActivity. loadData and onResendClicked override its hooks, so their
 * signatures must keep matching the base class.
 */
public class HoldingProductActivity extends BaseLoadingActivity {
    /**
     * Inner class, so each adapter pins the enclosing activity for as long as the FragmentManager
     * keeps it.
     */
    class HoldingProductPagerAdapter extends FragmentPagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{797, 798, 799, 800});
        }

        HoldingProductActivity activity;

        private Fragment fragments[];

        public HoldingProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native CharSequence getPageTitle(int position);
    }

    static {
        fixHelper.fixfunc(new int[]{8019, 8020, 8021, 8022, 8023, 8024, 8025, 8026, 8027, 8028, 8029, 8030, 8031});
    }

    /**
     * Static state shared across instances and kept for the process lifetime. It is not part of
     * saved instance state, so it reads null after a process restart.
     */
    public static TotalValuation fundSummary;

    /**
     * Same lifetime as fundSummary. Either one can be non-null while the other is still null.
     */
    public static SubtotalValuations fundDetail;

    List<Label> products;

    HoldingsResponse product;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;

    /**
     * Container around the tab indicator, so the whole strip can be shown or hidden as one view.
     */
    @BindView(R.id.ll_indicator_container)
    View mIndicatorContainer;

    public static Intent createIntent(Context context) {
        return new Intent(context, HoldingProductActivity.class);
    }

    @Override
    protected native void initContent();

    @Override
    protected native int getContentLayoutId();

    private native void onProductLoaded(HoldingsResponse data);

    private native void onSummaryLoaded(SubtotalValuations data);

    /**
     * filterCode selects part of summary. The same summary can be passed again with a different
     * code.
     */
    private native ValuationSummary buildProductView(SubtotalValuations summary, String filterCode);

    /**
     * Declares a checked Exception, so every caller in this class has to catch it or rethrow it.
     */
    private native void showProduct(HoldingsResponse response) throws Exception;

    private native void checkSession();

    /**
     * Receives the Throwable itself and may throw in turn, so a caller handling an error must be
     * ready for a second failure.
     */
    private native void reportSessionError(Throwable error) throws Exception;

    public native HoldingsResponse registerReceivers();

    /**
     * Must call super.onDestroy, or Android throws SuperNotCalledException.
     */
    @Override
    protected native void onDestroy();

    @Override
    protected native void loadData();

    @Override
    protected native void onResendClicked();

}
