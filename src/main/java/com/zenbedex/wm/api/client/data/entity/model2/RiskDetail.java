package com.zenbedex.wm.api.client.data.entity.model2;

import com.zenbedex.wm.assess.model.ScoreDetail;

/**
 * A risk assessment detail row, as the risk detail adapters show and hide it: the same row as
 * ScoreDetail.
 */
public class RiskDetail extends ScoreDetail {

    public RiskDetail(String type, int size, String name, String code) {
        super(type, size, name, code);
    }
}
