/*
 * Counts down the resend lock for VerificationCodeActivity, writing the whole seconds left into
 * its tvResend label and handing back to stopResendTimer when time runs out.
 */
package com.zenbedex.wm.controller.account;

import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

class ResendCountDownTimer extends CountDownTimer {
    VerificationCodeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12785, 12786, 12787});
    }

    ResendCountDownTimer(VerificationCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished / 1000 truncates, so 59400 ms shows 59 and anything under 1000 ms
        // shows 0.
        activity.tvResend.setText(activity.getString(R.string.verification_resend_countdown, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Resets the activity's timer state and label, which re-enables resending.
        activity.stopResendTimer();
    }
}
