/*
 * Maps holding-period codes 2 to 6 to day counts, unit counts and localized labels. getPeriodUnits
 * is the shared table behind getStartDay and isEligible; unknown codes give -1, which those
 * callers turn into -1 or false. getDaysForPeriod has no case for 6 and returns 0 there, while
 * both text methods handle 6.
 */
package com.zenbedex.wm.wrapper.util;

import com.zenbedex.wm.R;
import com.zenbedex.wm.core.WMApplication;

public class HoldingPeriods {

    /**
     * For example, code 2 gives 3 units and start day 22; code 6 gives 113 units and start day
     * 792.
     */
    public static int getStartDay(int holdingPeriod) {
        int units = getPeriodUnits(holdingPeriod);
        if (units != -1) {
            return units * 7 + 1; // weeks to days, +1
        } else {
            return -1;
        }
    }

    /**
     * Codes other than 2 to 5, including 6, return 0.
     */
    public static int getDaysForPeriod(int period) {
        switch (period) {
            case 2:
                return 30;
            case 3:
                return 91;
            case 4:
                return 183;
            case 5:
                return 365;
            default:
                return 0;
        }
    }

    /**
     * Appends the period label to the not-enough-data text. Codes outside 2 to 6 return "" rather
     * than the bare text.
     */
    public static String getPriceNotEnoughText(int period) {
        String strInfo = WMApplication.getAppContext().getString(R.string.product_center_price_data_not_enough);
        String dateInfo = "";
        switch (period) {
            case 2:
                dateInfo = WMApplication.getAppContext().getString(R.string.text_one_month);
                break;
            case 3:
                dateInfo = WMApplication.getAppContext().getString(R.string.text_three_month);
                break;
            case 4:
                dateInfo = WMApplication.getAppContext().getString(R.string.text_half_year);
                break;
            case 5:
                dateInfo = WMApplication.getAppContext().getString(R.string.text_one_year);
                break;
            case 6:
                dateInfo = WMApplication.getAppContext().getString(R.string.text_three_year);
                break;
            default:
                return "";
        }

        return strInfo + dateInfo;
    }

    /**
     * Codes outside 2 to 6 give "".
     */
    public static String getLastPeriodText(int period) {
        String text = "";
        switch (period) {
            case 2:
                text = WMApplication.getAppContext().getString(R.string.text_last_one_month);
                break;
            case 3:
                text = WMApplication.getAppContext().getString(R.string.text_last_three_month);
                break;
            case 4:
                text = WMApplication.getAppContext().getString(R.string.text_last_half_year);
                break;
            case 5:
                text = WMApplication.getAppContext().getString(R.string.text_last_one_year);
                break;
            case 6:
                text = WMApplication.getAppContext().getString(R.string.text_last_three_year);
                break;
            default:
                break;
        }

        return text;
    }

    /**
     * Needs at least units*3+1 trading days: code 2 needs 10 and code 5 needs 115. Unknown codes
     * are never eligible.
     */
    public static boolean isEligible(int holdingPeriod, int tradeDaysFromStart) {
        int units = getPeriodUnits(holdingPeriod);
        if (units != -1) {
            return tradeDaysFromStart >= (units * 3 + 1);
        } else {
            return false;
        }
    }

    public static String getNoHoldingReturnText() {
        return WMApplication.getAppContext().getString(R.string.mine_no_holding_return_data);
    }

    public static int getPeriodUnits(int holdingPeriod) {
        switch (holdingPeriod) {
            case 2:
                return 3;
            case 3:
                return 9;
            case 4:
                return 19;
            case 5:
                return 38;
            case 6:
                return 113;
            default:
                return -1;
        }
    }
}
