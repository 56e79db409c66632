/*
 * A mutable pair of float coordinates. The no-argument constructor leaves both at 0, and each
 * setter changes one axis.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;

public class Point2D {
    private float x;
    private float y;

    static {
        fixHelper.fixfunc(new int[]{2194, 2195, 2196, 2197, 2198});
    }

    public Point2D() {

    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
