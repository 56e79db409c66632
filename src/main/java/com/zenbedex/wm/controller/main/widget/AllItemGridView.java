package com.zenbedex.wm.controller.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import com.zenbedex.wm.R;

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
     * Skips initPaint(context, attrs), so initialized stays false, columns 0 and paint null.
     */
    public AllItemGridView(Context context) {
        super(context);
    }

    public AllItemGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public AllItemGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(context, R.color.bg_divider_dark));
        initialized = true;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized || getChildCount() == 0) {
            return;
        }
        columns = Math.max(1, getNumColumns());
        int count = getChildCount();
        // Lines between the cells: right of every cell but the row's last, under every row but
        // the last.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            View cell = getChildAt(i);
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), paint);
            }
            if (i / columns < rows - 1) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), paint);
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every item is shown: the grid takes the height of all its rows and never scrolls.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
