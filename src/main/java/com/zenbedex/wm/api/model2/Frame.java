/*
 * Describes a titled frame by its float width and height and by four corner points, on top of the
 * error code and id given to ErrorResponse. The width and height setters return the frame for
 * chaining, while the title and corner setters return nothing. The corners are stored as given and
 * are not checked against width or height.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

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

    /**
     * Width and height start at 0, and every corner and the title start at null until they are
     * set.
     */
    public Frame(int errno, int id) {
        super(errno, id);
    }

    public Frame setWidth(float width) {
        this.width = width;
        return this;
    }

    public Frame setHeight(float height) {
        this.height = height;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * The same Point2D may be passed for several corners, because each field keeps the reference
     * it was given.
     */
    public void setTopLeft(Point2D point) {
        this.topLeft = point;
    }

    public void setTopRight(Point2D point) {
        this.topRight = point;
    }

    public void setBottomLeft(Point2D point) {
        this.bottomLeft = point;
    }

    public void setBottomRight(Point2D point) {
        this.bottomRight = point;
    }

    public Point2D getTopLeft() {
        return topLeft;
    }

    public Point2D getTopRight() {
        return topRight;
    }

    public Point2D getBottomLeft() {
        return bottomLeft;
    }

    public Point2D getBottomRight() {
        return bottomRight;
    }
}
