/*
 * Reply to the model-list request; data is the list of ModelPortfolio objects Gson parsed from the
 * JSON data array.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

import java.util.List;

public class ModelListResponse extends BaseResponse {

    List<ModelPortfolio> data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15467, 15468});
    }

    public ModelListResponse() {
    }

    public List<ModelPortfolio> getData() {
        return data;
    }
}
