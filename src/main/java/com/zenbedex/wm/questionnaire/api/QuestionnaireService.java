/*
 * Holds one QuestionnaireApi, built once in the constructor by the inherited create call from the
 * server string and the interface class; getApi and getService both return that same instance.
 */
package com.zenbedex.wm.questionnaire.api;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class QuestionnaireService extends RetrofitFactory {

    private QuestionnaireApi api;

    public QuestionnaireService(String server) {
        this.api = create(server, QuestionnaireApi.class);
    }

    public QuestionnaireApi getApi() {
        return api;
    }

    /**
     * The same proxy as getApi.
     */
    public QuestionnaireApi getService() {
        return getApi();
    }
}
