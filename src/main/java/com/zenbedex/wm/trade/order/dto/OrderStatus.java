/*
 * Holds a list of ValuationSummary accounts plus an open flag, inside an ErrorResponse.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.ValuationSummary;

import java.util.ArrayList;
import java.util.List;

public class OrderStatus extends ErrorResponse {
    private List<ValuationSummary> accounts;
    private boolean open;

    static {
        fixHelper.fixfunc(new int[]{11961, 11962, 11963, 11964, 11965, 11966});
    }

    /**
     * Leaves accounts null, so callers must call setAccounts before reading or adding to the list.
     */
    public OrderStatus() {
    }

    /**
     * Starts accounts as an empty ArrayList sized to the given capacity, so getAccounts returns a
     * list that can be added to. A negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public OrderStatus(int initialCapacity) {
        this.accounts = new ArrayList<>(initialCapacity);
    }

    public List<ValuationSummary> getAccounts() {
        return accounts;
    }

    /**
     * Replaces the list reference outright, including any list built by the capacity constructor.
     */
    public void setAccounts(List<ValuationSummary> accounts) {
        this.accounts = accounts;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
