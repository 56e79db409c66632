package com.zenbedex.wm.controller.fund;

import android.os.Bundle;

import com.ali.fixHelper;

/**
 * Takes its behaviour from FundListActivity and overrides only onCreate and x. Its private
 * b(Throwable) overrides nothing.
 */
public class InvestMapActivity extends FundListActivity {
    static {
        fixHelper.fixfunc(new int[]{465, 466, 467, 468});
    }

    public InvestMapActivity() {
    }

    private native void b(Throwable error) throws Exception;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void x();
}
