package com.zenbedex.wm.controller.fund;

import static com.zenbedex.wm.TestApp.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.fund.list.item.FundOverviewItem;
import com.zenbedex.wm.controller.main.activity.main.MarketScanActivity;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The fund screens' return figures, weights, header, screener pages and price chart, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FundJobsTest extends TestApp.WithServer {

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

    /** Lets a second of the screen's animations run and draws it, as the screen does frame by frame. */
    private static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A screener page shown again (股票, then 混合资产, then 股票 again) lists its funds again. */
    @Test
    public void screenerPageShownAgainListsItsFunds() throws Exception {
        Activity list = Robolectric.buildActivity(FundListActivity.class, FundListActivity.createIntent(context())).setup().get();
        ViewPager pages = list.findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        Fragment stocks = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        waitFor(() -> stocks.getView() != null && !texts(stocks.getView(), R.id.tv_fund_code).isEmpty());
        List<String> codes = texts(stocks.getView(), R.id.tv_fund_code);
        TabLayout tabs = list.findViewById(R.id.tl_indicator);
        tabs.getTabAt(3).select();
        waitFor(() -> {
            settle(list);
            return stocks.getView() == null; // out of the pager's reach, its view is gone
        });
        tabs.getTabAt(0).select();
        waitFor(() -> {
            settle(list);
            return stocks.getView() != null && codes.equals(texts(stocks.getView(), R.id.tv_fund_code));
        });
    }

    /** The price history row, its animations run: the number of points on its one chart (minus the charts' count if more). */
    private static int trendPoints(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<View> charts = new ArrayList<>();
        collect(root, R.id.rl_chart, charts);
        return charts.size() == 1 ? ((LineChart) charts.get(0)).getXValCount() : -charts.size();
    }

    /** The children of the views with the id. */
    private static void collect(View view, int id, List<View> out) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (view.getId() == id) {
                out.add(((ViewGroup) view).getChildAt(i));
            } else {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Each period picked (一月 ... 三年) shows its price history on the row's one chart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void priceHistoryShowsEachPeriodOnOneChart() throws Exception {
        Activity detail = Robolectric.buildActivity(FundDetailActivity.class,
                FundDetailActivity.createIntent(context(), "F004", null)).setup().get();
        View root = detail.getWindow().getDecorView();
        int[] points = new int[1];
        waitFor(() -> (points[0] = trendPoints(root)) > 0);
        for (int period = 0; period < 5; period++) {
            int before = points[0];
            ((TabLayout) root.findViewById(R.id.tl_trend)).getTabAt(period).select();
            waitFor(() -> (points[0] = trendPoints(root)) != before);
            assertTrue("period " + period + ": " + points[0], points[0] > 0);
            // The dates under the chart, the last too, lie whole inside it.
            List<View> charts = new ArrayList<>();
            collect(root, R.id.rl_chart, charts);
            View chart = charts.get(0);
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    assertTrue(text + " at " + x, x >= 0f && x + paint.measureText(text) <= chart.getWidth());
                }
            });
        }
    }

    /** The allocation rows show the server's weights in percent, with one "%". */
    @Test
    public void allocationRowsShowPercents() throws Exception {
        InvestAllocationActivity allocation = Robolectric.buildActivity(InvestAllocationActivity.class,
                InvestAllocationActivity.createIntent(context(), "F004")).setup().get();
        String assets = context().getString(R.string.allocation_asset);
        waitFor(() -> allocation.getPageRows(assets) != null);
        List<String> shares = new ArrayList<>();
        for (TextPairBean row : allocation.getPageRows(assets)) {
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
