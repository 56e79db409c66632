package com.zenbedex.base.view.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbedex.base.recycler.loadmore.LoadMoreView;

/**
 * {@link LoadMoreView} under this package's name.
 */
public class ClickableTextView extends LoadMoreView {

    /**
     * {@link LoadMoreView.OnTextClickListener} called as a(text).
     */
    public interface OnTextClickListener extends LoadMoreView.OnTextClickListener {

        void a(String text);

        @Override
        default void onTextClick(String text) {
            a(text);
        }
    }

    public ClickableTextView(Context context) {
        super(context);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
