package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import java.io.File;
import java.util.List;

/**
 * Log viewer on AppCompatActivity that also acts as its own toolbar menu listener; every method
 * body is native.
 */
public class DebugLogActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    private String[] logNames;
    private String[] logPaths;
    @BindView
    Toolbar mToolbar;
    @BindView
    TextView mTvLog;
    private int logCount;
    private int pageIndex;
    private int pageSize;
    private int selectedIndex;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{15076, 15077, 15078, 15079, 15080, 15081, 15082, 15083, 15084, 15085, 15086, 15087, 15088, 15089, 15090, 15091});
    }

    /**
     * The platform creates activities through this public no-argument constructor.
     */
    public DebugLogActivity() {
    }


    @Override
    protected native void onCreate(Bundle savedInstanceState);


    @Override
    public native boolean onCreateOptionsMenu(Menu menu);


    private native void initViews();


    private native void initToolbar();


    private native List<File> listArchives(File dir);

    private native List<File> listLogFiles(File dir);


    private native boolean hasLogs();

    private native String currentLogName();

    /**
     * These handlers and readLog may throw any Exception, so callers must be ready for checked
     * failures.
     */
    private native void onLogRead(String content) throws Exception;


    private native void onError(Throwable error) throws Exception;

    private native String readLog(ChangePwdTrigger trigger) throws Exception;


    @Override
    public native boolean onMenuItemClick(MenuItem item);

    /**
     * upload may throw any Exception, and its Boolean result may be null as well as true or false.
     */
    private native Boolean upload(ChangePwdTrigger input) throws Exception;


    private native void onUploaded(Boolean uploaded) throws Exception;


    private native void onUploadError(Throwable throwable) throws Exception;

}
