package com.zenbedex.wm.controller.riskassess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.controller.riskassess.fragment.BaseAnswerFragment;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.WMApplication;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The risk assessment's result screens, after the demo user answers the questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class RiskResultJobsTest extends TestApp.WithServer {

    @After
    public void logOut() {
        ((WMApplication) RuntimeEnvironment.getApplication()).clearUserData();
    }

    /**
     * Answers every question with its first option, the way its answer panel hands it on, then
     * taps the result's button: the intent of the result's screen.
     */
    private static Intent answerAllLow() throws Exception {
        RiskAssessActivity assess = Robolectric.buildActivity(RiskAssessActivity.class,
                RiskAssessActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        long deadline = System.currentTimeMillis() + 60_000;
        Intent next;
        while ((next = shadowOf(assess).getNextStartedActivity()) == null) {
            assertTrue("questionnaire did not end", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (TestApp.shownFragment(assess) instanceof BaseAnswerFragment) {
                assess.onAnswersChanged(new int[]{0});
            } else if (assess.findViewById(R.id.fr_assess_already_title).getVisibility() == View.VISIBLE) {
                assess.findViewById(R.id.fr_assess_already_title).performClick();
            }
            Thread.sleep(10);
        }
        return next;
    }

    /**
     * Low answers: the conservative model with its weights in percent, and, once the result is
     * uploaded (which clears its cache), the result screen still shows it with its nine answers,
     * until logout.
     */
    @Test
    public void resultScreensShowWeightsAndTheLastResult() throws Exception {
        TestApp.logInDemo();
        Intent model = answerAllLow();
        TestApp.waitFor(() -> PreferenceUtil.getSecureString("riskAssessResultV2").isEmpty());
        RiskAssessModelActivity modelScreen = Robolectric.buildActivity(RiskAssessModelActivity.class, model).setup().get();
        assertTrue(((TextView) modelScreen.findViewById(R.id.tv_asset1)).getText().toString().endsWith(" 60%"));
        assertTrue(((TextView) modelScreen.findViewById(R.id.tv_asset2)).getText().toString().endsWith(" 40%"));

        modelScreen.findViewById(R.id.tv_assess_portfolio).performClick();
        TestApp.idle();
        Intent open = shadowOf(modelScreen).getNextStartedActivity();
        assertNotNull(open);
        RiskAssessResultActivity result = Robolectric.buildActivity(RiskAssessResultActivity.class, open).setup().get();
        assertNotEquals("风险承受能力：--", ((TextView) result.findViewById(R.id.tv_result_ability)).getText().toString());
        assertEquals(9, ((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter().getItemCount());

        // Logging out takes the last result with it: the next user's result screen shows none.
        ((WMApplication) RuntimeEnvironment.getApplication()).clearUserData();
        result = Robolectric.buildActivity(RiskAssessResultActivity.class).setup().get();
        assertEquals("风险承受能力：--", ((TextView) result.findViewById(R.id.tv_result_ability)).getText().toString());
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    }
}
