/*
 * Query that carries a model id under the mdlid key; a later setModelId call replaces the earlier
 * value.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class ModelQueryParams extends QueryParams {

    static {
        fixHelper.fixfunc(new int[]{12191, 12192});
    }

    public ModelQueryParams() {
    }

    public ModelQueryParams setModelId(String modelId) {
        addParam("mdlid", modelId);
        return this;
    }
}
