package com.zenbedex.wm.api.model2;

import android.view.View;

import com.ali.fixHelper;

/**
 * Title, tag, a View and an int width and height starting at 0. width has a setter but height does
 * not.
 */
public class Badge {
    private String title;
    private View view;
    private int width;
    private int height;
    private String tag;

    static {
        fixHelper.fixfunc(new int[]{2520, 2521, 2522, 2523, 2524, 2525, 2526, 2527, 2528, 2529, 2530, 2531, 2532, 2533});
    }

    public Badge(int size) {
    }

    public Badge(int size, String tag) {

    }

    public native Badge setView(View view);


    public native Badge setTitle(String title);

    public native void setWidth(int width);

    public native boolean isVisible();

    public native boolean isEnabled();

    public native boolean isSelected();

    public native int getWidth();

    public native int getHeight();

    public native String getTitle();

    public native String getTag();

    public native View getView();

    @Override
    public native String toString();
}
