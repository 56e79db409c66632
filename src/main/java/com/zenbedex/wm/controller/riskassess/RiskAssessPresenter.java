/*
 * Keeps the state of a walk through the questionnaire and answers the screen's queries about it,
 * with lookups going to AssessRepository, fetched lazily by riskComponent(). Most of the state is
 * static and so shared by every presenter: selected items, current rule, current item, page,
 * title, group cache and current group. refresh resets it and starts a LoadTask; after its
 * background read, the view is shown the first group and any records from setAnswerRecords are
 * replayed one handler post at a time.
 */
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
import com.zenbedex.wm.assess.model.Question;
import com.zenbedex.wm.assess.model.ScoreDetail;
import com.zenbedex.wm.assess.model.ScoreDetailList;
import com.zenbedex.wm.assess.model.ScoreGroup;
import com.zenbedex.wm.assess.model.SubjectGroup;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.List;

public class RiskAssessPresenter implements AssessContract.AssessView {

    /**
     * Shared by all presenters: showAnswers adds to it, isSelected reads it; null until refresh or
     * showAnswers creates it.
     */
    private static List<ScoreDetail> selectedItems = null;
    private static ScoreDetail currentItem = null;
    private AssessContract.AssessPresenter view;
    /**
     * The current rule: set by showQuestion and showScoreGroup, read by getSelectedCode and
     * recorded by submitAnswers.
     */
    private static ScoreGroup currentMode;
    private AssessRepository riskComponent;
    /**
     * Rules answered so far, one per rule index with its page; isFinished compares the size with
     * getCount.
     */
    private List<ErrorResponse> questions;
    /**
     * refresh hands this very list to the new LoadTask, and setAnswerRecords replaces it, so
     * records must be set before refresh.
     */
    private List<AnswerItem> answerItems;
    private Handler handler;
    /**
     * Page counter from 1: refreshPage adds one, setCurrentIndex sets it, refresh puts it back to
     * 1.
     */
    private static int pageIndex = 1;
    private static String currentTitle;
    /**
     * Cache filled by getGroups; refresh sets it to null so the next call reads the repository
     * again.
     */
    private static List<SubjectGroup> answerPool;
    private static SubjectGroup currentAnswer;
    private static String pageTag = "";
    /**
     * Static, so a refresh from any presenter cancels the load in progress.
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

    public RiskAssessPresenter(AssessContract.AssessPresenter presenter){
        this.view = presenter;
    }

    @Override
    public double calculateScore(String table, List<AnswerRecord> answerRecords) {
        // The score of one dimension (its question type as text) out of 100: the weights chosen
        // over the highest weights its questions offer.
        int tag = Integer.parseInt(table);
        // Example: table "2" with two type-2 entries, chosen weights 3 and 0 and highest offered
        // weights 5 and 5, gives 3 * 100 / 10 = 30.0. A non-numeric table makes parseInt throw
        // NumberFormatException.
        double total = 0;
        double max = 0;
        for (ScoreDetailList question : riskComponent().e()) {
            if (question.getType() != tag) continue;
            total += calcScore(answerRecords, tag, questionIndex(question.getIndex()));
            ScoreDetail answer = findItem(answerOf(question.getIndex()));
            // best is the highest weight among the items of the ScoreDetail for the entry's
            // answer; with no ScoreDetail it stays 0 and adds nothing to max.
            double best = 0;
            for (int i = 0; answer != null && i < answer.getItems().size(); i++) {
                best = Math.max(best, weightOf(answer.getItems().get(i).getIndex()));
            }
            max += best;
        }
        // With max 0, as when no entry has the type, 0 is returned instead of dividing by zero.
        return max == 0 ? 0 : total * 100 / max;
    }

    /**
     * First ScoreDetail in the repository's f() list whose code equals itemTitle; null when none
     * does.
     */
    private ScoreDetail findItem(String itemTitle) {
        for (ScoreDetail detail : riskComponent().f()) {
            if (detail.getCode().equals(itemTitle)) {
                return detail;
            }
        }
        return null;
    }

    @Override
    public List<SubjectGroup> getGroups() {
        if (answerPool == null) {
            answerPool = riskComponent().d();
        }
        return answerPool;
    }

    @Override
    public void setCurrentIndex(int stepIndex) {
        pageIndex = stepIndex;
    }

    public void setCurrentAnswer(SubjectGroup group) {
        currentAnswer = group;
        pageTag = group == null ? "" : group.getCode();
    }

