/*
 * Gathers AnswerItems in order, together with a version and a ResultSummary. addAnswer appends
 * without checking, so equal items are kept twice. setSummary writes the same field as setResult.
 */
package com.zenbedex.wm.assess.response;

import com.zenbedex.base.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class AnswerPayload implements JsonSerializable {
    /**
     * Created at construction, so addAnswer never meets a null list.
     */
    @com.a.b.a.c_2(a = "answer") private List<AnswerItem> results = new ArrayList<AnswerItem>();
    /**
     * Set only by the constructor.
     */
    private String version;
    private ResultSummary result;

    public AnswerPayload(String version) {
        this.version = version;
    }

    public void addAnswer(AnswerItem item) {
        results.add(item);
    }

    public void setResult(ResultSummary result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AnswerPayload{" +
                "results=" + results +
                ", version='" + version + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * The same as setResult.
     */
    public void setSummary(ResultSummary summary) {
        setResult(summary);
    }
}
