/*
 * Builds the about screen: a version line, a list of rows for the version, the service agreement,
 * the privacy policy and a log upload, and a hidden log upload behind taps on the logo. Logo taps
 * go into uploadSubject, which groups them in short time windows and passes each group on through
 * a filter. uploadLog() sends the app's log file with its name and the user's uin, and the
 * response either clears the local log or shows a toast. The access$ methods are static entry
 * points to the private handlers, and checked exceptions pass through rethrow$ with their own
 * type.
 */
package com.zenbedex.wm.controller.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.a.i.b_2;
import butterknife.BindView;

import com.ali.fixHelper;
import java.util.concurrent.TimeUnit;
import java.util.Map;
import java.util.HashMap;
import java.util.ArrayList;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.config.Config;
import com.zenbedex.wm.controller.personal.list.setting.CardSettingBinder;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.base.log.LogManager;
import android.widget.TextView;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.util.FileUtils;
import com.zenbedex.base.util.StringUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.PageListAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.wrapper.facade.ToastFacade;

import java.io.File;
import java.util.List;

/**
 * 关于页
 */
public class AppAboutActivity extends BaseActivity {

    /**
     * Receives one ChangePwdTrigger per logo tap. It stays null until initRows() assigns it, and
     * onLogoClick dereferences it, so the logo listener must not be attached earlier.
     */
    b_2<ChangePwdTrigger> uploadSubject;

    @BindView(R.id.rv_content_about)
    RecyclerView mRecyclerView;

