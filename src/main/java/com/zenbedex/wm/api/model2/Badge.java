/*
 * Describes a badge of a given size that may be bound to an Android View. Its visibility, enabled
 * and selected states are read live from that view rather than stored, and setView and setTitle
 * return the badge so calls can be chained.
 */
package com.zenbedex.wm.api.model2;

import android.view.View;

import com.ali.fixHelper;

public class Badge {
    private String title;
    private View view;
    private int width;
    private int height;
    private String tag;

    static {
        fixHelper.fixfunc(new int[]{2520, 2521, 2522, 2523, 2524, 2525, 2526, 2527, 2528, 2529, 2530, 2531, 2532, 2533});
    }

    /**
     * The badge starts square, with width and height both set to size; only width can be changed
     * later, through setWidth.
     */
    public Badge(int size) {
        this.width = size;
        this.height = size;
    }

    public Badge(int size, String tag) {
        this(size);
        this.tag = tag;
    }

    public Badge setView(View view) {
        this.view = view;
        return this;
    }


    public Badge setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The state of the badge's view; false while no view is set.
     */
    public boolean isVisible() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean isEnabled() {
        // Like isVisible, isEnabled and isSelected report false whenever no view has been set.
        return view != null && view.isEnabled();
    }

    public boolean isSelected() {
        return view != null && view.isSelected();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public View getView() {
        return view;
    }

    @Override
    public String toString() {
        return "Badge{" + "title=" + title + ", view=" + view + ", width=" + width + ", height=" + height + ", tag=" + tag + '}';
    }
}
