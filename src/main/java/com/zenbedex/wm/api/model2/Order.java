package com.zenbedex.wm.api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.ModelPortfolio;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable order: side, id, symbol, a list of Fund items and a cached PriceRecord list.
 */
public class Order implements Parcelable {
    private String id;
    private String side;

    private String symbol;

    static {
        fixHelper.fixfunc(new int[]{3190, 3191, 3192, 3193, 3194, 3195, 3196, 3197, 3198, 3199});
    }

    public static Creator<Order> CREATOR = new Creator<Order>() {
        static {
            fixHelper.fixfunc(new int[]{1555, 1556, 1557, 1558, 1559});
        }

        @Override
        public native Order createFromParcel(Parcel in);

        @Override
        public native Order[] newArray(int size);
    };

    /**
     * Fields are read as side, items, id, symbol. writeToParcel must write them in this order, or
     * every later field reads the wrong value.
     */
    protected Order(Parcel in) {
        side = in.readString();
        // readList appends into the list it is given, so the list must exist before the call.
        items = new ArrayList<>();
        in.readList(items, Fund.class.getClassLoader());
        id = in.readString();
        symbol = in.readString();
    }

    private List<Fund> items;
    /**
     * Transient and never read from the Parcel, so it is null after unparceling.
     */
    private transient List<PriceRecord> cachedItems;

    public Order(ModelPortfolio portfolio) {
        this.init(portfolio);
    }

    private native void init(ModelPortfolio portfolio);

    private native void clearCachedItems();

    public String getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }

    public List<Fund> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    public List<PriceRecord> getCachedItems() {
        return cachedItems;
    }
}
