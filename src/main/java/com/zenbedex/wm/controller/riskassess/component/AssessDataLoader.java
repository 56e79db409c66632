/*
 * Turns a parsed Questionnaire and its ScoreRule into the lists the assessment screens read: rule
 * groups, question lists, answers with their options, branch groups of questions, focus question
 * IDs, the risk matrix and the text shown before the result. All of it lives in static fields, so
 * the constructor resets them, runs the questionnaire steps and then builds the matrix; b() to g()
 * hand out what was built. The image pool is loaded first because option labels and message
 * normalizing look up image names in it, and answers are pruned only after the branches have
 * copied their options.
 */
package com.zenbedex.wm.controller.riskassess.component;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.assess.model.Label;
import com.zenbedex.wm.assess.model.RiskMatrix;
import com.zenbedex.wm.assess.model.RiskRule;
import com.zenbedex.wm.assess.model.ScoreDetail;
import com.zenbedex.wm.assess.model.ScoreDetailList;
import com.zenbedex.wm.assess.model.ScoreGroup;
import com.zenbedex.wm.assess.model.ScoreItem;
import com.zenbedex.wm.assess.model.SubjectGroup;
import com.zenbedex.wm.questionnaire.api.model.AnswerItem;
import com.zenbedex.wm.data.api.assess.response.Message;
import com.zenbedex.wm.questionnaire.api.model.Questionnaire;
import com.zenbedex.wm.questionnaire.api.model.Rule;
import com.zenbedex.wm.questionnaire.api.model.BranchRule;
import com.zenbedex.wm.questionnaire.api.model.ImageItem;
import com.zenbedex.wm.questionnaire.api.model.Message2;
import com.zenbedex.wm.assess.model.LabelBuilder;
import com.zenbedex.wm.assess.model.LevelInfo;
import com.zenbedex.wm.assess.model.Question;
import com.zenbedex.wm.questionnaire.api.model.ScoreRule;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

public class AssessDataLoader {
    /**
     * Static and shared by every loader and by the static normalizeAnswer; initFields assigns
     * fresh lists instead of clearing, so a list handed out by an earlier loader keeps its
     * contents.
     */
    private static List<ScoreGroup> metricNames = null;
    private static List<SubjectGroup> questionIds = null;
    private static List<ScoreDetail> answers = null;
    private static List<ScoreDetailList> scores = null;
    private static List<ScoreItem> options = null;
    private static List<String> names = null;
    private static RiskMatrix result;
    private static String resultName;
    /**
     * Rule ID to answer ID, refilled in place by loadAnswers and read by dropUnusedAnswers.
     */
    private static final java.util.Map<String, String> ruleAnswers = new java.util.HashMap<>();

    static {
        fixHelper.fixfunc(new int[]{3368, 3369, 3370, 3371, 3372, 3373, 3374, 3375, 3376, 3377, 3378, 3379, 3380, 3381,
                3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389, 3390, 3391, 3392, 3393, 3394, 3395, 3396, 3397});
        // Runs once at class load so the lists exist and resultName is empty before
        // normalizeAnswer or getResultName is called without any loader.
        initFields();
    }

    /**
     * These three calls run in this order, with reset first. Because the state is static, a new loader
     * works on the same lists as earlier loaders.
     */
    public AssessDataLoader(Questionnaire questionnaire, ScoreRule scoreRule) {
        reset();
        loadQuestionnaire(questionnaire);
        loadScoreRule(scoreRule);
    }

    static void initFields() {
        metricNames = new ArrayList();
        questionIds = new ArrayList();
        answers = new ArrayList();
        scores = new ArrayList();
        options = new ArrayList();
        names = new ArrayList();
        result = null;
        resultName = "";
    }

    /**
     * The value from the last loader built: empty unless it found a message for
     * msgBeforeShowResult.
     */
    public static String getResultName() {
        return resultName;
    }

    private void reset() {
        initFields();
    }

