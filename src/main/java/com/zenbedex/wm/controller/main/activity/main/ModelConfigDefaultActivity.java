/*
 * Lists the asset classes, each followed by its funds, from one request for the default products.
 * loadData shows the loading state and fetches. onProductsLoaded keeps the response, and showRows
 * turns it into a flat list of head rows and product rows. Because the response is kept, the
 * language switch rebuilds the rows without another request. The bottom button and the hint send
 * their clicks to consumers, and the failed state has a reload task.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.AssetClassListResponse;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.main.adapter.cell.CellListAdapter;
import com.zenbedex.wm.controller.main.adapter.cell.CountCell;
import com.zenbedex.wm.controller.main.adapter.row.IntRow;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The default products of the model configuration: each asset class with the funds a model takes
 * for it when nothing else is picked. The names show in Chinese or, switched, in English.
 */
public class ModelConfigDefaultActivity extends BaseActivity {

    /** Row types of the list. */
    static final int TYPE_CLASS = 1;
    /**
     * Row types that tag the head rows and product rows; initContent registers a handler for each.
     */
    static final int TYPE_PRODUCT = 2;

    private final List<ErrorResponse> rows = new ArrayList<>();
    private CellListAdapter adapter;
    /**
     * Kept after loading so that a language switch can rebuild the rows from it without fetching
     * again.
     */
    private AssetClassListResponse classes;
    /**
     * False at the start, so Chinese names show first wherever they are present.
     */
    private boolean english;
    private RecyclerView recyclerView;
    private FailedOrEmptyLayout failedOrEmptyLayout;

    public static Intent createIntent(Context context) {
        return new Intent(context, ModelConfigDefaultActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_model_config_default;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.model_config_default_title);
        }
        recyclerView = findViewById(R.id.recyclerView);
        failedOrEmptyLayout = findViewById(R.id.failed_or_empty_layout);
        adapter = new CellListAdapter(this, rows);
        adapter.setOnItemClickListener(new CountCell(TYPE_CLASS));
        adapter.setOnItemClickListener(new IntRow(TYPE_PRODUCT));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Retry on the failed state runs the task from ModelConfigDefaultTask.create.
        failedOrEmptyLayout.setReloadAction(ModelConfigDefaultTask.create(this));
        TextView done = findViewById(R.id.tv_button);
        // The bottom button's clicks go to the consumer from
        // ModelConfigDefaultResultConsumer.create.
        RxView.clicks(done).subscribe(ModelConfigDefaultResultConsumer.create(this));
        if (hintText != null) {
            hintText.setText(R.string.model_config_default_switch);
            hintText.setVisibility(View.VISIBLE);
            // When present, the hint text acts as the language switch.
            RxView.clicks(hintText).subscribe(ModelConfigDefaultResultConsumerZ.create(this));
        }
    }

    @Override
    protected void loadData() {
        // Made visible again first, because a successful showRows sets it to GONE and a reload
        // would otherwise show no loading state.
        failedOrEmptyLayout.setVisibility(View.VISIBLE);
        failedOrEmptyLayout.showLoading();
        subscribeAll(ApiClient.getFavoriteService().getModelApi().getDefaultProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModelConfigDefaultAcceptorB.create(this), ModelConfigDefaultAcceptorC.create(this)));
    }

    private void onProductsLoaded(AssetClassListResponse response) {
        classes = response;
        showRows();
    }

    /**
     * A head row per asset class with how many funds it has, then its funds.
     */
    private void showRows() {
        rows.clear();
        if (classes != null && classes.getData() != null) {
            for (AssetClassListResponse.AssetClass assetClass : classes.getData()) {
                // A class with null products is treated as empty and still gets a head row with a
                // count of 0.
                List<AssetClassListResponse.AssetProduct> products = assetClass.getProducts() != null
                        ? assetClass.getProducts() : new ArrayList<AssetClassListResponse.AssetProduct>();
                // The head's second text is the count string; a class with three funds formats it
                // with 3.
                TextPairBean head = new TextPairBean(assetClass.getAssetClass(), getString(R.string.model_config_default_count, products.size()));
                head.setType(TYPE_CLASS);
                rows.add(head);
                for (AssetClassListResponse.AssetProduct product : products) {
                    // English mode, or a missing Chinese name, uses the plain name; otherwise the
                    // Chinese name is shown.
                    String name = english || TextUtils.isEmpty(product.getChineseName()) ? product.getName() : product.getChineseName();
                    // Product rows carry no second text.
                    TextPairBean line = new TextPairBean(name, "");
                    line.setType(TYPE_PRODUCT);
                    rows.add(line);
                }
            }
        }
        // The adapter is notified before the state layout changes, even when rows is empty.
        adapter.notifyDataSetChanged();
        if (rows.isEmpty()) {
            // A null response, null data or no classes ends in the empty state.
            failedOrEmptyLayout.showEmpty();
        } else {
            failedOrEmptyLayout.hide();
            // Set to GONE as well as hidden, which is why loadData makes it visible again.
            failedOrEmptyLayout.setVisibility(View.GONE);
        }
    }

    private void onLoadError(Throwable error) {
        ErrorHandler.logError(error);
        // The rows keep whatever was shown before, and the layout shows its failed state.
        failedOrEmptyLayout.showFailed();
    }

    private void onDoneClick(Void v) {
        finish();
    }

    private void onSwitchClick(Void v) {
        // Toggling rebuilds the rows from the kept response, with no new request.
        english = !english;
        showRows();
    }

    /**
     * Static forwarders to the private methods, each taking the activity as its first argument.
     */
    static void access$2600(ModelConfigDefaultActivity activity, AssetClassListResponse response) {
        activity.onProductsLoaded(response);
    }

    static void access$2700(ModelConfigDefaultActivity activity, Throwable error) {
        activity.onLoadError(error);
    }

    static void access$2800(ModelConfigDefaultActivity activity, Void v) {
        activity.onDoneClick(v);
    }

    static void access$2900(ModelConfigDefaultActivity activity, Void v) {
        activity.onSwitchClick(v);
    }

    static void access$3000(ModelConfigDefaultActivity activity) {
        activity.loadData();
    }
}
