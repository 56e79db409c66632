/*
 * Carries one stored answer onto the main thread: LoadTask.loadAnswer posts one per AnswerItem,
 * and run hands the item, the shared scores array and the index to the task's access$applyScores.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

final class LoadAnswerRunnable implements Runnable {

    private RiskAssessPresenter.LoadTask task;
    private RiskAssessPresenter.AnswerItem answerItem;
    /**
     * All runnables of one replay share this array; each writes only scores[index].
     */
    private int[] scores;
    private int index;

    static {
        fixHelper.fixfunc(new int[]{6991, 6992});
    }

    private LoadAnswerRunnable(RiskAssessPresenter.LoadTask task, RiskAssessPresenter.AnswerItem answerItem, int[] scores, int index){
        this.task = task;
        this.answerItem = answerItem;
        this.scores = scores;
        this.index = index;
    }

    public static Runnable create(RiskAssessPresenter.LoadTask task, RiskAssessPresenter.AnswerItem answerItem, int[] scores, int index){
        return new LoadAnswerRunnable(task, answerItem, scores, index);
    }

    @Override
    public void run() {
        task.access$applyScores(answerItem, scores, index);
    }
}
