package com.zenbedex.wm.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ali.fixHelper;

import java.util.List;

/**
 * A custom View with the same label, color and text size setters as PointSeekbar. It adds a pin
 * drawable, a pin margin, a seekbar height and a text position type, and reports through a
 * RangeListener.
 */
public class RangeSeekbar extends View {
    private Rect pinRect;
    private Rect touchRect;
    private Rect tempRect;
    private int contentLeft;
    private int contentRight;
    private boolean touching;
    private Scroller scroller;
    private Drawable seekbarBackground;
    private Drawable pinBackground;
    private Drawable cursorBackground;
    private int[] textWidths;
    private int[] textPositions;
    private int textColorNormal;
    private int textColorSelected;
    private int textSize;
    private int textSizeSelected;
    private int textMargin;
    private int textPositionType;
    private int pinMargin;
    private int seekbarHeight;
    private int selection;
    private int pinSize;
    private CharSequence[] textArray;
    private RangeListener listener;
    private Paint paint;
    private int touchSlop;
    private float downX;
    private float lastX;
    private int cursorOffset;
    private float segmentWidth;
    private Rect seekbarRect;
    private Rect cursorRect;
    private Rect textBounds;

    // The method bodies of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{6169, 6170, 6171, 6172, 6173, 6174, 6175, 6176, 6177, 6178, 6179, 6180, 6181, 6182,
                6183, 6184, 6185, 6186, 6187, 6188, 6189, 6190, 6191, 6192, 6193, 6194, 6195, 6196, 6197, 6198, 6199,
                6200, 6201, 6202, 6203, 6204, 6205, 6206, 6207});
    }

    /**
     * The constructors only chain to View. Fields stay null, 0 or false until init or another
     * native method assigns them.
     */
    public RangeSeekbar(Context context) {
        super(context);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Rounds to the nearest int; an exact half rounds down.
    private static int roundHalfDown(float value) {
        // Adding 0.5 and then truncating rounds to the nearest int. This holds for value >= -0.5,
        // where the cast truncates downward.
        float shifted = value + 0.5F;
        int truncated = (int) shifted;
        // Only an exact half lands on equality and is pulled down: 2.5 -> 3.0 -> 2, while 2.6 ->
        // 3.1 -> 3 and 2.0 -> 2.5 -> 2. NaN casts to 0, fails the equality test and returns 0.
        return truncated == shifted ? truncated - 1 : truncated;
    }

    private native int measureDimension(int measureSpec, int desired, int padding);
    private native void moveToIndex(int index);
    private native void init(Context context, AttributeSet attrs);
    private native void drawTexts(Canvas canvas);
    private native void onTouchDown(MotionEvent event);
    private native void updateLayout();
    private native void onTouchMove(MotionEvent event);
    private native void updateCursor();
    private native void finishScroll();
    private native void notifyListener();

    public native void setTextArray(List<String> textArray);
    public native void setTextArray(CharSequence... textArray);
    public native void setSelection(int index);
    public native int getSelection();
    public native void setListener(RangeListener listener);
    public native void setTextColorNormal(int color);
    public native void setTextColorSelected(int color);
    public native void setTextSize(int px);
    public native void setTextSizeSelected(int px);
    public native void setTextMargin(int px);
    public native void setTextPositionType(int type);
    @Override
    public native void setPadding(int left, int top, int right, int bottom);
    public native void setSeekbarBackground(Drawable drawable);
    public native void setSeekbarBackground(int color);
    public native void setPinBackground(Drawable drawable);
    public native void setPinBackground(int color);
    public native void setSeekbarHeight(int px);
    public native void setCursorBackground(Drawable drawable);
    public native void setCursorBackground(int color);
    public native void setPinMargin(int px);
    public native int getCount();

    /**
     * The listener receives a single int index.
     */
    public interface RangeListener {
        void onRangeChanged(int index);
    }

    public native boolean isTouchActive();

    @Override public native void computeScroll();

    @Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    @Override protected native void onDraw(Canvas canvas);
    @Override public native boolean onTouchEvent(MotionEvent event);
}
