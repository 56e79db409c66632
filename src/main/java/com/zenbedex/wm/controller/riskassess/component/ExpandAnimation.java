package com.zenbedex.wm.controller.riskassess.component;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout width. willChangeBounds returns true because the layout params change
 * on every frame.
 */
public class ExpandAnimation extends Animation {
    private View target;
    private int size;
    private boolean expand;

    public ExpandAnimation(View target, int size, boolean expand) {
        this.target = target;
        this.size = size;
        this.expand = expand;
    }


    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        LayoutParams params = target.getLayoutParams();
        // Expanding grows the width from 0 to size, for example size 200 at time 0.5 gives 100;
        // collapsing shrinks it from size to 0. The cast truncates.
        if (expand) {
            params.width = (int) (size * interpolatedTime);
        } else {
            params.width = (int) (size * (1 - interpolatedTime));
        }
        target.setLayoutParams(params);
    }

}
