/*
 * Shows one log file from the log directory at a time and can upload the selected one. initViews
 * lists the files, fills parallel name and path arrays, adds one toolbar menu item per file and
 * shows the first. selectedIndex picks the file, and pageIndex counts pages of pageSize characters
 * back from the end. Static forwarders at the end expose the private steps to the package.
 */
package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbedex.wm.R;

import com.ali.fixHelper;
import butterknife.ButterKnife;
import com.zenbedex.base.log.LogManager;
import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * Log viewer on AppCompatActivity that also acts as its own toolbar menu listener: its menu picks
 * the log file shown, or uploads it.
 */
public class DebugLogActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * Parallel arrays: entry i of each describes the same file, and i is also that file's menu
     * item id.
     */
    private String[] logNames;
    private String[] logPaths;
    @BindView(R.id.toolbar_debug_log)
    Toolbar mToolbar;
    @BindView(R.id.tv_debug_log)
    TextView mTvLog;
    private int logCount;
    /**
     * Reset to 0 whenever a file is chosen, which means the last page.
     */
    private int pageIndex;
    private int pageSize;
    private int selectedIndex;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{15076, 15077, 15078, 15079, 15080, 15081, 15082, 15083, 15084, 15085, 15086, 15087, 15088, 15089, 15090, 15091});
    }

    public DebugLogActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_log);
        // Binding must come first, because initToolbar and initViews use mToolbar and mTvLog.
        ButterKnife.bind(this);
        // Must be set before initViews, whose showLog reads the log in pages of this many
        // characters.
        pageSize = 20000;
        initToolbar();
        initViews();
    }


    @Override
    // One item per log file, then upload.
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so that a repeat call does not add the items twice.
        menu.clear();
        for (int i = 0; i < logCount; i++) {
            menu.add(Menu.NONE, i, i, logNames[i]);
        }
        // Upload takes id 1000 and order logCount, so it sorts after every file item.
        menu.add(Menu.NONE, MENU_UPLOAD, logCount, R.string.develop_upload_log);
        return true;
    }


    // The log files of the log directory, newest first, and the first one shown.
    private void initViews() {
        // A fresh LogConfig is used when LogManager has none, so the directory can still be found.
        LogConfig config = LogManager.getInstance().getConfig() != null ? LogManager.getInstance().getConfig() : new LogConfig(this);
        File dir = config.getLogFile(false).getParentFile();
        // Plain logs come before archives. listFiles orders each group newest first, but the two
        // groups are not merged by time.
        List<File> files = new ArrayList<>(listLogFiles(dir));
        files.addAll(listArchives(dir));
        logCount = files.size();
        logNames = new String[logCount];
        logPaths = new String[logCount];
        for (int i = 0; i < logCount; i++) {
            logNames[i] = files.get(i).getName();
            logPaths[i] = files.get(i).getAbsolutePath();
        }
        selectedIndex = 0;
        pageIndex = 0;
        // Called by hand with the toolbar's menu so that the file items appear on the toolbar.
        onCreateOptionsMenu(mToolbar.getMenu());
        showLog();
    }


    private void initToolbar() {
        mToolbar.setTitle(R.string.develop_log);
        mToolbar.setOnMenuItemClickListener(this);
    }


    private List<File> listArchives(File dir) {
        return listFiles(dir, ".zip", ".gz");
    }

    private List<File> listLogFiles(File dir) {
        return listFiles(dir, ".log", ".txt");
    }

    private static List<File> listFiles(File dir, String... suffixes) {
        List<File> found = new ArrayList<>();
        // A null directory or a failed listing gives an empty list.
        File[] files = dir == null ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            for (String suffix : suffixes) {
                // Only regular files whose names end with one of the suffixes are kept.
                if (files[i].isFile() && files[i].getName().endsWith(suffix)) {
                    found.add(files[i]);
                }
            }
        }
        // Comparing b to a sorts by descending modification time.
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    private void showLog() {
        // With no files the text view shows the no-log message and nothing is read.
        if (!hasLogs()) {
            mTvLog.setText(R.string.develop_no_log);
            return;
        }
        mToolbar.setSubtitle(currentLogName());
        b.a.s.a(ChangePwdTrigger.INSTANCE).b(LogMapper.create(this)).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(LogConsumer.create(this), LogClearConsumer.create(this));
    }


    private boolean hasLogs() {
        return logCount > 0;
    }

    private String currentLogName() {
        return logNames[selectedIndex];
    }

    private void onLogRead(String content) throws Exception {
        mTvLog.setText(content);
    }


    private void onError(Throwable error) throws Exception {
        // String.valueOf shows "null" when the error has no message.
        mTvLog.setText(String.valueOf(error.getMessage()));
    }

    // The last page of the selected log: its final pageSize characters.
    private String readLog(ChangePwdTrigger trigger) throws Exception {
        File file = new File(logPaths[selectedIndex]);
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (file.getName().endsWith(".gz")) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                bytes = ByteStreams.toByteArray(in);
            }
        } else if (file.getName().endsWith(".zip")) {
            // For .zip files the contents of every entry are joined, in entry order, into one
            // text.
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                while (in.getNextEntry() != null) {
                    ByteStreams.copy(in, out);
                }
                bytes = out.toByteArray();
            }
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        // Example: a 50,000-character text with pageIndex 0 and pageSize 20,000 gives end 50,000
        // and returns characters 30,000 to 50,000. A text shorter than pageSize comes back whole,
        // and a pageIndex past the start gives an empty string.
        int end = Math.max(0, text.length() - pageIndex * pageSize);
        return text.substring(Math.max(0, end - pageSize), end);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The upload item is consumed even with no logs, but then nothing is sent.
        if (item.getItemId() == MENU_UPLOAD) {
            if (hasLogs()) {
                b.a.s.a(ChangePwdTrigger.INSTANCE).b(LogTransformer.create(this)).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                        .a(LogSaveConsumer.create(this), LogRefreshConsumer.create(this));
            }
            return true;
        }
        // Any other id in range selects that file, starts again at its last page and shows it. Ids
        // outside both cases return false.
        if (item.getItemId() >= 0 && item.getItemId() < logCount) {
            selectedIndex = item.getItemId();
            pageIndex = 0;
            showLog();
            return true;
        }
        return false;
    }

    /**
     * upload may throw any Exception, and its Boolean result may be null as well as true or false.
     */
    // Sends the selected log to the app log store.
    private Boolean upload(ChangePwdTrigger input) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("name", currentLogName());
        query.put("uin", String.valueOf(UserProfile.getInstance().getAccount()));
        UploadResponse response = ApiClient.getUploadClient().getService().uploadAppLogFile(new File(logPaths[selectedIndex]), query).blockingGet();
        // True only when the response reports success and also carries a file id.
        return response.isSuccess() && response.getFileId() != null;
    }


    private void onUploaded(Boolean uploaded) throws Exception {
        // Boolean.TRUE.equals treats null like false, so a null result shows the failure message.
        ToastBuilder.makeText(this, getString(Boolean.TRUE.equals(uploaded) ? R.string.develop_upload_done : R.string.develop_upload_failed)).show();
    }


    private void onUploadError(Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        ToastBuilder.makeText(this, getString(R.string.develop_upload_failed)).show();
    }

    private static final int MENU_UPLOAD = 1000;

    /**
     * Static forwarders that expose the private steps to other classes in the package.
     */
    static void onLogRead(DebugLogActivity activity, String content) throws Exception {
        activity.onLogRead(content);
    }

    static void onError(DebugLogActivity activity, Throwable error) throws Exception {
        activity.onError(error);
    }

    static String readLog(DebugLogActivity activity, ChangePwdTrigger trigger) throws Exception {
        return activity.readLog(trigger);
    }

    static Boolean upload(DebugLogActivity activity, ChangePwdTrigger input) throws Exception {
        return activity.upload(input);
    }

    static void onUploaded(DebugLogActivity activity, Boolean uploaded) throws Exception {
        activity.onUploaded(uploaded);
    }

    static void onUploadError(DebugLogActivity activity, Throwable throwable) throws Exception {
        activity.onUploadError(throwable);
    }

}
