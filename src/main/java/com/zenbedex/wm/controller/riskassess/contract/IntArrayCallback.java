/*
 * Receives answers or scores, each as an int array, when they change.
 */
package com.zenbedex.wm.controller.riskassess.contract;

public interface IntArrayCallback {
    void onAnswersChanged(int[] answers);
    void onScoresChanged(int[] answers);
}
