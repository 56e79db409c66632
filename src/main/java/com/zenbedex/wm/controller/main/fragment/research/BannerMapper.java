/*
 * Called with each banner response of a refresh. It adds a banner group to the shared list when
 * collectBanner's test passes. access$2700 turns any exception into b.a.l.c(), the same value
 * collectBanner returns.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

import java.util.List;

final class BannerMapper implements b.a.d.f_2 {
    private List banners;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11184, 11185});
    }

    private BannerMapper(List banners) {
        this.banners = banners;
    }

    public static b.a.d.f_2 create(List list) {
        return new BannerMapper(list);
    }

    @Override
    public Object apply(Object value) {
        return ResearchChildFragment.access$2700(banners, (com.zenbedex.wm.api.response.BannerResponse) value);
    }
}
