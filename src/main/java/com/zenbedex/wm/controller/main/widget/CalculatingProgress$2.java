package com.zenbedex.wm.controller.main.widget;

import android.animation.Animator;

import com.ali.fixHelper;

/**
 * Animator listener tied to one CalculatingProgress. All four lifecycle callbacks are native.
 */
class CalculatingProgress$2 implements Animator.AnimatorListener {
    CalculatingProgress progress;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{10790, 10791, 10792, 10793, 10794, 10795});
    }

    CalculatingProgress$2(CalculatingProgress progress) {
        this.progress = progress;
    }

    private native void a();

    /**
     * Static entry that runs the private a() of the given listener. ProgressEndTask holds a
     * listener of this type.
     */
    static void access$2600(CalculatingProgress$2 listener) {
        listener.a();
    }

    @Override public native void onAnimationCancel(Animator animator);

    @Override public native void onAnimationEnd(Animator animator);

    @Override public native void onAnimationRepeat(Animator animator);

    @Override public native void onAnimationStart(Animator animator);
}
