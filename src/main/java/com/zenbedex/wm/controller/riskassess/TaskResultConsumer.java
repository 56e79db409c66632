/*
 * Success handler that LoadTask.loadAnswer passes to its chain: each emitted value, cast to
 * ChangePwdTrigger, goes to the task's access$loadSubmit, which moves on only when isFinished
 * holds.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class TaskResultConsumer implements Consumer {

    private RiskAssessPresenter.LoadTask task;

    static {
        fixHelper.fixfunc(new int[]{6930, 6931});
    }

    private TaskResultConsumer(RiskAssessPresenter.LoadTask task){
        this.task = task;
    }

    public static Consumer create(RiskAssessPresenter.LoadTask task){
        return new TaskResultConsumer(task);
    }

    @Override
    public void accept(Object ev) throws Exception {
        task.access$loadSubmit((com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