    private void loadQuestionnaire(Questionnaire questionnaire) {
        loadImages(questionnaire);
        loadRules(questionnaire);
        loadAnswers(questionnaire);
        loadQuestions(questionnaire);
        loadBranches(questionnaire);
        // Runs after every rule, answer and question exists so all their messages get converted,
        // and needs the pool that loadImages filled.
        normalizeMessages();
        // Pruning comes after loadBranches, which has already copied the options of every answer,
        // including ones dropped here.
        dropUnusedAnswers();
        if (questionnaire.getFocusQID() != null) {
            names.addAll(questionnaire.getFocusQID());
        }
        // The text shown before the result is the first message listed for it.
        List<String> before = questionnaire.getMsgBeforeShowResult();
        if (before != null && !before.isEmpty()) {
            Message2 message = findMessage(questionnaire, before.get(0));
            // A missing message leaves the text empty; a null content becomes the text "null"
            // through String.valueOf.
            resultName = message == null ? "" : String.valueOf(message.getContent());
        }
    }

    private void loadScoreRule(ScoreRule scoreRule) {
        // Without a score rule the matrix stays null, as reset left it.
        if (scoreRule == null) {
            return;
        }
        result = new RiskMatrix(scoreRule.getObjDimenSize(), scoreRule.getSubjDimenSize());
        result.setObjectiveLevel(scoreRule.getObjectiveLevel());
        result.setSubjectiveLevel(scoreRule.getSubjectiveLevel());
        // rect is indexed [subjective][objective]; each cell names its rect info.
        for (int row = 0; row < scoreRule.getRect().size(); row++) {
            List<String> cells = scoreRule.getRect().get(row);
            for (int col = 0; col < cells.size(); col++) {
                // The cell text is a rect info ID; e.g. rect.get(1).get(2) holding "X" pairs
                // subjective level 1 with objective level 2 under rect info X.
                ScoreRule.RectInfo info = findRectInfo(scoreRule.getRectInfo(), cells.get(col));
                if (info == null) {
                    // A cell naming no known rect info is logged and left out of the matrix.
                    LogFacade.trace("rect info missing: " + cells.get(col));
                    continue;
                }
                result.putLevel(new LevelInfo(info.getLevel(), scoreRule.getSubjectiveLevel().get(row), info.getPercent(), scoreRule.getObjectiveLevel().get(col)));
            }
        }
    }

    // Every message turns its image codes into image names.
    private void normalizeMessages() {
        for (ScoreGroup group : metricNames) {
            normalizeAnswers(group.getItems());
            normalizeAnswers(group.getExtras());
        }
        for (ScoreDetailList list : scores) {
            for (ScoreDetail detail : list.getDetails()) {
                normalizeAnswers(detail.getItems());
                normalizeAnswers(detail.getExtras());
            }
        }
        // Only the extras of answers pass through here; their options hold Label values from
        // labelOf, which the String cast in normalizeAnswer could not take.
        for (ScoreDetail detail : answers) {
            normalizeExtras(detail);
        }
    }

    private ScoreGroup findScoreGroup(String code) {
        for (ScoreGroup group : metricNames) {
            // The first group whose index equals the code wins; null when none does.
            if (group.getIndex().equals(code)) {
                return group;
            }
        }
        return null;
    }

    // The image pool: each image's id is its code and its url the file name.
    private void loadImages(Questionnaire questionnaire) {
        List<ImageItem> images = questionnaire.getImagePool();
        // A null pool loads nothing; the loop position k goes along as each item's second
        // argument.
        for (int k = 0; images != null && k < images.size(); k++) {
            options.add(new ScoreItem(images.get(k).getUrl(), k, null, images.get(k).getImageID()));
        }
    }

    private AnswerItem findAnswerItem(Questionnaire questionnaire, String code) {
        for (AnswerItem item : questionnaire.getAnswerItem()) {
            if (item.getAnswerItemID().equals(code)) {
                return item;
            }
        }
        // An unknown code is logged and gives null, which loadAnswers skips.
        LogFacade.trace("answer item not found: " + code);
        return null;
    }

