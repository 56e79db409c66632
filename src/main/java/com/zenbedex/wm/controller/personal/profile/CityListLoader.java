package com.zenbedex.wm.controller.personal.profile;

import android.content.Context;

import b.a.s;

import com.zenbedex.wm.feedback.api.entity.Region;
import com.zenbedex.wm.feedback.api.entity.RegionCache;
import com.zenbedex.wm.feedback.api.model.CityListResponse;
import com.zenbedex.wm.wrapper.util.JsonUtils;
import com.zenbedex.wm.wrapper.util.ResourceUtils;

public class CityListLoader {

    /**
     * Reads cityList.json from assets into the shared RegionCache. If parsing yields null, the
     * cache is returned untouched.
     * Each entry gives a region's id ("p"), name ("n"), level ("i": 0 for the root, 1 province, 2
     * city, 3 district) and its parent's id ("v"); parents come before their children.
     */
    public static RegionCache loadCityRegistry(Context context) {
        CityListResponse cityListResponse = (CityListResponse) JsonUtils.fromJson(ResourceUtils.readAssetText(context, "cityList.json"), CityListResponse.class);

        RegionCache regionCache = RegionCache.getInstance();

        if (cityListResponse != null) {
            // Every listed city is turned into a Region and set on the cache, in file order.
            for (CityListResponse.City city : cityListResponse.getCityList()) {
                String name = city.getName();
                int index = city.getIndex();
                int parentIndex = city.getParent();
                Region parent = regionCache.getRegion(city.getValue());
                Region current = new Region(parentIndex, name, index, parent);
                regionCache.putRegion(current);
                if (parent == null) regionCache.setRoot(current); else parent.addChild(current);
            }
        }

        return regionCache;
    }

    /**
     * The asset read and parse run inside CityListCallable, which holds the given context.
     */
    public static s<RegionCache> loadCityRegistryAsync(Context context) {
        return s.b(CityListCallable.create(context))
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a());
    }

    private static RegionCache loadCityRegistrySafely(Context context) throws Exception {
        return loadCityRegistry(context);
    }


    // Entry point for CityListCallable.
    static RegionCache access$2600(Context context) {
        try {
            return loadCityRegistrySafely(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
