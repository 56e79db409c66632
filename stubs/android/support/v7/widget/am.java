// Alias of the Support Library's android.support.v7.widget.LinearSmoothScroller under its shortened name:
// c(int) = computeScrollVectorForPosition, a(DisplayMetrics) = calculateSpeedPerPixel.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

public class am extends LinearSmoothScroller {
    public am(Context context) {
        super(context);
    }

    public PointF c(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    protected float a(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return c(targetPosition);
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return a(displayMetrics);
    }
}
