/*
 * Carries a model's backtest figures, filled from JSON by Gson, and can also pass between Android
 * components as a Parcel. The figures are the one-year maximum drawback, the ten-year return and
 * volatility, and the monthly returns. The outer response wraps a single BacktestData:
 * writeToParcel nests it with writeParcelable, and the Parcel constructor reads it back with
 * readParcelable. Each CREATOR is what the platform calls to rebuild an object from a Parcel.
 */
package com.zenbedex.wm.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.api.model3.DailyReturn;

import java.util.List;

public class BacktestResponse extends BaseResponse implements Parcelable {

    private BacktestData data;

    /**
     * Rebuilds the response through the protected Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static Parcelable.Creator<BacktestResponse> CREATOR = new Parcelable.Creator<BacktestResponse>() {
        @Override
        public BacktestResponse createFromParcel(Parcel source) {
            return new BacktestResponse(source);
        }

        @Override
        public BacktestResponse[] newArray(int size) {
            return new BacktestResponse[size];
        }
    };

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15574, 15575, 15576, 15577, 15578});
    }

    public BacktestResponse() {
    }

    protected BacktestResponse(Parcel in) {
        // readParcelable needs BacktestData's class loader to find the class whose name
        // writeParcelable stored. A null data written out comes back as null.
        data = in.readParcelable(BacktestData.class.getClassLoader());
    }

    public BacktestData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static class BacktestData implements Parcelable, JsonSerializable {

        public static Parcelable.Creator<BacktestData> CREATOR = new Parcelable.Creator<BacktestData>() {
            @Override
            public BacktestData createFromParcel(Parcel source) {
                return new BacktestData(source);
            }

            @Override
            public BacktestData[] newArray(int size) {
                return new BacktestData[size];
            }
        };

        @SerializedName(value = "maxdrawback1yr")
        private String maxDrawback1Year;

        @SerializedName(value = "return10yr")
        private String return10Year;

        @SerializedName(value = "volatility10yr")
        private String volatility10Year;

        @SerializedName(value = "monthlyreturns")
        private List<DailyReturn> monthlyReturns;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{18398, 18399, 18400, 18401, 18402, 18403, 18404, 18405});
        }

        public String getMaxDrawback1Year() {
            return maxDrawback1Year;
        }

        public String getReturn10Year() {
            return return10Year;
        }

        public String getVolatility10Year() {
            return volatility10Year;
        }

        public List<DailyReturn> getMonthlyReturns() {
            return monthlyReturns;
        }

        public BacktestData() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: three strings, then the list.
         * Swapping two reads would silently swap values; for example, return10Year would receive
         * the drawback.
         */
        protected BacktestData(Parcel in) {
            maxDrawback1Year = in.readString();
            return10Year = in.readString();
            volatility10Year = in.readString();
            monthlyReturns = in.createTypedArrayList(DailyReturn.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(maxDrawback1Year);
            dest.writeString(return10Year);
            dest.writeString(volatility10Year);
            // writeTypedList writes a null list as a marker that createTypedArrayList turns back
            // into null, so a missing monthlyReturns survives the round trip.
            dest.writeTypedList(monthlyReturns);
        }
    }

}
