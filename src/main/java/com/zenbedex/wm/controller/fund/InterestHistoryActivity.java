/*
 * Lists the dividend history of one fund. The fund id arrives in the Intent under "fundId" and is
 * sent as the "productid" query. The reply goes through InterestHistoryConsumer and access$2600 to
 * showHistory, and errors go through access$2700 to onHistoryFailed. A bad reply becomes an
 * ApiException for onLoadFailed. An empty list hides the column header and shows the empty state.
 * Otherwise a new HistoryAdapter shows one row per dividend.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.CorporateActionResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestHistoryActivity extends BaseLoadingActivity {
    @BindView(R.id.vInterestHistoryTitle)
    View vInterestHistoryTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String fundId;// 基金id

    static {
        fixHelper.fixfunc(new int[]{8139, 8140, 8141, 8142, 8143, 8144, 8145, 8146, 8147});
    }

    public InterestHistoryActivity() {
    }

    /**
     * Runs from initContent, so the list has its layout manager before any reply sets an adapter.
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The fund's dividends.
     */
    private void loadHistory() {
        Map<String, String> query = new HashMap<>();
        query.put("productid", fundId);
        // InterestHistoryConsumer calls access$2600 and so showHistory;
        // InterestHistoryRefreshConsumer calls access$2700 and so onHistoryFailed.
        subscribeAll(ApiCalls.fetchCorporateActions(query)
                .a(InterestHistoryConsumer.create(this), InterestHistoryRefreshConsumer.create(this)));
    }

    /**
     * The string passed as trade is stored as the fund id that loadHistory sends.
     */
    public static Intent createIntent(Context context, String trade) {
        Intent intent = new Intent(context, InterestHistoryActivity.class);
        intent.putExtra("fundId", trade);
        return intent;
    }

    private void showHistory(CorporateActionResponse responses) {
        // A non-zero code or missing data is turned into an ApiException, so both paths end in
        // onLoadFailed.
        if (!StringUtil.isZeroString(responses.getCode()) || responses.getData() == null) {
            onLoadFailed(new ApiException(responses.getMessage(), responses.getCode()));
            return;
        }
        List<CorporateActionResponse.CorporateActionData.CorporateAction> items = responses.getData().getCorporateActions();
        // Null and empty lists are treated alike: the header row is hidden along with the list,
        // and the empty state shows.
        if (items == null || items.isEmpty()) {
            vInterestHistoryTitle.setVisibility(View.GONE);
            showEmptyView();
            return;
        }
        vInterestHistoryTitle.setVisibility(View.VISIBLE);
        // A new adapter on each successful load replaces the old rows rather than merging with
        // them.
        recyclerView.setAdapter(new HistoryAdapter(items));
        showContentView();
    }

    private void onHistoryFailed(Throwable error) throws Exception {
        onLoadFailed(error);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_interest_history;
    }

    @Override
    protected void initContent() {
        fundId = getIntent().getStringExtra("fundId");
        titleText.setText(R.string.interest_history_title);
        initList();
    }

    @Override
    protected void loadData() {
        showLoadingView();
        loadHistory();
    }

    @Override
    protected void onResendClicked() {
        // Same steps as loadData, so a retry starts again from the loading state.
        showLoadingView();
        loadHistory();
    }

    static void access$2600(InterestHistoryActivity activity, CorporateActionResponse response) {
        activity.showHistory(response);
    }

    static void access$2700(InterestHistoryActivity activity, Throwable error) throws Exception {
        activity.onHistoryFailed(error);
    }

    /**
     * history 适配器
     */
    class HistoryAdapter extends RecyclerView.Adapter {
        private List<CorporateActionResponse.CorporateActionData.CorporateAction> items;

        static {
            fixHelper.fixfunc(new int[]{4596, 4597, 4598, 4599});
        }

        public HistoryAdapter(List<CorporateActionResponse.CorporateActionData.CorporateAction> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Assumes a non-null list; showHistory only builds the adapter after rejecting null or
            // empty lists.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed for layout parameters with attachToRoot false, since
            // RecyclerView attaches the row itself.
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interest_history, parent, false));
        }

        @Override
        /**
         * The date of a dividend and the amount paid per unit.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position indexes straight into the list, so rows keep the reply's order.
            CorporateActionResponse.CorporateActionData.CorporateAction item = items.get(position);
            HistoryViewHolder row = (HistoryViewHolder) holder;
            row.dateView.setText(item.getDividendDate());
            row.amountView.setText(item.getDividend());
        }

        /**
         * Holds the two text views of one row so binding does not look them up again.
         */
        class HistoryViewHolder extends RecyclerView.ViewHolder {
            private TextView dateView;
            private TextView amountView;

            static {
                fixHelper.fixfunc(new int[]{818, 819});
            }

            private HistoryViewHolder(final View itemView) {
                super(itemView);
                // Ids tvDate and tvValue come from item_interest_history; a layout without them
                // leaves the fields null.
                dateView = itemView.findViewById(R.id.tvDate);
                amountView = itemView.findViewById(R.id.tvValue);
            }
        }
    }

}
