package com.zenbedex.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbedex.base.recycler.loadmore.LoadMoreView;

/**
 * {@link LoadMoreView} under this package's name.
 */
public class TextClickView extends LoadMoreView {

    /**
     * {@link LoadMoreView.OnTextClickListener} under this package's name.
     */
    public interface OnTextClickListener extends LoadMoreView.OnTextClickListener {
    }

    public TextClickView(Context context) {
        super(context);
    }

    public TextClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
