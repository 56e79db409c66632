/*
 * Response named "answerRobo" whose data holds answer items, a version and a result summary. No
 * code in this class assigns data, so getData returns null unless it is filled by other code.
 */
package com.zenbedex.wm.assess.response;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AnswerResponse extends BaseResponse {
    private AnswerData data;

    public AnswerResponse() {
        // Passes the name "answerRobo" and null to BaseResponse.
        super("answerRobo", null);
    }

    public AnswerData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AnswerResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Carries the same three fields as AnswerPayload; they have package access and no setters.
     */
    public static class AnswerData implements JsonSerializable {
        @com.a.b.a.c_2(a = "answer") List<AnswerItem> results;
        String version;
        ResultSummary result;

        @Override
        public String toString() {
            return "AnswerData{" +
                    "results=" + results +
                    ", version='" + version + '\'' +
                    ", result=" + result +
                    '}';
        }
    }
}
