/*
 * Builds the FeedbackApi proxy through the inherited create factory and caches it on first use, so
 * both getters return the same proxy.
 */
package com.zenbedex.wm.feedback.api;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class FeedbackService extends RetrofitFactory {

    private FeedbackApi api;

    public FeedbackService(String appBaseUrl) {
        super(appBaseUrl);
    }

    public FeedbackApi getFeedbackApi() {
        // The first call creates the proxy and later calls reuse the stored one.
        if (this.api == null) {
            this.api = (FeedbackApi) create(FeedbackApi.class);
        }

        return this.api;
    }

    /**
     * The same proxy as getFeedbackApi.
     */
    public FeedbackApi getService() {
        return getFeedbackApi();
    }
}
