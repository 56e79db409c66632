/*
 * Draws sample price trends. onNextClicked builds a 60-point series for the spinner's choice, and
 * onConfirm wraps it in a FundTrendItem that becomes the list's only row. TrendRow plots that
 * row's values as a line chart with matching labels and bounds. A spinner selection builds a new
 * series through SampleSelectedListener, while onLoaded only rebinds the current one.
 */
package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.BindView;

import com.zenbedex.wm.R;

import com.ali.fixHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ArrayAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.adapter.BaseRecyclerAdapter;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.data.ChartEntry;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;
import java.util.ArrayList;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.list.item.FundTrendItem;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

/**
 * Debug screen with a RecyclerView and a Spinner bound by ButterKnife; the spinner picks the
 * sample series the list draws.
 */
public class DebugFundDetailActivity extends BaseActivity {

    @BindView(R.id.rv_fund_detail)
    RecyclerView rvFundDetail;
    @BindView(R.id.spinner_fund_detail)
    Spinner spinner;
    private FundChartData detailAdapter;
    private List<ErrorResponse> fundDetails;
    /**
     * Package-private; they hold the row and the series last built. onConfirm reads values after
     * onNextClicked has filled it.
     */
    FundTrendItem spinnerAdapter;
    List<Float> values;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{477, 478, 479, 480, 481, 482, 483, 484});
    }

    public DebugFundDetailActivity() {
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_debug_fund_detail;
    }


    @Override
    protected void initContent() {
        fundDetails = new ArrayList<>();
        detailAdapter = new FundChartData(this, fundDetails);
        detailAdapter.setOnItemClickListener(new TrendRow());
        rvFundDetail.setLayoutManager(new LinearLayoutManager(this));
        rvFundDetail.setAdapter(detailAdapter);
        // onNextClicked uses only the spinner position: 0 is rising, 1 is falling, and every other
        // position is the swinging series.
        ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.develop_trend_samples));
        names.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(names);
        spinner.setOnItemSelectedListener(new SampleSelectedListener(this));
        if (titleText != null) {
            titleText.setText(R.string.develop_fund_detail);
            RxView.clicks(titleText).subscribe(FundDetailConsumer.create(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must have run initContent by this point, since the series needs spinner,
        // fundDetails and detailAdapter.
        onNextClicked();
    }


    // The sample series of the spinner's choice: rising, falling or swinging, 60 points.
    private void onNextClicked() {
        // getSelectedItemPosition gives -1 when nothing is selected, and max maps that to the
        // rising sample.
        int sample = Math.max(0, spinner.getSelectedItemPosition());
        values = new ArrayList<>();
        float value = 1f;
        for (int i = 0; i < 60; i++) {
            // Example: sample 0 adds 0.01 per point and reaches 1.6 at the 60th point; sample 1
            // subtracts 0.008 and ends at 0.52, above the 0.1 floor.
            float step = sample == 0 ? 0.01f : sample == 1 ? -0.008f : (float) (0.03 * Math.sin(i / 5.0));
            value = Math.max(0.1f, value + step);
            // Only the stored copy is rounded to four decimals, while the running value keeps full
            // float precision. Example: 1.0099999 becomes 10100 and then 1.01.
            values.add(Math.round(value * 10000) / 10000f);
        }
        onConfirm();
    }

    // The list shows the series as a trend row.
    private void onConfirm() {
        // String.valueOf turns a missing selection into the title "null".
        spinnerAdapter = FundTrendItem.create(this, new PriceHistoryResponse()).setValues(values).setTitle(String.valueOf(spinner.getSelectedItem()));
        // Clearing first keeps the list at exactly one row.
        fundDetails.clear();
        fundDetails.add(spinnerAdapter);
        detailAdapter.notifyDataSetChanged();
    }

    // A tap on the title draws the series again.
    private void onLoaded(Void aVoid) {
        onResendClicked();
    }

    private void onResendClicked() {
        detailAdapter.notifyDataSetChanged();
    }

    // The trend row: its title and its values as a line.
    private class TrendRow implements BaseRecyclerAdapter.Callback<ErrorResponse> {
        @Override
        public int getViewType() {
            return R.layout.item_debug_trend;
        }

        @Override
        public boolean acceptsObject(ErrorResponse item, int position) {
            return item instanceof FundTrendItem;
        }

        @Override
        public void bindObject(BaseRecyclerAdapter.ViewHolder holder, ErrorResponse item, int position) {
            FundTrendItem trend = (FundTrendItem) item;
            holder.setText(R.id.tv_debug_trend_title, trend.getTitle());
            LineChartData data = new LineChartData();
            // Starting at the infinities lets the first value set both bounds. The 60 points from
            // onNextClicked keep both bounds finite.
            float min = Float.POSITIVE_INFINITY;
            float max = Float.NEGATIVE_INFINITY;
            for (int i = 0; i < trend.getValues().size(); i++) {
                float v = trend.getValues().get(i);
                // Labels count from 1, while each entry gets the 0-based index.
                data.getLabels().add(String.valueOf(i + 1));
                data.getPoints().add(new ChartEntry(v, i));
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            new LineChartDataBuilder((LineChart) holder.getView(R.id.line_chart_debug_trend)).setData(data.setMinValue(min).setMaxValue(max));
        }
    }

    /**
     * Static forwarders to the private methods; SampleSelectedListener uses the first one on each
     * selection.
     */
    static void onNextClicked(DebugFundDetailActivity activity) {
        activity.onNextClicked();
    }

    static void onLoaded(DebugFundDetailActivity activity, Void aVoid) {
        activity.onLoaded(aVoid);
    }
}
