/*
 * Holds the one loaded copy of the risk questionnaire. On the first call to b() it reads the
 * questionnaire and score rule JSON from raw resources, runs them through AssessDataLoader and
 * keeps the resulting lists and matrix. Every other getter calls b() first, so whichever getter
 * runs first triggers the load. with(Context) must come before that first load for its context to
 * be used; otherwise the application's context is taken.
 */
package com.zenbedex.wm.controller.riskassess.component;

import com.a.b.j;
import com.a.b.k;
import com.a.b.l;
import com.a.b.p;
import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.RiskMatrix;
import com.zenbedex.wm.assess.model.ScoreDetail;
import com.zenbedex.wm.assess.model.ScoreDetailList;
import com.zenbedex.wm.assess.model.ScoreGroup;
import com.zenbedex.wm.assess.model.SubjectGroup;
import com.zenbedex.wm.questionnaire.api.model.Questionnaire;
import com.zenbedex.wm.questionnaire.api.model.ScoreRule;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AssessRepository {
    /**
     * volatile so the double-checked getInstance sees a fully built instance from any thread.
     */
    private static volatile AssessRepository instance;
    private List<ScoreGroup> metricNames;
    private List<SubjectGroup> questionIds;
    private List<ScoreDetailList> scores;
    private List<ScoreDetail> answers;
    private List<String> names;
    private RiskMatrix result;
    private Questionnaire questionnaire;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413, 3414, 3415, 3416,
                3417, 3418, 3419, 3420, 3421, 3422, 3423, 3424, 3425});
    }

    private AssessRepository() {
    }

    /**
     * Checked once without the lock and again inside it, so only one instance is created and later
     * calls skip the lock.
     */
    public static AssessRepository getInstance() {
        if (instance == null) {
            synchronized (AssessRepository.class) {
                if (instance == null) {
                    instance = new AssessRepository();
                }
            }
        }
        return instance;
    }

    private void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    private void setResult(RiskMatrix result) {
        this.result = result;
    }

    private void setMetricNames(List<ScoreGroup> ruleList) {
        this.metricNames = ruleList;
    }

    private void setQuestionIds(List<SubjectGroup> subjectGroups) {
        this.questionIds = subjectGroups;
    }

    private void setScores(List<ScoreDetailList> scores) {
        this.scores = scores;
    }

    private void setAnswers(List<ScoreDetail> answers) {
        this.answers = answers;
    }

    private void setNames(List<String> names) {
        this.names = names;
    }

    // The questionnaire ships with the app (res/raw/risk_questionnaire.json).
    private Questionnaire readQuestionnaire() {
        return read(R.raw.risk_questionnaire, Questionnaire.class);
    }

    // The score rules ship with the app (res/raw/risk_score_rule.json).
    private ScoreRule readScoreRule() {
        return read(R.raw.risk_score_rule, ScoreRule.class);
    }

    /**
     * The context the questionnaire files are read with; the application context is kept.
     */
    public AssessRepository with(Context context) {
        // Keeping the application context means the long-lived singleton holds no screen's
        // context.
        this.context = context.getApplicationContext();
        return this;
    }

    private <T> T read(int rawId, Class<T> type) {
        // Falls back to WMApplication's context when with() has not been called.
        Context source = context != null ? context : WMApplication.getAppContext();
        try (InputStream in = source.getResources().openRawResource(rawId)) {
            // A field carrying com.a.b.a.c_2 is read under that annotation's a() value and any
            // other field under its Java name; int and Integer fields go through
            // NumberDeserializer.
            Gson gson = new GsonBuilder()
                    .setFieldNamingStrategy(field -> field.getAnnotation(com.a.b.a.c_2.class) != null ? field.getAnnotation(com.a.b.a.c_2.class).a() : field.getName())
                    .registerTypeAdapter(Integer.class, new NumberDeserializer())
                    .registerTypeAdapter(int.class, new NumberDeserializer())
                    .create();
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            // A read failure is logged and gives null.
            LogFacade.logError(e, "read questionnaire");
            return null;
        }
    }

    /**
     * The questionnaire, loaded and turned into the assessment's lists on first use.
     */
    public synchronized Questionnaire b() {
        // The questionnaire field doubles as the loaded flag and is set last, so if loading throws
        // it stays null and the next call tries again.
        if (questionnaire == null) {
            Questionnaire loaded = readQuestionnaire();
            AssessDataLoader loader = new AssessDataLoader(loaded, readScoreRule());
            setMetricNames(loader.b());
            setQuestionIds(loader.c());
            setScores(loader.d());
            setAnswers(loader.e());
            setNames(loader.f());
            setResult(loader.g());
            setQuestionnaire(loaded);
        }
        return questionnaire;
    }

    public List<ScoreGroup> c() {
        // b() is called here to trigger the load, and the field is read after it returns.
        b();
        return metricNames;
    }

    public final List<SubjectGroup> d() {
        b();
        return questionIds;
    }

    public List<ScoreDetailList> e() {
        b();
        return scores;
    }

    public List<ScoreDetail> f() {
        b();
        return answers;
    }

    // The questionnaire id.
    public String i() {
        // This getter and the next three read straight from the parsed questionnaire.
        return b().getQuestionnaireID();
    }

    // The version the answers are given under.
    public String j() {
        return b().getVersion();
    }

    // The branch the questionnaire starts with.
    public String k() {
        return b().getBeginBranchID();
    }

    // The branch that ends it.
    public String l() {
        return b().getEndBranchID();
    }

    public RiskMatrix h() {
        b();
        return result;
    }

    public List<String> g() {
        b();
        return names;
    }

    // The text shown before the result.
    public String m() {
        // The text comes from AssessDataLoader's static field, set by the load b() triggers; it is
        // empty when there is no questionnaire.
        return b() == null ? "" : AssessDataLoader.getResultName();
    }

    // The number of questions.
    public String n() {
        return b().getNumberOfQuestion();
    }

    /**
     * Turns JSON numbers given as text into Integers.
     */
    private class NumberDeserializer implements k {

        static {
            fixHelper.fixfunc(new int[]{645, 646, 647, 648});
        }

        private NumberDeserializer() {
        }

        // A number may come as a string; an empty one reads 0.
        public Integer a(l json, Type type, j context) throws p {
            try {
                String text = json.unwrap().getAsString();
                // " " gives 0 and " 42 " gives 42. For "4.5" or "abc", Integer.valueOf throws, and
                // the error is rethrown as p carrying the raw value.
                return text.trim().isEmpty() ? 0 : Integer.valueOf(text.trim());
            } catch (RuntimeException e) {
                throw new p("not a number: " + json.unwrap(), e);
            }
        }

        @Override
        public Object b(l json, Type type, j context) throws p {
            // Both entry points give the same result.
            return a(json, type, context);
        }
    }
}
