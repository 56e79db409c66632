/*
 * Holds an annotation's text and the Point2D it is placed at, on top of the error code and id that
 * the constructor passes to ErrorResponse. Both fields stay null until their setters run.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Annotation2 extends ErrorResponse {
    private String text;

    private Point2D point;

    static {
        fixHelper.fixfunc(new int[]{3353, 3354, 3355, 3356, 3357});
    }

    public Annotation2(int errno, int id) {
        super(errno, id);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPoint(Point2D point) {
        this.point = point;
    }

    public Point2D getPoint() {
        return point;
    }
}
