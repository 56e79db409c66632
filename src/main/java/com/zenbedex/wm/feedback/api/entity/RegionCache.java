/*
 * Process-wide singleton holding the root of the region tree and an id-keyed SparseArray of
 * regions. Regions must be registered through putRegion before getRegion or buildSelection can
 * find them by id.
 */
package com.zenbedex.wm.feedback.api.entity;

import android.util.SparseArray;

public class RegionCache {

    /**
     * Volatile so a thread that sees a non-null instance also sees a fully constructed one.
     */
    private static volatile RegionCache instance;

    private Region root;
    private SparseArray<Region> regions;

    public static RegionCache getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (RegionCache.class) {
                if (instance == null) {
                    instance = new RegionCache();
                }
            }
        }

        return instance;
    }

    private RegionCache() {
        this.regions = new SparseArray<>();
    }

    public RegionSelection buildSelection(int provinceId, int cityId, int districtId) {
        // An id never registered yields null in that slot, so the resulting selection reports
        // isComplete false.
        return new RegionSelection(this.getRegion(provinceId),
                this.getRegion(cityId), this.getRegion(districtId));
    }

    public Region getRegion(int id) {
        return this.regions.get(id);
    }

    /**
     * Makes the region findable by its id.
     */
    public void putRegion(Region region) {
        if (this.regions == null) {
            this.regions = new SparseArray<>();
        }
        // Registering a second region with the same id replaces the first.
        this.regions.put(region.getId(), region);
    }

    public void setRoot(Region root) {
        this.root = root;
    }

    public Region getRoot() {
        return this.root;
    }
}