    @Override
    public void showQuestion(Question result) {
        // The question shown: its rule, its answer and its text become the current ones.
        setCurrentTitle(result.getText());
        // findMode matches the question's index; findItem takes the answer answerOf finds for its
        // code. Either may give null.
        setCurrentMode(findMode(result.getIndex()));
        setCurrentItem(findItem(answerOf(result.getCode())));
        if (questions == null) questions = new java.util.ArrayList<>();
    }

    @Override
    public void showScoreGroup(ScoreGroup question) {
        setCurrentMode(question);
    }

    public static void setCurrentTitle(String title){
        currentTitle = title;
    }

    @Override
    public void showAnswers(List<Answer> items) {
        // The chosen options of the current question are kept as its selection.
        if (selectedItems == null) selectedItems = new java.util.ArrayList<>();
        // currentItem is added at most once, and the answers passed are only marked selected here,
        // never cleared.
        if (currentItem != null && !selectedItems.contains(currentItem)) {
            selectedItems.add(currentItem);
        }
        for (Answer item : items) {
            item.setSelected(true);
        }
    }

    private void refreshPage() {
        pageIndex++;
    }

    @Override
    public SubjectGroup getCurrentGroup() {
        return currentAnswer;
    }

    @Override
    public void setCurrentGroup(SubjectGroup group) {
        setCurrentAnswer(group);
    }

