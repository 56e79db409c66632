/*
 * Hands out one ModelApi per service instance. It is built by the inherited create on the first
 * getModelApi call, and the same object is returned on later calls.
 */
package com.zenbedex.wm.api.service2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class ModelService extends RetrofitFactory {

    private ModelApi modelApi;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{7496, 7497});
    }

    public ModelService(String apiBaseUrl) {
        super(apiBaseUrl);
    }

    public ModelApi getModelApi() {
        if (modelApi == null) {
            modelApi = create(ModelApi.class);
        }
        return modelApi;
    }
}
