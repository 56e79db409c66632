/*
 * Error handler for the LoadTask chains: each emitted value is cast to Throwable and passed to the
 * task's access$onError, which logs it and reports it to the view.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ListItemConsumer implements Consumer {

    private RiskAssessPresenter.LoadTask task;

    static {
        fixHelper.fixfunc(new int[]{7363, 7364});
    }

    private ListItemConsumer(RiskAssessPresenter.LoadTask task){
        this.task = task;
    }

    public static Consumer create(RiskAssessPresenter.LoadTask task){
        return new ListItemConsumer(task);
    }

    @Override
    public void accept(Object ev) {
        task.access$onError((Throwable) ev);
    }
}
