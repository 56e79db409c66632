/*
 * Makes LoadMoreView and its text-click listener available in this package; the listener adds no
 * methods, and both constructors pass their arguments straight to LoadMoreView.
 */
package com.zenbedex.base.view.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbedex.base.recycler.loadmore.LoadMoreView;

/**
 * {@link LoadMoreView} under this package's name.
 */
public class ClickableTextView extends LoadMoreView {

    /**
     * {@link LoadMoreView.OnTextClickListener} under this package's name.
     */
    public interface OnTextClickListener extends LoadMoreView.OnTextClickListener {
    }

    public ClickableTextView(Context context) {
        super(context);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
