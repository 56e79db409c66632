/*
 * Shrinks a one-line TextView's text to the largest size that fits the width inside the compound
 * padding, between minTextSize and the size set on the view. Text changes, width changes, a new
 * minimum and a size set from outside all lead to refit, which searches for the size and applies
 * it.
 */
package com.zenbedex.wm.widget.autofit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenbedex.wm.R;

/**
 * 自适应字号: a one-line TextView whose text size shrinks, down to minTextSize, until its text
 * fits the width; the size set on it is the largest it takes.
 */
public class AutofitTextView extends TextView {

    private float maxTextSize;
    private float minTextSize;
    /**
     * Set only around refit's own size change, so that change is never taken as a new maximum in
     * setTextSize.
     */
    private boolean fitting;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size from XML or the theme is the ceiling; the minimum defaults to 8sp when the
        // attribute is absent.
        maxTextSize = getTextSize();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView);
        minTextSize = ta.getDimension(R.styleable.AutofitTextView_minTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
        ta.recycle();
        setSingleLine(true);
    }

    public void setMinTextSize(float px) {
        this.minTextSize = px;
        refit(getWidth());
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
            refit(getWidth());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }

    /**
     * Binary search, to half a pixel, for the largest size at which the text fits width.
     */
    private void refit(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before layout gives a width, or when padding leaves no room, the size is left as it is.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        CharSequence text = getTransformationMethod() != null
                ? getTransformationMethod().getTransformation(getText(), this) : getText();
        TextPaint paint = new TextPaint(getPaint());
        // The lower bound is capped at maxTextSize, so a minimum above the maximum cannot invert
        // the search.
        float low = Math.min(minTextSize, maxTextSize);
        float high = maxTextSize;
        paint.setTextSize(high);
        float size = high;
        // Text that fits at full size keeps it; otherwise low is the largest size known to fit,
        // e.g. max 40, min 8, text fitting up to 30: 24 fits, 32 fails, 28 fits, 30 fits, 31
        // fails, 30.5 fails, stop at 30.
        if (paint.measureText(text, 0, text.length()) > available) {
            while (high - low > 0.5f) {
                float mid = (low + high) / 2;
                paint.setTextSize(mid);
                if (paint.measureText(text, 0, text.length()) > available) {
                    high = mid;
                } else {
                    low = mid;
                }
            }
            size = low;
        }
        // Differences of at most 0.01 px are skipped, so a refit with no real change does not set
        // the size again.
        if (Math.abs(size - getTextSize()) > 0.01f) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }
}
