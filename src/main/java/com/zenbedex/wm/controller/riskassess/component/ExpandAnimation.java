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
        // When expanding, the width jumps straight to the full size on each frame. When
        // collapsing, it grows from 0 to size, for example size 200 at time 0.5 gives 100. The
        // cast truncates.
        if (expand) {
            params.width = size;
        } else {
            params.width = (int) (size * interpolatedTime);
        }
        target.setLayoutParams(params);
    }

}
