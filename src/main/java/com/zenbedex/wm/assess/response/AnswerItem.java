/*
 * Records one question index with the answer indexes chosen for it, and compares by value. Two
 * items are equal when their question indexes are equal, or both null, and their arrays hold the
 * same numbers in the same order.
 */
package com.zenbedex.wm.assess.response;

import com.zenbedex.base.JsonSerializable;

import java.util.Arrays;

public class AnswerItem implements JsonSerializable {
    @com.a.b.a.c_2(a = "qid") private String questionIndex;
    /**
     * Defaults to an empty array; setResultIndex can replace it with null, which the Arrays calls
     * below accept.
     */
    @com.a.b.a.c_2(a = "answerItems") private int[] resultIndex = new int[0];

    public AnswerItem(String questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setResultIndex(int[] resultIndex) {
        this.resultIndex = resultIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnswerItem that = (AnswerItem) o;
        if (questionIndex != null ? !questionIndex.equals(that.questionIndex) : that.questionIndex != null)
            return false;
        // Arrays.equals compares element by element in order, so {1, 2} and {2, 1} are not equal.
        return Arrays.equals(resultIndex, that.resultIndex);
    }

    @Override
    public int hashCode() {
        int result = questionIndex != null ? questionIndex.hashCode() : 0;
        // Folds the question hash with the array hash, using 31 as the multiplier; for a null
        // question and an empty array the result is 31 * 0 + 1 = 1.
        result = 31 * result + Arrays.hashCode(resultIndex);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the numbers, not the array reference.
        return "AnswerItem{" +
                "questionIndex='" + questionIndex + '\'' +
                ", resultIndex=" + Arrays.toString(resultIndex) +
                '}';
    }

    /**
     * The chosen answer indexes, the same as setResultIndex.
     */
    public void setAnswer(int[] answer) {
        setResultIndex(answer);
    }
}
