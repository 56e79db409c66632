/*
 * Copies the five result strings of an AssessmentResult at construction: the subjective and
 * objective levels, the refined level, the risk level and the risk score. There are no setters, so
 * later changes to the AssessmentResult are not seen here. Two summaries are equal when all five
 * fields match.
 */
package com.zenbedex.wm.assess.response;

import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.assess.model.AssessmentResult;

public class ResultSummary implements JsonSerializable {
    @com.a.b.a.c_2(a = "questionRiskLevel") private String refineLevel;
    private String objWillingness;
    private String riskLevel;
    private String riskScore;
    private String subjWillingness;

    /**
     * The result must not be null, or the first getter call throws a NullPointerException.
     */
    public ResultSummary(AssessmentResult result) {
        // The subjective and objective levels are stored under the names subjWillingness and
        // objWillingness.
        this.subjWillingness = result.getSubjRiskLevel();
        this.objWillingness = result.getObjRiskLevel();
        this.refineLevel = result.getRefineLevel();
        this.riskLevel = result.getRiskLevel();
        this.riskScore = result.getRiskScore();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResultSummary that = (ResultSummary) o;
        // Each field is compared null-safely, so two null values count as equal and a null never
        // equals a non-null.
        if (refineLevel != null ? !refineLevel.equals(that.refineLevel) : that.refineLevel != null)
            return false;
        if (objWillingness != null ? !objWillingness.equals(that.objWillingness) : that.objWillingness != null)
            return false;
        if (riskLevel != null ? !riskLevel.equals(that.riskLevel) : that.riskLevel != null)
            return false;
        if (riskScore != null ? !riskScore.equals(that.riskScore) : that.riskScore != null)
            return false;
        return subjWillingness != null ? subjWillingness.equals(that.subjWillingness) : that.subjWillingness == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, a null counting as 0. Example: only
        // riskScore set to "a", whose hashCode is 97, gives 0, 0, 0, then 31 * 0 + 97 = 97, then
        // 31 * 97 + 0 = 3007.
        int result = refineLevel != null ? refineLevel.hashCode() : 0;
        result = 31 * result + (objWillingness != null ? objWillingness.hashCode() : 0);
        result = 31 * result + (riskLevel != null ? riskLevel.hashCode() : 0);
        result = 31 * result + (riskScore != null ? riskScore.hashCode() : 0);
        result = 31 * result + (subjWillingness != null ? subjWillingness.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the Java field names.
        return "ResultSummary{" +
                "refineLevel='" + refineLevel + '\'' +
                ", objWillingness='" + objWillingness + '\'' +
                ", riskLevel='" + riskLevel + '\'' +
                ", riskScore='" + riskScore + '\'' +
                ", subjWillingness='" + subjWillingness + '\'' +
                '}';
    }
}
