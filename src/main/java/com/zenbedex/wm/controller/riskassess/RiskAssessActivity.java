/*
 * Drives the questionnaire through a chain of callbacks. onGroupChanged starts a group and
 * refreshList queues a question's messages. handleTrigger and onTriggerReceived then show the
 * queued rows one at a time, each after a typing delay, and the waiting ActivityTask opens the
 * answer panel or moves on. An answer passes through onAnswersChanged and showAnswerRecord into
 * riskItemGroups, and bindRecord with goNext picks the next question, rule, group or the end. At
 * the end submitAnswers runs a progress ticker, onRiskScoreFetched caches the result, and the
 * model portfolio and its backtest load before the result rows appear. The static
 * TouchGuard.blocked flag, shared with PanelAnimationListener, is raised while steps run.
 */
package com.zenbedex.wm.controller.riskassess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.response.ModelResponse;
import com.zenbedex.wm.assess.model.Label;
import com.zenbedex.wm.assess.model.RiskResultHolder;
import com.zenbedex.wm.assess.model.ScoreDetailList;
import com.zenbedex.wm.assess.model.ScoreGroup;
import com.zenbedex.wm.controller.riskassess.component.CustomLayoutManager;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessUtils;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.wm.controller.riskassess.fragment.BaseAnswerFragment;
import com.zenbedex.wm.controller.riskassess.fragment.CheckboxAnswerFragment;
import com.zenbedex.wm.controller.riskassess.fragment.PickerAnswerFragment;
import com.zenbedex.wm.controller.riskassess.fragment.RadioAnswerFragment;
import com.zenbedex.wm.controller.riskassess.fragment.SeekbarAnswerFragment;
import com.zenbedex.wm.controller.riskassess.fragment.SimpleAnswerFragment;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen that runs the risk questionnaire as a chat: the questions come as messages, the answer
 * panel below takes the answer (score and answer arrays through IntArrayCallback), and at the end
 * the result shows with its model portfolio. It acts as the AssessPresenter for the assessment
 * view.
 */
public class RiskAssessActivity extends BaseActivity implements IntArrayCallback, AssessContract.AssessPresenter {

    static {
        fixHelper.fixfunc(new int[]{17929, 17930, 17931, 17932, 17933, 17934, 17935, 17936, 17937, 17938, 17939, 17940,
                17941, 17942, 17943, 17944, 17945, 17946, 17947, 17948, 17949, 17950, 17951, 17952, 17953, 17954, 17955,
                17956, 17957, 17958, 17959, 17960, 17961, 17962, 17963, 17964, 17965, 17966, 17967, 17968, 17969, 17970,
                17971, 17972, 17973, 17974, 17975, 17976, 17977, 17978, 17979, 17980, 17981, 17982, 17983, 17984, 17985,
                17986, 17987, 17988, 17989, 17990, 17991, 17992, 17993, 17994, 17995});
        // Runs once at class load; because lastIndex is static, every instance of this screen
        // shares one question position, and opening a new screen does not reset it until
        // onGroupChanged does.
        initStatics();
    }

    static void initStatics() {
        lastIndex = 0;
    }

    /**
     * Filled by RiskAssessActivity_ViewBinding; mRiskAssessLayout holds the result's button and
     * stays hidden until showResult.
     */
    @BindView(R.id.fr_assess_already_title)
    FrameLayout mRiskAssessLayout;

    @BindView(R.id.rv_assess_already)
    RecyclerView mRiskAssessRV;

    /**
     * Container of the answer panel: showFragment and closeFragment toggle it, and its height
     * changes keep the list scrolled to the last row.
     */
    @BindView(R.id.frame_container)
    FrameLayout mFlContent;



    @BindView(R.id.progress)
    ProgressBar mProgress;


    private static int lastIndex;
    /**
     * Rows the adapter shows, in order; every change goes through addRow or removeRow so the
     * adapter is told the exact position, and onReset clears it in place.
     */
    private List<ErrorResponse> riskQuestions;
    /**
     * Questions of the current group; lastIndex points into it.
     */
    private List<Question> riskItemList;
    /**
     * One AnswerRecord per answer, in the order given; its size drives the title count, and while
     * it is empty back leaves without asking.
     */
    private List<AnswerRecord> riskItemGroups;
    /**
     * Summary row collecting the user's answer rows; it joins the list with the result.
     */
    private ChildGroup riskAnswer;
    /**
     * refinedModel is non-null only from onRiskScoreFetched until onReset; back, the result button
     * and share test or read it.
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

    /**
     * Last seen height of the panel container, compared in the layout listener so each change
     * scrolls the list only once.
     */
    private int scrollOffset;

    // Rows waiting to be shown one by one, and the step that runs once they are.
    private final List<ErrorResponse> pending = new ArrayList<>();
    /**
     * Step to run once the queued rows are shown; only one waits at a time, a newer one replaces
     * it, and onTriggerDone clears it before running it.
     */
    private ActivityTask nextTask;
    private Question currentQuestion;
    /**
     * A single typing row shared by all messages: added before each queued row and removed when
     * that row appears.
     */
    private ErrorResponse typingRow;
    /**
     * Written by buildStream when the queue is empty and read by handleDisposable once the wait is
     * over.
     */
    private RiskScoreResult scoreResult;

    /**
     * Typing delay bounds in milliseconds; computeDelay stays between them.
     */
    private static final long TYPING_MIN_MS = 300;
    private static final long TYPING_MAX_MS = 900;
    /**
     * Least time before the result shows: after the last answer in buildStream, and counted from
     * the model request in onBacktestResult.
     */
    private static final long RESULT_MIN_MS = 1500;
    /**
     * 100 ticks of 15 ms fill the progress bar in about 1500 ms, close to RESULT_MIN_MS.
     */
    private static final long RESULT_TICK_MS = 15;


