package com.zenbedex.wm.controller.riskassess.component;

/**
 * The questionnaire version the answers are given under.
 */
public class PromptPreparedListener {
    public static String current() {
        return AssessRepository.getInstance().j();
    }
}