    private SubjectGroup findSubjectGroup(String answerCode) {
        for (SubjectGroup group : questionIds) {
            if (group.getCode().equals(answerCode)) {
                return group;
            }
        }
        return null;
    }

    // The rules: the messages before a question are the items, those after it the extras.
    private void loadRules(Questionnaire questionnaire) {
        for (Rule rule : questionnaire.getRule()) {
            // Sized by the count of before-messages, 0 when there are none; codes missing from the
            // pool are skipped, so the group may hold fewer items.
            ScoreGroup group = new ScoreGroup(rule.getRuleID(), rule.getBeforeMsg() == null ? 0 : rule.getBeforeMsg().size());
            for (String code : nonNull(rule.getBeforeMsg())) {
                Answer message = toAnswer(findMessage(questionnaire, code));
                if (message != null) group.addItem(message);
            }
            for (String code : nonNull(rule.getAfterMsg())) {
                Answer message = toAnswer(findMessage(questionnaire, code));
                if (message != null) group.addExtra(message);
            }
            metricNames.add(group);
        }
    }

    private ScoreDetailList findScoreList(String listCode) {
        for (ScoreDetailList list : scores) {
            if (list.getIndex().equals(listCode)) {
                return list;
            }
        }
        return null;
    }

    // Drops the answers no question is asked with.
    private void dropUnusedAnswers() {
        List<ScoreDetail> unused = new ArrayList<>();
        for (ScoreDetail detail : answers) {
            boolean used = false;
            for (ScoreGroup group : metricNames) {
                // An answer stays when some group's index maps in ruleAnswers to the answer's
                // code; e.g. with rule R1 pointing at answer A2, a group indexed R1 keeps A2, and
                // an answer no group points to is dropped.
                used |= findRuleAnswer(group.getIndex()) != null && findRuleAnswer(group.getIndex()).equals(detail.getCode());
            }
            if (!used) unused.add(detail);
        }
        // Collected first and removed after the loop, since removing while iterating answers would
        // throw ConcurrentModificationException.
        answers.removeAll(unused);
    }

    // The answers: each answer item becomes an option, its label text (and images) as the value.
    private void loadAnswers(Questionnaire questionnaire) {
        // Cleared each time because the map is static; a rule ID repeated in the questionnaire
        // keeps the last answer ID.
        ruleAnswers.clear();
        for (Rule rule : questionnaire.getRule()) {
            ruleAnswers.put(rule.getRuleID(), rule.getAnswerID());
        }
        for (com.zenbedex.wm.questionnaire.api.model.Answer answer : questionnaire.getAnswer()) {
            List<String> ids = nonNull(answer.getAIDList());
            // Sized by the AID list; IDs with no answer item are skipped, so the detail may hold
            // fewer options than that size.
            ScoreDetail detail = new ScoreDetail(String.valueOf(answer.getAnswerType()), ids.size(), answer.getAnswerID(), answer.getAnswerID());
            for (int k = 0; k < ids.size(); k++) {
                AnswerItem item = findAnswerItem(questionnaire, ids.get(k));
                if (item == null) continue;
                Answer option = new Answer(item.getAnswerItemID(), questionType(answer.getAnswerType()), labelOf(k, item));
                detail.addItem(option);
                // The messages shown once this option is chosen.
                for (String code : nonNull(item.getSelectedMsg())) {
                    Answer message = toAnswer(findMessage(questionnaire, code));
                    // Selected messages of all options pile into the one extras list of the
                    // answer, in option order.
                    if (message != null) detail.getExtras().add(message);
                }
            }
            answers.add(detail);
        }
    }

    // The questions: their text messages are the items, their reactions the extras.
    private void loadQuestions(Questionnaire questionnaire) {
        for (com.zenbedex.wm.questionnaire.api.model.Question question : questionnaire.getQuestion()) {
            // Each question becomes a list holding exactly one detail; loadBranches reads that
            // detail as getDetails().get(0).
            ScoreDetailList list = new ScoreDetailList(question.getQuestionID(), question.getQType());
            ScoreDetail detail = new ScoreDetail("question", nonNull(question.getQList()).size(), question.getQuestionID(), question.getQuestionID());
            for (String code : nonNull(question.getQList())) {
                Answer message = toAnswer(findMessage(questionnaire, code));
                if (message != null) detail.addItem(message);
            }
            for (String code : nonNull(question.getReactionList())) {
                Answer message = toAnswer(findMessage(questionnaire, code));
                if (message != null) detail.getExtras().add(message);
            }
            list.addDetail(detail);
            scores.add(list);
        }
    }

