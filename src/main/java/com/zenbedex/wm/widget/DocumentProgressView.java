/*
 * Shows either a document icon or a progress bar with a percentage label, all inflated from one
 * layout. Callers set showProgress and progress, which only store values, then call refresh, which
 * picks the loading or idle state. Progress is a fraction, and refresh turns it into a whole
 * percent.
 */
package com.zenbedex.wm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbedex.wm.R;

/**
 * 文档下载进度: the document icon, or while downloading the progress bar and its percentage.
 * Callers chain setShowProgress(..).setProgress(..).refresh().
 */
public class DocumentProgressView extends FrameLayout {

    private ProgressBar progressBar;
    private ImageView icon;
    private TextView label;
    private boolean showProgress;
    private double progress;

    public DocumentProgressView(Context context) {
        super(context);
        inflateLayout(context);
        // Must come after inflateLayout, because the three findViewById lookups only find children
        // once the layout is attached.
        initViews();
    }

    public DocumentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        initViews();
    }

    public DocumentProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
        initViews();
    }

    private void initViews() {
        progressBar = findViewById(R.id.document_progress);
        icon = findViewById(R.id.document_icon);
        label = findViewById(R.id.document_label);
    }

    private void updateProgress(double progress) {
        // Clamped to 0..1 and rounded: 0.456 becomes 46 and shows "46%", 1.3 becomes 100, a
        // negative value becomes 0, and NaN also ends as 0 through Math.round.
        int percent = (int) Math.round(Math.max(0, Math.min(1, progress)) * 100);
        progressBar.setProgress(percent);
        label.setText(percent + "%");
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_document_progress, this, true);
    }

    private void showLoading() {
        icon.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        label.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        label.setVisibility(View.GONE);
        // Even when hidden, progress still matters here: 1 or more selects the icon.
        icon.setVisibility(View.VISIBLE);
        // a finished download marks its icon
        icon.setSelected(progress >= 1);
    }

    public DocumentProgressView setProgress(double progress) {
        // Nothing on screen changes until refresh is called.
        this.progress = progress;
        return this;
    }

    public DocumentProgressView setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /**
     * Shows what the two setters gave.
     */
    public void refresh() {
        // With showProgress false the bar and label are hidden rather than set to 0, and the icon
        // returns.
        if (showProgress) {
            showLoading();
            updateProgress(progress);
        } else {
            hideLoading();
        }
    }

}
