package com.zenbedex.base.recycler.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.R;

/**
 * Footer view holding a text view and a progress bar.
 */
public class LoadMoreView extends ViewGroup {

    private TextView textView;
    private OnTextClickListener textClickListener;
    private ProgressBar progressBar;
    private boolean zeroHeight;
    private int footerGravity;
    private int footerMargin;
    private int footerPadding;
    private int textMargin;
    private int textPadding;
    private int footerTextColor;
    private int footerMinHeight;
    private int footerTextSize;
    private int progressSize;
    private int progressPadding;

    private int textResId;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9339, 9340, 9341, 9342, 9343, 9344, 9345, 9346, 9347, 9348, 9349, 9350, 9351, 9352});
    }

    /**
     * click listener for text view
     */
    public interface OnTextClickListener {
        void onTextClick(String text);
    }

    /**
     * Code-only constructor: it passes no attribute set and style 0 to initAttributes.
     */
    public LoadMoreView(Context context) {
        super(context);
        initDefaults();
        initAttributes(context, null, 0);
    }

    /**
     * Both constructors run initDefaults before initAttributes. A new constructor should keep that
     * order.
     */
    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initAttributes(context, attrs, defStyleAttr);
    }

    private native void initDefaults();

    private native void initAttributes(Context context, AttributeSet attrs, int defStyleAttr);

    /**
     * Resolves colorAccent from the theme, following references. If the theme lacks the attribute,
     * resolveAttribute returns false and the fresh TypedValue's data, 0, is returned.
     */
    private static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }

    private native void layoutView(View v);

    private native void measureView(View v);

    private native void handleTextClick(View v);

    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    public native void setLoading(boolean loading);

    public native void setText(int resId);

    public native void setText(String text);

    public native void setTextClickListener(OnTextClickListener listener);

    public native void setZeroHeight(boolean zeroHeight);
}