    // The branches: one question per rule, typed by its answer, with the answer's options.
    private void loadBranches(Questionnaire questionnaire) {
        List<BranchRule> branches = questionnaire.getQuestionBranch();
        // A null branch list loads no groups; the branch position k is each group's second
        // argument.
        for (int k = 0; branches != null && k < branches.size(); k++) {
            SubjectGroup group = new SubjectGroup(branches.get(k).getBranchID(), k);
            for (String ruleCode : nonNull(branches.get(k).getRuleList())) {
                Rule rule = findRule(questionnaire, ruleCode);
                // A rule ID absent from the questionnaire is logged by findRule and left out of
                // the group.
                if (rule == null) continue;
                ScoreDetail answer = findAnswer(rule.getAnswerID());
                ScoreDetailList question = findScoreList(rule.getQuestionID());
                // The type comes from the questionnaire answer the rule names; an unknown answer
                // gives 0, which shownQuestionType turns into 1.
                Question child = new Question(rule.getRuleID(), shownQuestionType(answerType(questionnaire, rule.getAnswerID())), 1.0);
                child.setCode(rule.getQuestionID());
                // The text is made of the type-1 messages of the question's one detail; a question
                // not found gives empty text.
                child.setText(question == null ? "" : textOf(question.getDetails().get(0).getItems()));
                // With no matching answer the question gets no options.
                if (answer != null) {
                    for (Answer option : answer.getItems()) child.addOption(option);
                }
                group.addChild(child);
            }
            questionIds.add(group);
        }
    }

    private ScoreDetail findAnswer(String questionCode) {
        for (ScoreDetail detail : answers) {
            if (detail.getCode().equals(questionCode)) {
                return detail;
            }
        }
        return null;
    }

    /**
     * The getters hand out the static lists themselves, and AssessRepository keeps these
     * references.
     */
    public List<ScoreGroup> b() {
        return metricNames;
    }

    public List<SubjectGroup> c() {
        return questionIds;
    }

    public List<ScoreDetailList> d() {
        return scores;
    }

    public List<ScoreDetail> e() {
        return answers;
    }

    public List<String> f() {
        return names;
    }

    /**
     * Null when no score rule was given.
     */
    public RiskMatrix g() {
        return result;
    }

    /**
     * For types 3 to 6 the value must be a String, or the cast throws ClassCastException. Types 3
     * and 4 swap an image code for its file name and keep the code when the pool has no match.
     * Types outside 3 to 6 are left alone.
     */
    public static void normalizeAnswer(Answer answer) {
        if (answer.getType() == 3 || answer.getType() == 4) {
            String indexToName = indexToName((String) answer.getValue());
            if (indexToName != null) {
                answer.setValue(indexToName);
            }
        } else if (answer.getType() == 5 || answer.getType() == 6) {
            RiskRule rule = new RiskRule(answer.getCode(), answer.getType());
            // Splits on <img> or </img>: "Low<img>c7</img>" gives ["Low", "c7"] because trailing
            // empty strings are dropped. The text then becomes the level and the image name
            // becomes the calc rule.
            String[] split = ((String) answer.getValue()).split("</?img>");
            rule.setLevel(split[0]);
            // Text with no image leaves the calc rule unset, and an unknown image code does too.
            if (split.length > 1) {
                String indexToName = indexToName(split[1]);
                if (indexToName != null) {
                    rule.setCalcRule(indexToName);
                }
            }
            answer.setRule(rule);
        }
    }

    public static void normalizeAnswers(List<Answer> answers) {
        for (Answer answer : answers) {
            normalizeAnswer(answer);
        }
    }

