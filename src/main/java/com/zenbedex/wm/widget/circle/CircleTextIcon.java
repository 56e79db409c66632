/*
 * Draws text centred in a circle that fills the smaller side of the padded area, either filled
 * with color or as a ring of color. onMeasure sizes the view from the text, but the setters only
 * redraw, so new text keeps the old measured size until another layout pass.
 */
package com.zenbedex.wm.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbedex.wm.R;

/**
 * 圆形文字图标: a short text (a step number, a mark) centred in a circle. Filled, the circle takes
 * the colour and the text stays as set; outlined, only a ring of the colour is drawn.
 */
public class CircleTextIcon extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null: the constructor and setText both turn null into an empty string, so measuring
     * and drawing always get a string.
     */
    private String text = "";
    private int color;
    private boolean filled;

    public CircleTextIcon(Context context) {
        this(context, null);
    }

    public CircleTextIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleTextIcon);
        color = ta.getColor(R.styleable.CircleTextIcon_ctiColor, Color.GRAY);
        textPaint.setColor(ta.getColor(R.styleable.CircleTextIcon_ctiTextColor, Color.WHITE));
        textPaint.setTextSize(ta.getDimension(R.styleable.CircleTextIcon_ctiTextSize, 12 * density));
        filled = ta.getBoolean(R.styleable.CircleTextIcon_ctiFilled, true);
        String initial = ta.getString(R.styleable.CircleTextIcon_ctiText);
        ta.recycle();
        text = initial == null ? "" : initial;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The ring is one dp wide but never under 1 px, e.g. 3 px at density 3 and 1 px at density
        // 0.75.
        circlePaint.setStrokeWidth(Math.max(1, density));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The side is 1.6 times the larger of the text's width and line height, leaving a margin
        // for wide or tall text; e.g. text 20 px wide with a 16 px line gives 32 px.
        int size = (int) Math.ceil(Math.max(textPaint.measureText(text), fm.descent - fm.ascent) * 1.6f);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        circlePaint.setColor(color);
        circlePaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        // Outlined, the radius is pulled in by half the stroke so the ring's outer edge stays
        // inside the area; filled needs no inset.
        float radius = Math.min(width, height) / 2 - (filled ? 0 : circlePaint.getStrokeWidth() / 2);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of the negative ascent plus the descent puts the middle of the glyphs
        // on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
