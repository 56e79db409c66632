package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Named list of ScoreDetail entries, built up one at a time through addDetail.
 */
public class ScoreDetailList extends ErrorResponse {
    private List<ScoreDetail> details;

    public ScoreDetailList(String name, int size) {
        super(name, size);
    }

    public List<ScoreDetail> getDetails() {
        // Returns null until the first addDetail call, which creates the list, so callers must
        // check before iterating.
        return details;
    }

    public void addDetail(ScoreDetail detail) {
        if(details==null) details=new ArrayList<ScoreDetail>();
        details.add(detail);
    }


}
