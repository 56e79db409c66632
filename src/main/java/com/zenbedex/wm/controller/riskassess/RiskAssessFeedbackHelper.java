/*
 * Reports a statistics entry for each of four feedback areas that the current assessment touches.
 * refresh loads the stored result's records, treating null as an empty list, and bindFeedback
 * checks each code in feedbackCodes with checkFeedback, reporting the title string at the same
 * index on a match. A code matches when the presenter already has it selected or any record
 * carries it as its question or answer index.
 */
package com.zenbedex.wm.controller.riskassess;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.riskassess.component.AssessRepository;
import com.zenbedex.wm.controller.riskassess.contract.AssessContract;
import com.zenbedex.wm.assess.model.AnswerRecord;

import com.zenbedex.wm.controller.riskassess.component.RiskAssessUtils;
import com.zenbedex.wm.wrapper.logging.LogReporter;

import java.util.List;

public class RiskAssessFeedbackHelper {


    private Context context;
    private AssessContract.AssessView presenter;
    private AssessRepository riskComponent;

    /**
     * feedbackTitleIds and feedbackCodes are read in pairs by index, so both must keep the same
     * length and order.
     */
    private static int[] feedbackTitleIds = new int[]{R.string.feedback_right_top, R.string.feedback_left_top, R.string.feedback_left_bottom, R.string.feedback_right_bottom};
    private static String[] feedbackCodes = new String[]{"2i0001", "2i0002", "2i0003", "2i0004"};

    static {
        fixHelper.fixfunc(new int[]{7056, 7057, 7058, 7059, 7060});
    }

    RiskAssessFeedbackHelper(Context context, AssessContract.AssessView presenter){
        this.context = context;
        this.presenter = presenter;
    }

    // Reports which feedback areas the stored answers touch.
    void refresh() {
        initViews();
        List<AnswerRecord> records = RiskAssessUtils.loadRiskAssessResult().getRecords();
        bindFeedback(records == null ? new java.util.ArrayList<AnswerRecord>() : records);
    }

    private void initViews() {
        if (riskComponent == null) {
            riskComponent = AssessRepository.getInstance();
        }
    }

    private void bindFeedback(List<AnswerRecord> answerRecordList) {
        for (int i = 0; i < feedbackCodes.length; i++) {
            if (checkFeedback(feedbackCodes[i], answerRecordList)) {
                // Each code is reported at most once per refresh, because checkFeedback stops at
                // its first match.
                LogReporter.reportStatistics(context.getString(feedbackTitleIds[i]));
            }
        }
    }

    // Whether an answer was given to the question or with the answer item the tag names.
    boolean checkFeedback(String tag, List<AnswerRecord> answerRecordList) {
        // The presenter's selection is checked first; the records are scanned only when it does
        // not hold the tag.
        if (presenter.isSelected(tag)) {
            return true;
        }
        for (AnswerRecord record : answerRecordList) {
            if (tag.equals(record.getQuestionIndex()) || tag.equals(record.getAnswerIndex())) {
                return true;
            }
        }
        return false;
    }
}
