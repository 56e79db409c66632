/*
 * Picks a camera preview size. Sizes of at least 960 wide by 640 high are kept, and the display's
 * long-side to short-side ratio becomes the target. The kept sizes are then sorted by closeness to
 * that target through AspectRatioComparator, which calls back into compareAspectDiff.
 */
package com.zenbedex.wm.wrapper.util;

import android.app.Activity;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraSizes {

    public static Camera.Size getBestPreviewSize(Activity activity, Camera.Parameters parameters) {
        int scrWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int scrHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        List<Camera.Size> qualifiedSizes = new ArrayList();

        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.height >= 640 && size.width >= 960) {
                qualifiedSizes.add(size);
            }
        }

        // With no size large enough, the first supported size is returned whatever its shape.
        if (qualifiedSizes.size() == 0) {
            return parameters.getSupportedPreviewSizes().get(0);
        }

        float aspectRatio;
        // Dividing the longer side by the shorter keeps the target at 1 or above in either
        // orientation; for example, 1080x1920 gives 1.778.
        if (scrHeight > scrWidth) {
            aspectRatio = scrHeight / (float) scrWidth;
        } else {
            aspectRatio = scrWidth / (float) scrHeight;
        }


        Collections.sort(qualifiedSizes, AspectRatioComparator.forRatio(aspectRatio));
        return qualifiedSizes.get(0);

    }

    static int access$000(float aspectRatio, Camera.Size size, Camera.Size size1) {
        return compareAspectDiff(aspectRatio, size, size1);
    }

    private static int compareAspectDiff(float aspectRatio, Camera.Size size, Camera.Size size1) {
        float diff1 = Math.abs(size.width / (float) size.height - aspectRatio);
        float diff2 = Math.abs(size1.width / (float) size1.height - aspectRatio);

        // Both gaps are scaled by 1000 and truncated, so gaps closer than about 0.001 tie and keep
        // their list order. For example, against 1.778, 1280x720 scores 0 and 960x720 scores 444,
        // which puts 1280x720 first.
        return (int) (diff1 * 1000) - (int) (diff2 * 1000);
    }
}
