/*
 * Shows lines of facts about the device and the app, one per row, and copies text to the
 * clipboard. A tapped row's text goes to the consumer built by DeviceInfoCallback, and onConfirm
 * copies every line through onPwdResult. onNextClicked reads the facts afresh on each call, so a
 * full copy holds the values at copy time, not those shown when the list was built.
 */
package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenbedex.wm.R;

import com.ali.fixHelper;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.adapter.BaseRecyclerAdapter;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.activity.PageListAdapter;
import com.zenbedex.wm.core.AppDataStore;
import java.util.ArrayList;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

/**
 * Debug screen on BaseActivity listing the device's and the app's facts; rvDeviceInfo is filled by
 * ButterKnife view binding.
 */
public class DebugDeviceInfoActivity extends BaseActivity {

    @BindView(R.id.rv_device_info)
    RecyclerView rvDeviceInfo;
    /**
     * Receives the text of a tapped row. It is set in initContent, and each row's listener reads
     * it only when the tap happens.
     */
    private Consumer<String> adapter;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{18746, 18747, 18748, 18749, 18750, 18751, 18752, 18753});
    }

    public DebugDeviceInfoActivity() {
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_debug_device_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleText may be null, so the title is set only when it is present.
        if (titleText != null) {
            titleText.setText(R.string.develop_device_info);
        }
    }


    @Override
    protected void initContent() {
        adapter = DeviceInfoCallback.create(this);
        // The rows are built once here, and the shown list is not rebuilt afterwards.
        PageListAdapter rows = new PageListAdapter(this, onNextClicked());
        rows.setOnItemClickListener(new InfoRow());
        rvDeviceInfo.setLayoutManager(new LinearLayoutManager(this));
        rvDeviceInfo.setAdapter(rows);
        if (titleText != null) {
            // RxView emits on each click of the title, and DeviceInfoConsumer receives those
            // clicks.
            RxView.clicks(titleText).subscribe(DeviceInfoConsumer.create(this));
        }
    }


    // Copies every line.
    private void onConfirm() {
        StringBuilder all = new StringBuilder();
        // Each row's getIndex supplies its text. Every line ends with a newline, so the copied
        // text ends with one too.
        for (ErrorResponse row : onNextClicked()) {
            all.append(row.getIndex()).append('\n');
        }
        onPwdResult(all.toString());
    }

    // One line per fact of the device and the app.
    private List<ErrorResponse> onNextClicked() {
        AppDataStore store = AppDataStore.getInstance();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        List<ErrorResponse> rows = new ArrayList<>();
        rows.add(new ErrorResponse("Model: " + Build.MANUFACTURER + " " + Build.MODEL, 0));
        rows.add(new ErrorResponse("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")", 0));
        // Example: width 1080, height 1920 and density 480 give "Screen: 1080x1920 @480dpi".
        rows.add(new ErrorResponse("Screen: " + metrics.widthPixels + "x" + metrics.heightPixels + " @" + metrics.densityDpi + "dpi", 0));
        rows.add(new ErrorResponse("Package: " + getPackageName(), 0));
        rows.add(new ErrorResponse("SSO: " + store.getAppVersion(), 0));
        rows.add(new ErrorResponse("UC: " + store.getLocale(), 0));
        rows.add(new ErrorResponse("CMS: " + store.getUserAgent(), 0));
        rows.add(new ErrorResponse("WMAPI: " + store.getSystemInfo(), 0));
        rows.add(new ErrorResponse("Token: " + store.getToken(), 0));
        rows.add(new ErrorResponse("User: " + UserProfile.getInstance().getAccount(), 0));
        return rows;
    }

    // A tap on the title copies the whole list.
    private void onLoaded(Void aVoid) {
        onConfirm();
    }

    // Puts the text on the clipboard.
    private void onPwdResult(String pwd) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied, yet the copied message below is still
        // shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("device info", pwd));
        }
        showMessage(getString(R.string.develop_copied));
    }

    // A row of the list: its text; a tap copies it.
    private class InfoRow implements BaseRecyclerAdapter.Callback<ErrorResponse> {
        @Override
        public int getViewType() {
            // The row layout must hold a view with id android.R.id.text1, which bindObject fills.
            return R.layout.simple_list_item_1;
        }

        @Override
        public boolean acceptsObject(ErrorResponse item, int position) {
            // Every row is accepted, so this callback binds all of them.
            return true;
        }

        @Override
        public void bindObject(BaseRecyclerAdapter.ViewHolder holder, ErrorResponse item, int position) {
            holder.setText(android.R.id.text1, item.getIndex());
            // The lambda reads the adapter field when the tap occurs, not when the row is bound.
            holder.getConvertView().setOnClickListener(v -> adapter.accept(item.getIndex()));
        }
    }

    /**
     * Static forwarders that give other classes in the package access to the private handlers.
     */
    static void onPwdResult(DebugDeviceInfoActivity activity, String text) {
        activity.onPwdResult(text);
    }

    static void onLoaded(DebugDeviceInfoActivity activity, Void aVoid) {
        activity.onLoaded(aVoid);
    }
}
