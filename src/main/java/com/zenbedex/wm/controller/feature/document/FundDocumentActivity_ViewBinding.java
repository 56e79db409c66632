/*
 * Binds FundDocumentActivity's recyclerView field from the inflated layout after the base class
 * binds its own views; findRequiredViewAsType throws when the id is missing or the view is not a
 * RecyclerView.
 */
package com.zenbedex.wm.controller.feature.document;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;

public class FundDocumentActivity_ViewBinding<T extends FundDocumentActivity> extends BaseLoadingActivity_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{17922, 1});
    }

    public FundDocumentActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
