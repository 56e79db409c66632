/*
 * Adapts spinner selection events to a Consumer: each selection passes on only the position, boxed
 * as an Integer, to the binder that FormController supplied.
 */
package com.zenbedex.wm.controller.develop.form;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

/**
 * 创建下拉列表框选项监听类
 */
class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * The binder that receives each selected position.
     */
    Consumer consumer;
    FormController owner;

    static {
        fixHelper.fixfunc(new int[]{9208, 9209, 9210});
    }

    SpinnerItemSelectedListener(final FormController owner, final Consumer consumer) {
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The view and id are dropped; binders look up the value by position.
        consumer.accept(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The form keeps the last choice.
    }
}
