package com.zenbedex.wm.controller.activity;

import android.os.Bundle;

import com.ali.fixHelper;

public abstract class ContentActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{7542, 7543});
    }

    /**
     * Replaces BaseActivity's onCreate for every subclass of this class.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
