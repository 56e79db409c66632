/*
 * A RecyclerView that configures itself the same way from each of its three constructors. It lays
 * items out in a vertical LinearLayoutManager with nested scrolling off, so the scrolling page
 * around it moves it as one block.
 */
package com.zenbedex.wm.controller.fund.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ali.fixHelper;

public class FundRecyclerView extends RecyclerView {
    static {
        fixHelper.fixfunc(new int[]{13439, 13440, 13441, 13442});
    }

    /**
     * A vertical list whose own scrolling gives way to the page around it.
     */
    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
        // Without a fixed size, adapter changes trigger a new layout pass, so the list's measured
        // height can follow its item count.
        setHasFixedSize(false);
    }

    public FundRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public FundRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FundRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
}
