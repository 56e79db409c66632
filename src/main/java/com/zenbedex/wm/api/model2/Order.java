/*
 * Models one portfolio as a Parcelable list of Fund items, built from a ModelPortfolio and grouped
 * on demand into PriceRecord totals per asset name. The portfolio's id, risk level and name land
 * in id, side and symbol, and each model position becomes one Fund. The grouped list lives in a
 * transient field that is never written to a Parcel, so it is rebuilt lazily after unparceling.
 */
package com.zenbedex.wm.api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.ModelPosition;
import com.zenbedex.wm.api.response.ModelPortfolio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Fields are read in the order writeToParcel writes them: side, items, id, symbol. The Fund
     * class loader lets readList rebuild each entry through Fund.CREATOR.
     */
    protected Order(Parcel in) {
        side = in.readString();
        items = new ArrayList<>();
        in.readList(items, Fund.class.getClassLoader());
        id = in.readString();
        symbol = in.readString();
    }

    private List<Fund> items;
    private transient List<PriceRecord> cachedItems;

    public Order(ModelPortfolio portfolio) {
        this.init(portfolio);
    }

    /**
     * One Fund per position of the model; side holds the model's risk level.
     */
    private void init(ModelPortfolio portfolio) {
        id = portfolio.getId();
        side = portfolio.getRiskLevel();
        symbol = portfolio.getName();
        items = new ArrayList<>();
        // A portfolio with null positions gives an empty items list rather than null, so
        // getCachedItems can still loop over it.
        if (portfolio.getModelPositions() != null) {
            for (ModelPosition position : portfolio.getModelPositions()) {
                items.add(new Fund(position));
            }
        }
        // Resetting the cache makes the grouping rebuild from the new items.
        clearCachedItems();
    }

    private void clearCachedItems() {
        cachedItems = null;
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(side);
        dest.writeList(items);
        dest.writeString(id);
        dest.writeString(symbol);
    }

    /**
     * The funds grouped by asset class (their name), each record adding up its funds' holdings;
     * built on first use.
     */
    public List<PriceRecord> getCachedItems() {
        // The cache is built only while it is null. clearCachedItems runs only from init, so later
        // changes to the list returned by getItems do not show in an existing cache.
        if (cachedItems == null) {
            cachedItems = new ArrayList<>();
            Map<String, PriceRecord> byName = new HashMap<>();
            // Records keep the order in which each name is first seen. For example, funds Bond
            // 0.3, Stock 0.5 and Bond 0.2 give two records: Bond 0.5, then Stock 0.5.
            for (Fund fund : items) {
                PriceRecord record = byName.get(fund.getName());
                if (record == null) {
                    record = new PriceRecord(fund.getName());
                    byName.put(fund.getName(), record);
                    cachedItems.add(record);
                }
                record.addTrade(fund);
            }
        }
        return cachedItems;
    }
}
