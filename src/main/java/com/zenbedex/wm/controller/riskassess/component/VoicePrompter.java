package com.zenbedex.wm.controller.riskassess.component;

/**
 * The risk levels of the questionnaire, lowest first. The first five are the investor types "1" to
 * "5"; the last two are the levels above them that the score rules may give.
 */
public class VoicePrompter {
    public static final String[] levels = {"1", "2", "3", "4", "5", "6", "7"};
}
