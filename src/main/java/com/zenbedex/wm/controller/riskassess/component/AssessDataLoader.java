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
import com.zenbedex.wm.questionnaire.api.model.ScoreRule;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

public class AssessDataLoader {
    /**
     * All state is static, so every loader instance and the static helpers share the same lists,
     * result and resultName.
     */
    private static List<ScoreGroup> metricNames = null;
    private static List<SubjectGroup> questionIds = null;
    private static List<ScoreDetail> answers = null;
    private static List<ScoreDetailList> scores = null;
    private static List<ScoreItem> options = null;
    private static List<String> names = null;
    private static RiskMatrix result;
    private static String resultName;

    static {
        fixHelper.fixfunc(new int[]{3368, 3369, 3370, 3371, 3372, 3373, 3374, 3375, 3376, 3377, 3378, 3379, 3380, 3381,
                3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389, 3390, 3391, 3392, 3393, 3394, 3395, 3396, 3397});
        // This runs once at class load, so the lists exist before any constructor or static method
        // can read them.
        initFields();
    }

    /**
     * These three calls run in this order, with h first. Because the state is static, a new loader
     * works on the same lists as earlier loaders.
     */
    public AssessDataLoader(Questionnaire questionnaire, ScoreRule scoreRule) {
        h();
        a(questionnaire);
        a(scoreRule);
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

    public static String getResultName() {
        return resultName;
    }

    private native void h();

    private native void a(Questionnaire questionnaire);

    private native void a(ScoreRule scoreRule);

    private native void i();

    private native ScoreGroup b(String code);

    private native void b(Questionnaire questionnaire);

    private native AnswerItem c(Questionnaire questionnaire, String code);

    private native SubjectGroup c(String answerCode);

    private native void c(Questionnaire questionnaire);

    private native ScoreDetailList d(String listCode);

    private native void j();

    private native void d(Questionnaire questionnaire);

    private native void e(Questionnaire questionnaire);

    private native void f(Questionnaire questionnaire);

    private native ScoreDetail a(String questionCode);

    public native List<ScoreGroup> b();

    public native List<SubjectGroup> c();

    public native List<ScoreDetailList> d();

    public native List<ScoreDetail> e();

    public native List<String> f();

    public native RiskMatrix g();

    /**
     * Changes the answer in place. Types 3 and 4 swap a code value for its option name, types 5
     * and 6 get a RiskRule, and other types are left alone. A value that is not a String throws
     * ClassCastException.
     */
    public static void normalizeAnswer(Answer answer) {
        if (answer.getType() == 3 || answer.getType() == 4) {
            String indexToName = indexToName((String) answer.getValue());
            if (indexToName != null) {
                answer.setValue(indexToName);
            }
        } else if (answer.getType() == 5 || answer.getType() == 6) {
            RiskRule rule = new RiskRule(answer.getCode(), answer.getType());
            // Splits on <img> and </img>. For example, "A<img>B</img>" gives ["A", "B"], because
            // trailing empty parts are dropped. A value with no tag becomes the whole level, and
            // no calc rule is set.
            String[] split = ((String) answer.getValue()).split("</?img>");
            rule.setLevel(split[0]);
            if (split.length > 1) {
                String indexToName = indexToName(split[1]);
                if (indexToName != null) {
                    rule.setCalcRule(indexToName);
                }
            }
            answer.setRule(rule);
        }
    }

    /**
     * Normalizes each answer in place, in list order. A null list throws NullPointerException.
     */
    public static void normalizeAnswers(List<Answer> answers) {
        for (Answer answer : answers) {
            normalizeAnswer(answer);
        }
    }

    private native void a(ScoreDetail detail);

    private native Label a(int index, AnswerItem item);

    /**
     * Searches the static options list for an exact code match. It logs and returns null when
     * nothing matches, including when options is empty or data is null.
     */
    private static String indexToName(String data) {
        for (ScoreItem item : options) {
            if (item.getCode().equals(data)) {
                return item.getName();
            }
        }
        LogFacade.trace("index to name error");
        return null;
    }

    private native int b(int value);

    private native Rule a(Questionnaire questionnaire, String ruleCode);

    private native ScoreRule.RectInfo a(List<ScoreRule.RectInfo> list, String code);

    private native Message b(Questionnaire questionnaire, String messageCode);

    private native int a(int code);

    private native int a(int code, boolean risk);
}
