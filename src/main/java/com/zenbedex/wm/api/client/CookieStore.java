package com.zenbedex.wm.api.client;

import com.ali.fixHelper;

import d.l;
import d.m;
import d.s;

import java.util.List;

/**
 * Both methods are named a and differ only by parameter list.
 */
public class CookieStore implements m {
    static {
        fixHelper.fixfunc(new int[]{11422, 11423, 11424});
    }

    public CookieStore() {
    }

    @Override
    public native void a(s url, List<l> cookies);

    @Override
    public native List<l> a(s url);
}
