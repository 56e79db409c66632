/*
 * Request body that names a proposal by id through a chained setter. The type field has no setter
 * in this class.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.JsonSerializable;

public class ProposalRequest implements JsonSerializable {
    private String type;
    @c_2(a = "proposalid")
    private String proposalId;

    public ProposalRequest setProposalId(String proposalId) {
        this.proposalId = proposalId;
        return this;
    }
}
