/*
 * Response for the model comparison request: the envelope wraps two PortfolioDetail objects, the
 * user's portfolio under portfolio and the model under model, so both sides share one shape and
 * can be compared field by field.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class ModelComparisonResponse extends BaseResponse {

    private ModelComparisonData data;

    static {
        fixHelper.fixfunc(new int[]{12923, 12924});
    }

    public ModelComparisonData getData() {
        return data;
    }

    public class ModelComparisonData implements JsonSerializable {

        @c_2(a = "portfolio")
        private PortfolioDetail customPortfolio;

        @c_2(a = "model")
        private PortfolioDetail modelPortfolio;

        static {
            fixHelper.fixfunc(new int[]{18778, 18779});
        }

        public PortfolioDetail getCustomPortfolio() {
            return customPortfolio;
        }

        public PortfolioDetail getModelPortfolio() {
            return modelPortfolio;
        }

    }
}
