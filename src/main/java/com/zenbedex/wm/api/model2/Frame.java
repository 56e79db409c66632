package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Titled frame with a float width and height and four Point2D corners. setWidth and setHeight
 * return Frame for chaining; the title and corner setters return void.
 */
public class Frame extends ErrorResponse {

    private String title;

    private float width;
    private float height;

    private Point2D topLeft;
    private Point2D topRight;
    private Point2D bottomLeft;
    private Point2D bottomRight;

    static {
        fixHelper.fixfunc(new int[]{2228, 2229, 2230, 2231, 2232, 2233, 2234, 2235, 2236, 2237, 2238, 2239, 2240, 2241,
                2242});
    }

    public Frame(int errno, int id) {

    }

    public native Frame setWidth(float width);

    public native Frame setHeight(float height);

    public native String getTitle();

    public native void setTitle(String title);

    public native float getWidth();

    public native float getHeight();

    public native void setTopLeft(Point2D point);

    public native void setTopRight(Point2D point);

    public native void setBottomLeft(Point2D point);

    public native void setBottomRight(Point2D point);

    public native Point2D getTopLeft();

    public native Point2D getTopRight();

    public native Point2D getBottomLeft();

    public native Point2D getBottomRight();
}
