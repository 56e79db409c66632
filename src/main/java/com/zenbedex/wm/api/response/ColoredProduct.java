/*
 * A product entry filled by Gson, holding a name, an addition text, a colour title read from the
 * JSON key text and a product id read from secId.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class ColoredProduct implements JsonSerializable {
    private String addition;
    @SerializedName(value = "text")
    private String colorTitle;
    private String name;
    @SerializedName(value = "secId")
    private String productId;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15688, 15689, 15690, 15691, 15692, 15693});
    }

    public ColoredProduct() {
    }

    public String getAddition() {
        return addition;
    }

    public String getColorTitle() {
        return colorTitle;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Builds a new instance with the same four values. Strings cannot change, so the copy and the
     * original share no mutable state.
     */
    public ColoredProduct copy() {
        ColoredProduct copy = new ColoredProduct();
        copy.addition = addition;
        copy.colorTitle = colorTitle;
        copy.name = name;
        copy.productId = productId;
        return copy;
    }
}
