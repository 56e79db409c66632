/*
 * Follows each round of a CalculatingProgress: start and repeat set its animating flag, and end
 * and cancel clear it. When a round ends and stop() has not been called, it posts a
 * ProgressEndTask to the view's handler. That task calls a() and so start(), which begins the next
 * round on a later turn of the handler's loop, after this callback has returned.
 */
package com.zenbedex.wm.controller.main.widget;

import android.animation.Animator;

import com.ali.fixHelper;

class ProgressAnimatorListener implements Animator.AnimatorListener {
    CalculatingProgress progress;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{10790, 10791, 10792, 10793, 10794, 10795});
    }

    ProgressAnimatorListener(CalculatingProgress progress) {
        this.progress = progress;
    }

    /**
     * Checks cancelled again when the task runs, because stop() may have been called between the
     * post and the run.
     */
    private void a() {
        if (!CalculatingProgress.access$2600(progress)) {
            CalculatingProgress.access$2900(progress);
        }
    }

    static void access$2600(ProgressAnimatorListener listener) {
        listener.a();
    }

    @Override public void onAnimationCancel(Animator animator) {
        // Clears the flag so a later startRound() is not blocked.
        CalculatingProgress.access$2700(progress, false);
    }

    @Override public void onAnimationEnd(Animator animator) {
        CalculatingProgress.access$2700(progress, false);
        // The null check covers a handler that has not been created.
        if (!CalculatingProgress.access$2600(progress) && CalculatingProgress.access$2800(progress) != null) {
            CalculatingProgress.access$2800(progress).post(ProgressEndTask.create(this));
        }
    }

    @Override public void onAnimationRepeat(Animator animator) {
        CalculatingProgress.access$2700(progress, true);
    }

    @Override public void onAnimationStart(Animator animator) {
        CalculatingProgress.access$2700(progress, true);
    }
}
