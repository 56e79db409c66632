/*
 * Adapter for favorite rows built on SwipeItemAdapter over the given context and item list.
 * getSwipeLayoutResourceId returns R.id.swipe_layout for every view type, the same id the item
 * callbacks look up when opening a row's swipe.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.widget.swipelayout.adapter.SwipeItemAdapter;

import java.util.List;

public class FavoriteRepository extends SwipeItemAdapter {
    static {
        fixHelper.fixfunc(new int[]{13834, 13835});
    }

    public FavoriteRepository(Context context, List<ErrorResponse> list) {
        super(context, list);
    }

    @Override
    public int getSwipeLayoutResourceId(int viewType) { return R.id.swipe_layout; }
}
