/*
 * Gives every list row the same fixed margins, set once in the constructor.
 */
package com.zenbedex.wm.controller.riskassess;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    
    int left;
    int top;
    int right;
    int bottom;
    RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14855, 14856});
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView gridView, RecyclerView.State state) {
        // Offsets add up between neighbours: rows with top and bottom of 8 each end up 16 apart.
        outRect.set(left, top, right, bottom);
    }

    SpaceItemDecoration(RiskAssessActivity riskAssessActivity, int newLeft, int newTop, int newRight, int newBottom) {
        this.activity = riskAssessActivity;
        this.left = newLeft;
        this.top = newTop;
        this.right = newRight;
        this.bottom = newBottom;
    }
}