    // Options of a picture answer show their images; the others only their text.
    private void normalizeExtras(ScoreDetail detail) {
        normalizeAnswers(detail.getExtras());
    }

    // An option with two images shows the first when unchecked and the second when checked.
    private Label labelOf(int index, AnswerItem item) {
        // No images gives a text-only label, and a single image serves both states.
        List<String> images = nonNull(item.getImages());
        if (images.isEmpty()) {
            return new Label(item.getContent());
        }
        String normal = indexToName(images.get(0));
        // A code not in the pool makes indexToName give null for that state.
        String checked = images.size() > 1 ? indexToName(images.get(1)) : normal;
        return new LabelBuilder(item.getContent()).withName(normal).withCode(checked);
    }

    private static String indexToName(String data) {
        // Static because normalizeAnswer is; it needs options filled by loadImages, and an unknown
        // code is logged and gives null.
        for (ScoreItem item : options) {
            if (item.getCode().equals(data)) {
                return item.getName();
            }
        }
        LogFacade.trace("index to name error");
        return null;
    }

    // The answer type of the questionnaire is the question type the app uses.
    private int questionType(int value) {
        return value;
    }

    private Rule findRule(Questionnaire questionnaire, String ruleCode) {
        for (Rule rule : questionnaire.getRule()) {
            if (rule.getRuleID().equals(ruleCode)) {
                return rule;
            }
        }
        LogFacade.trace("rule not found: " + ruleCode);
        return null;
    }

    private ScoreRule.RectInfo findRectInfo(List<ScoreRule.RectInfo> list, String code) {
        for (ScoreRule.RectInfo info : list) {
            if (info.getRectInfoID().equals(code)) {
                return info;
            }
        }
        return null;
    }

    private Message2 findMessage(Questionnaire questionnaire, String messageCode) {
        for (Message2 message : questionnaire.getMsgPool()) {
            if (message.getMsgID().equals(messageCode)) {
                return message;
            }
        }
        LogFacade.trace("message not found: " + messageCode);
        return null;
    }

    // Question types outside 1..6 are shown as plain buttons.
    private int shownQuestionType(int code) {
        // E.g. 4 stays 4, while 0 (what answerType gives for an unknown answer) or 7 becomes 1.
        return code >= 1 && code <= 6 ? code : 1;
    }

    // A message's type as the list shows it: risk messages (the result) keep their type, others
    // without text become type 1.
    private int messageType(int code, boolean risk) {
        // The only call, in toAnswer, passes false, so a type above 0 is kept and any other
        // becomes 1: 0 gives 1, 3 gives 3.
        return risk || code > 0 ? code : 1;
    }

    private static int answerType(Questionnaire questionnaire, String answerCode) {
        for (com.zenbedex.wm.questionnaire.api.model.Answer answer : questionnaire.getAnswer()) {
            if (answer.getAnswerID().equals(answerCode)) {
                return answer.getAnswerType();
            }
        }
        // 0 when no answer has that ID.
        return 0;
    }

    private static <T> List<T> nonNull(List<T> list) {
        // An empty list stands in for null so loops need no check; it is a new list each time.
        return list == null ? new ArrayList<T>() : list;
    }

    private Answer toAnswer(Message2 message) {
        // Null in, null out; every caller skips null, so a missing message just drops out.
        return message == null ? null : new Answer(message.getMsgID(), messageType(message.getType(), false), message.getContent());
    }

    private String findRuleAnswer(String ruleCode) {
        // Null for a rule ID that loadAnswers did not see.
        return ruleAnswers.get(ruleCode);
    }

    // The plain text of a question's messages, one per line.
    private static String textOf(List<Answer> messages) {
        StringBuilder text = new StringBuilder();
        for (Answer message : messages) {
            // Only type-1 messages count: types 1 "A", 3 and 1 "B" give "A\nB".
            if (message.getType() == 1) {
                text.append(text.length() > 0 ? "\n" : "").append(message.getValue());
            }
        }
        return text.toString();
    }
}
