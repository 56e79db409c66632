package com.zenbedex.wm.controller.riskassess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.MainTab;
import com.zenbedex.wm.controller.riskassess.component.AssessRepository;
import com.zenbedex.wm.controller.riskassess.component.BarAnimator;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessController;
import com.zenbedex.wm.controller.riskassess.component.RiskItemAnimator;
import com.zenbedex.wm.controller.riskassess.component.TouchGuard;
import com.zenbedex.wm.controller.riskassess.component.adapter.RiskAssessAdapter;
import com.zenbedex.wm.controller.riskassess.contract.AssessContract;
import com.zenbedex.wm.controller.riskassess.contract.IntArrayCallback;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.assess.model.AnswerRecord;
import com.zenbedex.wm.assess.model.AssessmentResult;
import com.zenbedex.wm.assess.model.ChildGroup;
import com.zenbedex.wm.assess.model.Question;
import com.zenbedex.wm.assess.model.RiskScoreResult;
import com.zenbedex.wm.assess.model.SubjectGroup;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Screen that runs the risk questionnaire. It takes score and answer arrays through
 * IntArrayCallback and acts as the AssessPresenter for the assessment view. Most members are
 * native, so only their signatures and the few Java bodies here fix their contracts.
 */
public class RiskAssessActivity extends BaseActivity implements IntArrayCallback, AssessContract.AssessPresenter {

    static {
        // The fixfunc call comes before initStatics, so it runs before any static field is given
        // its value. This block runs once per class load, not once per activity.
        fixHelper.fixfunc(new int[]{17929, 17930, 17931, 17932, 17933, 17934, 17935, 17936, 17937, 17938, 17939, 17940,
                17941, 17942, 17943, 17944, 17945, 17946, 17947, 17948, 17949, 17950, 17951, 17952, 17953, 17954, 17955,
                17956, 17957, 17958, 17959, 17960, 17961, 17962, 17963, 17964, 17965, 17966, 17967, 17968, 17969, 17970,
                17971, 17972, 17973, 17974, 17975, 17976, 17977, 17978, 17979, 17980, 17981, 17982, 17983, 17984, 17985,
                17986, 17987, 17988, 17989, 17990, 17991, 17992, 17993, 17994, 17995});
        initStatics();
    }

    /**
     * lastIndex is reset here only. Creating a new activity instance does not reset it.
     */
    static void initStatics() {
        lastIndex = 0;
    }

    @BindView(R.id.fr_assess_already_title)
    FrameLayout mRiskAssessLayout;

    @BindView(R.id.rv_assess_already)
    RecyclerView mRiskAssessRV;

    @BindView(R.id.frame_container)
    FrameLayout mFlContent;



    @BindView(R.id.progress)
    ProgressBar mProgress;


    /**
     * This field is static, so every instance of the screen shares it, and it keeps its value when
     * the activity is recreated.
     */
    private static int lastIndex;
    private List<ErrorResponse> riskQuestions;
    private List<Question> riskItemList;
    private List<AnswerRecord> riskItemGroups;
    private ChildGroup riskAnswer;
    /**
     * riskModel and refinedModel are two separate results of the same type. Assigning one does not
     * change the other.
     */
    private AssessmentResult riskModel, refinedModel;


    private RiskAssessAdapter riskSummary;
    private Fragment currentFragment;
    private AssessRepository riskComponent;
    private AssessContract.AssessView riskPresenter;

    private RiskAssessController riskChart;
    private BarAnimator riskStatus;

    private RiskAssessFeedbackHelper riskHandler;

    private boolean loading;
    private long startTime;
    private MainTab disposables;

    private int scrollOffset;


    private native RiskItemAnimator createSessionReceiver();

    private native void registerReceivers();

    private native void checkSession();

    public RiskAssessActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Returns an explicit intent with no extras, so the screen must get its data from somewhere
     * other than the intent.
     */
    public static Intent newIntent(Context c) {
        return new Intent(c, RiskAssessActivity.class);
    }

    private native void initListeners();

    private native void showLoading6();

    private native void hideLoading5();

    @Override
    public native void showError(ErrorResponse error);

