/*
 * Draws a footer row with a progress bar and a text line side by side, centred vertically and
 * placed horizontally by a gravity. initDefaults sets density-scaled sizes, then initAttributes
 * overrides them from XML and builds both children. onMeasure sizes the children and the row, and
 * onLayout places them through layoutView. setZeroHeight collapses the row to nothing. Text clicks
 * come back through FooterClickListener and access$000 to handleTextClick, which hands the shown
 * text to the listener.
 */
package com.zenbedex.base.recycler.loadmore;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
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
    /**
     * When true, onMeasure reports height 0 and onLayout places no child.
     */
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
     * {@link LoadMoreAdapter.OnLoadMoreListener} under this class's name.
     */
    public interface OnLoadMoreListener extends LoadMoreAdapter.OnLoadMoreListener {
    }

    /**
     * Package-visible bridge so that FooterClickListener can reach the private handleTextClick.
     */
    static void access$000(LoadMoreView view, View v) {
        view.handleTextClick(v);
    }

    public LoadMoreView(Context context) {
        super(context);
        initDefaults();
        initAttributes(context, null, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors run initDefaults before initAttributes. A new constructor should keep that
     * order.
     */
    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initDefaults() {
        // density converts dp to pixels: on a density-2.0 screen footerPadding is 16 px,
        // footerMinHeight 96 px and progressSize 40 px. The text size uses scaledDensity, so it
        // follows the user's font scale.
        float density = getResources().getDisplayMetrics().density;
        footerGravity = Gravity.CENTER;
        footerMargin = 0;
        footerPadding = (int) (8 * density);
        textMargin = (int) (8 * density);
        textPadding = 0;
        footerTextColor = 0xFF999999;
        footerMinHeight = (int) (48 * density);
        footerTextSize = (int) (14 * getResources().getDisplayMetrics().scaledDensity);
        progressSize = (int) (20 * density);
        progressPadding = 0;
        textResId = R.string.load_more_loading;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each getter falls back to the value initDefaults set, so an attribute missing from XML
        // keeps its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadMoreView, defStyleAttr, 0);
        footerGravity = a.getInt(R.styleable.LoadMoreView_footerGravity, footerGravity);
        footerMargin = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerMargin, footerMargin);
        footerPadding = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerPadding, footerPadding);
        textMargin = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerTextMargin, textMargin);
        textPadding = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerTextPadding, textPadding);
        footerTextColor = a.getColor(R.styleable.LoadMoreView_footerTextColor, footerTextColor);
        footerMinHeight = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerMinHeight, footerMinHeight);
        footerTextSize = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerTextSize, footerTextSize);
        progressSize = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerProgressSize, progressSize);
        progressPadding = a.getDimensionPixelSize(R.styleable.LoadMoreView_footerProgressPadding, progressPadding);
        textResId = a.getResourceId(R.styleable.LoadMoreView_footerText, textResId);
        a.recycle();

        // The children are built only after the fields are final, because their padding, colour,
        // size and text read those fields; that is why initDefaults must run first.
        progressBar = new ProgressBar(context);
        progressBar.setPadding(progressPadding, progressPadding, progressPadding, progressPadding);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(getAccentColor(context)));
        addView(progressBar);

        textView = new TextView(context);
        textView.setTextColor(footerTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerTextSize);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setText(textResId);
        // Only clicks on the text, not on the rest of the footer, reach handleTextClick.
        textView.setOnClickListener(FooterClickListener.create(this));
        addView(textView);
    }

    private static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }

    /**
     * Places the view at its measured size, centred vertically. The progress bar (when shown) and
     * the text sit side by side, the pair placed by footerGravity within the margins and padding.
     */
    private void layoutView(View v) {
        boolean showProgress = progressBar.getVisibility() != GONE;
        // Example: measured width 400, text width 100, progress width 40 and textMargin 16 give
        // progressWidth 56 and contentWidth 156. Centred, left is (400 - 156) / 2 = 122, so the
        // progress bar starts at 122 and the text at 178.
        int progressWidth = showProgress ? progressBar.getMeasuredWidth() + textMargin : 0;
        int contentWidth = textView.getMeasuredWidth() + progressWidth;
        int inset = footerMargin + footerPadding;
        int left;
        switch (footerGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = inset;
                break;
            case Gravity.RIGHT:
                // The inset is added for LEFT and subtracted for RIGHT; the centred case ignores
                // it.
                left = getMeasuredWidth() - inset - contentWidth;
                break;
            default:
                left = (getMeasuredWidth() - contentWidth) / 2;
                break;
        }
        if (v == textView) {
            left += progressWidth;
        }
        // Each child is centred on its own height, so a shorter progress bar and taller text share
        // one middle line.
        int top = (getMeasuredHeight() - v.getMeasuredHeight()) / 2;
        v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    private void measureView(View v) {
        if (v == progressBar) {
            // The progress bar is forced to a progressSize square. The text is measured
            // UNSPECIFIED, so it takes its natural size whatever the footer width.
            int spec = MeasureSpec.makeMeasureSpec(progressSize, MeasureSpec.EXACTLY);
            v.measure(spec, spec);
        } else {
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            v.measure(spec, spec);
        }
    }

    private void handleTextClick(View v) {
        if (textClickListener != null) {
            // Passes the text now shown, which after setLoading(true) is the loading string.
            textClickListener.onTextClick(textView.getText().toString());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onMeasure has already reported height 0, so the children are not positioned.
        if (zeroHeight) {
            return;
        }
        if (progressBar.getVisibility() != GONE) {
            layoutView(progressBar);
        }
        layoutView(textView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (zeroHeight) {
            setMeasuredDimension(width, 0);
            return;
        }
        measureView(progressBar);
        measureView(textView);
        // Example: progress bar 40, text 38, footerMargin 0 and footerPadding 16 give 40 + 32 =
        // 72. Against a footerMinHeight of 96 the row is 96 high.
        int content = Math.max(progressBar.getVisibility() != GONE ? progressBar.getMeasuredHeight() : 0, textView.getMeasuredHeight());
        setMeasuredDimension(width, Math.max(footerMinHeight, content + 2 * (footerMargin + footerPadding)));
    }

    /**
     * Loading shows the progress bar beside the loading text; otherwise only the text shows.
     */
    public void setLoading(boolean loading) {
        // setLoading(false) hides the bar but keeps the current text; the caller sets the end
        // text, as LoadMoreAdapter does with its "no more" string.
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        if (loading) {
            textView.setText(R.string.load_more_loading);
        }
        requestLayout();
    }

    public void setText(int resId) {
        textResId = resId;
        textView.setText(resId);
        requestLayout();
    }

    public void setText(String text) {
        textView.setText(text);
        requestLayout();
    }

    public void setTextClickListener(OnTextClickListener listener) {
        textClickListener = listener;
    }

    /**
     * A zero-height footer takes no room and shows nothing.
     */
    public void setZeroHeight(boolean zeroHeight) {
        this.zeroHeight = zeroHeight;
        requestLayout();
    }
}
