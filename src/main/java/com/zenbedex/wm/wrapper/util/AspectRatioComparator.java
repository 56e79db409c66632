/*
 * Orders Camera.Size values by how close each width-to-height ratio is to a fixed target, passing
 * every pair to CameraSizes for the arithmetic. CameraSizes.getBestPreviewSize builds one through
 * forRatio and sorts with it.
 */
package com.zenbedex.wm.wrapper.util;

import android.hardware.Camera;

import com.ali.fixHelper;

import java.util.Comparator;

final class AspectRatioComparator implements Comparator {
    private float ratio;

    static {
        // native bodies are registered by the hotfix helper
        fixHelper.fixfunc(new int[]{17458, 17459});
    }

    private AspectRatioComparator(float ratio){
        this.ratio = ratio;
    }

    public static Comparator forRatio(float ratio) {
        return new AspectRatioComparator(ratio);
    }

    @Override
    public int compare(Object o, Object t1) {
        return CameraSizes.access$000(ratio, (Camera.Size) o, (Camera.Size) t1);
    }
}
