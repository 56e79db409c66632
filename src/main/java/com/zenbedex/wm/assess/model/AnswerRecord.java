/*
 * Holds one recorded answer: the question index, the answer index, the rule index, the chosen
 * answer indexes and their weights. getQuestionId and getAnswer read the same fields as
 * getQuestionIndex and getIndexArray.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.api.client.ErrorResponse;

public class AnswerRecord extends ErrorResponse implements JsonSerializable {
    private String questionIndex;
    private String answerIndex;
    private String ruleIndex;
    /**
     * The empty default is overwritten by the constructor with whatever array is passed, null
     * included.
     */
    private int[] indexArray = new int[0];
    /**
     * Stays an empty array until setWeightArray is called; the getter returns the stored array
     * itself, so a caller's edits change this record.
     */
    private double[] weightArray = new double[0];

    public AnswerRecord(String questionIndex, String answerIndex,
                        String ruleIndex, int[] indexArray) {
        // The rule index goes to the ErrorResponse constructor with 0 and is also kept in this
        // class's own field.
        super(ruleIndex, 0);
        this.questionIndex = questionIndex;
        this.answerIndex = answerIndex;
        this.ruleIndex = ruleIndex;
        this.indexArray = indexArray;
    }

    public String getAnswerIndex() {
        return answerIndex;
    }

    public String getQuestionIndex() {
        return questionIndex;
    }

    public void setWeightArray(double[] weight) {
        this.weightArray = weight;
    }

    public int[] getIndexArray() {
        return indexArray;
    }

    public double[] getWeightArray() {
        return weightArray;
    }

    /**
     * The question this record answers, the same value as getQuestionIndex.
     */
    public String getQuestionId() {
        return questionIndex;
    }

    /**
     * The chosen answer indexes, the same array as getIndexArray.
     */
    public int[] getAnswer() {
        return indexArray;
    }
}
