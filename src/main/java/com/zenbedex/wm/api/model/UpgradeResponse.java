package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class UpgradeResponse extends BaseResponse {

    /**
     * data
     */
    public static class UpgradeInfo implements JsonSerializable {
        /**
         * The four boolean checks below have no fields of their own.
         */
        int level;
        /**
         * upgradeInfo is text returned by getUpgradeInfo and is not the enclosing class. version
         * has no getter here.
         */
        String version, upgradeUrl, upgradeInfo;

        static {
            fixHelper.fixfunc(new int[]{15847, 15848, 15849, 15850, 15851, 15852, 15853, 15854});
        }

        public int getLevel() {
            return level;
        }

        public native String getUpgradeInfo();

        public native String getUpgradeUrl();

        public native boolean isUpgradable();

        public native boolean isForceUpgrade();

        public native boolean isLatest();

        public native boolean isSilentUpgrade();

        @Override
        public String toString() {
            return "UpgradeInfo{" + "level=" + level + ", upgradeInfo=" + upgradeInfo + '}';
        }
    }

    private UpgradeInfo data;

    static {
        fixHelper.fixfunc(new int[]{13714, 13715, 13716});
    }

    public UpgradeResponse() {
    }

    public UpgradeInfo getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UpgradeResponse{" + "data=" + data + '}';
    }
}
