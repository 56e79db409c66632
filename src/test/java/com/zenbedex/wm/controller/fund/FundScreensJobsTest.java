/*
 * Robolectric tests of the screens reached from a fund's detail, of a model's default products and
 * of a trade document, run against the server TestApp.WithServer provides. openLink builds
 * FundDetailActivity and scrolls its list until a link row with the wanted title is bound. It
 * clicks that row and builds whatever activity the click asked to start. The tests then poll the
 * page's text views, read through TestApp.texts, until the loaded data shows. logOut clears user
 * data after every test, so the log-in done by the document test does not carry over.
 */
package com.zenbedex.wm.controller.fund;

import static com.zenbedex.wm.TestApp.texts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.controller.feature.document.TradeDocumentActivity;
import com.zenbedex.wm.controller.feature.document.WMPDFActivity;
import com.zenbedex.wm.controller.main.activity.main.ModelConfigDefaultActivity;
import com.zenbedex.wm.core.WMApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fund detail's company and dividend pages, a model's default configuration and a trade document. */
@RunWith(RobolectricTestRunner.class)
public class FundScreensJobsTest extends TestApp.WithServer {

    @After
    public void logOut() {
        ((WMApplication) RuntimeEnvironment.getApplication()).clearUserData();
    }

    /**
     * Collects every TextView with the id depth-first, the view itself before its descendants;
     * unlike findViewById, it returns all bound rows sharing the id, not just the first.
     */
    private static List<TextView> views(View view, int id) {
        List<TextView> out = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Opens the fund's detail, taps the link row with the title and starts the page it opens. */
    private static Activity openLink(String fundId, int title) throws Exception {
        Activity detail = Robolectric.buildActivity(FundDetailActivity.class,
                FundDetailActivity.createIntent(RuntimeEnvironment.getApplication(), fundId, null)).setup().get();
        // The title is resolved through the detail activity, so it is in the same locale the rows
        // are rendered in.
        String wanted = detail.getString(title);
        TextView[] row = new TextView[1];
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // The scroll position goes up by one on every poll and wraps through the modulo; with 7
        // items, for example, the list is visited at 0 to 6, then 0 to 6 again, until the row is
        // found.
        int[] at = {0};
        waitFor(() -> {
            // Only rows near the scroll position have bound views, so the wanted row may not exist
            // until the list has been scrolled to it.
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.scrollToPosition(at[0]++ % rows.getAdapter().getItemCount());
                TestApp.idle();
            }
            for (TextView v : views(detail.getWindow().getDecorView(), R.id.tv_link_title)) {
                // contentEquals compares with the CharSequence directly; if several rows match,
                // the last one found is kept.
                if (wanted.contentEquals(v.getText())) {
                    row[0] = v;
                }
            }
            return row[0] != null;
        });
        ((View) row[0].getParent()).performClick();
        // getNextStartedActivity removes the recorded intent; the class named in its component is
        // loaded by reflection and built with that same intent, so its extras reach the page.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The company row opens the company's page: its name as title, its and its team's descriptions. */
    @Test
    public void fundCompanyPageShowsCompany() throws Exception {
        Activity page = openLink("F004", R.string.fund_detail_company);
        View root = page.getWindow().getDecorView();
        // The indicator container becoming visible is the sign that the page's data has been
        // bound; one more idle lets pending work finish before the texts are read.
        waitFor(() -> page.findViewById(R.id.vIndicatorContainer).getVisibility() == View.VISIBLE);
        TestApp.idle();
        assertEquals("阿尔法资产管理", texts(root, R.id.tv_toolbar_title).get(0));
        assertEquals(List.of("阿尔法资产管理成立于1990年，管理全球股票及债券策略。", "投资团队逾80人，平均从业15年。"),
                texts(root, R.id.tv_content));
    }

    /** The dividends row lists each dividend's date and amount per unit. */
    @Test
    public void interestHistoryListsDividends() throws Exception {
        Activity page = openLink("F004", R.string.interest_history_title);
        View root = page.getWindow().getDecorView();
        waitFor(() -> !texts(root, R.id.tvDate).isEmpty());
        // Only the first two rows are compared, so more dividends from the server do not break the
        // test.
        assertEquals(List.of("2025-02-28", "2025-05-31"), texts(root, R.id.tvDate).subList(0, 2));
        assertEquals(List.of("0.10", "0.11"), texts(root, R.id.tvValue).subList(0, 2));
    }

    /** The default products: a head per asset class with its count, then its funds, in Chinese or English. */
    @Test
    public void modelDefaultsListClassesAndSwitchNames() throws Exception {
        Activity page = Robolectric.buildActivity(ModelConfigDefaultActivity.class,
                ModelConfigDefaultActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> texts(root, R.id.tv_title).contains("股票"));
        assertEquals(List.of("股票", "环球股票基金"), texts(root, R.id.tv_title).subList(0, 2));
        assertEquals("3 只基金", texts(root, R.id.tvValue).get(0));
        // The toolbar hint switches the names' language; after one click the second title, the
        // first fund's, reads in English.
        page.findViewById(R.id.tv_toolbar_hint).performClick();
        TestApp.idle();
        assertEquals("Global Equity Fund", texts(root, R.id.tv_title).get(1));
    }

    /** A statement is downloaded at the first tap and opens in the PDF reader at the next. */
    @Test
    public void tradeDocumentDownloadsAndOpens() throws Exception {
        // The document screen is opened logged in; logOut undoes this after the test.
        TestApp.logInDemo();
        Activity page = Robolectric.buildActivity(TradeDocumentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeDocumentActivity.class)).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // The first row is clicked again on every poll until a started activity is recorded.
            rows.getChildAt(0).performClick(); // taps while it downloads are ignored
            return (next[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        Activity pdf = Robolectric.buildActivity(WMPDFActivity.class, next[0]).setup().get();
        TextView pages = pdf.findViewById(R.id.tv_page_indicator);
        // The PDF reader's page indicator reading 1/1 shows that the downloaded file opened with
        // one page.
        waitFor(() -> "1/1".contentEquals(pages.getText()));
        // The reader's toolbar title must equal the first document row's title.
        assertEquals(texts(page.getWindow().getDecorView(), R.id.tv_document_title).get(0),
                texts(pdf.getWindow().getDecorView(), R.id.tv_toolbar_title).get(0));
    }
}
