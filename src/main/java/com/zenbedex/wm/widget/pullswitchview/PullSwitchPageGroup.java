package com.zenbedex.wm.widget.pullswitchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.ali.fixHelper;

/**
 * A ViewGroup that is itself a SwitchListener and also holds a separate switchListener. The two
 * are different objects unless a caller passes this group to setSwitchListener.
 */
public class PullSwitchPageGroup extends ViewGroup implements SwitchListener {
    /**
     * These flags are public and mutable, so any code holding the group can change them without
     * going through its methods.
     */
    public boolean topReached;
    public boolean bottomReached;
    private PullSwitchPageScrollView firstPage;
    private PullSwitchPageScrollView secondPage;
    private View contentView;
    private int switchThreshold;
    private int pageHeight;
    private int currentPage;
    private boolean switching;
    private Scroller scroller;
    private int lastY;
    private int touchSlop;
    private SwitchListener switchListener;
    private int scrollState;

    // The method bodies of this class are supplied natively through fixHelper.
    static {
        // A static initializer runs once, when the class is first loaded and before any
        // constructor. Every native method below is therefore registered before it can be called.
        fixHelper.fixfunc(new int[]{4657, 4658, 4659, 4660, 4661, 4662, 4663, 4664, 4665, 4666, 4667, 4668, 4669, 4670,
                4671, 4672, 4673, 4674, 4675, 4676, 4677});
    }

    /**
     * The constructors only chain to ViewGroup. Every field keeps its Java default (null, 0 or
     * false) until a native method assigns it.
     */
    public PullSwitchPageGroup(Context context) {
        super(context);
    }

    public PullSwitchPageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullSwitchPageGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private native void initViews();
    private native void resetState();
    private native double getPullRatio();
    private native void checkSwitch();
    private native void animateScrollBy(int distance);
    private native void completeSwitch();
    private native void scrollToPage(int page);

    @Override protected native void onLayout(boolean changed, int left, int top, int right, int bottom);
    @Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    @Override public native boolean onTouchEvent(MotionEvent event);
    @Override public native boolean onInterceptTouchEvent(MotionEvent event);
    @Override public native boolean dispatchTouchEvent(MotionEvent ev);
    @Override public native void computeScroll();
    @Override public native void onSwitchStart(int direction);
    @Override public native void onSwitchProgress(int direction);
    @Override public native void onSwitchEnd(int direction);
    public native void setSwitchListener(SwitchListener listener);
    public native void setSwitchThreshold(int threshold);
}
