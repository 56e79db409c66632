/*
 * Binds TradeDocumentActivity's mRecyclerView from the layout after the base binding has bound its
 * own views; findRequiredViewAsType throws when the id is absent or the view is not a
 * RecyclerView.
 */
package com.zenbedex.wm.controller.feature.document;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;

public class TradeDocumentActivity_ViewBinding<T extends TradeDocumentActivity> extends BaseLoadingActivity_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{10066, 1});
    }

    public TradeDocumentActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
}
