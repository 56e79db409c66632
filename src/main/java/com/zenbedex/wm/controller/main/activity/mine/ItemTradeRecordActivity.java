package com.zenbedex.wm.controller.main.activity.mine;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.model3.Holding;

/**
 * Has no intent factory. Its input comes only from the static tradeInfo field, which must be set
 * before launch.
 */
public class ItemTradeRecordActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{11620, 11621, 11622, 11623, 11624, 11625});
    }

    /**
     * Static, so a new instance sees whatever the last writer stored, or null after a process
     * restart.
     */
    public static Holding tradeInfo;

    @Override
    protected native void initContent();

    @Override
    protected native int getContentLayoutId();

    private native void onRecordsLoaded(Void response);

    private native void onConfirm();

    /**
     * Lifecycle override. It must reach super.onCreate.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
