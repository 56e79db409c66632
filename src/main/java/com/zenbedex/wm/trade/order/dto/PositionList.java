/*
 * Holds a list of AssetClassWeight positions inside an ErrorResponse.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.AssetClassWeight;

import java.util.ArrayList;
import java.util.List;

public class PositionList extends ErrorResponse {
    /**
     * This field has package-private access, so classes in the same package can read or replace it
     * directly without the accessors.
     */
    List<AssetClassWeight> positions;

    static {
        fixHelper.fixfunc(new int[]{11873, 11874, 11875, 11876});
    }

    public PositionList() {
    }

    /**
     * Starts with an empty ArrayList of the given capacity, while the no-argument constructor
     * leaves positions null. A negative capacity throws IllegalArgumentException.
     */
    public PositionList(int initialCapacity) {
        this.positions = new ArrayList<>(initialCapacity);
    }

    public List<AssetClassWeight> getPositions() {
        return positions;
    }

    public void setPositions(List<AssetClassWeight> positions) {
        this.positions = positions;
    }
}
