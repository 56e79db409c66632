/*
 * Lists the funds the user holds in one currency, headed by that currency's total market value.
 * onCreate reads the currency from the arguments. initData fetches the user's holdings, and
 * convertRecords builds the rows and fills products. showProducts then copies the rows into the
 * list the adapter shares, and shows the empty view or the list depending on whether any fund
 * matched. A null currency matches every holding and takes the first valuation.
 */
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
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.HoldingQueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.b.bean.RecordBean;
import com.zenbedex.wm.controller.main.pages.HeaderSection;
import com.zenbedex.wm.controller.main.pages.PriceSection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class HoldingProductFragment extends BaseLoadingFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Null when the fragment was made without arguments; every holding and valuation then matches.
     */
    private String currency;
    /**
     * Rebuilt by each convertRecords call and read by showProducts, so showProducts relies on
     * convertRecords having run first.
     */
    private List<Holding> products;
    private SectionSelector adapter;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{11533, 11534, 11535, 11536, 11537, 11538, 11539, 11540, 11541, 11542});
    }

    static b.a.w access$2600(HoldingProductFragment fragment, HoldingsResponse response) {
        try {
            return fragment.requestProducts(response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the first valuation whose currency equals the page's, or simply the first one when
     * currency is null. It returns null for a null list or when nothing matches, and then no total
     * row is made.
     */
    private ValuationSummary selectItem(List<ValuationSummary> records) {
        // The valuation of the page's currency.
        if (records != null) {
            for (ValuationSummary record : records) {
                if (currency == null || currency.equals(record.getCurrency())) {
                    return record;
                }
            }
        }
        return null;
    }

    /**
     * Final and shared with the adapter created in initViews, so showProducts changes its contents
     * in place and calls notifyDataSetChanged rather than replacing the list.
     */
    private final List<ErrorResponse> rows = new ArrayList<>();

    public static HoldingProductFragment newInstance(String currency) {
        HoldingProductFragment fragment = new HoldingProductFragment();
        Bundle args = new Bundle();
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For example, currency "USD" with holdings in USD, HKD and USD gives a total row plus two
     * price rows, and products holds the two USD funds. When the response has no data, both the
     * returned list and products are empty.
     */
    private List<ErrorResponse> convertRecords(HoldingsResponse value) {
        // The currency's total first, then each fund held in it.
        List<ErrorResponse> list = new ArrayList<>();
        products = new ArrayList<>();
        if (value.getData() == null) {
            return list;
        }
        ValuationSummary total = selectItem(value.getData().getValuation() != null
                ? value.getData().getValuation().getSubValuationList() : null);
        if (total != null) {
            RecordBean summary = new RecordBean(getString(R.string.holding_product_total, total.getCurrency())).withEnabled(true);
            summary.setType(SectionSelector.TYPE_SUMMARY);
            summary.setIndex(total.getMarketValue());
            list.add(summary);
        }
        if (value.getData().getHoldingList() != null) {
            for (Holding holding : value.getData().getHoldingList()) {
                if (matchesProduct(holding)) {
                    products.add(holding);
                    list.add(new SectionSelector.Row<>(SectionSelector.TYPE_PRICE, holding));
                }
            }
        }
        return list;
    }

    static void access$2700(HoldingProductFragment fragment, List response) {
        try {
            fragment.showProducts(response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Uses the same rule as selectItem. A holding with a null currency matches only when the
     * page's currency is null too.
     */
    private boolean matchesProduct(Holding holding) {
        return currency == null || currency.equals(holding.getCurrency());
    }

    private b.a.w requestProducts(HoldingsResponse response) throws Exception {
        return b.a.s.a(convertRecords(response));
    }

    /**
     * The empty check uses products, not rows, so a page with only the total row still shows the
     * empty view.
     */
    private void showProducts(List response) throws Exception {
        rows.clear();
        rows.addAll(response);
        adapter.notifyDataSetChanged();
        if (products.isEmpty()) {
            if (mFailedOrEmptyLayout != null) {
                mFailedOrEmptyLayout.showEmpty();
            }
        } else {
            hideLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; matchesProduct and selectItem use it on every load and retry.
        currency = getArguments() != null ? getArguments().getString("currency") : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_trade_record;
    }

    @Override
    protected void initViews() {
        adapter = new SectionSelector(getContext(), rows);
        adapter.setOnItemClickListener(new HeaderSection(getContext()));
        adapter.setOnItemClickListener(new PriceSection(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.setReloadAction(this::initData);
        }
    }

    /**
     * The funds held, of the page's currency.
     */
    @Override
    protected void initData() {
        showLoading();
        // The request runs on the io scheduler, followed by HoldingProductMapper and the doOnError
        // consumer. The result comes back on the main thread to HoldingProductConsumer. Any error
        // shows the failed view when the base layout provides one.
        bindFragmentSubscriptions(ApiClient.getAccountClient().getPortfolioApi()
                .getHoldings(AccountStore.getInstance().getUserId(), new HoldingQueryParams().build())
                .subscribeOn(Schedulers.io())
                .flatMap(HoldingProductMapper.create(this))
                .doOnError(HoldingProductNoopConsumer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HoldingProductConsumer.create(this), error -> {
                    if (mFailedOrEmptyLayout != null) {
                        mFailedOrEmptyLayout.showFailed();
                    }
                }));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
