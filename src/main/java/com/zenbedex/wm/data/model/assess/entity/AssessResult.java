package com.zenbedex.wm.data.model.assess.entity;

import com.zenbedex.wm.assess.model.Question;

/**
 * A question of the assessment as the presenter shows it, under the name the presenter imports: the
 * same model as Question.
 */
public class AssessResult extends Question {
    public AssessResult(String text, int type, double weight) {
        super(text, type, weight);
    }
}
