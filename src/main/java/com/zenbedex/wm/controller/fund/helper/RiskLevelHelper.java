/*
 * Maps a risk level string to a display name and an icon resource through two static tables keyed
 * 1 to 5. The tables are filled when the class is first loaded, reading strings from
 * WMApplication's context, so that context must exist before the first call.
 */
package com.zenbedex.wm.controller.fund.helper;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.core.WMApplication;

public class RiskLevelHelper {
    private static final SparseArray<String> riskLevelNames = new SparseArray<>();
    private static final SparseIntArray riskLevelIcons = new SparseIntArray();

    static {
        riskLevelNames.put(1, WMApplication.getAppContext().getString(R.string.product_center_risk_level_1));
        riskLevelNames.put(2, WMApplication.getAppContext().getString(R.string.product_center_risk_level_2));
        riskLevelNames.put(3, WMApplication.getAppContext().getString(R.string.product_center_risk_level_3));
        riskLevelNames.put(4, WMApplication.getAppContext().getString(R.string.product_center_risk_level_4));
        riskLevelNames.put(5, WMApplication.getAppContext().getString(R.string.product_center_risk_level_5));

        riskLevelIcons.put(1, R.drawable.ic_risk_level_1);
        riskLevelIcons.put(2, R.drawable.ic_risk_level_2);
        riskLevelIcons.put(3, R.drawable.ic_risk_level_3);
        riskLevelIcons.put(4, R.drawable.ic_risk_level_4);
        riskLevelIcons.put(5, R.drawable.ic_risk_level_5);
    }
    /**
     * If parseIntSafe returns Integer.MAX_VALUE, the raw input comes back unchanged. A parsed
     * level outside 1 to 5 gets null from the SparseArray. Example: "3" gives the level-3 name.
     */
    public static String getRiskLevelName(String riskLevel) {
        int risk = NumberUtil.parseIntSafe(riskLevel);
        return risk != Integer.MAX_VALUE ? riskLevelNames.get(risk) : riskLevel;
    }
    /**
     * Input that yields Integer.MAX_VALUE falls back to the level-5 icon, but a parsed level
     * outside 1 to 5 gets 0, SparseIntArray's default for a missing key.
     */
    public static int getRiskLevelIcon(String riskLevel) {
        int risk = NumberUtil.parseIntSafe(riskLevel);
        return risk != Integer.MAX_VALUE ? riskLevelIcons.get(risk) : R.drawable.ic_risk_level_5;
    }
}