    // The list's animator: new rows fade in, removed ones (the typing row) vanish.
    private RiskItemAnimator createSessionReceiver() {
        RiskItemAnimator animator = new RiskItemAnimator();
        animator.setAddDuration(200);
        return animator;
    }

    private void registerReceivers() {
        // The restart hint and the panel layout listener are set up before anything is loaded.
        createTopReceiver();
        createHomeReceiver();
    }

    // A finished result that is still only cached is uploaded once the user is signed in.
    private void checkSession() {
        if (UserProfile.getInstance().isSessionExpired()) {
            RiskAssessUtils.syncResult();
        }
    }

    public RiskAssessActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceivers();
        checkSession();
        startTime = System.currentTimeMillis();
        // The progress stays until the presenter calls onGroupChanged or an error callback;
        // riskPresenter must already be set, which initContent does.
        showLoading6();
        riskPresenter.refresh();
    }

    public static Intent newIntent(Context c) {
        return new Intent(c, RiskAssessActivity.class);
    }

    private void initListeners() {
        mRiskAssessRV.setOnTouchListener(SingletonTouchListener.getInstance());
        // backImage and moreImage are not declared here and may be null, so each click stream is
        // bound only when its view exists.
        if (backImage != null) {
            RxView.clicks(backImage).subscribe(ActivityCallbackA.create(this));
        }
        if (moreImage != null) {
            moreImage.setImageResource(R.drawable.ic_navi_share_selector);
            RxView.clicks(moreImage).subscribe(ActivityCallbackB.create(this));
        }
        RxView.clicks(mRiskAssessLayout).subscribe(ActivityCallbackD.create(this));
        RxView.clicks(getTitleView()).subscribe(ActivityCallbackC.create(this));
    }

    private void showLoading6() {
        loading = true;
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoading5() {
        loading = false;
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(ErrorResponse error) {
        // Without its questionnaire the screen has nothing to show.
        hideLoading5();
        LogFacade.trace("risk assess load error: " + error.getIndex());
        showMessage(getString(R.string.risk_assess_load_failed));
        // The screen closes right after the message, so no retry is offered.
        finish();
    }

    private TextView getTitleView() {
        // Without titleText a new detached TextView is made on every call: text set on it is
        // neither shown nor kept.
        return titleText != null ? titleText : new TextView(this);
    }

    // The progress shown while the result is worked out: it fills in steps until disposed.
    private Disposable getDisposable() {
        // Reset to 0 first so a second result run starts from an empty bar.
        mProgress.setProgress(0);
        mProgress.setVisibility(View.VISIBLE);
        // take(100) emits ticks 0 to 99 and then completes.
        return Observable.interval(RESULT_TICK_MS, TimeUnit.MILLISECONDS)
                .take(100)
                .observeOn(b.a.a.b.a_2.a())
                .subscribe(ActivityRetryConsumer.create(this), SingletonConsumerOne.getInstance());
    }

    // Caches the finished result, then tells whether it can be uploaded (the user is signed in).
    private b.a.s<Boolean> getAnswerObservable() {
        // refinedModel is read now, when the stream is built, so a later onReset that clears the
        // field does not change what is cached.
        final AssessmentResult result = refinedModel;
        return b.a.s.b(() -> {
            RiskAssessUtils.cacheResult(result);
            return UserProfile.getInstance().isSessionExpired();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Touches come back with the screen; an animation that was cut off left them blocked.
        TouchGuard.blocked = false;
    }

    private void onAnswerStatus(Boolean status) throws Exception {
        // status is what isSessionExpired returned in getAnswerObservable: true uploads with
        // saveRiskAssessResult, false leaves the result only cached.
        if (status) {
            RiskAssessUtils.saveRiskAssessResult(refinedModel);
        } else {
            LogFacade.debug("risk assess result cached until sign in");
        }
    }

    private void onTimeUpdate(Long time) throws Exception {
        // Tick 0 shows 1 and tick 99 shows 100; min keeps any later tick at 100.
        mProgress.setProgress((int) Math.min(100, time + 1));
    }

    // The toolbar's back button.
    private void onFinished(Void v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared touch flag and the queue before the base class tears down.
        unregisterReceivers();
        super.onDestroy();
    }

    public void bindTitle(TextView titleView) {
        titleView.setText(R.string.risk_assess_title);
    }

    @Override
    public void onGroupChanged(SubjectGroup subj) {
        // A branch starts: its questions are asked from the first; the end branch ends the
        // questionnaire.
        hideLoading5();
        // riskQuestions is empty only at the start and after onReset, so the header row is added
        // once per run.
        if (riskQuestions.isEmpty()) {
            addRow(new ErrorResponse(getString(R.string.risk_assess_header, riskPresenter.getCount()), RiskAssessAdapter.TYPE_HEADER));
        }
        // The group is made current before its questions are read, since refreshList and
        // createFragment ask the presenter for it.
        riskPresenter.setCurrentGroup(subj);
        riskItemList = subj.getChildren();
        // Questions already answered are not skipped here, only later when goNext advances.
        lastIndex = 0;
        // subj.getCode() must not be null, as equals is called on it.
        if (subj.getCode().equals(riskComponent.l()) || riskItemList.isEmpty()) {
            submitAnswers();
            return;
        }
        refreshList();
    }
    private void setupRecyclerView() {
        CustomLayoutManager layoutManager = new CustomLayoutManager(this);
        // Rows stack from the bottom, so a short chat sits next to the answer panel.
        layoutManager.setStackFromEnd(true);
        mRiskAssessRV.setLayoutManager(layoutManager);
        mRiskAssessRV.setItemAnimator(createSessionReceiver());
        int space = getResources().getDimensionPixelSize(R.dimen.risk_assess_row_space);
        // Each row gets space at its sides and space / 2 above and below, so two rows end up space
        // apart; with space 16 that is 8 + 8.
        mRiskAssessRV.addItemDecoration(new SpaceItemDecoration(this, space, space / 2, space, space / 2));
        mRiskAssessRV.setAdapter(riskSummary);
    }
    // All questions are answered: the result is worked out while the progress runs.
    private void submitAnswers() {
        // The panel closes and touches stay blocked until onRiskScoreFetched; queued rows are
        // dropped, and buildStream takes its result branch only on an empty queue.
        closeFragment();
        TouchGuard.blocked = true;
        pending.clear();
        // The ticker's disposable is handed to ActivityBoundConsumer for handleDisposable, and is
        // also registered with subscribeAll.
        Disposable ticker = getDisposable();
        subscribeAll(ticker);
        subscribeAll(b.a.s.a(ChangePwdTrigger.INSTANCE)
                .a(RiskAssessFunction.create(this))
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(ActivityBoundConsumer.create(this, b.a.b.b_2.of(ticker)), SingletonConsumerTwo.getInstance()));
    }
    // Asks the question at lastIndex of the branch: its rule's messages, then its own, then the
    // answer panel.
    private void refreshList() {
        // lastIndex must be inside riskItemList; onGroupChanged makes sure the list is not empty
        // and goNext checks the bound before calling.
        Question question = riskItemList.get(lastIndex);
        currentQuestion = question;
        riskPresenter.showQuestion(question);
        showTitle(bindQuestion(getTitleView(), question).getText().toString());
        // The cast needs riskPresenter to be a RiskAssessPresenter, as set in initContent.
        ScoreGroup rule = ((RiskAssessPresenter) riskPresenter).findMode(question.getIndex());
        if (rule != null) {
            queueMessages(rule.getItems());
        }
        // Each entry whose index equals the question code adds the items of its first detail, so a
        // matching entry must have at least one detail.
        for (ScoreDetailList detail : riskComponent.e()) {
            if (detail.getIndex().equals(question.getCode())) {
                queueMessages(detail.getDetails().get(0).getItems());
            }
        }
        // nextTask is set before the stream starts, because onTriggerDone runs whatever is waiting
        // once the queue is drained.
        nextTask = new ActivityTask(ActivityTask.STEP_ANSWER);
        subscribeAll(b.a.s.a(ChangePwdTrigger.INSTANCE).a(ActivityRefreshConsumer.create(this), SingletonConsumerThree.getInstance()));
    }


    // The result is shown: the button to its details appears and touches come back.
    private void showResult() {
        // Called on both result paths, with and without the model portfolio.
        hideLoading5();
        TouchGuard.blocked = false;
        mRiskAssessLayout.setVisibility(View.VISIBLE);
        // The list switches from the fade-in animator to one without change animations once the
        // result rows are in.
        mRiskAssessRV.setItemAnimator(createNextReceiver());
        riskHandler.refresh();
        if (moreImage != null) {
            moreImage.setVisibility(View.VISIBLE);
        }
        scrollToBottom();
    }

    // How long the typing row shows before a message: longer texts take a little longer.
    private long computeDelay(long totalTime) {
        // Example: a 10-character message waits 300 + 200 = 500 ms, 30 characters give 900, 40
        // give 1100 capped at 900, and an empty one waits 300.
        return Math.min(TYPING_MAX_MS, TYPING_MIN_MS + totalTime * 20);
    }

    // The title shows how far the questionnaire is, e.g. "风险评估(3/9)".
    private TextView bindQuestion(TextView titleView, Question question) {
        // The count includes the question being asked and the total is never below it, so with 10
        // records and a count of 9 the title shows 11 of 11.
        int answered = riskItemGroups.size() + 1;
        titleView.setText(getString(R.string.risk_assess_progress, answered, Math.max(answered, riskPresenter.getCount())));
        return titleView;
    }

    // Touch listener of the list; the shared flag decides whether the event is consumed
    private static boolean isTouchBlocked(View view, MotionEvent event) {
        // Returning true consumes the event, so the list neither scrolls nor takes taps while a
        // step runs.
        return TouchGuard.blocked;
    }

    private void showTitle(String title) {
        getTitleView().setText(title);
    }

    public void showMessage(String message) {
        super.showMessage(message);
    }

    // A signal after the typing time of a message of the given length.
    private b.a.s<ChangePwdTrigger> switchToPage(final int progress) {
        // The delay is computeDelay(progress), so progress here is the text length of the next
        // row, not a percentage.
        return b.a.s.from(b.a.s.a(ChangePwdTrigger.INSTANCE).delay(computeDelay(progress), TimeUnit.MILLISECONDS)).a(b.a.a.b.a_2.a());
    }

    @Override
    public void onScoresChanged(int[] ints) {
        // A seekbar gives the position it stopped at, which is the option chosen.
        onAnswersChanged(ints);
    }

    @Override
    public void onAnswersChanged(int[] ints) {
        Question question = currentQuestion;
        // No current question, or an empty selection, records nothing.
        if (question == null || ints.length == 0) {
            return;
        }
        // The score detail's code is stored with the record, or an empty string when the presenter
        // has none.
        String answerId = riskPresenter.getScoreDetail() == null ? "" : riskPresenter.getScoreDetail().getCode();
        AnswerRecord record = new AnswerRecord(question.getCode(), answerId, question.getIndex(), ints);
        // One weight per chosen index: with 4 options and ints {1, 5}, index 1 gets its option's
        // weight and 5, being out of range, gets 0.
        double[] weights = new double[ints.length];
        for (int i = 0; i < ints.length; i++) {
            weights[i] = ints[i] < question.getOptions().size() ? ((RiskAssessPresenter) riskPresenter).weightOf(question.getOptions().get(ints[i]).getIndex()) : 0;
        }
        record.setWeightArray(weights);
        showAnswerRecord(record);
    }

    public void setView(AssessContract.AssessView view) {
        this.riskPresenter = view;
    }

    // The answer panel of the group's current question, by its type.
    private Fragment createFragment(final SubjectGroup group) {
        // Reads the question at lastIndex of the given group, which is expected to be the group
        // riskItemList came from.
        Question question = group.getChildren().get(lastIndex);
        BaseAnswerFragment fragment;
        // Type 2 single choice, 3 multiple choice, 4 picker, 5 and 6 seekbar; any other value gets
        // the simple panel.
        switch (question.getType()) {
            case 2:
                fragment = RadioAnswerFragment.newInstance(question.getIndex());
                break;
            case 3:
                fragment = CheckboxAnswerFragment.newInstance(question.getIndex());
                break;
            case 4:
                fragment = PickerAnswerFragment.newInstance(question.getIndex());
                break;
            case 5:
            case 6:
                fragment = SeekbarAnswerFragment.newInstance(question.getIndex());
                break;
            default:
                fragment = SimpleAnswerFragment.newInstance(question.getIndex());
                break;
        }
        fragment.a(this);
        return fragment;
    }

    // An answer is given: it shows as the user's row, and the answer's messages lead on.
    public void showAnswerRecord(AnswerRecord answerRecord) {
        Question question = currentQuestion;
        // The panel is removed before the follow-up rows are queued.
        closeFragment();
        // The record is stored before bindRecord runs, so goNext's isAnswered already counts this
        // question as answered.
        riskItemGroups.add(answerRecord);
        List<Answer> chosen = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (int index : answerRecord.getIndexArray()) {
            // Out-of-range indexes are skipped: with options A, B, C, the indexes {0, 5, 2} give
            // the text A、C.
            if (index < 0 || index >= question.getOptions().size()) continue;
            Answer option = question.getOptions().get(index);
            chosen.add(option);
            text.append(text.length() > 0 ? "、" : "").append(labelOf(option));
        }
        riskPresenter.showAnswers(chosen);
        Answer row = new Answer(question.getIndex(), RiskAssessAdapter.TYPE_ANSWER, text.toString());
        // The same row goes to the summary, shown with the result, and to the chat list now.
        riskAnswer.addChild(row);
        addRow(row);
        bindRecord(riskPresenter.getCurrentGroup(), answerRecord);
    }

    @Override
    public void onAnswerSelected(Answer answer, Question question) {
        // The question passed in becomes current, so a panel may answer a question other than the
        // one refreshList set.
        currentQuestion = question;
        riskPresenter.showQuestion(question);
        // The option's position in the list is its index; from here on the path is the same as for
        // index arrays from a panel.
        onAnswersChanged(new int[]{question.getOptions().indexOf(answer)});
    }

    // Shows an option with its weight, once the bar animation reaches it.
    private void bindAnswer(TextView childTitle, Answer answer, TextView scoreText, final ChangePwdTrigger trigger) throws Exception {
        childTitle.setText(labelOf(answer));
        // The weight is cast to int, so 2.7 shows as 2.
        scoreText.setText(String.valueOf((int) ((RiskAssessPresenter) riskPresenter).weightOf(answer.getIndex())));
    }

    // Shows the next queued message after its typing time; with none left the step that waits
    // for them runs.
    private void handleTrigger(final ChangePwdTrigger trigger) {
        // With nothing queued the waiting step is triggered; otherwise the typing row appears and
        // the next row's delay starts. onTriggerReceived calls back here, so rows come out one per
        // round.
        if (pending.isEmpty()) {
            subscribeAll(b.a.s.a(trigger).a(ActivityConsumerA.create(this), SingletonConsumerThree.getInstance()));
            return;
        }
        // contains keeps a single typing row even if a round starts before the last one was
        // removed.
        if (!riskQuestions.contains(typingRow)) {
            addRow(typingRow);
        }
        subscribeAll(b.a.s.a(trigger).a(RiskAssessFunction.create(this)).a(ActivityUpdateConsumer.create(this), SingletonConsumerThree.getInstance()));
    }

    // The signal for the next step: after the next message's typing time, or at once for the
    // result, which is worked out here.
    private b.a.w buildStream(final ChangePwdTrigger trigger) throws Exception {
        // The result signal still waits RESULT_MIN_MS, and the RiskScoreResult is kept in
        // scoreResult for handleDisposable.
        if (pending.isEmpty()) {
            RiskScoreResult result = new RiskLevelHelper(riskPresenter, riskItemGroups).a();
            scoreResult = result;
            return b.a.s.from(b.a.s.a(trigger).delay(RESULT_MIN_MS, TimeUnit.MILLISECONDS));
        }
        ErrorResponse next = pending.get(0);
        // Only ChildGroup rows count their text; any other row waits the base 300 ms.
        return switchToPage(next instanceof ChildGroup ? lengthOf((ChildGroup) next) : 0);
    }

    private static void disposeSubscription(Disposable subscription, final ChangePwdTrigger value) throws Exception {
        subscription.dispose();
    }

    // The result is ready: the progress stops and the result is shown.
    private void handleDisposable(Disposable subscription, final ChangePwdTrigger trigger) throws Exception {
        // The bar is forced to 100 even if fewer ticks arrived before the result.
        AnswerSubmitConsumer.create(b.a.b.b_2.of(subscription)).accept(trigger);
        mProgress.setProgress(100);
        onRiskScoreFetched(scoreResult);
    }

    // The queued messages are shown: the waiting step runs once the list has laid them out.
    private void onTriggerDone(final ChangePwdTrigger trigger) {
        // The typing row goes even when no step is waiting.
        removeRow(typingRow);
        if (nextTask != null) {
            // nextTask is cleared before it is posted, so a second call does not run the same step
            // twice.
            ActivityTask task = nextTask;
            nextTask = null;
            mRiskAssessRV.post(ActivityPostRunnable.create(task));
        }
    }

    private void onTriggerReceived(final ChangePwdTrigger trigger) throws Exception {
        // The typing row makes way for the next queued row, which is taken from the front so the
        // order holds.
        removeRow(typingRow);
        if (!pending.isEmpty()) {
            addRow(pending.remove(0));
        }
        handleTrigger(trigger);
    }

    private boolean isAnswered(Question question) {
        for (AnswerRecord record : riskItemGroups) {
            // Compares the record's index with the question's index; rule jumps can answer
            // questions out of order, and this check catches that.
            if (record.getIndex().equals(question.getIndex())) {
                return true;
            }
        }
        return false;
    }

    // The result with its model portfolio: score, chart and figures.
    private void handleRiskPosition(RiskScoreResult riskScore, Position position, final ChangePwdTrigger trigger) throws Exception {
        // Rows added in order: the score card, the chart, then a trend row sharing the same
        // holding and backtest.
        RiskResultHolder holder = new RiskResultHolder(RiskAssessAdapter.TYPE_SCORE);
        holder.setScore(riskScore);
        holder.setGroup(position);
        holder.setRule(riskChart);
        addRow(holder);
        // The Position passed in is itself changed to the chart type and added as that row.
        position.setType(RiskAssessAdapter.TYPE_CHART);
        addRow(position);
        Position trend = new Position(RiskAssessAdapter.TYPE_TREND);
        trend.setHolding(position.getHolding());
        trend.setAccount(position.getAccount());
        addRow(trend);
        showResult();
    }

    // The result rows: the text before it, the risk level, the answers; then the model portfolio
    // is loaded for the level.
    private void showRiskScore(RiskScoreResult riskScore) {
        // The tag row is added only when the text before the result is not empty.
        String before = riskComponent.m();
        if (!TextUtils.isEmpty(before)) {
            addRow(new ErrorResponse(before, RiskAssessAdapter.TYPE_TAG));
        }
        addRow(new ErrorResponse(riskScore.getRiskLevel(), RiskAssessAdapter.TYPE_LEVEL));
        // The answers' summary row is handed to the adapter and then added as a row.
        riskSummary.setAdapter(riskAnswer);
        addRow(riskAnswer);
        animateText(getString(RiskLevelHelper.getLevelTextId(riskScore.getRiskLevel())), (float) riskScore.getPercent(), 0);
        // Loading shows while the model portfolio loads; showResult hides it on either outcome.
        showLoading6();
        // The current time goes in as endTime so onBacktestResult can stretch the wait to
        // RESULT_MIN_MS.
        requestBacktest(new Position(RiskAssessAdapter.TYPE_CHART), System.currentTimeMillis(), riskScore);
    }

    // The result without a model portfolio (it could not be loaded).
    private void handleRiskScore(final RiskScoreResult riskScore, final ChangePwdTrigger trigger) throws Exception {
        // Like handleRiskPosition but without the portfolio: only the score card, with no group
        // set.
        RiskResultHolder holder = new RiskResultHolder(RiskAssessAdapter.TYPE_SCORE);
        holder.setScore(riskScore);
        holder.setRule(riskChart);
        addRow(holder);
        showResult();
    }

    // The toolbar's share button.
    private void onDone(Void v) {
        // Share data is set just before setSession; without a result the report id is empty.
        riskChart.setUserId(UserProfile.getInstance().getAccount());
        riskChart.setReportId(refinedModel == null ? "" : refinedModel.getRiskLevel());
        riskChart.setSession(this);
    }

    @Override
    public void onResult(AssessContract.AssessView object) {
        setView(object);
    }

    public void bindSubscriptions(b.a.b.b_2... disposables) {
        subscribeAll(disposables);
    }

    // A tap on the title scrolls the list back to the latest row.
    private void onRefresh(Void v) {
        scrollToBottom();
    }

    // The result's button.
    private void onLoaded(Void v) {
        onNextClicked();
    }

    private void onBacktestResult(Position p, long endTime, RiskScoreResult riskS, BacktestResponse result) throws Exception {
        p.setAccount(result);
        // The portfolio and its backtest are stored where RiskAssessModelActivity reads them,
        // before the result rows show.
        RiskAssessModelActivity.setAssessResult(p);
        // Example: the model request started 400 ms ago, so the rows wait 1100 ms more; after 2000
        // ms the wait is 0, never negative.
        long wait = Math.max(0, RESULT_MIN_MS - (System.currentTimeMillis() - endTime));
        subscribeAll(b.a.s.from(b.a.s.a(ChangePwdTrigger.INSTANCE).delay(wait, TimeUnit.MILLISECONDS)).a(b.a.a.b.a_2.a())
                .a(ActivityTargetConsumerB.create(this, riskS, p), SingletonConsumerFour.getInstance()));
    }

    // What follows an answer: its messages, then the question, rule or branch it leads to.
    private void bindRecord(SubjectGroup parent, AnswerRecord answerRecord) {
        Question question = currentQuestion;
        // The rule's extra messages are queued first, ahead of anything the next step adds.
        ScoreGroup rule = ((RiskAssessPresenter) riskPresenter).findMode(question.getIndex());
        if (rule != null) {
            queueMessages(rule.getExtras());
        }
        String nextBranch = null;
        String nextRule = null;
        // Each answer item whose id matches a chosen option gives its next branch and rule; with
        // several matches the last one in item order wins, and an empty id keeps the earlier
        // value.
        for (com.zenbedex.wm.questionnaire.api.model.AnswerItem item : riskComponent.b().getAnswerItem()) {
            for (int index : answerRecord.getIndexArray()) {
                if (index >= 0 && index < question.getOptions().size() && item.getAnswerItemID().equals(question.getOptions().get(index).getIndex())) {
                    nextBranch = TextUtils.isEmpty(item.getNextBranchID()) ? nextBranch : item.getNextBranchID();
                    nextRule = TextUtils.isEmpty(item.getNextRuleID()) ? nextRule : item.getNextRuleID();
                }
            }
        }
        // The group the answer was given in is kept so goNext can move to the group after it.
        ActivityTask task = new ActivityTask(ActivityTask.STEP_NEXT);
        task.branch = nextBranch;
        task.rule = nextRule;
        task.group = parent;
        nextTask = task;
        // The signal starts the queue; once it drains, goNext runs through ActivityTask.
        subscribeAll(b.a.s.a(ChangePwdTrigger.INSTANCE).a(ActivityRefreshConsumer.create(this), SingletonConsumerThree.getInstance()));
    }

    @Override
    public void onError(ErrorResponse errorRes) {
        hideLoading5();
        // The error's index text is shown when present, else a default; unlike onLoadError, the
        // screen stays open.
        showMessage(TextUtils.isEmpty(errorRes.getIndex()) ? getString(R.string.risk_assess_load_failed) : errorRes.getIndex());
    }

    private void onBacktestError(Position p, long endTime, RiskScoreResult riskS, Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        // A failed backtest still shows the score, without the portfolio rows.
        handleRiskScore(riskS, ChangePwdTrigger.INSTANCE);
    }

    // The result is kept (cached, and uploaded when signed in) and shown.
    private void onRiskScoreFetched(RiskScoreResult riskScoreResult) {
        TouchGuard.blocked = false;
        // The current group's code is stored with the result, or an empty string when there is
        // none.
        riskModel = new AssessmentResult(riskComponent.k(), riskPresenter.getCurrentGroup() == null ? "" : riskPresenter.getCurrentGroup().getCode());
        // The chain's last value becomes refinedModel; from here on back leaves without asking.
        refinedModel = riskModel.setResultList(riskItemGroups)
                .setObjRiskScore(riskScoreResult.getObjRiskScore())
                .setSubjRiskScore(riskScoreResult.getSubjRiskScore())
                .setObjRiskLevel(riskScoreResult.getObjRiskLevel())
                .setSubjRiskLevel(riskScoreResult.getSubjRiskLevel())
                .setPercent(riskScoreResult.getPercent())
                .setRiskLevel(riskScoreResult.getRiskLevel())
                .setRiskType(riskScoreResult.getRefineLevel())
                .setScore(riskScoreResult.getRiskLevel())
                .setFinish(true);
        // Caching and the upload decision start here, while showRiskScore adds the result rows at
        // once.
        subscribeAll(getAnswerObservable().b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(ActivityCloseConsumer.create(this), SingletonConsumerFive.getInstance()));
        showRiskScore(riskScoreResult);
    }

    // The model portfolio of the level is known: its backtest is loaded next.
    private void onOrderResult(Position p, long endTime, RiskScoreResult riskS, Order result) throws Exception {
        // The order id, not the level, picks the backtest.
        p.setHolding(result);
        subscribeAll(ApiClient.getFavoriteService().getModelApi().getBacktest(result.getId())
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(ActivityTimedConsumerA.create(this, p, endTime, riskS), ActivityTimedConsumerB.create(this, p, endTime, riskS)));
    }

    private void onBacktestFailure(Position p, long endTime, RiskScoreResult riskS, Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        // A failed model request still leads on to the result, as a trigger delivered to
        // ActivityTargetConsumerA.
        subscribeAll(b.a.s.a(ChangePwdTrigger.INSTANCE).a(b.a.a.b.a_2.a())
                .a(ActivityTargetConsumerA.create(this, riskS), SingletonConsumerFour.getInstance()));
    }

    // Loads the model portfolio of the risk level.
    private void requestBacktest(Position p, long endTime, RiskScoreResult riskS) {
        subscribeAll(ApiClient.getFavoriteService().getModelApi().getModel(riskS.getRiskLevel())
                .b(RiskAssessActivity::toOrder)
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(ActivityTimedConsumerC.create(this, p, endTime, riskS), ActivityTimedConsumerD.create(this, p, endTime, riskS)));
    }

    private static Order toOrder(ModelResponse response) throws Exception {
        if (!response.isSuccess() || response.getData() == null) {
            throw new Exception(response.getMessage());
        }
        return new Order(response.getData());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_risk_assess;
    }

    @Override
    protected void initContent() {
        disposables = MainTab.MINE;
        riskComponent = AssessRepository.getInstance().with(this);
        // The presenter is set before RiskAssessFeedbackHelper is built, since that helper takes
        // riskPresenter.
        setView(new RiskAssessPresenter(this));
        // These lists are created once here and later cleared in place by onReset.
        riskQuestions = new ArrayList<>();
        riskItemList = new ArrayList<>();
        riskItemGroups = new ArrayList<>();
        riskAnswer = new ChildGroup("answers", RiskAssessAdapter.TYPE_SUMMARY);
        typingRow = new ErrorResponse("typing", RiskAssessAdapter.TYPE_TYPING);
        // The adapter is given riskQuestions, which addRow and removeRow then change.
        riskSummary = new RiskAssessAdapter(this, riskQuestions);
        riskStatus = new BarAnimator(this);
        riskChart = new RiskAssessController(this);
        riskChart.setSourceTag("riskAssess");
        riskHandler = new RiskAssessFeedbackHelper(this, riskPresenter);
        bindTitle(getTitleView());
        mRiskAssessLayout.setVisibility(View.GONE);
        setupRecyclerView();
        initListeners();
    }

    @Override
    public void onNextClicked() {
        // Only a finished result opens the details.
        if (refinedModel == null || !refinedModel.isFinished()) {
            return;
        }
        onConfirm();
    }

    // The subtitle counts up to the percentage, then names the type.
    private boolean animateText(final String text, final float value, final int delay) {
        // Without a subtitle view nothing is animated and false is returned.
        if (subtitleText == null) {
            return false;
        }
        subtitleText.setVisibility(View.VISIBLE);
        riskStatus.a(new Answer(text, 0, value), getTitleView(), subtitleText, subtitleText);
        return true;
    }

    @Override
    public void onReset() {
        // Starts over: the rows and answers go, the questionnaire is asked from the beginning.
        riskQuestions.clear();
        // The static lastIndex is reset by onGroupChanged once the presenter answers refresh.
        riskItemGroups.clear();
        riskAnswer.getChildren().clear();
        pending.clear();
        // nextTask is dropped so a step from the old run cannot start in the new one.
        nextTask = null;
        refinedModel = null;
        closeFragment();
        mRiskAssessLayout.setVisibility(View.GONE);
        riskSummary.notifyDataSetChanged();
        showLoading6();
        riskPresenter.refresh();
    }

    // Opens the result's detail page with the result, and closes the questionnaire.
    public void onConfirm() {
        Intent intent = new Intent(this, RiskAssessModelActivity.class);
        // Levels and the percent go as strings; the percent is written with String.valueOf and
        // parsed back by getRiskScore.
        intent.putExtra(RiskAssessModelActivity.KEY_RISK_LEVEL, refinedModel.getRiskLevel());
        intent.putExtra(RiskAssessModelActivity.KEY_REFINE_LEVEL, refinedModel.getRefineLevel());
        intent.putExtra(RiskAssessModelActivity.KEY_OBJ_RISK_LEVEL, refinedModel.getObjRiskLevel());
        intent.putExtra(RiskAssessModelActivity.KEY_SUBJ_RISK_LEVEL, refinedModel.getSubjRiskLevel());
        intent.putExtra(RiskAssessModelActivity.KEY_RISK_SCORE, String.valueOf(refinedModel.getPercent()));
        intent.putExtra(RiskAssessModelActivity.KEY_SHARE_CONTENT, getString(RiskLevelHelper.getLevelTextId(refinedModel.getRiskLevel())));
        startActivity(intent);
        // The questionnaire closes, so back from the details does not return here.
        finish();
    }

    // The questionnaire's answers are kept with the screen: a restart asks again.
    private void createTopReceiver() {
        if (hintText != null) {
            hintText.setText(R.string.risk_assess_restart);
            hintText.setVisibility(View.VISIBLE);
            hintText.setOnClickListener(v -> onReset());
        }
    }

    // The animator of the answer panel's list rows while it changes.
    private android.support.v7.widget.DefaultItemAnimator createNextReceiver() {
        android.support.v7.widget.DefaultItemAnimator animator = new android.support.v7.widget.DefaultItemAnimator();
        // Change animations are off, so a rebound row is not cross-faded.
        animator.setSupportsChangeAnimations(false);
        return animator;
    }

    // The list keeps its last row above the answer panel.
    private void createHomeReceiver() {
        mFlContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change of height scrolls: with a panel 300 px tall, a later layout at 300 px
            // does nothing and one at 420 px scrolls once.
            if (bottom - top != scrollOffset) {
                scrollOffset = bottom - top;
                scrollToBottom();
            }
        });
    }

    private void unregisterReceivers() {
        // TouchGuard.blocked is static, so it is cleared here or the next screen could stay
        // blocked.
        TouchGuard.blocked = false;
        pending.clear();
        nextTask = null;
    }

    @Override
    public void onBackPressed() {
        // Leaving in the middle asks first; the answers given would be lost.
        if (refinedModel != null || riskItemGroups.isEmpty()) {
            super.onBackPressed();
            return;
        }
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.risk_assess_quit_hint)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.text_confirm)
                .setOnClick(R.id.tv_left_btn, (Action) null)
                .setOnClick(R.id.tv_right_btn, this::finish)
                .show();
    }

    /**
     * A step that waits for the queued messages: the answer panel of the current question, or
     * what follows an answer.
     */
    class ActivityTask {
        static final int STEP_ANSWER = 1;
        static final int STEP_NEXT = 2;
        final int step;
        /**
         * branch and rule are ids from the chosen options and group is where the answer was given;
         * only STEP_NEXT uses them.
         */
        String branch;
        String rule;
        SubjectGroup group;

        ActivityTask(int step) {
            this.step = step;
        }

        void run() {
            // A step posted just before the screen closes does nothing.
            if (isFinishing()) {
                return;
            }
            if (step == STEP_ANSWER) {
                showFragment(createFragment(riskPresenter.getCurrentGroup()));
                return;
            }
            goNext(this);
        }
    }

    // After an answer: the rule or branch it leads to, else the next question, else the next branch.
    private void goNext(ActivityTask task) {
        List<SubjectGroup> groups = riskPresenter.getGroups();
        // A rule id that matches no question falls through to the branch, and an unknown branch
        // code falls through to the next question.
        if (!TextUtils.isEmpty(task.rule)) {
            for (SubjectGroup group : groups) {
                for (int i = 0; i < group.getChildren().size(); i++) {
                    // The first group in list order with a question of that index wins, and
                    // lastIndex jumps to it.
                    if (group.getChildren().get(i).getIndex().equals(task.rule)) {
                        riskPresenter.setCurrentGroup(group);
                        riskItemList = group.getChildren();
                        lastIndex = i;
                        refreshList();
                        return;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(task.branch) && riskPresenter.containsCode(task.branch)) {
            onGroupChanged(groups.get(riskPresenter.indexOfCode(task.branch)));
            return;
        }
        lastIndex++;
        // Example: 5 questions, lastIndex 1, questions 2 and 3 already answered through rule
        // jumps: lastIndex moves 2, 3, 4 and question 4 is asked.
        while (lastIndex < riskItemList.size() && isAnswered(riskItemList.get(lastIndex))) {
            lastIndex++;
        }
        if (lastIndex < riskItemList.size()) {
            refreshList();
            return;
        }
        // A null group gives groups.size(), which submits; a group not in the list gives indexOf
        // -1 and so 0, which starts the first group.
        int next = task.group == null ? groups.size() : groups.indexOf(task.group) + 1;
        if (next < groups.size()) {
            onGroupChanged(groups.get(next));
        } else {
            submitAnswers();
        }
    }

    private void queueMessages(List<Answer> messages) {
        for (Answer message : messages) {
            // Each message becomes its own row, so each gets its own typing delay.
            ChildGroup row = new ChildGroup(message.getIndex(), RiskAssessAdapter.TYPE_MESSAGE);
            row.addChild(message);
            pending.add(row);
        }
    }

    private void addRow(ErrorResponse row) {
        riskQuestions.add(row);
        // The adapter is told of the single insertion at the end, which the item animator fades
        // in.
        riskSummary.notifyItemInserted(riskQuestions.size() - 1);
        scrollToBottom();
    }

    private void removeRow(ErrorResponse row) {
        int index = riskQuestions.indexOf(row);
        // Rows not in the list are ignored, as happens with the typing row when nothing was
        // queued.
        if (index >= 0) {
            riskQuestions.remove(index);
            riskSummary.notifyItemRemoved(index);
        }
    }

    private void scrollToBottom() {
        if (!riskQuestions.isEmpty()) {
            mRiskAssessRV.smoothScrollToPosition(riskQuestions.size() - 1);
        }
    }

    private void showFragment(Fragment fragment) {
        currentFragment = fragment;
        mFlContent.setVisibility(View.VISIBLE);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // The listener blocks touches for the fade-in; no subscription is passed, so ending only
        // clears the flag.
        in.setAnimationListener(new PanelAnimationListener(this, null));
        mFlContent.startAnimation(in);
        // commitAllowingStateLoss lets the panel change even after the state is saved, where
        // commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commitAllowingStateLoss();
    }

    private void closeFragment() {
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
            currentFragment = null;
        }
        // The container is hidden even when no panel is present.
        mFlContent.setVisibility(View.GONE);
    }

    // The text of an option, whether its value is a label or plain text.
    static String labelOf(Answer option) {
        Object value = option.getValue();
        // A null value becomes the text null through String.valueOf.
        return value instanceof Label ? ((Label) value).getText() : String.valueOf(value);
    }

    private static int lengthOf(ChildGroup row) {
        int length = 0;
        for (ErrorResponse child : row.getChildren()) {
            // Only Answer children count, each by the length of its value's text.
            length += child instanceof Answer ? String.valueOf(((Answer) child).getValue()).length() : 0;
        }
        return length;
    }

    // Bridges for the carrier classes of this package.
    static void access$onAnswerStatus(RiskAssessActivity activity, Boolean status) throws Exception {
        activity.onAnswerStatus(status);
    }

    static void access$onTimeUpdate(RiskAssessActivity activity, Long time) throws Exception {
        activity.onTimeUpdate(time);
    }

    static void access$onFinished(RiskAssessActivity activity, Void v) {
        activity.onFinished(v);
    }

    static void access$onDone(RiskAssessActivity activity, Void v) {
        activity.onDone(v);
    }

    static void access$onRefresh(RiskAssessActivity activity, Void v) {
        activity.onRefresh(v);
    }

    static void access$onLoaded(RiskAssessActivity activity, Void v) {
        activity.onLoaded(v);
    }

    static void access$bindAnswer(RiskAssessActivity activity, TextView childTitle, Answer answer, TextView scoreText, ChangePwdTrigger trigger) throws Exception {
        activity.bindAnswer(childTitle, answer, scoreText, trigger);
    }

    static b.a.w access$buildStream(RiskAssessActivity activity, ChangePwdTrigger trigger) throws Exception {
        return activity.buildStream(trigger);
    }

    static void access$disposeSubscription(Disposable subscription, ChangePwdTrigger trigger) throws Exception {
        disposeSubscription(subscription, trigger);
    }

    static void access$handleDisposable(RiskAssessActivity activity, Disposable subscription, ChangePwdTrigger trigger) throws Exception {
        activity.handleDisposable(subscription, trigger);
    }

    static void access$handleTrigger(RiskAssessActivity activity, ChangePwdTrigger trigger) {
        activity.handleTrigger(trigger);
    }

    static void access$onTriggerDone(RiskAssessActivity activity, ChangePwdTrigger trigger) {
        activity.onTriggerDone(trigger);
    }

    static void access$onTriggerReceived(RiskAssessActivity activity, ChangePwdTrigger trigger) throws Exception {
        activity.onTriggerReceived(trigger);
    }

    static void access$handleRiskPosition(RiskAssessActivity activity, RiskScoreResult riskScore, Position position, ChangePwdTrigger trigger) throws Exception {
        activity.handleRiskPosition(riskScore, position, trigger);
    }

    static void access$handleRiskScore(RiskAssessActivity activity, RiskScoreResult riskScore, ChangePwdTrigger trigger) throws Exception {
        activity.handleRiskScore(riskScore, trigger);
    }

    static void access$onBacktestResult(RiskAssessActivity activity, Position p, long endTime, RiskScoreResult riskS, BacktestResponse result) throws Exception {
        activity.onBacktestResult(p, endTime, riskS, result);
    }

    static void access$onBacktestError(RiskAssessActivity activity, Position p, long endTime, RiskScoreResult riskS, Throwable throwable) throws Exception {
        activity.onBacktestError(p, endTime, riskS, throwable);
    }

    static void access$onOrderResult(RiskAssessActivity activity, Position p, long endTime, RiskScoreResult riskS, Order result) throws Exception {
        activity.onOrderResult(p, endTime, riskS, result);
    }

    static void access$onBacktestFailure(RiskAssessActivity activity, Position p, long endTime, RiskScoreResult riskS, Throwable throwable) throws Exception {
        activity.onBacktestFailure(p, endTime, riskS, throwable);
    }

    static boolean access$isTouchBlocked(View view, MotionEvent event) {
        return isTouchBlocked(view, event);
    }

}
