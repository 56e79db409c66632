/*
 * Response for the model comparison performance request: the envelope wraps two PerformanceSummary
 * objects, one for the user's portfolio and one for the model, each with its own daily return
 * series and since-inception figures.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class ModelPerformanceResponse extends BaseResponse {

    private ModelPerformanceData data;

    static {
        fixHelper.fixfunc(new int[]{12212, 12213});
    }

    public ModelPerformanceData getData() {
        return data;
    }

    public static class ModelPerformanceData implements JsonSerializable {

        @c_2(a = "portfolio")
        private PerformanceSummary customPortfolio;

        @c_2(a = "model")
        private PerformanceSummary modelPortfolio;

        static {
            fixHelper.fixfunc(new int[]{13423, 13424});
        }

        public PerformanceSummary getCustomPortfolio() {
            return customPortfolio;
        }

        public PerformanceSummary getModelPortfolio() {
            return modelPortfolio;
        }

        /**
         * The two series of the comparison chart: the model's and the user's own portfolio.
         */
        public PerformanceSummary getPriceSeries() {
            return modelPortfolio;
        }

        /**
         * Returns the custom portfolio, the same object as getCustomPortfolio, as getPriceSeries
         * returns the model's; both pairs of getters read the same two fields.
         */
        public PerformanceSummary getVolumeSeries() {
            return customPortfolio;
        }
    }
}
