package com.zenbedex.wm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The constructors only call the FrameLayout constructors and setProgress has no effect, so no
 * layout is inflated and the child view fields stay null.
 */
public class DocumentProgressView extends FrameLayout {

    private ProgressBar progressBar;
    private ImageView icon;
    private TextView label;

    public DocumentProgressView(Context context) {
        super(context);
    }

    public DocumentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DocumentProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        
    }

    private void updateProgress(double progress) {

    }

    private void inflateLayout(Context context) {

    }

    private void showLoading() {

    }

    private void hideLoading() {

    }

    public void setProgress(double progress) {

    }

}
