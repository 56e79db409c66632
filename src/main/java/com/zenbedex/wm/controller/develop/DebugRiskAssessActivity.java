package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.core.UserProfileStore;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.assess.model.AssessmentResult;
import com.zenbedex.wm.assess.response.AnswerResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

public class DebugRiskAssessActivity extends BaseActivity {

    @BindView
    Button mBtnClearResult;
    @BindView
    Button mBtnQueryResult;
    @BindView
    Button mBtnSetResult;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{5948, 5949, 5950, 5951, 5952, 5953, 5954, 5955});
    }

    public DebugRiskAssessActivity() {
    }

    /**
     * Logs the answer at debug level through its toString; a null answer throws
     * NullPointerException.
     */
    private static void logAnswer(AnswerResponse answer) throws Exception {
        LogFacade.getLogger(0).d(answer.toString());
    }

    /**
     * Ignores resp and always stores the same fixed sample: risk level "2", risk type "2", score
     * "30".
     */
    private static void saveSampleResult(Void resp) {
        AssessmentResult result =new AssessmentResult();
        // The setters chain, so each returns the result being built.
        result.setRiskLevel("2").setRiskType("2").setScore("30");
        UserProfileStore.saveProfileFromInfo(result);
    }


    @Override
    protected native int getContentLayoutId();


    @Override
    protected native void onCreate(Bundle savedInstanceState);


    @Override
    protected native void initContent();


    private native void onQueried(Void resp);

    private native void onCleared(Void resp);


    private native void onButtonClick(View view);


    private native void onConfirm();

}