    @Override
    public boolean hasAnswer(String table) {
        for (int i = 0; questions != null && i < questions.size(); i++) {
            if (table.equals(questions.get(i).getIndex())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ScoreDetail getScoreDetail() {
        return currentItem;
    }

    private boolean hasNextPage() {
        // Example: with getCount() 5, pages 1 to 4 have a next page and page 5 does not.
        return pageIndex < getCount();
    }

    // Looks up an answer group by its code; null when none matches.
    public static SubjectGroup findAnswer(String riskCode){
        SubjectGroup answer;
        for (int i = 0; i < answerPool.size(); i++) {
            if (answerPool.get(i).getCode().equals(riskCode)) {
                answer = answerPool.get(i);
                return answer;
            }
        }
        LogFacade.e("find answer error");
        answer = null;
        return answer;
    }

    // The question a rule asks, from the branches of the questionnaire; null when there is none.
    public static Question findQuestion(String ruleCode) {
        // Reads the repository's d() itself, so it does not depend on getGroups having filled the
        // cache.
        for (SubjectGroup group : AssessRepository.getInstance().d()) {
            for (Question question : group.getChildren()) {
                if (question.getIndex().equals(ruleCode)) {
                    return question;
                }
            }
        }
        return null;
    }

    public void selectTitle(String title) {
        setCurrentTitle(title);
        refreshPage();
    }

    @Override
    public String getSelectedCode() {
        return currentMode == null ? null : currentMode.getIndex();
    }

    @Override
    public boolean containsCode(String item) {
        for (SubjectGroup group : getGroups()) {
            if (group.getCode().equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: three records whose answer index equals the detail's code count 3; repeats are not
     * merged.
     */
    private int countMatches(ScoreDetail source, List<AnswerRecord> answerRecords) {
        int count = 0;
        for (AnswerRecord record : answerRecords) {
            if (source.getCode().equals(record.getAnswerIndex())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (SubjectGroup group : getGroups()) {
            count += group.getChildren().size();
        }
        return count;
    }

    private boolean checkAnswer(ErrorResponse question) {
        return question != null && hasAnswer(question.getIndex());
    }

    private void recordAnswer(ErrorResponse answer) {
        if (questions == null) questions = new java.util.ArrayList<>();
        // A rule index already recorded is not added again, so the first page kept for a rule
        // stays.
        if (!checkAnswer(answer)) {
            questions.add(answer);
        }
    }

    public ScoreGroup findMode(String riskCode) {
        for (ScoreGroup group : riskComponent().c()) {
            if (group.getIndex().equals(riskCode)) {
                return group;
            }
        }
        return null;
    }

    public boolean isFinished() {
        // && binds tighter than ||: finished when the current group's code equals the repository's
        // l(), or when no page is left and at least getCount() rules are recorded, e.g. getCount()
        // 5, pageIndex 5, five recorded.
        return currentAnswer != null && currentAnswer.getCode().equals(riskComponent().l()) || !hasNextPage() && questions != null && questions.size() >= getCount();
    }

    // Keeps the answered rule, and moves on to the next page.
    private void submitAnswers() {
        if (currentMode != null) {
            // The rule is kept with the page it was answered on, before refreshPage moves on; with
            // no current rule only the page advances.
            recordAnswer(new ErrorResponse(currentMode.getIndex(), pageIndex));
        }
        refreshPage();
    }

    private double calcScore(List<AnswerRecord> answerRecords, int tag, int questionId) {
        // The highest weight chosen for the question; 0 when it was not answered.
        double score = 0;
        for (AnswerRecord record : answerRecords) {
            // Records are matched by position in the e() list, so one whose question is not there
            // maps to -1 and never equals a real position.
            if (questionIndex(record.getQuestionIndex()) != questionId) continue;
            // Example: records for the question with weights {1.5, 4} and {2} give 4; weights at
            // or below 0 leave the score at 0.
            for (double weight : record.getWeightArray()) {
                score = Math.max(score, weight);
            }
        }
        return score;
    }

    @Override
    public int getSelectedIndex() {
        return pageIndex;
    }

    @Override
    public boolean isSelected(String answer) {
        if (selectedItems == null) return false;
        for (ScoreDetail item : selectedItems) {
            if (item.getCode().equals(answer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int indexOfCode(String option) {
        List<SubjectGroup> groups = getGroups();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getCode().equals(option)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void refresh() {
        // Starts again: the shared state is cleared and the questionnaire is loaded in the
        // background, then handed to the screen.
        setSelectedItems(new java.util.ArrayList<ScoreDetail>());
        setCurrentItem(null);
        setCurrentMode(null);
        setCurrentTitle(null);
        // These match the static fields' starting values.
        pageIndex = 1;
        pageTag = "";
        answerPool = null;
        currentAnswer = null;
        questions = new java.util.ArrayList<>();
        // answerItems is kept when already set, so records given to setAnswerRecords before
        // refresh are replayed by the new task.
        if (answerItems == null) answerItems = new java.util.ArrayList<>();
        // The main looper makes the replay steps posted by loadAnswer run on the UI thread.
        if (handler == null) handler = new Handler(android.os.Looper.getMainLooper());
        // cancel(false) does not interrupt a doInBackground already running; AsyncTask then does
        // not deliver that task's result to onPostExecute.
        if (loadTask != null) loadTask.cancel(false);
        loadTask = new LoadTask(answerItems);
        loadTask.execute();
    }

    /**
     * Answers to replay once the questionnaire is loaded (a resumed assessment).
     */
    public void setAnswerRecords(List<AnswerRecord> records) {
        // Each record gets its position as id; null records give an empty list, and a second call
        // replaces rather than appends.
        answerItems = new java.util.ArrayList<>();
        for (int i = 0; records != null && i < records.size(); i++) {
            answerItems.add(new AnswerItem(i, records.get(i)));
        }
    }

    private AssessRepository riskComponent() {
        if (riskComponent == null) riskComponent = AssessRepository.getInstance();
        return riskComponent;
    }

    // The answer asked with a question, found through the question's rule.
    private String answerOf(String questionCode) {
        for (com.zenbedex.wm.questionnaire.api.model.Rule rule : riskComponent().b().getRule()) {
            // A rule matches on its question id or its rule id; the first match in order wins.
            if (rule.getQuestionID().equals(questionCode) || rule.getRuleID().equals(questionCode)) {
                return rule.getAnswerID();
            }
        }
        return "";
    }

    // The weight of an answer item; 0 when it has none.
    double weightOf(String itemCode) {
        for (com.zenbedex.wm.questionnaire.api.model.AnswerItem item : riskComponent().b().getAnswerItem()) {
            if (item.getAnswerItemID().equals(itemCode)) {
                return com.zenbedex.base.util.NumberUtil.parseDoubleOrDefault(item.getWeight(), 0);
            }
        }
        return 0;
    }

    // A question's position in the questionnaire; -1 when it is not in it.
    private int questionIndex(String questionCode) {
        List<ScoreDetailList> list = riskComponent().e();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIndex().equals(questionCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One stored answer with its position as id; applyScores casts getAnswer() back to
     * AnswerRecord, so any other ErrorResponse fails there with ClassCastException.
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

        public ErrorResponse getAnswer() {
            return answer;
        }
    }

    /**
     * Loads the questionnaire off the main thread, then starts the screen and the replay.
     * doInBackground runs doLoad; onPostExecute clears loadTask if it still names this task and
     * calls onLoadFinished, which hands a TaskProgressConsumer (leading to loadHistory) and a
     * ListItemConsumer (leading to access$onError) to a chain built from
     * ChangePwdTrigger.INSTANCE.
     */
    class LoadTask extends AsyncTask {

        List<AnswerItem> items;

        static {
            fixHelper.fixfunc(new int[]{13670, 13671, 13672, 13673, 13674, 13675, 13676, 13677, 13678});
        }

        LoadTask(List<AnswerItem> items){
            this.items = items;
        }

        // A finished replay goes on as if the last answer had just been given.
        private void loadSubmit(ChangePwdTrigger response) throws Exception {
            // Only when isFinished holds does the view move on; the response is not read.
            if (isFinished()) {
                view.onNextClicked();
            }
        }

        // Replays the stored answers, one per main-thread turn, in their order.
        private void loadAnswer(ChangePwdTrigger response) throws Exception {
            // One slot per item; each LoadAnswerRunnable writes the number of indexes in its own
            // record into its slot.
            int[] scores = new int[items.size()];
            for (int i = 0; i < items.size(); i++) {
                // Posts queue in item order on the main looper, so answers are applied in the
                // order given to setAnswerRecords.
                handler.post(LoadAnswerRunnable.create(this, items.get(i), scores, i));
            }
            // Given after the posts are queued: TaskResultConsumer leads to loadSubmit and
            // ListItemConsumer to access$onError.
            b.a.s.a(ChangePwdTrigger.INSTANCE).a(b.a.a.b.a_2.a()).a(TaskResultConsumer.create(this), ListItemConsumer.create(this));
        }

        // The questionnaire is ready: the screen starts with its first branch.
        private void loadHistory(ChangePwdTrigger response) throws Exception {
            List<SubjectGroup> groups = getGroups();
            // With no groups the view gets onLoadError, and no group is shown or replayed.
            if (groups.isEmpty()) {
                view.onLoadError(new ErrorResponse("questionnaire", -1));
                return;
            }
            // A group already set, for instance through setCurrentGroup, is kept; otherwise the
            // first group becomes current.
            if (currentAnswer == null) {
                setCurrentAnswer(groups.get(0));
            }
            view.onGroupChanged(currentAnswer);
            if (!items.isEmpty()) {
                loadAnswer(response);
            }
        }

        protected Integer doLoad(Void... params) {
            // Reading and converting the questionnaire is the slow part.
            riskComponent().b();
            // The count of f() entries comes back to onPostExecute and is logged by
            // onLoadFinished.
            return riskComponent().f().size();
        }

        protected void onLoadFinished(Integer result) {
            LogFacade.debug("questionnaire loaded, answers: " + result);
            // A cancelled task stops after the log line, so it never reaches the view.
            if (isCancelled()) return;
            b.a.s.a(ChangePwdTrigger.INSTANCE).a(b.a.a.b.a_2.a()).a(TaskProgressConsumer.create(this), ListItemConsumer.create(this));
        }

        @Override protected Object doInBackground(Object[] params) {
            return doLoad();
        }

        // One stored answer given again: its options are chosen on its question.
        private void applyScores(AnswerItem answerItem, int[] scores, int i) {
            AnswerRecord record = (AnswerRecord) answerItem.getAnswer();
            // The count is stored even when some indexes fall outside the options.
            scores[i] = record.getIndexArray().length;
            for (SubjectGroup group : getGroups()) {
                for (Question question : group.getChildren()) {
                    // Every question with the record's index, in any group, is matched; the search
                    // does not stop at the first.
                    if (!question.getIndex().equals(record.getIndex())) continue;
                    for (int index : record.getIndexArray()) {
                        // Example: with 3 options, indexes {0, 4, 2} select options 0 and 2 and
                        // skip 4.
                        if (index >= 0 && index < question.getOptions().size()) {
                            view.onAnswerSelected(question.getOptions().get(index), question);
                        }
                    }
                }
            }
        }

        // The carriers' steps.
        void access$loadSubmit(ChangePwdTrigger response) throws Exception {
            loadSubmit(response);
        }

        void access$loadHistory(ChangePwdTrigger response) throws Exception {
            loadHistory(response);
        }

        void access$applyScores(AnswerItem answerItem, int[] scores, int i) {
            applyScores(answerItem, scores, i);
        }

        /**
         * The error is logged with "questionnaire" and its message goes to view.onError with -1.
         */
        void access$onError(Throwable error) {
            LogFacade.logError(error, "questionnaire");
            view.onError(new ErrorResponse(error.getMessage(), -1));
        }

        @Override
        protected void onPostExecute(Object result) {
            // Clears the shared reference only if refresh has not started a newer task since.
            if (loadTask == this) loadTask = null;
            onLoadFinished((Integer) result);
        }
    }
}
