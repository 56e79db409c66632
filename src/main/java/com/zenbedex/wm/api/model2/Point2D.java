package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;

/**
 * Mutable float x, y pair; both start at 0.0f with the no-arg constructor.
 */
public class Point2D {
    private float x;
    private float y;

    static {
        fixHelper.fixfunc(new int[]{2194, 2195, 2196, 2197, 2198});
    }

    public Point2D() {

    }

    public native float getX();

    public native void setX(float x);

    public native float getY();

    public native void setY(float y);
}
