package com.zenbedex.wm.controller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;

public abstract class ContentActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{7542, 7543});
    }

    /**
     * Replaces BaseActivity's onCreate for every subclass of this class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the content is drawn from the top of the screen, under a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
