/*
 * Draws a horizontal bar split into parts whose widths follow given shares, each filled with a
 * gradient and labelled below with its percentage. setPartPercent scales the input to percents
 * that add up to 100 and requests layout. onMeasure stores the width and the content edges and
 * derives the height from the bar, the margin and the text. onDraw then lays the parts left to
 * right from contentLeft, recording each part's pixel width. The edges onDraw divides come from
 * onMeasure, so measuring must happen before drawing.
 */
package com.zenbedex.wm.controller.riskassess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.ArrayList;

import java.util.List;

public class LineModelPortfolio extends View {
    /**
     * Percent of the content width per part; empty until setPartPercent is called, and nothing is
     * drawn while it is empty.
     */
    private List<Float> partPercents;
    /**
     * Digits after the point in each label; with the default of 0, a share of 33.333 prints as
     * 33%.
     */
    private int decimal;
    private int[] startColors;
    private int[] endColors;
    private int barHeight;
    private int textSize;
    private int textColor;
    private int textMargin;
    private Drawable indicator;
    private Paint paint;
    private Rect textBounds, barBounds;
    private int viewWidth;
    private int viewHeight;
    private int contentLeft;
    private int contentRight;

    /**
     * Pixel width of each part, rebuilt on every onDraw.
     */
    int[] partWidths;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{17154, 17155, 17156, 17157, 17158, 17159, 17160, 17161, 17162});
    }

    public LineModelPortfolio(Context context) {
        super(context);
        init();
    }

    public LineModelPortfolio(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public LineModelPortfolio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
        barBounds = new Rect();
        partPercents = new ArrayList<>();
        // Parts beyond the fifth reuse these colours cyclically through i % length.
        startColors = new int[]{0xFF7FB3F5, 0xFF8DD6B5, 0xFFF7C873, 0xFFF39B7F, 0xFFB39DDB};
        endColors = new int[]{0xFF3F7FE0, 0xFF3CB882, 0xFFF0A62B, 0xFFE8603C, 0xFF7E57C2};
        barHeight = (int) (8 * density);
        textMargin = (int) (4 * density);
        // Defaults apply only where readAttributes left 0; the one-argument constructor never
        // reads attributes, so it always gets the defaults.
        if (textSize == 0) textSize = (int) (12 * density);
        if (textColor == 0) textColor = 0xFF666666;
        partWidths = new int[0];
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // A fallback of 0 stands for "not set", which init then replaces.
        textSize = array.getDimensionPixelSize(0, 0);
        textColor = array.getColor(1, 0);
        array.recycle();
    }

    /**
     * Accepts a list of any Number subtype, such as Integer or Double, although partPercents is
     * typed List<Float>.
     */
    // The parts' shares; they are scaled to add up to 100.
    public void setPartPercent(List<? extends Number> partPercent) {
        float total = 0;
        for (Number part : partPercent) total += part.floatValue();
        partPercents = new ArrayList<>();
        for (Number part : partPercent) {
            // Inputs 1, 1 and 2 total 4 and become 25, 25 and 50; an empty or all-zero list yields
            // zeros instead of dividing by zero.
            partPercents.add(total == 0 ? 0f : part.floatValue() * 100f / total);
        }
        // Layout is requested as well as a redraw, so measurement runs again before drawing.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        // A sample label is measured to get the text height for the row under the bar.
        paint.getTextBounds("0%", 0, 2, textBounds);
        int height = barHeight + textMargin + textBounds.height() + getPaddingTop() + getPaddingBottom();
        // Takes the spec's size whatever its mode, so the bar fills the width the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = resolveSize(height, heightMeasureSpec);
        contentLeft = getPaddingLeft();
        contentRight = viewWidth - getPaddingRight();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    // The parts side by side in one bar, each with its share written under it.
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = contentRight - contentLeft;
        partWidths = new int[partPercents.size()];
        int left = contentLeft;
        int top = getPaddingTop();
        for (int i = 0; i < partPercents.size(); i++) {
            // The width is truncated: with 300 px and three shares of 33.33, each part is 99 px
            // and 3 px stay unfilled at the right.
            partWidths[i] = (int) (width * partPercents.get(i) / 100f);
            barBounds.set(left, top, left + partWidths[i], top + barHeight);
            // A new gradient per part runs across that part only, from its start colour to its end
            // colour.
            paint.setShader(new LinearGradient(barBounds.left, 0, barBounds.right, 0,
                    startColors[i % startColors.length], endColors[i % endColors.length], Shader.TileMode.CLAMP));
            canvas.drawRect(barBounds, paint);
            // The shader is cleared so the label is drawn in the plain text colour.
            paint.setShader(null);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            // For decimal 1 the pattern is "%.1f%%", giving "25.0%"; Locale.US keeps the dot as
            // the decimal separator.
            String text = String.format(java.util.Locale.US, "%." + decimal + "f%%", partPercents.get(i));
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Centres the label under its part, with the baseline textMargin plus the text height
            // below the bar.
            canvas.drawText(text, left + (partWidths[i] - textBounds.width()) / 2f, top + barHeight + textMargin + textBounds.height(), paint);
            left += partWidths[i];
        }
        if (indicator != null) {
            // The indicator is drawn at the bar's left edge, at its intrinsic width and the bar's
            // height.
            indicator.setBounds(contentLeft, top, contentLeft + indicator.getIntrinsicWidth(), top + barHeight);
            indicator.draw(canvas);
        }
    }

    public void setDecimal(int decimal) {
        // Negative values clamp to 0, so the format pattern stays valid.
        this.decimal = Math.max(0, decimal);
        invalidate();
    }
}
