/*
 * Pairs the assessment's presenter and view. The presenter takes answer choices, next clicks,
 * errors, resets and group changes. The view shows questions, answers and score groups, and
 * reports selection, position and count state back.
 */
package com.zenbedex.wm.controller.riskassess.contract;

import com.zenbedex.wm.controller.activity.Listener;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.assess.model.AnswerRecord;
import com.zenbedex.wm.assess.model.Question;
import com.zenbedex.wm.assess.model.ScoreDetail;
import com.zenbedex.wm.assess.model.ScoreGroup;
import com.zenbedex.wm.assess.model.SubjectGroup;

import java.util.List;

public interface AssessContract {
    interface AssessPresenter extends Listener<AssessView> {
        void onAnswerSelected(Answer answer, Question question);
        void onLoadError(ErrorResponse error);
        void onNextClicked();

        void onError(ErrorResponse error);
        void onReset();
        void onGroupChanged(SubjectGroup subjectGroup);
    }

    interface AssessView {
        void showQuestion(Question question);
        List<SubjectGroup> getGroups();
        SubjectGroup getCurrentGroup();
        void setCurrentGroup(SubjectGroup group);

        boolean hasAnswer(String code);

        /**
         * RiskLevelHelper calls this with "1" for the objective score and "2" for the subjective
         * one, and splits each across its levels as a score out of 100.
         */
        double calculateScore(String s, List<AnswerRecord> list);

        void refresh();

        ScoreDetail getScoreDetail();

        void showAnswers(List<Answer> answers);

        void showScoreGroup(ScoreGroup scoreGroup);

        void setCurrentIndex(int i);

        boolean isSelected(String code);

        String getSelectedCode();

        boolean containsCode(String nextId);

        int indexOfCode(String code);

        int getSelectedIndex();

        int getCount();

    }
}
