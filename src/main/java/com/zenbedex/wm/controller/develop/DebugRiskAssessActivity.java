/*
 * Debug screen with three buttons for the signed-in user's risk assessment. Clear removes the
 * stored result, query fetches the stored answers and logs them, and set saves a fixed sample
 * result and then shows the user's risk level. Clear and query are wired through RxView click
 * streams, and set through a plain click listener.
 */
package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.zenbedex.wm.R;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.profile.ProfileApi;
import com.zenbedex.wm.controller.account.core.UserProfileStore;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.assess.model.AssessmentResult;
import com.zenbedex.wm.assess.response.AnswerResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

public class DebugRiskAssessActivity extends BaseActivity {

    @BindView(R.id.btn_clear_result)
    Button mBtnClearResult;
    @BindView(R.id.btn_query_result)
    Button mBtnQueryResult;
    @BindView(R.id.btn_set_result)
    Button mBtnSetResult;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{5948, 5949, 5950, 5951, 5952, 5953, 5954, 5955});
    }

    public DebugRiskAssessActivity() {
    }

    private static void logAnswer(AnswerResponse answer) throws Exception {
        LogFacade.getLogger(0).d(answer.toString());
    }

    private static void saveSampleResult(Void resp) {
        AssessmentResult result =new AssessmentResult();
        // Fixed sample: risk level 2, risk type 2 and score 30, all as strings.
        result.setRiskLevel("2").setRiskType("2").setScore("30");
        UserProfileStore.saveProfileFromInfo(result);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_debug_risk_assess;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleText may be null, so the title is set only when it is present.
        if (titleText != null) {
            titleText.setText(R.string.develop_risk_assess);
        }
    }


    @Override
    protected void initContent() {
        RxView.clicks(mBtnClearResult).subscribe(RiskAssessErrorConsumer.create(this));
        RxView.clicks(mBtnQueryResult).subscribe(RiskAssessConsumer.create(this));
        mBtnSetResult.setOnClickListener(RiskAssessClickListener.create(this));
    }


    // Fetches the stored answers of the signed-in user and logs them.
    private void onQueried(Void resp) {
        subscribeAll(ProfileApi.fetchProfile(UserProfile.getInstance().getAccount(), "0")
                .a(DebugRiskAssessActivity::logAnswer, SilentLogConsumer.getInstance()));
    }

    // Forgets the cached result, so the assessment starts over.
    private void onCleared(Void resp) {
        PreferenceUtil.removeSecure("riskAssessResultV2");
        // The message is shown whether or not a value was stored under that key.
        showMessage(getString(R.string.develop_cleared));
    }


    // The set button stores the sample result.
    private void onButtonClick(View view) {
        // The sample is saved before onConfirm reads the risk level, so the message follows the
        // save.
        saveSampleResult(null);
        onConfirm();
    }


    private void onConfirm() {
        // The level is read from UserProfile, not from the sample, so the message shows whatever
        // the profile holds.
        showMessage(getString(R.string.develop_risk_level, UserProfile.getInstance().getRiskLevel()));
    }

    /**
     * Static forwarders that give other classes in the package access to the private handlers.
     */
    static void onQueried(DebugRiskAssessActivity activity, Void resp) {
        activity.onQueried(resp);
    }

    static void onCleared(DebugRiskAssessActivity activity, Void resp) {
        activity.onCleared(resp);
    }

    static void onButtonClick(DebugRiskAssessActivity activity, View view) {
        activity.onButtonClick(view);
    }

}
