/*
 * Gives every RecyclerView item the same fixed offsets: left, right and bottom as stored, and top
 * plus spacing above.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int bottom;
    private int left;
    private int right;
    private int spacing;
    private int top;

    static {
        fixHelper.fixfunc(new int[]{3303, 3304});
    }

    public SpacingItemDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The spacing only adds above each item, so two items are apart by one's bottom plus the
        // next one's top and spacing.
        rect.set(left, top + spacing, right, bottom);
    }
}
