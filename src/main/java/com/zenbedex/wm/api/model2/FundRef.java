package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.ProposalResponse;

/**
 * Exposes a single ProposalResponse.ProposalData through getFund, alongside the error fields this
 * class inherits from ErrorResponse.
 */
public class FundRef extends ErrorResponse {
    private ProposalResponse.ProposalData fund;

    static {
        fixHelper.fixfunc(new int[]{3158, 1});
    }

    public ProposalResponse.ProposalData getFund() {
        return fund;
    }
}
