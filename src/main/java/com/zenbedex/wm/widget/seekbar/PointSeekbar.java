package com.zenbedex.wm.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ali.fixHelper;

import java.util.List;

/**
 * A custom View whose labels come from textArray. Colors, text sizes and margin each have a setter
 * in pixels or color ints. Backgrounds accept either a Drawable or an int color.
 */
public class PointSeekbar extends View {
    private int cursorWidth;
    private int cursorHeight;
    private int contentLeft;
    private int contentRight;
    private Rect touchRect;
    private Rect tempRect;
    private int scrollStartX;
    private boolean touching;
    private Scroller scroller;
    private Drawable seekbarBackground;
    private Drawable pointBackground;
    private Drawable cursorBackground;
    private int textColorNormal;
    private int textColorSelected;
    private int textSize;
    private int textSizeSelected;
    private int textMargin;
    private int selection;
    private CharSequence[] textArray;
    private SelectionListener listener;
    private Paint paint;
    private int touchSlop;
    private float downX;
    private float lastX;
    private int pointRadius;
    private float cursorX;
    private float segmentWidth;
    private float textHeight;
    private Rect seekbarRect;
    private Rect cursorRect;
    private Rect textBounds;
    private Rect[] pointRects;
    private PointF[] textPositions;
    private int seekbarHeight;
    private int pointSize;

    // The method bodies of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{11670, 11671, 11672, 11673, 11674, 11675, 11676, 11677, 11678, 11679, 11680, 11681,
                11682, 11683, 11684, 11685, 11686, 11687, 11688, 11689, 11690, 11691, 11692, 11693, 11694, 11695, 11696,
                11697, 11698, 11699, 11700, 11701, 11702, 11703, 11704, 11705});
    }

    /**
     * The constructors only chain to View. Fields stay null, 0 or false until init or another
     * native method assigns them.
     */
    public PointSeekbar(Context context) {
        super(context);
    }

    public PointSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Rounds to the nearest int; an exact half rounds down.
    private static int roundHalfDown(float value) {
        // Adding 0.5 and then truncating gives the nearest int in most cases. The check below
        // corrects the cases where the cast lands on or above the shifted value.
        float shifted = value + 0.5F;
        int truncated = (int) shifted;
        // If truncated is not below shifted, the cast did not round down. That happens for an
        // exact half (2.5 -> 3.0 -> 2) or a negative cast toward zero (-1.2 -> -0.7 -> 0 -> -1).
        // Otherwise truncated is already right (2.6 -> 3.1 -> 3). NaN casts to 0 and returns -1.
        return !(truncated < shifted) ? truncated - 1 : truncated;
    }

    private native int measureDimension(int measureSpec, int desired, int padding);
    private native void moveToIndex(int index);
    private native void init(Context context, AttributeSet attrs);
    private native void drawTexts(Canvas canvas);
    private native void onTouchDown(MotionEvent event);
    private native void updateLayout();
    private native void notifySelection(int index);
    private native void onTouchMove(MotionEvent event);
    private native void updateCursor();
    private native void finishScroll();

    public native void setTextArray(List<String> list);
    public native void setTextArray(CharSequence... array);
    public native void setSelection(int index);
    public native void setListener(SelectionListener listener);
    public native void setTextColorNormal(int color);
    public native void setTextColorSelected(int color);
    public native void setTextSize(int px);
    public native void setTextSizeSelected(int px);
    public native void setTextMargin(int px);
    public native int getSelection();
    public native int getCount();
    public native void setSeekbarBackground(Drawable drawable);
    public native void setSeekbarBackground(int color);
    public native void setPointBackground(Drawable drawable);
    public native void setPointBackground(int color);
    public native void setCursorBackground(Drawable drawable);
    public native void setCursorBackground(int color);

    /**
     * The listener receives the new selection as a single int.
     */
    public interface SelectionListener {
        void onSelectionChanged(int index);
    }

    public native boolean isTouchActive();

    @Override
    public native void setPadding(int left, int top, int right, int bottom);

    @Override public native void computeScroll();

    @Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    @Override protected native void onDraw(Canvas canvas);
    @Override public native boolean onTouchEvent(MotionEvent event);
}
