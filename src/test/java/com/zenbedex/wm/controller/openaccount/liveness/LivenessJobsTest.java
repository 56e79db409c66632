/*
 * Checks two parts of the face liveness flow without the SDK's licence. LivingActivity, started
 * through its own createIntent, must show the licence refusal both in a dialog and on the screen,
 * then end cancelled when the dialog is dismissed. LivenessActionSequence must draw three distinct
 * actions that each have a voice prompt.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.megvii.livenessdetection.Detector;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.controller.openaccount.liveness2.LivenessActionSequence;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Face liveness: the check stays behind the liveness SDK's licence, which is never granted here. */
@RunWith(RobolectricTestRunner.class)
public class LivenessJobsTest {

    /** Opened by its own intent, the screen meets the licence refusal, shows it, and ends cancelled on OK. */
    @Test
    public void faceCheckEndsWithTheLicenceRefusal() {
        // A plain activity serves as the context that createIntent needs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LivingActivity screen = Robolectric.buildActivity(LivingActivity.class,
                LivingActivity.createIntent(host, true)).setup().get();
        // Idles so the licence check's result reaches the screen before the assertions.
        TestApp.idle();

        String refusal = screen.getString(R.string.liveness_license_refused);
        assertTrue(refusal.startsWith("人脸识别服务未授权"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(refusal, ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(refusal, ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
        // The screen waits on the dialog rather than closing by itself.
        assertFalse(screen.isFinishing());

        dialog.findViewById(R.id.tv_btn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /** Each check asks for three different actions in random order, each with its voice prompt. */
    @Test
    public void actionSequenceHasThreeDifferentPromptedActions() {
        LivenessActionSequence sequence = new LivenessActionSequence();
        Set<Detector.DetectionType> seen = new HashSet<>();
        // If each of the four actions is left out of a draw a quarter of the time, the chance that
        // some action never appears in 30 resets is at most 4 × (1/4)^30, which is negligible.
        for (int i = 0; i < 30; i++) {
            sequence.reset();
            // A set of the same size as the list proves the three actions are distinct.
            assertEquals(3, new HashSet<>(sequence.actions).size());
            assertEquals(3, sequence.actions.size());
            for (Detector.DetectionType action : sequence.actions) {
                assertNotNull(sequence.getPromptResource(action));
            }
            seen.addAll(sequence.actions);
        }
        assertEquals(4, seen.size());
        // NONE is not an action, so it has no prompt.
        assertNull(sequence.getPromptResource(Detector.c_2.NONE));
    }
}
