/*
 * One model portfolio: its id, name, risk level and positions. Each position is a ModelPosition
 * holding an asset class, a weight and recommended funds. Gson fills the list from the JSON key
 * positions and the risk level from risklevel.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class ModelPortfolio implements JsonSerializable {

    private String id;

    private String name;

    @SerializedName(value = "risklevel")
    private String riskLevel;

    @SerializedName(value = "positions")
    private List<ModelPosition> modelPositionList;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14896, 14897, 14898, 14899, 14900, 14901});
    }

    public ModelPortfolio() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    /**
     * The getter's name differs from both the field and the JSON key positions, but all three
     * refer to the same list.
     */
    public List<ModelPosition> getModelPositions() {
        return modelPositionList;
    }

    @Override
    public String toString() {
        return "ModelPortfolio{" + "id=" + id + ", name=" + name + ", riskLevel=" + riskLevel + ", modelPositionList=" + modelPositionList + '}';
    }

}
