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

import java.lang.reflect.Type;
import java.util.List;

public class AssessRepository {
    /**
     * The volatile modifier is needed for the double-checked lock below. Without it, another
     * thread could see a reference to an instance that is not fully built.
     */
    private static volatile AssessRepository instance;
    /**
     * Unlike the fields in AssessDataLoader, these belong to the single instance, not to the
     * class.
     */
    private List<ScoreGroup> metricNames;
    private List<SubjectGroup> questionIds;
    private List<ScoreDetailList> scores;
    private List<ScoreDetail> answers;
    private List<String> names;
    private RiskMatrix result;
    private Questionnaire questionnaire;

    static {
        fixHelper.fixfunc(new int[]{3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413, 3414, 3415, 3416,
                3417, 3418, 3419, 3420, 3421, 3422, 3423, 3424, 3425});
    }

    private AssessRepository() {
    }

    /**
     * Creates the singleton lazily. The second null check inside the lock stops two threads that
     * both saw null from creating two instances.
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

    private native void a(Questionnaire questionnaire);

    private native void a(RiskMatrix result);

    private native void a(List<ScoreGroup> ruleList);

    private native void b(List<SubjectGroup> subjectGroups);

    private native void c(List<ScoreDetailList> scores);

    private native void d(List<ScoreDetail> answers);

    private native void e(List<String> names);

    private native Questionnaire o();

    private native ScoreRule p();

    public native Questionnaire b();

    public native List<ScoreGroup> c();

    public final native List<SubjectGroup> d();

    public native List<ScoreDetailList> e();

    public native List<ScoreDetail> f();

    public native String i();

    public native String j();

    public native String k();

    public native String l();

    public native RiskMatrix h();

    public native List<String> g();

    public native String m();

    public native String n();

    /**
     * This is an inner class, not a static one, so each instance holds a reference to its
     * enclosing AssessRepository.
     */
    private class NumberDeserializer implements k {

        static {
            fixHelper.fixfunc(new int[]{645, 646, 647, 648});
        }

        private NumberDeserializer() {
        }

        public native Integer a(l json, Type type, j context) throws p;

        @Override
        public native Object b(l json, Type type, j context) throws p;
    }
}
