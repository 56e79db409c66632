/*
 * Reply to the single-model request keyed by risk score. data is one ModelPortfolio, and toString
 * prints it through that portfolio's own toString.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

public class ModelResponse extends BaseResponse {

    ModelPortfolio data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15609, 15610, 15611});
    }

    public ModelResponse() {
    }

    public ModelPortfolio getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ModelResponse{" + "data=" + data + '}';
    }
}