    private native TextView getTitleView();

    private native Disposable getDisposable();

    private native b.a.s<Boolean> getAnswerObservable();

    @Override
    protected native void onResume();

    private native void onAnswerStatus(Boolean status) throws Exception;

    private native void onTimeUpdate(Long time) throws Exception;

    private native void onFinished(Void v);

    @Override
    protected native void onDestroy();

    public native void bindTitle(TextView titleView);

    @Override
    public native void showSubjectGroup(SubjectGroup subj);
    private native void setupRecyclerView();
    private native void submitAnswers();
    private native void refreshList();


    private native void showResult();

    private native long computeDelay(long totalTime);

    private native TextView bindQuestion(TextView titleView, Question question);

    // Touch listener of the list; the shared flag decides whether the event is consumed
    private static boolean isTouchBlocked(View view, MotionEvent event) {
        // The view and the event are ignored. The result depends only on the shared static
        // TouchGuard flag, so every list that uses this listener blocks or passes touches
        // together.
        return TouchGuard.blocked;
    }

    private native void showTitle(String title);

    private native void showMessage(String message);

    private native b.a.s<ChangePwdTrigger> switchToPage(final int progress);

    @Override
    public native void onScoresChanged(int[] ints);

    @Override
    public native void onAnswersChanged(int[] ints);

    public native void setView(AssessContract.AssessView view);

    private native Fragment createFragment(final SubjectGroup group);

    public native void showAnswerRecord(AnswerRecord answerRecord);

    @Override
    public native void onAnswerSelected(Answer answer, Question question);

    private native void bindAnswer(TextView childTitle, Answer answer, TextView scoreText, final ChangePwdTrigger trigger) throws Exception;

    private native void handleTrigger(final ChangePwdTrigger trigger) throws Exception;

    private native b.a.w buildStream(final ChangePwdTrigger trigger) throws Exception;

    /**
     * Only the subscription is used. The trigger value is not read, and the dispose call is made
     * even when the stream has already ended.
     */
    private static void disposeSubscription(Disposable subscription, final ChangePwdTrigger value) throws Exception {
        subscription.dispose();
    }

    private native void handleDisposable(Disposable subscription, final ChangePwdTrigger trigger) throws Exception;

    private native void onTriggerDone(final ChangePwdTrigger trigger) throws Exception;

    private native void onTriggerReceived(final ChangePwdTrigger trigger) throws Exception;

    private native boolean isAnswered(Question question);

    private native void handleRiskPosition(RiskScoreResult riskScore, Position position, final ChangePwdTrigger trigger) throws Exception;

    private native void showRiskScore(RiskScoreResult riskScore);

    private native void handleRiskScore(final RiskScoreResult riskScore, final ChangePwdTrigger trigger) throws Exception;

    private native void onDone(Void v);

    @Override
    public native void onResultReceived(Object object);

    private native void onRefresh(Void v);

    private native void onLoaded(Void v);

    private native void onBacktestResult(Position p, long endTime, RiskScoreResult riskS, BacktestResponse result) throws Exception;

    private native void bindRecord(SubjectGroup parent, AnswerRecord answerRecord);

    @Override
    public native void showErrorMessage(ErrorResponse errorRes);

    private native void onBacktestError(Position p, long endTime, RiskScoreResult riskS, Throwable throwable) throws Exception;

    private native void onRiskScoreFetched(RiskScoreResult riskScoreResult);

    private native void onOrderResult(Position p, long endTime, RiskScoreResult riskS, Order result) throws Exception;

    private native void onBacktestFailure(Position p, long endTime, RiskScoreResult riskS, Throwable throwable) throws Exception;

    private native void requestBacktest(Position p, long endTime, RiskScoreResult riskS);

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    public native void onNextClicked();

    private native boolean animateText(final String text, final float value, final int delay);

    @Override
    public native void onResendClicked();

    public native void onConfirm();

    private native void createTopReceiver();

    private native android.support.v7.widget.af createNextReceiver();

    private native void createHomeReceiver();

    private native void unregisterReceivers();

    @Override
    public native void onBackPressed();

}
