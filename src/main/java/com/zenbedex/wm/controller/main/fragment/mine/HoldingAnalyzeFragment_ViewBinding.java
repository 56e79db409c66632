/*
 * Binds HoldingAnalyzeFragment's two views from the inflated layout: the base class binds its
 * views first, then the RecyclerView and FailedOrEmptyLayout are looked up by id, cast and
 * assigned to the target.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class HoldingAnalyzeFragment_ViewBinding<T extends HoldingAnalyzeFragment>
    extends BaseLoadingFragment_ViewBinding<T>
{
    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{7286, 1});
    }

    public HoldingAnalyzeFragment_ViewBinding(T target, View source)
    {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // uses the quoted field name in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
        target.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(source, R.id.failed_or_empty, "field 'mFailedOrEmptyLayout'", com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout.class);
    }
}
