/*
 * Success handler that LoadTask.onLoadFinished passes to its chain: each emitted value, cast to
 * ChangePwdTrigger, goes to the task's access$loadHistory, which shows the first group and starts
 * the replay.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class TaskProgressConsumer implements Consumer {

    private RiskAssessPresenter.LoadTask task;

    static {
        fixHelper.fixfunc(new int[]{7025, 7026});
    }

    private TaskProgressConsumer(RiskAssessPresenter.LoadTask task){
        this.task = task;
    }

    public static Consumer create(RiskAssessPresenter.LoadTask task){
        return new TaskProgressConsumer(task);
    }

    @Override
    public void accept(Object ev) throws Exception {
        task.access$loadHistory((com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