    /**
     * The type of the rows.
     */
    static final int TYPE_ROW = 1;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{195, 196, 197, 198, 199, 200, 201, 202, 203, 204});
    }

    public AppAboutActivity() {
    }

    /**
     * The logo was tapped: three taps in a row upload the log.
     */
    private void onLogoClick(View view) {
        uploadSubject.a(ChangePwdTrigger.INSTANCE);
    }

    /**
     * Static entry to uploadLogFile; an exception thrown inside keeps its type through rethrow$.
     */
    static void access$2600(LogConfig logConfig, File file, UploadResponse uploadResponse) {
        try {
            uploadLogFile(logConfig, file, uploadResponse);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2700(AppAboutActivity activity) {
        activity.openServiceAgreement();
    }

    static void access$2800(AppAboutActivity activity, View view) {
        activity.onLogoClick(view);
    }

    /**
     * The tap list is passed along, but onLogoTappedThrice ignores it and always starts a fresh
     * upload.
     */
    static void access$2900(AppAboutActivity activity, List list) {
        try {
            activity.onLogoTappedThrice(list);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to hasEnoughLogs, so the tap count can be checked from outside this class.
     */
    static boolean access$3000(List list) {
        try {
            return hasEnoughLogs(list);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Handles the answer to a log upload, not the upload itself. On success the local log and the
     * sent file are removed; on any other code the user only sees a toast, and both are kept for a
     * later try.
     */
    private static void uploadLogFile(final LogConfig logConfig, final File file, final UploadResponse uploadResponse) throws Exception {
        // The response code counts as success only when StringUtils.isZeroString accepts it; a
        // null or any other code takes the toast branch.
        if (StringUtils.isZeroString(uploadResponse.getCode())) {
            logConfig.clear();
            FileUtils.deleteFile(file);
        } else {
            ToastFacade.show("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25");
        }
    }

    static void access$3100(AppAboutActivity activity) {
        activity.openPrivacyPolicy();
    }

    static void access$3200(Throwable t) {
        try {
            onUploadError(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Enough taps on the logo: the log is uploaded.
     */
    private void onLogoTappedThrice(List list) throws Exception {
        uploadLog();
    }

    private static void onUploadError(final Throwable t) throws Exception {
        ToastFacade.show("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25");
    }

    /**
     * Checks a group of logo taps: a group of 2 gives false and a group of 3 gives true, so two
     * quick taps never start an upload.
     */
    private static boolean hasEnoughLogs(final List list) throws Exception {
        return list.size() >= 3;
    }

    /**
     * The rows (version, service agreement, privacy, log upload) and the logo's taps.
     */
    private void initRows() {
        // The version row has no target, so tapping it does nothing. Each of the other rows gets
        // the action it runs when tapped.
        List<ErrorResponse> items = new ArrayList<>();
        items.add(new TextPairBean(TYPE_ROW).setFirst(getString(R.string.personal_about_version))
                .setSecond(Config.getInstance().getVersion()));
        items.add(new TextPairBean(TYPE_ROW).setFirst(getString(R.string.personal_service_agreement))
                .setTarget(AppAboutRunnable.create(this)));
        items.add(new TextPairBean(TYPE_ROW).setFirst(getString(R.string.personal_privacy))
                .setTarget(AppAboutTask.create(this)));
        // owner is set right after construction because run() dereferences it, and the row must
        // not be tapped before that.
        UploadClickListener upload = new UploadClickListener();
        upload.owner = this;
        items.add(new TextPairBean(TYPE_ROW).setFirst(getString(R.string.personal_upload_log)).setTarget(upload));
        LogListAdapter adapter = new LogListAdapter(this, items);
        // CardSettingBinder handles clicks for rows of TYPE_ROW, the one type every row here uses.
        adapter.setOnItemClickListener(new CardSettingBinder(TYPE_ROW));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The subject is created before the logo listener below is attached, which keeps
        // onLogoClick from meeting a null field.
        uploadSubject = b_2.i();
        // buffer(2, SECONDS, 3) closes a group of taps after two seconds or at three taps,
        // whichever comes first. The filter then keeps only qualifying groups, and the consumer
        // runs on the thread given to observeOn.
        subscribeAll(uploadSubject.buffer(2, TimeUnit.SECONDS, 3)
                .filter(SharedFilterPredicate.getInstance())
                .observeOn(b.a.a.b.a_2.a())
                .subscribe(AppAboutConsumer.create(this), SharedErrorConsumer.getInstance()));
        findViewById(R.id.iv_logo).setOnClickListener(AppAboutClickListener.create(this));
    }

    /**
     * The privacy policy, as an H5 page.
     */
    private void openPrivacyPolicy() {
        // The page address is looked up by the key "privacy" in the server-side URL configuration.
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().findUrl("privacy"));
    }

    /**
     * Uploads the app's log (its files archived into one); a successful upload clears it here.
     */
    private void uploadLog() {
        // The running LogManager's config is preferred. A fresh LogConfig is made only when none
        // is set, so both paths read the same kind of log file.
        LogConfig config = LogManager.getInstance().getConfig() != null ? LogManager.getInstance().getConfig() : new LogConfig(this);
        File file = config.getLogFile(true);
        Map<String, String> query = new HashMap<>();
        query.put("name", file.getName());
        // A missing uin is sent as an empty string, so the query always carries both keys.
        query.put("uin", UserProfile.getInstance().getUin() == null ? "" : UserProfile.getInstance().getUin());
        showMessage(getString(R.string.personal_upload_log_started));
        // CacheFileConsumer gets the same config and file read above. Errors go to the shared
        // error consumer.
        subscribeAll(ApiClient.getUploadClient().getService().uploadAppLogFile(file, query)
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(CacheFileConsumer.create(config, file), SharedErrorConsumer.getInstance()));
    }

    /**
     * The service agreement, as an H5 page.
     */
    private void openServiceAgreement() {
        // The page address is looked up by the key "serviceAgreement".
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().findUrl("serviceAgreement"));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_app_about;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_about_title);
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.personal_about_version_name, Config.getInstance().getVersion()));
        initRows();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An Action for the upload row. It keeps a reference to the screen so the row can call the
     * private uploadLog().
     */
    private static class UploadClickListener implements Action {
        AppAboutActivity owner;

        static {
            fixHelper.fixfunc(new int[]{17714, 17715, 17716});
        }

        private UploadClickListener() {
        }

        @Override
        public void run() {
            owner.uploadLog();
        }
    }

    /**
     * A PageListAdapter that adds nothing beyond its constructor.
     */
    private static class LogListAdapter extends PageListAdapter {
        static {
            fixHelper.fixfunc(new int[]{17755, 1});
        }

        LogListAdapter(Context context, List<ErrorResponse> items) {
            super(context, items);
        }
    }

    /**
     * Static entry to uploadLog(), in addition to the path through UploadClickListener.
     */
    static void access$3300(AppAboutActivity activity) {
        activity.uploadLog();
    }
}
