/*
 * One dated point of a return series, a date and a value as strings, held in PerformanceSummary's
 * drs list and passed between Android components as a Parcelable. The only constructor reads from
 * a Parcel, so instances come from CREATOR or from outside mapping, and that constructor and
 * writeToParcel must keep one field order.
 */
package com.zenbedex.wm.api.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class DailyReturn implements Parcelable, JsonSerializable {

    @c_2(a = "dt")
    private String date;

    @c_2(a = "v")
    private String value;

    static {
        fixHelper.fixfunc(new int[]{13379, 13380, 13381, 13382, 13383, 13384});
    }

    private DailyReturn(Parcel in) {
        // Reads in the order writeToParcel writes, date then value; swapping one side would put
        // the date into value.
        date = in.readString();
        value = in.readString();
    }

    public String getDate() {
        return date;
    }

    public String getValue() {
        return value;
    }

    /**
     * The point's label on a chart axis: its date.
     */
    public String getLabel() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(value);
    }

    public static Parcelable.Creator<DailyReturn> CREATOR = new Parcelable.Creator<DailyReturn>() {
        @Override
        public DailyReturn createFromParcel(Parcel in) {
            return new DailyReturn(in);
        }

        @Override
        public DailyReturn[] newArray(int size) {
            return new DailyReturn[size];
        }
    };

}
