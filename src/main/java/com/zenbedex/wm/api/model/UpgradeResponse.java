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
         * is the offered version, compared with the one the user chose to ignore.
         */
        String version, upgradeUrl, upgradeInfo;

        static {
            fixHelper.fixfunc(new int[]{15847, 15848, 15849, 15850, 15851, 15852, 15853, 15854});
        }

        public int getLevel() {
            return level;
        }

        public String getUpgradeInfo() {
            return upgradeInfo;
        }

        public String getUpgradeUrl() {
            return upgradeUrl;
        }

        /**
         * level 2: a newer version may be installed.
         */
        public boolean isUpgradable() {
            return level == 2;
        }

        /**
         * level 3: this version must be upgraded.
         */
        public boolean isForceUpgrade() {
            return level == 3;
        }

        /**
         * level 0: this is the latest version.
         */
        public boolean isLatest() {
            return level == 0;
        }

        /**
         * level 1: a newer version is in the app market, shown only as a hint.
         */
        public boolean isSilentUpgrade() {
            return level == 1;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Any level but 0 (latest) has an upgrade to offer.
         */
        public boolean hasUpgrade() {
            return !isLatest();
        }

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
