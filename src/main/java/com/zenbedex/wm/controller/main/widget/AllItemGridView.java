package com.zenbedex.wm.controller.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;

/**
 * A GridView whose setup, drawing and measuring run in native methods bound by the static block.
 */
public class AllItemGridView extends GridView {
    private boolean initialized;
    private int columns;
    private Paint paint;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{660, 661, 662, 663, 664, 665});
    }

    /**
     * Skips a(context, attrs), so initialized stays false, columns 0 and paint null.
     */
    public AllItemGridView(Context context) {
        super(context);
    }

    public AllItemGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(context, attrs);
    }

    public AllItemGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a(context, attrs);
    }

    private native void a(Context context, AttributeSet attrs);

    @Override protected native void onDraw(Canvas canvas);

    @Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
