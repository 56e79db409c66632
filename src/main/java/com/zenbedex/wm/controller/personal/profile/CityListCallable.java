/*
 * Keeps a Context so that CityListLoader.loadCityRegistryAsync can put off the read; call runs
 * CityListLoader.access$2600, which fills and returns the shared RegionCache and rethrows any
 * failure undeclared.
 */
package com.zenbedex.wm.controller.personal.profile;

import android.content.Context;

import com.ali.fixHelper;

import java.util.concurrent.Callable;

final class CityListCallable implements Callable {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{11854, 11855});
    }

    private CityListCallable(Context context) {
        this.context = context;
    }

    public static Callable create(Context context) {
        return new CityListCallable(context);
    }

    /**
     * Reads the regions of cityList.json, away from the main thread.
     */
    @Override
    public Object call() {
        return CityListLoader.access$2600(context);
    }
}
