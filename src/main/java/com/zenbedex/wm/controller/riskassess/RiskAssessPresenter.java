package com.zenbedex.wm.controller.riskassess;

import android.os.AsyncTask;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.riskassess.component.AssessRepository;
import com.zenbedex.wm.controller.riskassess.contract.AssessContract;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.assess.model.AnswerRecord;
import com.zenbedex.wm.data.model.assess.entity.AssessResult;
import com.zenbedex.wm.assess.model.ScoreDetail;
import com.zenbedex.wm.assess.model.ScoreGroup;
import com.zenbedex.wm.assess.model.SubjectGroup;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.List;

/**
 * Presenter implementing AssessView. Most of its state is static, so every instance shares it, and
 * building a new presenter does not clear it.
 */
public class RiskAssessPresenter implements AssessContract.AssessView {

    private static List<ScoreDetail> selectedItems = null;
    private static ScoreDetail currentItem = null;
    private AssessContract.AssessPresenter view;
    private static ScoreGroup currentMode;
    private AssessRepository riskComponent;
    private List<ErrorResponse> questions;
    private List<AnswerItem> answerItems;
    private Handler handler;
    /**
     * Page numbering starts at 1, not 0.
     */
    private static int pageIndex = 1;
    private static String currentTitle;
    private static List<SubjectGroup> answerPool;
    private static SubjectGroup currentAnswer;
    private static String pageTag = "";
    /**
     * One task slot shared by all presenters. A later assignment replaces the earlier reference.
     */
    private static AsyncTask loadTask;

    static {
        fixHelper.fixfunc(new int[]{7311, 7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319, 7320, 7321, 7322, 7323, 7324,
                7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336, 7337, 7338, 7339, 7340});
    }

    private static void setCurrentMode(ScoreGroup mode){
        currentMode = mode;
    }

    private static void setCurrentItem(ScoreDetail item){
        currentItem = item;
    }

    private static void setSelectedItems(List<ScoreDetail> items){
        selectedItems = items;
    }

    /**
     * Only the view field is set here. riskComponent, questions, answerItems and handler start
     * null.
     */
    public RiskAssessPresenter(AssessContract.AssessPresenter presenter){
        this.view = presenter;
    }

    @Override
    public native double scoreAnswer(String table, List<AnswerRecord> answerRecords);

    private native ScoreDetail findItem(String itemTitle);

    @Override
    public native List<SubjectGroup> getAnswerList();

    @Override
    public native void setStepIndex(int stepIndex);

    public native void setCurrentAnswer(SubjectGroup group);

    @Override
    public native void setCallback(AssessResult result);

    @Override
    public native void setQuestion(ScoreGroup question);

    /**
     * Static setter. The title is shared by all presenters rather than kept per instance.
     */
    public static void setCurrentTitle(String title){
        currentTitle = title;
    }

    @Override
    public native void setAnswers(List<Answer> items);

    private native void refreshPage();

    @Override
    public native SubjectGroup getCurrentAnswer();

    @Override
    public native void recordAnswer(SubjectGroup group);

    @Override
    public native boolean isAnswerSet(String table);

    @Override
    public native ScoreDetail getCurrentOption();

    private native boolean hasNextPage();

    // Looks up an answer group by its code; null when none matches.
    public static SubjectGroup findAnswer(String riskCode){
        SubjectGroup answer;
        // answerPool must be set before this is called. The first group whose code equals riskCode
        // wins, so later duplicates are never returned.
        for (int i = 0; i < answerPool.size(); i++) {
            if (answerPool.get(i).getCode().equals(riskCode)) {
                answer = answerPool.get(i);
                return answer;
            }
        }
        // A miss is logged, not thrown. A null riskCode matches nothing and ends here.
        LogFacade.e("find answer error");
        answer = null;
        return answer;
    }

    public native void selectTitle(String title);

    @Override
    public native String getRiskCode();

    @Override
    public native boolean hasOption(String item);

    private native int countMatches(ScoreDetail source, List<AnswerRecord> answerRecords);

    @Override
    public native int getStepCount();

    private native boolean checkAnswer(ErrorResponse question);

    private native void recordAnswer(ErrorResponse answer);

    public native ScoreGroup findMode(String riskCode);

    public native boolean isFinished();

    private native void submitAnswers();

    private native double calcScore(List<AnswerRecord> answerRecords, int tag, int questionId);

    @Override
    public native int getProgress();

    @Override
    public native boolean isAnswered(String answer);

    @Override
    public native int getOptionIndex(String option);

    @Override
    public native void reset();

    /**
     * Inner class, so each item holds its creating presenter. requestId goes to ErrorResponse, and
     * the wrapped answer is kept separately.
     */
    class AnswerItem extends ErrorResponse {
        ErrorResponse answer;

        static {
            fixHelper.fixfunc(new int[]{13707, 13708});
        }

        AnswerItem(int requestId, ErrorResponse answer){
            super(requestId);
            this.answer = answer;
        }

        public native ErrorResponse getAnswer();
    }

    /**
     * Inner AsyncTask that also holds its presenter. An AsyncTask runs only once, so a new
     * LoadTask is needed for each load.
     */
    class LoadTask extends AsyncTask {

        List<AnswerItem> items;

        static {
            fixHelper.fixfunc(new int[]{13670, 13671, 13672, 13673, 13674, 13675, 13676, 13677, 13678});
        }

        LoadTask(List<AnswerItem> items){
            this.items = items;
        }

        private native void loadSubmit(ChangePwdTrigger response) throws Exception;

        private native void loadAnswer(ChangePwdTrigger response) throws Exception;

        private native void loadHistory(ChangePwdTrigger response) throws Exception;

        protected native Integer doLoad(Void... params);

        protected native void onLoadFinished(Integer result);

        @Override protected native Object doInBackground(Object[] params);

        private native void applyScores(AnswerItem answerItem, int[] scores, int i);

        @Override
        protected native void onPostExecute(Object result);
    }
}
