/*
 * Pairs an Order holding with a BacktestResponse account and the error fields from ErrorResponse,
 * and can be passed between Android components as a Parcelable. Only the holding crosses a Parcel;
 * the account is not written, so a Position rebuilt through CREATOR has a null account.
 */
package com.zenbedex.wm.api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.BacktestResponse;

public class Position extends ErrorResponse implements Parcelable {
    static {
        fixHelper.fixfunc(new int[]{3179, 3180, 3181, 3182, 3183, 3184, 3185, 3186, 3187});
    }

    public Position() {

    }

    /**
     * Returns this, so the account can be set while building the object inline.
     */
    public Position setAccount(BacktestResponse account) {
        this.account = account;
        return this;
    }

    public static Creator<Position> CREATOR = new Creator<Position>() {
        static {
            fixHelper.fixfunc(new int[]{4520, 4521, 4522, 4523, 4524});
        }

        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };

    public BacktestResponse getAccount() {
        return account;
    }


    private Order holding;
    private BacktestResponse account;

    public Position(int errno) {
        super(errno);
    }

    protected Position(Parcel in) {
        // The Order class loader lets readParcelable find Order.CREATOR to rebuild the holding. A
        // null holding written by writeParcelable reads back as null.
        holding = in.readParcelable(Order.class.getClassLoader());
    }

    public Order getHolding() {
        return holding;
    }

    public void setHolding(Order holding) {
        this.holding = holding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(holding, flags);
    }
}
