package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.CorporateActionResponse;

import java.util.List;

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

    private native void B();

    private native void C();

    /**
     * Whatever is passed as trade is stored under the "fundId" key, not under a key named trade.
     */
    public static Intent createIntent(Context context, String trade) {
        Intent intent = new Intent(context, InterestHistoryActivity.class);
        intent.putExtra("fundId", trade);
        return intent;
    }

    private native void a(CorporateActionResponse responses);

    private native void b(Throwable error) throws Exception;

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void i();

    @Override
    protected native void x();

    /**
     * history 适配器
     */
    class HistoryAdapter extends RecyclerView.Adapter {
        /**
         * Holds the rows that getItemCount and onBindViewHolder work from.
         */
        private List<CorporateActionResponse.CorporateActionData.CorporateAction> items;

        static {
            fixHelper.fixfunc(new int[]{4596, 4597, 4598, 4599});
        }

        /**
         * Non-static inner class, so each adapter keeps a reference to its enclosing activity for
         * as long as it lives.
         */
        public HistoryAdapter(List<CorporateActionResponse.CorporateActionData.CorporateAction> items) {
            // Keeps the caller's list reference without copying or null-checking it. Later changes
            // to that list show through here.
            this.items = items;
        }

        @Override
        public native int getItemCount();

        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        class HistoryViewHolder extends RecyclerView.ViewHolder {
            private TextView dateView;
            private TextView amountView;

            static {
                fixHelper.fixfunc(new int[]{818, 819});
            }

            /**
             * Private, so only code inside InterestHistoryActivity can create holders.
             */
            private HistoryViewHolder(final View itemView) {
                super(itemView);
                // findViewById returns null if the item layout lacks tvDate or tvValue, and
                // nothing here checks for that.
                dateView = itemView.findViewById(R.id.tvDate);
                amountView = itemView.findViewById(R.id.tvValue);
            }
        }
    }

}
