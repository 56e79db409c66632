package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * 帮助页
 */
public class AppHelpActivity extends BaseActivity {

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{7984, 7985, 7986, 7987});
    }

    public AppHelpActivity() {
    }

    private native void a(View view);

    /**
     * Static bridge so callbacks outside this class can reach the private a(View). It adds nothing
     * of its own.
     */
    static void access$2600(AppHelpActivity activity, View view) {
        activity.a(view);
    }

    @Override
    protected native int f();

    @Override
    protected native void g();
}
