/*
 * Stateless b.a.d.f_2 that casts its input to AnswerResponse and returns
 * RiskAssessDialogs.access$300 of it; one shared instance serves every caller.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.wm.assess.response.AnswerResponse;

final class PassThroughFunction implements b.a.d.f_2 {
    static private PassThroughFunction INSTANCE = null;

    static {
        initialize();
    }

    /**
     * The static block calls this once when the class loads, so getInstance is non-null from first
     * use; a later call replaces the shared instance.
     */
    static void initialize() { INSTANCE = new PassThroughFunction(); }

    public static b.a.d.f_2 getInstance() { return INSTANCE; }

    private PassThroughFunction() {
    }

    @Override
    public Object apply(Object labelBean) throws Exception {
        return RiskAssessDialogs.access$300((AnswerResponse) labelBean);
    }
}
