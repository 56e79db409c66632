package com.zenbedex.wm.controller.fund;

import static com.zenbedex.wm.TestApp.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.fund.list.item.FundOverviewItem;
import com.zenbedex.wm.controller.main.activity.main.MarketScanActivity;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The fund screens' return figures, weights and header, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FundJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestApp.startServer();
    }

    @AfterClass
    public static void stop() {
        TestApp.stopServer(server);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The return shown in the list row of the fund with the code. */
    private static String returnOf(Activity activity, String code) throws Exception {
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(activity.getWindow().getDecorView(), code)) != null);
        return texts(row[0], R.id.tv_fund_return).get(0);
    }

    /** The smallest view holding the fund's code and one return. */
    private static View rowOf(View view, String code) {
        if (!(view instanceof ViewGroup) || !texts(view, R.id.tv_fund_code).contains(code)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowOf(((ViewGroup) view).getChildAt(i), code);
            if (found != null) {
                return found;
            }
        }
        return texts(view, R.id.tv_fund_return).size() == 1 ? view : null;
    }

    /** The detail head: one "%" after the one-year return, and the ISIN the server sends; the facts. */
    @Test
    public void fundDetailHeaderShowsReturnAndIsin() throws Exception {
        Activity detail = Robolectric.buildActivity(FundDetailActivity.class,
                FundDetailActivity.createIntent(context(), "F004", null)).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> !texts(root, R.id.tv_one_year_return).isEmpty());
        assertEquals("1.66%", texts(root, R.id.tv_one_year_return).get(0));
        assertEquals("ISIN LU0000000045", texts(root, R.id.tv_fund_isin).get(0));
        // The fees, which the trade screens read as percents, shown as such; the size, an amount.
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getAdapter().getItemCount() && !texts(root, R.id.tv_label).contains("认购费"); i++) {
            rows.scrollToPosition(i);
            TestApp.idle();
        }
        List<String> labels = texts(root, R.id.tv_label);
        assertEquals("1.50%", texts(root, R.id.tv_value).get(labels.indexOf("认购费")));
        assertEquals("0.75%", texts(root, R.id.tv_value).get(labels.indexOf("年管理费")));
        assertEquals("$890,000,000.00", texts(root, R.id.tv_value).get(labels.indexOf("基金规模")));
    }

    /** A return the server can't give shows "--" and no percent sign. */
    @Test
    public void unreadableReturnShowsDashes() {
        FundDetailResponse response = JsonUtils.fromJson("{\"code\":\"0\",\"data\":{\"productcode\":\"X\",\"_1yr\":\"n/a\"}}",
                FundDetailResponse.class);
        FundOverviewItem item = FundOverviewItem.create(context(), response);
        assertEquals("--", item.getReturnText());
        assertEquals("", item.getPercentSign());
        assertEquals(null, item.getIsin());
    }

    /** The recommendations and the all-funds list show one fund's one-year return alike. */
    @Test
    public void listAndRecommendationsShowOneReturn() throws Exception {
        Activity center = Robolectric.buildActivity(ProductCenterActivity.class).setup().get();
        String recommended = returnOf(center, "F008");
        Activity list = Robolectric.buildActivity(FundListActivity.class, FundListActivity.createIntent(context())).setup().get();
        ViewPager pages = list.findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        pages.setCurrentItem(3); // 混合资产, F008's class
        assertEquals("+18.62%", recommended);
        assertEquals(recommended, returnOf(list, "F008"));
    }

    /** The allocation rows show the server's weights in percent, with one "%". */
    @Test
    public void allocationRowsShowPercents() throws Exception {
        InvestAllocationActivity allocation = Robolectric.buildActivity(InvestAllocationActivity.class,
                InvestAllocationActivity.createIntent(context(), "F004")).setup().get();
        String assets = context().getString(R.string.allocation_asset);
        waitFor(() -> allocation.a(assets) != null);
        List<String> shares = new ArrayList<>();
        for (TextPairBean row : allocation.a(assets)) {
            shares.add(row.getSecond());
        }
        assertEquals(List.of("0.00%", "95.00%", "5.00%"), shares);
    }

    /** The market scan's summary gives each index's move this year in percent. */
    @Test
    public void marketSummaryShowsPercents() throws Exception {
        Activity scan = Robolectric.buildActivity(MarketScanActivity.class, MarketScanActivity.createIntent(context())).setup().get();
        TextView summary = scan.findViewById(R.id.tv_hint);
        waitFor(() -> summary.getText().toString().contains("恒生指数"));
        assertTrue(summary.getText().toString(), summary.getText().toString().startsWith("恒生指数 +13.57%  "));
    }
}
