package com.zenbedex.wm.controller.fund;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.api.response.BannerResponse;

import java.util.List;

public class VipActivity extends ProductCenterActivity {
    /**
     * pageIndex and pageSize default to 0 until assigned. No shown constructor sets them.
     */
    int pageIndex;

    int pageSize;

    static {
        fixHelper.fixfunc(new int[]{24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38});
    }

    public VipActivity() {
    }

    /**
     * Private H here, and public G below, do not override the parent's private H and G. Calls
     * inside ProductCenterActivity still reach its own versions.
     */
    private native void H();

    private native List a(int pageIndex, FundPageResponse response) throws Exception;

    private native void a(int pageIndex, List products) throws Exception;

    private native void a(String token);

    private native void b(int pageIndex, int pageSize);

    private native void b(BannerResponse response) throws Exception;

    private native void b(Throwable error) throws Exception;

    private native void c(Throwable error) throws Exception;

    @Override
    protected native void B();

    @Override
    protected native void D();

    @Override
    protected native void E();

    public native void G();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
